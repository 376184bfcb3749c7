package app.shape;

import android.graphics.RectF;

// A relative corner size: a fraction of the rect's shorter side.
public final class RelativeCornerSize implements CornerSize {
    public final float b;

    public RelativeCornerSize(float fraction) {
        this.b = fraction;
    }

    @Override
    public float a(RectF rectF) {
        return this.b * Math.min(rectF.width(), rectF.height());
    }
}
