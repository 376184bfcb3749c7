package app.shape;

import android.graphics.RectF;

// A corner size, resolved against the bounds it is drawn in.
public interface CornerSize {
    float getCornerSize(RectF rectF);
}
