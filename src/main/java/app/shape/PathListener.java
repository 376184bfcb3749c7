package app.shape;

// The path listener: b is the shape drawable (app.shape.MaterialShapeDrawable) that takes the shadow records.
public final class PathListener {
    public final Object b;

    public PathListener(Object b) {
        this.b = b;
    }
}
