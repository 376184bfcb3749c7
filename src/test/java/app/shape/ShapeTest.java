/*
 * Checks the shape-drawing pieces against a 100 by 40 rectangle and a 100 px view.
 * CircleImageView's MaterialShapeDrawable must draw a filled circle, and ShapeAppearanceModel must
 * read corner sizes from attributes and style overlays. ShapeAppearancePathProvider turns models
 * into paths, which region converts into a Region for point tests. Each test builds its own
 * objects and shares only the context and the rect.
 */
package app.shape;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.*;
import android.view.View;
import android.widget.ImageView;
import app.gallery.CircleImageView;
import com.google.android.material.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final RectF rect = new RectF(0, 0, 100, 40);

    @Test
    public void circleViewDrawsCircleAndRecordsShadows() {
        CircleImageView view = new CircleImageView(ctx);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setCircleColor(Color.RED);
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        MaterialShapeDrawable drawable = (MaterialShapeDrawable) view.getDrawable();
        // Setting bits 0 to 7 first lets the later isEmpty check prove that drawing ran the path
        // listener.
        drawable.containsIncompatibleShadowOp.set(0, 8); // the path listener clears the eight bits
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        for (int[] p : new int[][] {{2, 2}, {97, 2}, {97, 97}, {2, 97}}) {
            // The corners stay transparent: (2, 2) lies about 68 px from the centre (50, 50),
            // outside the 50 px radius.
            assertEquals(0, bitmap.getPixel(p[0], p[1]));
        }
        assertTrue(drawable.containsIncompatibleShadowOp.isEmpty());
        for (int i = 0; i < 4; i++) {
            assertNotNull(drawable.cornerShadowOperation[i]);
            assertNotNull(drawable.edgeShadowOperation[i]);
        }
        // Clearing the colour removes the drawable altogether.
        view.setCircleColor(null);
        assertNull(view.getDrawable());
    }

    @Test
    public void cornerSizesFollowAttributesAndOverlay() {
        TypedArray array = ctx.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerSize, "4dp").addAttribute(R.attr.cornerSizeTopLeft, "25%").build(), R.styleable.ShapeAppearance);
        CornerSize shared = ShapeAppearanceModel.readCornerSize(array, 5, null);
        // The "4dp" size resolves to pixels at the screen density and is rounded, for example 4 at
        // density 1.
        assertEquals(Math.round(4 * ctx.getResources().getDisplayMetrics().density), shared.getCornerSize(rect), 0f);
        // The "25%" size is relative: on the 100 by 40 rect it gives 10, a quarter of the shorter
        // 40 px side.
        assertEquals(10f, ShapeAppearanceModel.readCornerSize(array, 8, shared).getCornerSize(rect), 1e-4f);
        // This read expects the default passed in to come back as the very same object.
        assertSame(shared, ShapeAppearanceModel.readCornerSize(array, 9, shared));

        AbsoluteCornerSize none = new AbsoluteCornerSize(0f);
        int base = android.R.style.Theme_Material;
        // With no overlay style (0), the default corner size is kept as the same object.
        assertSame(none, ShapeAppearanceModel.createFromStyleRes(ctx, base, 0, none).bottomLeftCornerSize);
        ShapeAppearanceModel overlaid = ShapeAppearanceModel.createFromStyleRes(ctx, base,
                com.miraculous.wallpapers.fatepo.R.style.ShapeCircle, none).build();
        // The overlay's corner comes to 20, half the 40 px height. All corners agree, so the model
        // counts as a round rect.
        assertEquals(20f, overlaid.bottomLeftCornerSize.getCornerSize(rect), 1e-4f);
        assertTrue(overlaid.isRoundRect(rect));
    }

    @Test
    public void roundRectAndPaths() {
        // unequal sizes or a cut corner is no round rect; a zero-size model outlines the rect
        ShapeAppearanceModelBuilder builder = new ShapeAppearanceModelBuilder();
        builder.topLeftCornerSize = new AbsoluteCornerSize(5f);
        assertFalse(builder.build().isRoundRect(rect));
        builder = new ShapeAppearanceModelBuilder();
        builder.topRightCorner = MaterialShapeUtils.createCornerTreatment(1);
        builder.topRightCornerSize = new AbsoluteCornerSize(10f);
        ShapeAppearanceModel cut = builder.build();
        assertFalse(cut.isRoundRect(rect));

        Region region = region(new ShapeAppearanceModel());
        assertTrue(region.isRect());
        assertEquals(new Rect(0, 0, 100, 40), region.getBounds());
        region = region(cut);
        // A 10 px cut at the top right runs from (90, 0) to (100, 10), so (98, 1) lies beyond that
        // diagonal. (92, 8) lies inside it, and (1, 1) sits in an uncut corner.
        assertFalse(region.contains(98, 1));
        assertTrue(region.contains(92, 8));
        assertTrue(region.contains(1, 1));
    }

    private Region region(ShapeAppearanceModel model) {
        Path path = new Path();
        new ShapeAppearancePathProvider().getPath(model, 1f, rect, null, path);
        Region region = new Region();
        // The clip region is wider than the rect on every side, so the path's region is not
        // trimmed.
        region.setPath(path, new Region(-10, -10, 200, 200));
        return region;
    }
}
