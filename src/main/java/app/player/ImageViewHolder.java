/*
 * Holds the icon and title views of one more-apps row. It passes itself, with code 2, to a
 * MoreAppsClickListener on the icon, so a click can reach this holder and its adapter.
 */
package app.player;

import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talnevik.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageViewHolder(MoreAppsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumb = view.findViewById(R.id.more_apps_icon);
        this.titleView = view.findViewById(R.id.more_apps_title);
        this.thumb.setOnClickListener(new MoreAppsClickListener(2, this));
    }

    public final RoundedImageView thumb;
    public final TextView titleView;
    public final MoreAppsAdapter adapter;
}
