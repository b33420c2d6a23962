/* Stand-in for the androidx LinearLayoutManager: carries the list orientation
 * (0 horizontal, 1 vertical) that RecyclerView applies to its rows. */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
