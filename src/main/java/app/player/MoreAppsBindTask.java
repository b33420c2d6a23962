package app.player;

/**
 * Binds one more-apps row on the main thread: the app's title; the icon keeps its placeholder.
 */
public final class MoreAppsBindTask implements Runnable {
    public final MoreAppsAdapter adapter;
    public final int position;
    public final ImageViewHolder holder;
    public final int code;

    public MoreAppsBindTask(MoreAppsAdapter adapter, int position, ImageViewHolder holder, int code) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.code = code;
    }

    @Override
    public void run() {
        // The title comes from titles at the position fixed when the task was made.
        this.holder.titleView.setText(this.adapter.titles[this.position]);
    }
}
