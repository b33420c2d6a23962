/*
 * Holds the title, favorite button and card of one song row and routes their clicks to
 * SongItemClickListener. Code 0 on the button toggles the song's favorite flag and removes the
 * row; code 1 on the card plays that row.
 */
package app.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talnevik.music.R;

import androidx.recyclerview.widget.RecyclerView;

public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageButton favoriteButton;
    public final SongAdapter fragment;
    public final CardView cardView;

    public MusicViewHolder(SongAdapter fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        this.titleView = itemView.findViewById(R.id.tvToolbar);
        this.favoriteButton = itemView.findViewById(R.id.delete);
        itemView.findViewById(R.id.ll);
        this.cardView = itemView.findViewById(R.id.song_item_card);
        this.favoriteButton.setOnClickListener(new SongItemClickListener(this, 0));
        this.cardView.setOnClickListener(new SongItemClickListener(this, 1));
    }
}
