// Stands in for androidx ViewPager: shows its adapter's current page, a fragment put into this view
// through the activity's fragment manager.
package androidx.viewpager.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends android.view.ViewGroup {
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

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    // The page fills the pager.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
