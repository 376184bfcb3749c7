package app.shape;

import android.graphics.RectF;

// An absolute corner size in pixels.
public final class AbsoluteCornerSize implements CornerSize {
    public final float b;

    public AbsoluteCornerSize(float size) {
        this.b = size;
    }

    @Override
    public float a(RectF rectF) {
        return this.b;
    }
}
