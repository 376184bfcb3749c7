package app.shape;

import android.graphics.RectF;

// An absolute corner size in pixels.
public final class a_2 implements c_2 {
    public final float b;

    public a_2(float size) {
        this.b = size;
    }

    @Override
    public float a(RectF rectF) {
        return this.b;
    }
}
