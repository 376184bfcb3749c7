package app.shape;

import android.graphics.RectF;

// A relative corner size: a fraction of the rect's shorter side.
public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float fraction) {
        this.percent = fraction;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        return this.percent * Math.min(rectF.width(), rectF.height());
    }
}
