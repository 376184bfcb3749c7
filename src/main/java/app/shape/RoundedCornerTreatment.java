package app.shape;

// The rounded corner: a quarter arc of the corner size.
public final class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(float interpolation, float size, ShapePath path) {
        float radius = size * interpolation;
        path.reset(radius, 180f, 90f);
        path.addArc(0f, 0f, 2f * radius, 2f * radius, 180f, 90f);
    }
}
