/* Stand-in for the androidx RecyclerView: a vertical (or horizontal) LinearLayout that
 * creates, binds and shows one row view per adapter item, and follows the adapter's
 * change/remove notices. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import r0.A_2;
import r0.X_2;

public class RecyclerView extends LinearLayout {

    /** Common base of the layout managers; only LinearLayoutManager carries an orientation. */
    public abstract static class LayoutManager {
    }

    private A_2 adapter;
    // Holders in row order; holders.get(i) owns getChildAt(i).
    private final ArrayList<X_2> holders = new ArrayList<>();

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
            setOrientation(VERTICAL);
        }
    }

    public void setAdapter(A_2 newAdapter) {
        if (adapter != null) {
            adapter.h.unregisterObserver(this);
            removeAllViews();
            holders.clear();
        }
        adapter = newAdapter;
        if (adapter == null) {
            return;
        }
        adapter.h.registerObserver(this);
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            X_2 holder = adapter.d(this);
            holders.add(holder);
            // Attached before binding so the holder already knows its position while bound.
            addView(holder.itemView);
            adapter.c(holder, position);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only a layout optimisation hint in the real widget; every row is laid out here anyway.
    }

    /** Called by the adapter's notifier (r0.B_2): rebinds the row at position. */
    public void onItemChanged(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.c(holders.get(position), position);
        }
    }

    /** Called by the adapter's notifier (r0.B_2): drops the row at position; later rows move up. */
    public void onItemRemoved(int position) {
        if (position >= 0 && position < holders.size()) {
            holders.remove(position);
            removeViewAt(position);
        }
    }
}
