/* Stand-in for the androidx RecyclerView: a vertical (or horizontal) LinearLayout that
 * creates, binds and shows one row view per adapter item, and follows the adapter's
 * change/remove notices. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    /** Common base of the layout managers; only LinearLayoutManager carries an orientation. */
    public abstract static class LayoutManager {
    }

    /** The adapter base: item count, item id, bind, create holder, and the change notices. */
    public abstract static class Adapter {
        // The RecyclerViews showing this adapter.
        private final ArrayList<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        /** Stable item id; -1 means no stable ids. */
        public long getItemId(int position) {
            return -1L;
        }

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /** Row at position changed: every RecyclerView showing this adapter rebinds it. */
        public final void notifyItemChanged(int position) {
            for (int i = views.size() - 1; i >= 0; i--) {
                views.get(i).onItemChanged(position);
            }
        }

        /** Row at position removed: every RecyclerView showing this adapter drops it. */
        public final void notifyItemRemoved(int position) {
            for (int i = views.size() - 1; i >= 0; i--) {
                views.get(i).onItemRemoved(position);
            }
        }
    }

    /** The view holder: wraps a row view and reports its current row. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** Current adapter position: the row's index in its RecyclerView, or -1 when not shown. */
        public final int getAdapterPosition() {
            ViewParent parent = itemView.getParent();
            if (parent instanceof RecyclerView) {
                return ((RecyclerView) parent).indexOfChild(itemView);
            }
            return -1;
        }
    }

    private Adapter adapter;
    // Holders in row order; holders.get(i) owns getChildAt(i).
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // RecyclerView's HORIZONTAL/VERTICAL (0/1) match LinearLayout's.
            setOrientation(((LinearLayoutManager) layoutManager).orientation);
        } else {
            // Any other manager, a GridLayoutManager too, gives one vertical column; androidx lays
            // a grid out in spans.
            setOrientation(VERTICAL);
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.views.remove(this);
            removeAllViews();
            holders.clear();
        }
        adapter = newAdapter;
        if (adapter == null) {
            return;
        }
        adapter.views.add(this);
        int count = adapter.getItemCount();
        // Every item gets a row at once, unlike androidx, which creates only visible rows and
        // recycles them.
        for (int position = 0; position < count; position++) {
            // Every row is of the one view type 0.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holders.add(holder);
            // Attached before binding so the holder already knows its position while bound.
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only a layout optimisation hint in the real widget; every row is laid out here anyway.
    }

    /** Called by the adapter's notifyItemChanged: rebinds the row at position. */
    void onItemChanged(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /** Called by the adapter's notifyItemRemoved: drops the row at position; later rows move up. */
    void onItemRemoved(int position) {
        if (position >= 0 && position < holders.size()) {
            holders.remove(position);
            removeViewAt(position);
        }
    }
}
