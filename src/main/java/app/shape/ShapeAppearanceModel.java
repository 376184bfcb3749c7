package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * A model is mutable: every corner, size and edge is a public field, and toBuilder hands these
 * same objects to the builder.
 */
public final class ShapeAppearanceModel {
    public com.bumptech.glide.e_2 topLeftCorner;
    public com.bumptech.glide.e_2 topRightCorner;
    public com.bumptech.glide.e_2 bottomRightCorner;
    public com.bumptech.glide.e_2 bottomLeftCorner;
    public c_2 topLeftCornerSize;
    public c_2 topRightCornerSize;
    public c_2 bottomRightCornerSize;
    public c_2 bottomLeftCornerSize;
    public e_2 topEdge;
    public e_2 rightEdge;
    public e_2 bottomEdge;
    public e_2 leftEdge;

    /**
     * Every corner starts with a zero corner size, so a default model outlines a plain rectangle.
     */
    public ShapeAppearanceModel()
    {
        this.topLeftCorner = new i_2();
        this.topRightCorner = new i_2();
        this.bottomRightCorner = new i_2();
        this.bottomLeftCorner = new i_2();
        this.topLeftCornerSize = new a_2(0f);
        this.topRightCornerSize = new a_2(0f);
        this.bottomRightCornerSize = new a_2(0f);
        this.bottomLeftCornerSize = new a_2(0f);
        this.topEdge = y1.u_2.D();
        this.rightEdge = y1.u_2.D();
        this.bottomEdge = y1.u_2.D();
        this.leftEdge = y1.u_2.D();
    }

    /**
     * Per-corner values fall back to the shared value read first, and that shared size falls back
     * to defaultCornerSize. One attribute can therefore set all four corners, while any single
     * corner can still override it.
     */
    public static j_2 createFromStyleRes(Context context, int styleRes, int overlayRes, a_2 defaultCornerSize) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleRes);
        // An overlayRes of 0 means no overlay. Otherwise the overlay theme wraps the style theme,
        // so its attributes win over those from styleRes.
        if (overlayRes != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayRes);
        }

        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.v);
        try {
            int cornerType = obtainStyledAttributes.getInt(0, 0);
            int topLeftType = obtainStyledAttributes.getInt(3, cornerType);
            int topRightType = obtainStyledAttributes.getInt(4, cornerType);
            int bottomRightType = obtainStyledAttributes.getInt(2, cornerType);
            int bottomLeftType = obtainStyledAttributes.getInt(1, cornerType);
            c_2 cornerSize = readCornerSize(obtainStyledAttributes, 5, defaultCornerSize);
            c_2 topLeftSize = readCornerSize(obtainStyledAttributes, 8, cornerSize);
            c_2 topRightSize = readCornerSize(obtainStyledAttributes, 9, cornerSize);
            c_2 bottomRightSize = readCornerSize(obtainStyledAttributes, 7, cornerSize);
            c_2 bottomLeftSize = readCornerSize(obtainStyledAttributes, 6, cornerSize);
            j_2 builder = new j_2();
            builder.a = y1.u_2.C(topLeftType);
            j_2.b(builder.a);
            builder.e = topLeftSize;
            builder.b = y1.u_2.C(topRightType);
            j_2.b(builder.b);
            builder.f = topRightSize;
            builder.c = y1.u_2.C(bottomRightType);
            j_2.b(builder.c);
            builder.g = bottomRightSize;
            builder.d = y1.u_2.C(bottomLeftType);
            j_2.b(builder.d);
            builder.h = bottomLeftSize;
            return builder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static j_2 createFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        a_2 defaultCornerSize = new a_2(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.p, defStyleAttr, defStyleRes);
        // Both ids are copied out before recycle, because a recycled TypedArray must not be read
        // again. A missing overlay reads as 0 and is then skipped.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return createFromStyleRes(context, resourceId, resourceId2, defaultCornerSize);
    }

    // Reads a dimension as an absolute size or a fraction as a relative size.
    public static c_2 readCornerSize(TypedArray typedArray, int index, c_2 defaultValue) {
        c_2 cornerSize;
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        int type = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with rounding: 4dp at
        // density 2.625 is 10.5, which becomes 11.
        if (type == 5) {
            return new a_2((float) TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        // Type 6 is TYPE_FRACTION, read against base 1, so "50%" gives 0.5. Any other type keeps
        // the default.
        if (type != 6) {
            return defaultValue;
        }
        cornerSize = new h_2(peekValue.getFraction(1.0f, 1.0f));
        return cornerSize;
    }

    public final boolean isRoundRect(RectF rectF) {
        boolean result = true;
        // Each edge must be exactly this base edge class; a subclass fails the check.
        boolean defaultEdges = (this.leftEdge.getClass().equals(e_2.class) && this.rightEdge.getClass().equals(e_2.class) && this.topEdge.getClass().equals(e_2.class) && this.bottomEdge.getClass().equals(e_2.class));
        // Sizes are resolved against rectF and compared with exact float equality, so the answer
        // holds only for this rect.
        float size = this.topLeftCornerSize.a(rectF);
        boolean equalSizes = this.topRightCornerSize.a(rectF) == size && this.bottomLeftCornerSize.a(rectF) == size && this.bottomRightCornerSize.a(rectF) == size;
        boolean roundedCorners = (this.topRightCorner instanceof i_2) && (this.topLeftCorner instanceof i_2) && (this.bottomRightCorner instanceof i_2) && (this.bottomLeftCorner instanceof i_2);
        if (!defaultEdges || !equalSizes || !roundedCorners) {
            result = false;
        }
        return result;
    }

    public final j_2 toBuilder() {
        j_2 builder = new j_2(0);
        builder.a = new i_2();
        builder.b = new i_2();
        builder.c = new i_2();
        builder.d = new i_2();
        builder.e = new a_2(0f);
        builder.f = new a_2(0f);
        builder.g = new a_2(0f);
        builder.h = new a_2(0f);
        builder.i = y1.u_2.D();
        builder.j = y1.u_2.D();
        builder.k = y1.u_2.D();
        // These assignments replace the defaults set above, so the builder shares the model's own
        // corner, size and edge objects.
        builder.a = this.topLeftCorner;
        builder.b = this.topRightCorner;
        builder.c = this.bottomRightCorner;
        builder.d = this.bottomLeftCorner;
        builder.e = this.topLeftCornerSize;
        builder.f = this.topRightCornerSize;
        builder.g = this.bottomRightCornerSize;
        builder.h = this.bottomLeftCornerSize;
        builder.i = this.topEdge;
        builder.j = this.rightEdge;
        builder.k = this.bottomEdge;
        builder.l = this.leftEdge;
        return builder;
    }

    // Leaves every corner, size and edge unset.
    public ShapeAppearanceModel(int i) {}
}
