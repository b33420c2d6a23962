/*
 * Drives the favorites player: a RecyclerView adapter over the songs list that also owns the
 * MediaPlayer, the repeat mode and the current and previous indices. startPlayback builds a player
 * for the current song's raw resource. Completion goes through playNext, which picks the next
 * index by repeatMode, resets the player, restarts playback and redraws the two affected rows.
 * updateState swaps the play/pause icon and artwork, and on pause either shows the held ad or
 * requests one. setIndex keeps currentIndex inside 0 to itemCount-1 by wrapping at both ends.
 */
package app.player;

import ads.adapter.AdDialogTask;
import ads.adapter.SongPlaybackTask;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talnevik.music.FavActivity;
import com.talnevik.music.Myservice2;
import com.talnevik.music.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public final class SongAdapter extends RecyclerView.Adapter implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    public InterstitialAd adLoader;
    public FavActivity hostActivity;
    public ImageButton nextButton;
    public ImageButton shuffleButton;
    public SeekBar seekBar;
    public MusicDatabaseHelper timerTask;
    public TextView timeLabel;
    public ImageButton volumeButton;
    public Handler handler;
    public boolean muted;
    public SongPlaybackTask progressTask;
    /**
     * Ensures the delayed progress post and the service start in startPlayback happen only once.
     */
    public boolean progressStarted;
    /**
     * Compared with equals in playNext, so it must be set before the first completion.
     */
    public String repeatMode;
    public GifImageView visualizer;
    public ArrayList songs;
    public FavActivity activity;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public AppOpenManager controller;
    public ImageView albumArt;
    public ImageView stateIcon;
    public int currentIndex;
    /**
     * Holds the index from before the last setIndex, so both the old and new rows can be redrawn.
     */
    public int previousIndex;
    /**
     * Sets the row count and the wrap point of setIndex; it must not exceed songs.size(), because
     * rows read songs by position.
     */
    public int itemCount;
    public ImageButton repeatButton;
    public ImageButton backwardButton;
    public ImageButton forwardButton;
    public boolean isShuffle;
    public int songNumber;
    public int pausedPosition;

    @Override
    public final int getItemCount() {
        Log.d("MusicAdapter", "getItemCount: " + this.itemCount);
        return this.itemCount;
    }

    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = (Song) this.songs.get(position);
        MusicViewHolder vH = (MusicViewHolder) holder;

        String songName = song.title;

        vH.titleView.setText(songName);
        vH.favoriteButton.setImageResource(R.drawable.playlist_menu_img_white);
        // Both branches are needed because a recycled holder keeps the background from its earlier
        // row.
        if (this.currentIndex == position) {
            vH.cardView.setBackground(this.activity.getDrawable(R.drawable.gradient3));
        } else {
            vH.cardView.setBackgroundResource(R.drawable.gradient2);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.view_song, viewGroup, false);
        return new MusicViewHolder(this, inflate);
    }
    // Starts the current song if the player is idle, then starts the progress updates and, the first time, the service
    public final void startPlayback() {
        // A new player is built only when one exists and is idle. While it is playing, only the
        // state, the progress task and, on the first call, the service are touched.
        if ((mediaPlayer != null) && !mediaPlayer.isPlaying(
        )) {
            if (songs.size() == 0) {
                return;
            }
            // The idle player is released before the new one takes its place.
            mediaPlayer.release();
            // The resource is named "song" plus the song id; for example, id 3 loads raw resource
            // song3.
            mediaPlayer =
                    MediaPlayer.create(
                            activity.getApplicationContext(),
                            Uri.parse(
                                    "android.resource://"
                                            + activity.getPackageName()
                                            + "/raw/song"
                                            + ((Song) songs.get(
                                                    currentIndex))
                                            .id));
            // MediaPlayer.create returns null when it cannot prepare the resource, so an empty
            // player takes its place.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // A finished song moves on through playNext.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(new SongPlaybackTask(10, this), 0));
            // The new player takes over the current mute state.
            if (muted) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            } else {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            mediaPlayer.start();
        }
        updateState(1);
        // A fresh Handler and progress task replace the old ones on each call. The no-argument
        // Handler binds to the calling thread's looper, so this must run on a looper thread.
        handler = new Handler();
        progressTask = new SongPlaybackTask(10, this);
        progressTask.run();
        if (progressStarted == false) {
            progressStarted = true;
            handler.postDelayed(progressTask, 10L);
            Intent intent = new Intent(hostActivity, Myservice2.class);
            // From API 26, startForegroundService is used because plain background service starts
            // are restricted there.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(activity, intent);
            } else {
                activity.startService(intent);
            }
        }
    }
    // Format time in mm:ss format
    public static String formatTime(SongAdapter service, long milliseconds) {
        StringBuffer buf = new StringBuffer();
        // Hours are dropped. Worked case: 3,725,000 ms leaves 125,000 after the hour modulus,
        // which gives 2 minutes and 5 seconds, shown as "02:05".
        long seconds = (milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000;
        long minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        buf.append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));
        return (buf.toString());
    }
    // Switches the play/pause icon and the artwork/visualizer; 1 = playing, 0 = paused
    public final void updateState(int state) {
        // States other than 0 and 1 change nothing.
        switch (state) {
            case 1:
                // Playing, show pause sign
                stateIcon.setImageResource(R.drawable.ic_pause);
                albumArt.setVisibility(View.INVISIBLE);
                visualizer.setVisibility(View.VISIBLE);
                break;
            case 0:
                // Pause, show play sign
                if (adLoader != null) {
                    controller.isBackground = true;
                    AdLoadingDialog loader =
                            new AdLoadingDialog(hostActivity);
                    new Handler()
                            .post(
                                    new AdDialogTask(
                                            SongAdapter.this, loader, 13, false
                                    )
                            );
                    new Handler()
                            .postDelayed(
                                    new DismissDialogTask(loader, 0), 1000L);
                } else {
                    showInterstitial();
                }
                stateIcon.setImageResource(R.drawable.ic_play);
                albumArt.setVisibility(View.VISIBLE);
                visualizer.setVisibility(View.INVISIBLE);
                break;
        }
    }

    // Song n (1-based) becomes current and plays
    public final void loadSong(int n) {
        // Worked case: loadSong(1) selects index 0, while loadSong(0) passes -1, which setIndex
        // wraps to the last song.
        setIndex(n - 1);
        startPlayback();
    }

    public final void initSeekBar() {
        // The listener captures whatever progressTask holds at call time, so this depends on
        // startPlayback having run first.
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(progressTask, 0));
    }

    public final void refreshIndices() {
        notifyItemChanged(this.previousIndex);
        notifyItemChanged(this.currentIndex);
    }

    public final void playNext() {
        if (this.repeatMode.equals("repeat_random")) {
            boolean z = true;
            int nextInt = 1;
            while (z) {
                // Yields 1..itemCount, never 0, and itemCount itself wraps to 0 in setIndex, so the
                // wrapped index is compared; a single song is picked again.
                nextInt = (int) (Math.random() * ((double) this.itemCount)) + 1;
                z = this.itemCount > 1 && (nextInt >= this.itemCount ? 0 : nextInt) == this.currentIndex;
            }
            setIndex(nextInt);
        } else if (this.repeatMode.equals("off")) {
            // Off mode steps forward and wraps past the last song to 0; repeat_one keeps the
            // index, so the same song restarts.
            setIndex(this.currentIndex + 1);
        } else if (this.repeatMode.equals("repeat_one")) {
        }
        resetPlayer();
        startPlayback();
        refreshIndices();
    }

    public final void showInterstitial() {
        // Loads the favorites interstitial unit, and AdLoadListener with code 0 receives the
        // result.
        AdRequest.Builder adRequest = new AdRequest.Builder();

        AdRequest wrapper = adRequest.build();

        InterstitialAd.load(
                activity,
                activity.getString(R.string.interstitial_fav),
                wrapper,
                new AdLoadListener(0, this)
        );
    }

    /**
     * Progress callbacks stop before the player is torn down. The fresh player is idle, so the
     * next startPlayback rebuilds it for the current index.
     */
    public final void resetPlayer() {
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
    }

    // Wraps around at both ends of the list
    public final void setIndex(int index) {
        // Worked case with itemCount 5: setIndex(5) gives 0 and setIndex(-1) gives 4. In every
        // branch previousIndex takes the old currentIndex.
        if (index >= this.itemCount) {
            this.previousIndex = this.currentIndex;
            this.currentIndex = 0;
        } else if (index < 0) {
            this.previousIndex = this.currentIndex;
            this.currentIndex = this.itemCount - 1;
        } else {
            this.previousIndex = this.currentIndex;
            this.currentIndex = index;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The finished player is stored before advancing, so resetPlayer releases that instance.
        this.mediaPlayer = mediaPlayer;
        playNext();

    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

}
