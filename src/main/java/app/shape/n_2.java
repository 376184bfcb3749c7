package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

// A corner's or edge's shadow operations together with the matrix that places them.
public final class n_2 extends t_2 {
    public final ArrayList a;
    public final Matrix b;

    public n_2(ArrayList operations, Matrix matrix) {
        this.a = operations;
        this.b = matrix;
    }
}
