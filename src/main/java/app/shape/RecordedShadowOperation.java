package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

// A corner's or edge's shadow operations together with the matrix that places them.
public final class RecordedShadowOperation extends ShadowCompatOperation {
    public final ArrayList operations;
    public final Matrix transform;

    public RecordedShadowOperation(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.transform = matrix;
    }
}
