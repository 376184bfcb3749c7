// Stands in for androidx RecyclerView: lays its adapter's items out in rows across its width, makes
// and binds holders only for the visible rows and recycles those that scroll off.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Unlike RecyclerView, this needs no LayoutManager: it always lays the items out itself as a
 * vertical grid of equal slots.
 */
public class RecyclerView extends ViewGroup {
    public static final long NO_ID = -1;
    Adapter adapter;
    RecyclerListener recyclerListener;
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    // The holders in view by adapter position, and the recycled ones waiting for reuse.
    final HashMap<Integer, ViewHolder> shown = new HashMap<>();
    final ArrayList<ViewHolder> pool = new ArrayList<>();
    // An item's slot, its size plus its decoration offsets, measured on the first holder made.
    int slotWidth;
    int slotHeight;
    int scrolled;
    int lastVisible = -1;

    public RecyclerView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setRecyclerListener(RecyclerListener listener) {
        recyclerListener = listener;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /**
     * In androidx this method belongs to LinearLayoutManager, not to RecyclerView.
     */
    public int findLastVisibleItemPosition() {
        return lastVisible;
    }

    @Override
    public void scrollBy(int x, int y) {
        int before = scrolled;
        // x is ignored here, so only vertical scrolling is kept.
        scrolled += y;
        fill(before);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fill(scrolled);
    }

    Rect offsets(View view) {
        Rect sum = new Rect();
        Rect rect = new Rect();
        for (ItemDecoration decoration : decorations) {
            rect.setEmpty();
            decoration.getItemOffsets(rect, view);
            sum.set(sum.left + rect.left, sum.top + rect.top, sum.right + rect.right, sum.bottom + rect.bottom);
        }
        return sum;
    }

    // Binds a holder to each newly visible item and lays the visible ones out, then recycles the
    // holders whose items left the view (so they are reused from the next pass on).
    void fill(int before) {
        int count = adapter == null || getWidth() == 0 ? 0 : adapter.getItemCount();
        int first = 0;
        int last = -1;
        if (count > 0) {
            // The slot is sized once, from the first item's view and its decorations, so every
            // item gets the same slot; RecyclerView measures each child instead.
            if (slotWidth == 0) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(0));
                Rect rect = offsets(holder.itemView);
                LayoutParams params = holder.itemView.getLayoutParams();
                slotWidth = (params.width < 0 ? getWidth() - rect.left - rect.right : params.width) + rect.left + rect.right;
                slotHeight = params.height + rect.top + rect.bottom;
                pool.add(holder);
            }
            int columns = Math.max(1, getWidth() / slotWidth);
            int rows = (count + columns - 1) / columns;
            scrolled = Math.max(0, Math.min(scrolled, rows * slotHeight - getHeight()));
            first = scrolled / slotHeight * columns;
            last = Math.min(count, ((scrolled + getHeight() - 1) / slotHeight + 1) * columns) - 1;
            for (int p = first; p <= last; p++) {
                ViewHolder holder = shown.get(p);
                if (holder == null) {
                    // Any pooled holder is reused whatever its view type, while RecyclerView keeps
                    // its pool per view type.
                    holder = pool.isEmpty() ? adapter.onCreateViewHolder(this, adapter.getItemViewType(p)) : pool.remove(pool.size() - 1);
                    adapter.onBindViewHolder(holder, p);
                    shown.put(p, holder);
                    addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
                }
                Rect rect = offsets(holder.itemView);
                int width = slotWidth - rect.left - rect.right;
                int height = slotHeight - rect.top - rect.bottom;
                int left = p % columns * slotWidth + rect.left;
                int top = p / columns * slotHeight - scrolled + rect.top;
                holder.itemView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                holder.itemView.layout(left, top, left + width, top + height);
            }
        }
        for (Iterator<Map.Entry<Integer, ViewHolder>> it = shown.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, ViewHolder> entry = it.next();
            if (entry.getKey() < first || entry.getKey() > last) {
                it.remove();
                recycle(entry.getValue());
            }
        }
        lastVisible = last;
        for (OnScrollListener listener : scrollListeners) {
            listener.onScrolled(this, 0, scrolled - before);
        }
        invalidate();
    }

    void recycle(ViewHolder holder) {
        removeViewInLayout(holder.itemView);
        pool.add(holder);
        if (recyclerListener != null) {
            // The adapter gets no onViewRecycled call here, unlike in RecyclerView; only this
            // listener hears of the recycle.
            recyclerListener.onViewRecycled(holder);
        }
    }

    // Every holder in view is recycled and the items are bound afresh.
    void dataChanged() {
        for (ViewHolder holder : shown.values()) {
            recycle(holder);
        }
        shown.clear();
        fill(scrolled);
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public long getItemId(int position) {
            return NO_ID;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Stands in for RecyclerView's item decoration: the offsets around each item's view.
    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view);
    }

    public interface RecyclerListener {
        void onViewRecycled(ViewHolder holder);
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
