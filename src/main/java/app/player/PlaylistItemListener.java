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
                // Favourites are keyed by position plus one, e.g. row 0 toggles id 1.
                int i = viewHolder.b() + 1;
                PlayerController controller = viewHolder.adapter;
                controller.databaseHelper.toggleFavorite(i);
                r0.B_2 notifier = controller.h;
                notifier.b(viewHolder.b());
                return;
            default:
                PlaylistViewHolder viewHolder2 = this.holder;
                int position = viewHolder2.b();
                PlayerController controller2 = viewHolder2.adapter;
                // Row taps play that song; both rows are redrawn before the player is reset and
                // restarted.
                controller2.setIndex(position);
                r0.B_2 notifier2 = controller2.h;
                notifier2.b(controller2.previousIndex);
                notifier2.b(controller2.currentIndex);
                controller2.resetPlayer();
                controller2.startPlayback();
        }
    }

    public final int action;
    public final PlaylistViewHolder holder;
}
