/*
 * Turns seek bar drags into MediaPlayer seeks. target is a SongPlaybackTask whose owner holds the
 * player: a SongAdapter for code 0, and a PlayerController for any other code.
 */
package app.player;

import ads.adapter.SongPlaybackTask;

import android.media.MediaPlayer;
import android.widget.SeekBar;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int action;
    public final Runnable target;

    public SeekBarChangeListener(Runnable task, int action) {
        this.action = action;
        this.target = task;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.action) {
            default:
                MediaPlayer player = ((PlayerController) ((SongPlaybackTask) target).owner).mediaPlayer;
                // Only user drags seek; progress set by code is ignored, so moving the bar during
                // playback does not seek. progress is passed to seekTo as milliseconds.
                if (player != null && fromUser) {
                    player.seekTo(progress);
                }
                break;
            case 0:
                SongAdapter adapter = (SongAdapter) ((SongPlaybackTask) target).owner;
                if (adapter.mediaPlayer != null && fromUser) {
                    adapter.mediaPlayer.seekTo(progress);
                }
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
