// Stands in for androidx ViewPager: shows its adapter's current page, a fragment put into this view
// through the activity's fragment manager; the page fills the pager.
package androidx.viewpager.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends android.widget.FrameLayout {
    PagerAdapter adapter;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(current);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = Math.max(0, Math.min(item, adapter.getCount() - 1));
        ((Activity) getContext()).getFragmentManager().beginTransaction().replace(getId(), adapter.getItem(current)).commitNow();
    }
}
