package app.shape;

// The corner treatment base, which the rounded and cut corners extend.
public class CornerTreatment {
    // A sharp corner: the outline starts and ends at the corner point itself.
    public void getCornerPath(float interpolation, float size, ShapePath path) {
        path.reset(0f, 180f, 90f);
    }
}
