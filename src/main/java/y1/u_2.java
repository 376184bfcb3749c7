package y1;

import app.shape.d_2;
import app.shape.e_2;
import app.shape.i_2;

// Shape defaults: the edge treatment and the corner treatment of a corner family.
public final class u_2 {
    public static e_2 D() {
        return new e_2();
    }

    // Family 1 is cut; 0 and anything else rounded.
    public static com.bumptech.glide.e_2 C(int family) {
        return family == 1 ? new d_2() : new i_2();
    }
}
