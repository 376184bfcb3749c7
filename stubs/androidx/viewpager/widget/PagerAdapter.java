// Stands in for the ViewPager's fragment page adapter: the page count and each page's fragment.
package androidx.viewpager.widget;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
