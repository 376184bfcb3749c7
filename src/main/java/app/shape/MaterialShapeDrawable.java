/*
 * Each draw asks the path provider to rebuild path from model at interpolation 1 within the
 * current bounds, then fills it with paint. The paint's colour is set once at construction, while
 * alpha and the colour filter can change later through their setters.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.BitSet;

// Fills its model's outline, fitted to the bounds, with one colour. The path provider records
// each corner's (cornerShadowOperation) and edge's (edgeShadowOperation) shadow operations here
// and clears their bits in containsIncompatibleShadowOp.
public final class MaterialShapeDrawable extends Drawable {
    /**
     * Eight bits, matching the four corner and four edge shadow-operation slots below.
     */
    public final BitSet containsIncompatibleShadowOp = new BitSet(8);
    public final ShadowCompatOperation[] cornerShadowOperation = new ShadowCompatOperation[4];
    public final ShadowCompatOperation[] edgeShadowOperation = new ShadowCompatOperation[4];
    public final ShapeAppearanceModel model;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final ShapeAppearancePathProvider provider = new ShapeAppearancePathProvider();

    public MaterialShapeDrawable(ShapeAppearanceModel model, int color) {
        this.model = model;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // A new RectF and PathListener are made on every draw and the path is rebuilt, not cached,
        // so bound changes need no separate update.
        provider.getPath(model, 1f, new RectF(getBounds()), new PathListener(this), path);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, so the drawable is never treated as opaque, whatever its colour or
        // alpha.
        return PixelFormat.TRANSLUCENT;
    }
}
