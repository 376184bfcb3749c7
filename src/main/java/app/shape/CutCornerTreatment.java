package app.shape;

// The cut corner (family 1): a straight line across the corner.
public final class CutCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(float interpolation, float size, ShapePath path) {
        float cut = size * interpolation;
        path.reset(cut, 180f, 90f);
        path.lineTo(cut, 0f);
    }
}
