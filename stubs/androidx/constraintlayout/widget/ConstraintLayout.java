// Stands in for androidx ConstraintLayout: places each child by its u.e_2 constraints to the parent's
// sides (tied to both sides of an axis: centred; to one: against it; to none: at the top/start).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import u.e_2;

public class ConstraintLayout extends ViewGroup {
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int left = 0;
            int top = 0;
            if (child.getLayoutParams() instanceof e_2) {
                e_2 params = (e_2) child.getLayoutParams();
                left = place(params.s, params.q, r - l - width);
                top = place(params.h, params.k, b - t - height);
            }
            child.layout(left, top, left + width, top + height);
        }
    }

    // The offset along one axis, given the constraints to the parent's start and end (0 = parent).
    static int place(int start, int end, int room) {
        if (end != 0) {
            return 0;
        }
        return start == 0 ? room / 2 : room;
    }
}
