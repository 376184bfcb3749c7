package app.gallery;

import android.content.Context;
import android.widget.ImageView;

import com.miraculous.wallpapers.fatepo.R;

import app.shape.ShapeAppearanceModel;
import app.shape.a_2;
import app.shape.g_2;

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
        ShapeAppearanceModel model = ShapeAppearanceModel.createFromStyleRes(getContext(), R.style.ShapeCircle, 0, new a_2(0f)).a();
        setImageDrawable(new g_2(model, color));
    }
}
