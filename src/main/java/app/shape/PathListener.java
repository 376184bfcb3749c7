package app.shape;

// The path listener: drawable is the shape drawable (MaterialShapeDrawable) that takes the shadow records.
public final class PathListener {
    public final Object drawable;

    public PathListener(Object drawable) {
        this.drawable = drawable;
    }
}
