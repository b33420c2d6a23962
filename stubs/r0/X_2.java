/* Stand-in for the RecyclerView view holder: wraps a row view and reports its current row. */
package r0;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class X_2 {
    public final View itemView;

    public X_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** Current adapter position: the row's index in its RecyclerView, or -1 when not shown. */
    public int b() {
        ViewParent parent = itemView.getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).indexOfChild(itemView);
        }
        return -1;
    }
}
