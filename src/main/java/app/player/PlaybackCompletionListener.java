/*
 * Moves playback on when a MediaPlayer reaches the end of a track. task must be a
 * SongPlaybackTask: code 0 asks its SongAdapter owner for the next song, and any other code tells
 * its PlayerController owner that playback completed.
 */
package app.player;

import ads.adapter.SongPlaybackTask;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Runnable task;
    public final int action;

    public PlaybackCompletionListener(Runnable task, int action) {
        this.action = action;
        this.task = task;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        switch (this.action) {
            case 0:
                SongAdapter adapter = (SongAdapter) ((SongPlaybackTask) task).owner;
                adapter.playNext();
                break;
            default:
                PlayerController controller = (PlayerController) ((SongPlaybackTask) task).owner;
                controller.onPlaybackCompleted();
        }
    }
}
