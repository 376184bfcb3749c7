/*
 * Supplies the main screen's four pages and creates a new fragment on every getItem call. Any
 * position above 2, including out-of-range ones, yields a thumbnail page.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

/** The main screen's four pages, in the order of the adapter's modes. */
public final class TabPagerAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new CataloguePageFragment();
            case 1:
                return new ColorGridFragment();
            case 2:
                return new ItemGridFragment();
            default:
                return new ThumbnailGridFragment();
        }
    }
}
