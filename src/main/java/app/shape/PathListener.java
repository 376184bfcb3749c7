package app.shape;

// The path listener: drawable is the shape drawable that takes the shadow records.
public final class PathListener {
    public final MaterialShapeDrawable drawable;

    public PathListener(MaterialShapeDrawable drawable) {
        this.drawable = drawable;
    }
}
