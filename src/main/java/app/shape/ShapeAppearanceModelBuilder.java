/*
 * Collects the four corner treatments, four corner sizes and four edge treatments of a shape and
 * copies them into a new ShapeAppearanceModel. The no-argument constructor seeds every field from
 * a freshly made default model. The int constructor leaves all twelve fields null, so a caller
 * using it must set each public field directly before build, or the model gets nulls.
 */
package app.shape;

// Builder of a ShapeAppearanceModel: its corners, corner sizes and edges.
public final class ShapeAppearanceModelBuilder {
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    // Starts from the defaults of a new ShapeAppearanceModel.
    public ShapeAppearanceModelBuilder() {
        // This model is made only to read its default values; its treatment and size objects are
        // taken by reference, so the builder holds the same instances.
        ShapeAppearanceModel model = new ShapeAppearanceModel();
        topLeftCorner = model.topLeftCorner;
        topRightCorner = model.topRightCorner;
        bottomRightCorner = model.bottomRightCorner;
        bottomLeftCorner = model.bottomLeftCorner;
        topLeftCornerSize = model.topLeftCornerSize;
        topRightCornerSize = model.topRightCornerSize;
        bottomRightCornerSize = model.bottomRightCornerSize;
        bottomLeftCornerSize = model.bottomLeftCornerSize;
        topEdge = model.topEdge;
        rightEdge = model.rightEdge;
        bottomEdge = model.bottomEdge;
        leftEdge = model.leftEdge;
    }

    // Leaves every field unset.
    public ShapeAppearanceModelBuilder(int unused) {
    }

    // Called after a corner treatment is set; these treatments need nothing more.
    public static void compatCornerTreatmentSize(CornerTreatment treatment) {
    }

    public ShapeAppearanceModel build() {
        // All twelve fields are overwritten below, so whatever ShapeAppearanceModel(0) sets them
        // to never reaches the result. Each build returns a new model, but its treatment and size
        // objects are the same instances the builder holds and share with any model built earlier.
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = topLeftCorner;
        model.topRightCorner = topRightCorner;
        model.bottomRightCorner = bottomRightCorner;
        model.bottomLeftCorner = bottomLeftCorner;
        model.topLeftCornerSize = topLeftCornerSize;
        model.topRightCornerSize = topRightCornerSize;
        model.bottomRightCornerSize = bottomRightCornerSize;
        model.bottomLeftCornerSize = bottomLeftCornerSize;
        model.topEdge = topEdge;
        model.rightEdge = rightEdge;
        model.bottomEdge = bottomEdge;
        model.leftEdge = leftEdge;
        return model;
    }
}
