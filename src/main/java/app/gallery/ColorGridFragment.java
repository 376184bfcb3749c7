/*
 * Builds the four-column colour page. It pairs the name and colour resource arrays by index into a
 * map kept in state. It then lists square items (heightPercent 100) with no image clearer and no
 * preloader.
 */
package app.gallery;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.miraculous.wallpapers.fatepo.R;

import java.util.HashMap;

public final class ColorGridFragment extends Fragment {
    public final PageState state = new PageState();

    // The colour map: lower-cased colour name to colour, from the resource arrays.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HashMap<String, Integer> colors = new HashMap<>();
        String[] names = getResources().getStringArray(R.array.gallery_color_names);
        TypedArray values = getResources().obtainTypedArray(R.array.gallery_color_values);
        // The names array bounds the loop. Names that match after lower-casing keep the later
        // colour.
        for (int i = 0; i < names.length; i++) {
            colors.put(names[i].toLowerCase(), values.getColor(i, 0));
        }
        // The TypedArray is recycled only after every colour has been read from it.
        values.recycle();
        state.requestBuilder = colors;
        return state.list(this, new GalleryAdapter(this), 4, 100, null);
    }
}
