/* Stand-in for the RecyclerView adapter base: item count (a), item id (b), bind (c),
 * create holder (d), and the change notifier h. */
package r0;

import android.view.ViewGroup;

public abstract class A_2 {
    public final B_2 h = new B_2();

    public abstract int a();

    /** Stable item id; -1 means no stable ids. */
    public long b(int position) {
        return -1L;
    }

    public abstract void c(X_2 holder, int position);

    public abstract X_2 d(ViewGroup parent);
}
