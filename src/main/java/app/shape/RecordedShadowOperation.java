package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

// A corner's or edge's shadow operations together with the matrix that places them.
public final class RecordedShadowOperation extends ShadowCompatOperation {
    public final ArrayList a;
    public final Matrix b;

    public RecordedShadowOperation(ArrayList operations, Matrix matrix) {
        this.a = operations;
        this.b = matrix;
    }
}
