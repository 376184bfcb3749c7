package app.shape;

// The shape part a request is made with; it carries nothing of its own.
public final class ShapeModule {
}
