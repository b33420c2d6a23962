package app.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click on a more-apps icon: opens that app's store page from the links array.
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    public final int code;
    public final ImageViewHolder holder;

    public MoreAppsClickListener(int code, ImageViewHolder holder) {
        this.code = code;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MoreAppsAdapter adapter = this.holder.adapter;
        // The link is read from descriptions at the holder's position at click time, so a reused
        // holder gives its current row.
        String link = adapter.descriptions[this.holder.getAdapterPosition()];
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
