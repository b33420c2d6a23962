package J0;

import app.player.ImageViewHolder;
import app.player.MoreAppsAdapter;

/**
 * Binds one more-apps row on the main thread: the app's title; the icon keeps its placeholder.
 */
public final class g_2 implements Runnable {
    public final MoreAppsAdapter adapter;
    public final int position;
    public final ImageViewHolder holder;
    public final int code;

    public g_2(MoreAppsAdapter adapter, int position, ImageViewHolder holder, int code) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        this.holder.titleView.setText(this.adapter.titles[this.position]);
    }
}
