/*
 * Handles taps on a song row for the SongAdapter behind a MusicViewHolder. Code 0, from the row's
 * favorite button, flips the song's favorite flag and removes the row. If that row is playing,
 * playback moves on first, and currentIndex is kept on the same song. Code 1, and any code other
 * than 0, plays the tapped row.
 */
package app.player;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public final class SongItemClickListener implements View.OnClickListener {
    public final MusicViewHolder holder;
    public final int action;

    public SongItemClickListener(MusicViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        switch (this.action) {
            default:
                // The row's adapter position is used directly as the song index.
                int index = this.holder.getAdapterPosition();
                SongAdapter f = this.holder.fragment;
                f.setIndex(index);
                Log.d("MusicAdapter", "ItemViewHolder: PREVIOS "+ f.previousIndex);
                Log.d("MusicAdapter", "ItemViewHolder: curreent "+ f.currentIndex);
                f.refreshIndices();
                f.resetPlayer();
                f.startPlayback();
                break;
            case 0:
                SongAdapter frag = this.holder.fragment;
                // Removing the playing row first moves playback to the following position, so the
                // song being removed does not keep playing.
                if (frag.currentIndex == this.holder.getAdapterPosition() ) {
                    frag.setIndex(this.holder.getAdapterPosition()+1);
                    Log.d("MusicAdapter", "ItemViewHolder: PREVIOS "+ frag.previousIndex);
                    Log.d("MusicAdapter", "ItemViewHolder: curreent "+ frag.currentIndex);
                    frag.refreshIndices();
                    frag.resetPlayer();
                    frag.startPlayback();

                }
                ArrayList<Song> list = frag.songs;
                int id = list.get(this.holder.getAdapterPosition()).id;
                frag.timerTask.toggleFavorite(id);
                list.remove(this.holder.getAdapterPosition());
                // Rows after the removed one move up, and the playing index with them.
                if (frag.currentIndex > this.holder.getAdapterPosition()) {
                    frag.currentIndex--;
                }
                // Example: five rows with currentIndex 3 and row 1 removed leave four rows and
                // currentIndex 2, which is the same song.
                frag.itemCount = list.size();
                int u = this.holder.getAdapterPosition();
                // Every read of getAdapterPosition comes before notifyItemRemoved, so each read
                // sees the removed row's position.
                frag.notifyItemRemoved(u);
                break;
        }

    }

}
