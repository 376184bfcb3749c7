package app.shape;

// Builder of a ShapeAppearanceModel: a-d corners, e-h sizes, i-l edges (top-left, top-right,
// bottom-right, bottom-left; top, right, bottom, left).
public final class ShapeAppearanceModelBuilder {
    public CornerTreatment a;
    public CornerTreatment b;
    public CornerTreatment c;
    public CornerTreatment d;
    public CornerSize e;
    public CornerSize f;
    public CornerSize g;
    public CornerSize h;
    public EdgeTreatment i;
    public EdgeTreatment j;
    public EdgeTreatment k;
    public EdgeTreatment l;

    // Starts from the defaults of a new ShapeAppearanceModel.
    public ShapeAppearanceModelBuilder() {
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        a = model.topLeftCorner;
        b = model.topRightCorner;
        c = model.bottomRightCorner;
        d = model.bottomLeftCorner;
        e = model.topLeftCornerSize;
        f = model.topRightCornerSize;
        g = model.bottomRightCornerSize;
        h = model.bottomLeftCornerSize;
        i = model.topEdge;
        j = model.rightEdge;
        k = model.bottomEdge;
        l = model.leftEdge;
    }

    // Leaves every field unset.
    public ShapeAppearanceModelBuilder(int unused) {
    }

    // Called after a corner treatment is set; these treatments need nothing more.
    public static void b(CornerTreatment treatment) {
    }

    public ShapeAppearanceModel a() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = a;
        model.topRightCorner = b;
        model.bottomRightCorner = c;
        model.bottomLeftCorner = d;
        model.topLeftCornerSize = e;
        model.topRightCornerSize = f;
        model.bottomRightCornerSize = g;
        model.bottomLeftCornerSize = h;
        model.topEdge = i;
        model.rightEdge = j;
        model.bottomEdge = k;
        model.leftEdge = l;
        return model;
    }
}
