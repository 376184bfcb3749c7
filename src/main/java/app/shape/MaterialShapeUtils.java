package app.shape;

// Shape defaults: the edge treatment and the corner treatment of a corner family.
public final class MaterialShapeUtils {
    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    // Family 1 is cut; 0 and anything else rounded.
    public static CornerTreatment createCornerTreatment(int family) {
        return family == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }
}
