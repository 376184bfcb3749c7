/*
 * Holds a shape description: a treatment and a size for each of the four corners and a treatment
 * for each of the four edges, which ShapeAppearancePathProvider turns into an outline. The static
 * factories read Material ShapeAppearance style attributes, layering an optional overlay style
 * over a base style, and return a builder rather than a model. For both corner family and corner
 * size, a per-corner attribute falls back to the shared attribute and then to a default.
 * isRoundRect tests whether the shape is a plain rounded rectangle, and toBuilder carries the
 * current parts over into a new builder.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class ShapeAppearanceModel {
    /**
     * getPath in ShapeAppearancePathProvider reads all twelve of these public fields. A model made
     * with the int constructor needs all twelve assigned before it is drawn.
     */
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

    public ShapeAppearanceModel()
    {
        // Defaults: a RoundedCornerTreatment on every corner, each with an absolute size of 0,
        // plus default edges from MaterialShapeUtils.
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0f);
        this.topEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        this.rightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        this.bottomEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        this.leftEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
    }

    public static ShapeAppearanceModelBuilder createFromStyleRes(Context context, int styleRes, int overlayRes, AbsoluteCornerSize defaultCornerSize) {
        // The overlay wrapper is built on top of the style wrapper, so attributes set in
        // overlayRes win over the same attributes in styleRes. An overlayRes of 0 adds no overlay.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleRes);
        if (overlayRes != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayRes);
        }

        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.ShapeAppearance);
        try {
            // cornerFamily defaults to 0, and each per-corner family defaults to cornerFamily.
            // With cornerFamily 1 and only cornerFamilyTopLeft set to 0, top-left gets 0 and the
            // other three corners get 1.
            int cornerType = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int topLeftType = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerType);
            int topRightType = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerType);
            int bottomRightType = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerType);
            int bottomLeftType = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerType);
            // Sizes use the same fallback: the per-corner size, else cornerSize, else
            // defaultCornerSize.
            CornerSize cornerSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize topLeftSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize topRightSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize bottomRightSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize bottomLeftSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Only the four corner treatments and their sizes come from the style; edges are not
            // read here.
            ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
            builder.topLeftCorner = MaterialShapeUtils.createCornerTreatment(topLeftType);
            ShapeAppearanceModelBuilder.compatCornerTreatmentSize(builder.topLeftCorner);
            builder.topLeftCornerSize = topLeftSize;
            builder.topRightCorner = MaterialShapeUtils.createCornerTreatment(topRightType);
            ShapeAppearanceModelBuilder.compatCornerTreatmentSize(builder.topRightCorner);
            builder.topRightCornerSize = topRightSize;
            builder.bottomRightCorner = MaterialShapeUtils.createCornerTreatment(bottomRightType);
            ShapeAppearanceModelBuilder.compatCornerTreatmentSize(builder.bottomRightCorner);
            builder.bottomRightCornerSize = bottomRightSize;
            builder.bottomLeftCorner = MaterialShapeUtils.createCornerTreatment(bottomLeftType);
            ShapeAppearanceModelBuilder.compatCornerTreatmentSize(builder.bottomLeftCorner);
            builder.bottomLeftCornerSize = bottomLeftSize;
            return builder;
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading throws. It
            // must not be touched after this point.
            obtainStyledAttributes.recycle();
        }
    }

    public static ShapeAppearanceModelBuilder createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
        // Only the shapeAppearance and shapeAppearanceOverlay references are read here, from the
        // view's attributes and its defaults. A missing reference reads as 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // This array is recycled before createFromStyleRes obtains its own.
        obtainStyledAttributes.recycle();
        return createFromStyleRes(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    // Reads a dimension as an absolute size or a fraction as a relative size.
    public static CornerSize readCornerSize(TypedArray typedArray, int index, CornerSize defaultValue) {
        // peekValue is null when the attribute is absent, which gives the default. A dimension
        // becomes pixels, so 8dp at density 2 gives AbsoluteCornerSize(16). A fraction gives a
        // relative size, so 50% gives RelativeCornerSize(0.5). Any other type, such as a plain
        // float, also falls back to the default.
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        if (peekValue.type == TypedValue.TYPE_DIMENSION) {
            return new AbsoluteCornerSize((float) TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (peekValue.type != TypedValue.TYPE_FRACTION) {
            return defaultValue;
        }
        return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
    }

    public final boolean isRoundRect(RectF rectF) {
        boolean result = true;
        // The edges must be exactly the base EdgeTreatment class, so a subclass fails this test.
        // The corners, by contrast, pass with RoundedCornerTreatment or any subclass of it.
        boolean defaultEdges = (this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class));
        float size = this.topLeftCornerSize.getCornerSize(rectF);
        // The sizes are resolved against rectF and compared with ==, so values that differ only
        // through float rounding count as unequal.
        boolean equalSizes = this.topRightCornerSize.getCornerSize(rectF) == size && this.bottomLeftCornerSize.getCornerSize(rectF) == size && this.bottomRightCornerSize.getCornerSize(rectF) == size;
        boolean roundedCorners = (this.topRightCorner instanceof RoundedCornerTreatment) && (this.topLeftCorner instanceof RoundedCornerTreatment) && (this.bottomRightCorner instanceof RoundedCornerTreatment) && (this.bottomLeftCorner instanceof RoundedCornerTreatment);
        if (!defaultEdges || !equalSizes || !roundedCorners) {
            result = false;
        }
        return result;
    }

    /**
     * Each field is first given a default and then overwritten with this model's value. The
     * builder ends up referencing the same treatment and size objects as this model, so changing
     * one of those objects affects both.
     */
    public final ShapeAppearanceModelBuilder toBuilder() {
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder(0);
        builder.topLeftCorner = new RoundedCornerTreatment();
        builder.topRightCorner = new RoundedCornerTreatment();
        builder.bottomRightCorner = new RoundedCornerTreatment();
        builder.bottomLeftCorner = new RoundedCornerTreatment();
        builder.topLeftCornerSize = new AbsoluteCornerSize(0f);
        builder.topRightCornerSize = new AbsoluteCornerSize(0f);
        builder.bottomRightCornerSize = new AbsoluteCornerSize(0f);
        builder.bottomLeftCornerSize = new AbsoluteCornerSize(0f);
        builder.topEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        builder.rightEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        builder.bottomEdge = MaterialShapeUtils.createDefaultEdgeTreatment();
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceModel(int unused) {}
}
