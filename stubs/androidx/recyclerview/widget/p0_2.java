// Stands in for RecyclerView's item decoration: the offsets around each item's view.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class p0_2 {
    public abstract void a(Rect outRect, View view);
}
