package app.gallery;

import android.content.Context;
import android.widget.ImageView;

import com.miraculous.wallpapers.fatepo.R;

import app.shape.ShapeAppearanceModel;
import app.shape.AbsoluteCornerSize;
import app.shape.MaterialShapeDrawable;

// A colour swatch: a circle filled with the colour, or nothing for a null colour.
public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public void setCircleColor(Integer color) {
        if (color == null) {
            setImageDrawable(null);
            return;
        }
        ShapeAppearanceModel model = ShapeAppearanceModel.createFromStyleRes(getContext(), R.style.ShapeCircle, 0, new AbsoluteCornerSize(0f)).build();
        setImageDrawable(new MaterialShapeDrawable(model, color));
    }
}
