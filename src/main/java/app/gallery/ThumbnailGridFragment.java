/*
 * Builds the three-column thumbnail page, with a Glide drawable builder in state and a mode-2
 * image clearer. Heights are 178% of width, so at 1080 px and density 3 each item is 336 by 598
 * pixels.
 */
package app.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class ThumbnailGridFragment extends Fragment {
    public final PageState state = new PageState();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        state.requestBuilder = Glide.with(this).asDrawable();
        return state.list(this, new GalleryAdapter(this), 3, 178, new RecycledImageClearer(this, 2));
    }
}
