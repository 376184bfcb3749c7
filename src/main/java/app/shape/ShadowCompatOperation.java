package app.shape;

// A shadow operation recorded along a shape's outline.
public abstract class ShadowCompatOperation {
}
