/*
 * Builds one playlist row from its layout and keeps the row's title, menu button and card for
 * binding. The menu button gets a PlaylistItemListener with code 0, which toggles the favorite.
 * The whole card gets one with code 1, which plays that row. Both listeners read this holder's
 * adapter position and its controller.
 */
package app.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talnevik.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {

    public PlaylistViewHolder(PlayerController controller, View view) {
        super(view);
        this.adapter = controller;
        this.titleView = view.findViewById(R.id.playlist_title);
        this.menuButton = view.findViewById(R.id.playlist_item_menu);
        ImageButton deleteButton = view.findViewById(R.id.playlist_delete);
        this.card = view.findViewById(R.id.card);
        this.menuButton.setOnClickListener(new PlaylistItemListener(this, 0));
        this.card.setOnClickListener(new PlaylistItemListener(this, 1));
    }

    public final TextView titleView;
    public final ImageButton menuButton;
    public final CardView card;
    public final PlayerController adapter;
}
