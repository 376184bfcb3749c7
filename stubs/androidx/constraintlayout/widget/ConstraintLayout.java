// Stands in for androidx ConstraintLayout: places each child by its LayoutParams constraints to the parent's
// sides (tied to both sides of an axis: centred; to one: against it; to none: at the top/start).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
            if (child.getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                left = place(params.startToStart, params.endToEnd, r - l - width);
                top = place(params.topToTop, params.bottomToBottom, b - t - height);
            }
            child.layout(left, top, left + width, top + height);
        }
    }

    // The offset along one axis, given the constraints to the parent's start and end.
    static int place(int start, int end, int room) {
        if (end != LayoutParams.PARENT_ID) {
            return 0;
        }
        return start == LayoutParams.PARENT_ID ? room / 2 : room;
    }

    // Stands in for ConstraintLayout's layout params: topToTop, bottomToBottom, startToStart, endToEnd;
    // PARENT_ID is the parent, UNSET none.
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public int topToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToStart = UNSET;
        public int endToEnd = UNSET;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
