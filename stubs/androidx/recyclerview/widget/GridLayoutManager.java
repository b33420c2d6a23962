/* Stand-in for the androidx GridLayoutManager: rows are shown as a plain vertical list. */
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
    }
}
