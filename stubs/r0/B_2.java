/* Stand-in for the RecyclerView adapter's data observable: passes "row changed" and
 * "row removed" notices to every RecyclerView showing the adapter. */
package r0;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public class B_2 extends Observable<RecyclerView> {

    /** Row at position changed. */
    public void b(int position) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemChanged(position);
        }
    }

    /** Row at position removed. */
    public void c(int position) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRemoved(position);
        }
    }
}
