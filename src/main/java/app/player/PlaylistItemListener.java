/*
 * Handles clicks on one playlist row through its PlaylistViewHolder. Code 0 toggles the favorite
 * for the row's song and redraws that row. Any other code makes the row current, redraws the old
 * and new rows, then resets the player and starts playback.
 */
package app.player;

import android.view.View;

public final class PlaylistItemListener implements View.OnClickListener {

    public PlaylistItemListener(PlaylistViewHolder viewHolder, int i) {
        this.action = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PlaylistViewHolder viewHolder = this.holder;
                // The favorite is keyed by position plus one; for example, row 0 passes 1.
                int i = viewHolder.getAdapterPosition() + 1;
                PlayerController controller = viewHolder.adapter;
                controller.databaseHelper.toggleFavorite(i);
                controller.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
            default:
                PlaylistViewHolder viewHolder2 = this.holder;
                int position = viewHolder2.getAdapterPosition();
                PlayerController controller2 = viewHolder2.adapter;
                // The index must be set before the reset and start, because playback is built for
                // the current index.
                controller2.setIndex(position);
                controller2.notifyItemChanged(controller2.previousIndex);
                controller2.notifyItemChanged(controller2.currentIndex);
                controller2.resetPlayer();
                controller2.startPlayback();
        }
    }

    public final int action;
    public final PlaylistViewHolder holder;
}
