package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * A piece of outline in its own coordinates: a, b start point, c, d current end point, e the
 * current shadow angle, f the shadow angle at the end, g the path operations, h the shadow
 * operations.
 */
public final class ShapePath {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public final ArrayList<Consumer<Path>> g = new ArrayList<>();
    public final ArrayList<ShadowCompatOperation> h = new ArrayList<>();

    // A connecting shadow arc from start by sweep degrees.
    public static final class ArcShadow extends ShadowCompatOperation {
        public final float start;
        public final float sweep;

        ArcShadow(float start, float sweep) {
            this.start = start;
            this.sweep = sweep;
        }
    }

    // Starts over at (0, startY); the shadow runs from shadowStartAngle by shadowSweepAngle.
    public void d(float startY, float shadowStartAngle, float shadowSweepAngle) {
        a = c = 0f;
        b = d = startY;
        e = shadowStartAngle;
        f = (shadowStartAngle + shadowSweepAngle) % 360f;
        g.clear();
        h.clear();
    }

    public void c(float x, float y) {
        g.add(p -> p.lineTo(x, y));
        c = x;
        d = y;
    }

    // Arc of the oval (left, top, right, bottom), angles in degrees clockwise from the x axis.
    public void e(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        g.add(p -> p.arcTo(left, top, right, bottom, startAngle, sweepAngle, false));
        double end = Math.toRadians(startAngle + sweepAngle);
        c = (left + right) / 2f + (right - left) / 2f * (float) Math.cos(end);
        d = (top + bottom) / 2f + (bottom - top) / 2f * (float) Math.sin(end);
    }

    // Adds the operations to path, placed by matrix.
    public void b(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        for (Consumer<Path> op : g) {
            op.accept(path);
        }
        path.transform(matrix);
    }

    // Turns the shadow from the current angle to angle.
    public void a(float angle) {
        if (e != angle) {
            h.add(new ArcShadow(e, (angle - e + 360f) % 360f));
            e = angle;
        }
    }
}
