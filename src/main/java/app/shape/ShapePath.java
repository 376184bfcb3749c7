package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * A piece of outline in its own coordinates: the start point, the current end point, the current
 * shadow angle, the shadow angle at the end, the path operations and the shadow operations.
 */
public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;
    public final ArrayList<Consumer<Path>> operations = new ArrayList<>();
    public final ArrayList<ShadowCompatOperation> shadowCompatOperations = new ArrayList<>();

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
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        startX = endX = 0f;
        this.startY = endY = startY;
        currentShadowAngle = shadowStartAngle;
        endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360f;
        operations.clear();
        shadowCompatOperations.clear();
    }

    public void lineTo(float x, float y) {
        operations.add(p -> p.lineTo(x, y));
        endX = x;
        endY = y;
    }

    // Arc of the oval (left, top, right, bottom), angles in degrees clockwise from the x axis.
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        operations.add(p -> p.arcTo(left, top, right, bottom, startAngle, sweepAngle, false));
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = (left + right) / 2f + (right - left) / 2f * (float) Math.cos(end);
        endY = (top + bottom) / 2f + (bottom - top) / 2f * (float) Math.sin(end);
    }

    // Adds the operations to path, placed by matrix.
    public void applyToPath(Matrix matrix, Path path) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        path.transform(inverse);
        for (Consumer<Path> op : operations) {
            op.accept(path);
        }
        path.transform(matrix);
    }

    // Turns the shadow from the current angle to angle.
    public void addConnectingShadowIfNecessary(float angle) {
        if (currentShadowAngle != angle) {
            shadowCompatOperations.add(new ArcShadow(currentShadowAngle, (angle - currentShadowAngle + 360f) % 360f));
            currentShadowAngle = angle;
        }
    }
}
