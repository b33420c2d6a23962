package ads.adapter;

import app.player.PlayerController;
import app.player.SongAdapter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Progress task of a player; code 10 is a SongAdapter, any other value a PlayerController. Each
 * run moves the seek bar with the player, shows the position and posts itself again 10 ms later.
 */
public final class SongPlaybackTask implements Runnable {
    public final int code;
    public final Object owner;

    public SongPlaybackTask(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void run() {
        MediaPlayer player;
        SeekBar seekBar;
        TextView label;
        Handler handler;
        // Code 10 and every other code share one body. Only the source of the player and its views
        // differs.
        switch (this.code) {
            case 10:
                // A code other than 10 casts owner to PlayerController, so owner must match code.
                SongAdapter adapter = (SongAdapter) this.owner;
                player = adapter.mediaPlayer;
                seekBar = adapter.seekBar;
                label = adapter.timeLabel;
                handler = adapter.handler;
                break;
            default:
                PlayerController controller = (PlayerController) this.owner;
                player = controller.mediaPlayer;
                seekBar = controller.seekBar;
                label = controller.timeLabel;
                handler = controller.handler;
                break;
        }
        // A destroyed screen has released its player; the task then stops.
        if (player == null) {
            return;
        }
        int position = player.getCurrentPosition();
        // The bar's max is the song's length in ms, so SeekBarChangeListener can seek to progress.
        seekBar.setMax(player.getDuration());
        seekBar.setProgress(position);
        label.setText(SongAdapter.formatTime(null, position));
        // Posting itself keeps the loop going. resetPlayer ends it with removeCallbacksAndMessages
        // on this same handler.
        handler.postDelayed(this, 10L);
    }
}
