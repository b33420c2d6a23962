package app.player;

import ads.adapter.AdDialogTask;
import ads.adapter.SongPlaybackTask;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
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
import com.talnevik.music.MainActivity;
import com.talnevik.music.MyService;
import com.talnevik.music.R;

import java.util.ArrayList;
import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

/**
 * Adapter for the list of all songs that also drives the main player's MediaPlayer; currentIndex is
 * the playing row and previousIndex the row to redraw when it changes.
 */
public final class PlayerController extends RecyclerView.Adapter implements AudioManager.OnAudioFocusChangeListener {
    public MainActivity context;
    public MainActivity activityContext;
    public AppOpenManager appOpenManager;
    public MusicDatabaseHelper databaseHelper;
    public ArrayList<Song> songs;
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public Handler handler;
    public SongPlaybackTask progressTask;
    public InterstitialAd interstitialAd;
    public SeekBar seekBar;
    public ImageButton backwardButton;
    public ImageButton forwardButton;
    public ImageButton volumeButton;
    public ImageButton repeatButton;
    public ImageButton shuffleButton;
    public ImageView stateIcon;
    public ImageView coverImage;
    public GifImageView playingGif;
    public TextView timeLabel;
    public String repeatMode;
    public boolean isShuffle;
    public boolean isServiceRunning;
    public boolean muted;
    public int songNumber;
    public int pausedPosition;
    public int lastPosition;
    /**
     * 0-based, while loadSong takes 1-based numbers.
     */
    public int currentIndex;
    public int previousIndex;
    /**
     * In this class only loadSong sets it. setIndex and the random pick wrap by this count, not by
     * songs.size().
     */
    public int itemCount;

    @Override
    public final int getItemCount() {
        // Stays 0 until loadSong runs, so no rows show before then.
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = this.songs.get(position);
        PlaylistViewHolder vH = (PlaylistViewHolder) holder;
        vH.titleView.setText(song.title);
        // The menu button's image shows whether the song is a favourite.
        if (this.databaseHelper.isFavorite(song.id)) {
            vH.menuButton.setImageResource(R.drawable.playlist_menu_img_white);
        } else {
            vH.menuButton.setImageResource(R.drawable.playlist_menu_img);
        }
        // Only the playing row is highlighted; holders are reused, so every other row is reset.
        if (this.currentIndex == position) {
            vH.card.setBackground(this.context.getDrawable(R.drawable.gradient3));
        } else {
            vH.card.setBackgroundResource(R.drawable.gradient2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.playlist_item, viewGroup, false);
        return new PlaylistViewHolder(this, inflate);
    }

    // Song n (1-based) becomes current and plays; the count is taken from the list here
    public final void loadSong(int n) {
        // Refreshed first so setIndex and the random pick see the current list size.
        this.itemCount = this.songs.size();
        this.previousIndex = this.currentIndex;
        // For example, n = 1 makes row 0 current.
        this.currentIndex = n - 1;
        startPlayback();
    }

    public final void initSeekBar() {
        this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this.progressTask, 1));
    }

    // Starts the current song if the player is idle, then the progress updates and, the first time, the service
    public final void startPlayback() {
        // A player that is already playing is kept. Only the icons, the progress loop and the
        // service are refreshed.
        if ((mediaPlayer != null) && !mediaPlayer.isPlaying()) {
            // With no songs there is nothing to load, and neither the progress loop nor the
            // service starts.
            if (songs.size() == 0) {
                return;
            }
            // The idle player is released before the new one takes its place.
            mediaPlayer.release();
            // Songs are raw resources named song plus the id; for example, id 3 loads raw/song3.
            mediaPlayer = MediaPlayer.create(context.getApplicationContext(), Uri.parse(
                    "android.resource://" + context.getPackageName() + "/raw/song" + songs.get(currentIndex).id));
            // create returns null on failure. An idle player stands in, so the field is not null
            // past this point.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // A finished song moves on through onPlaybackCompleted.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(new SongPlaybackTask(11, this), 1));
            // Every new player starts at full volume, so the mute flag is applied again.
            if (muted) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            } else {
                mediaPlayer.setVolume(1.0f, 1.0f);
            }
            mediaPlayer.start();
        }
        updateState(1);
        // A fresh handler and task start the 10 ms progress loop. resetPlayer stops it through
        // this handler.
        handler = new Handler();
        progressTask = new SongPlaybackTask(11, this);
        progressTask.run();
        // The foreground service starts once per controller; this class never clears the flag.
        if (!isServiceRunning) {
            isServiceRunning = true;
            ContextCompat.startForegroundService(context, new Intent(context, MyService.class));
        }
    }

    // Switches the play/pause icon and the artwork/visualizer; 1 = playing, 0 = paused
    public final void updateState(int state) {
        switch (state) {
            case 1:
                stateIcon.setImageResource(R.drawable.ic_pause);
                coverImage.setVisibility(View.INVISIBLE);
                playingGif.setVisibility(View.VISIBLE);
                break;
            case 0:
                // A held interstitial shows after a one-second loading dialog; with none, one is loaded.
                if (interstitialAd != null) {
                    // Set before the ad shows. The ad's close clears it in FullScreenAdCallback.
                    appOpenManager.isBackground = true;
                    AdLoadingDialog loader = new AdLoadingDialog(activityContext);
                    // Code 14 ties the dialog's dismissal to this controller's ad, and false keeps
                    // a back press from closing it.
                    new Handler().post(new AdDialogTask(this, loader, 14, false));
                    new Handler().postDelayed(new DismissDialogTask(loader, 1), 1000L);
                } else {
                    // This only loads an ad; AdLoadListener mode 2 receives the result.
                    showInterstitial();
                }
                stateIcon.setImageResource(R.drawable.ic_play);
                coverImage.setVisibility(View.VISIBLE);
                playingGif.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void showInterstitial() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The same ad unit string the splash screen loads.
        InterstitialAd.load(context, context.getString(R.string.interstitial_on_app_open),
                requestBuilder.build(), new AdLoadListener(2, this));
    }

    public final void refreshIndices() {
        // Redraws the old and the new current rows so only one stays highlighted.
        notifyItemChanged(this.previousIndex);
        notifyItemChanged(this.currentIndex);
    }

    // The next song after a finished one: random other song, the next in order, or the same one
    public final void onPlaybackCompleted() {
        // Any mode other than these two keeps currentIndex, so the same song plays again.
        if (this.repeatMode.equals("repeat_random")) {
            Random random = new Random();
            int next;
            do {
                // Draws until a different row comes up. With one song the loop ends at once on 0.
                // nextInt needs itemCount above 0.
                next = random.nextInt(this.itemCount);
            } while (this.itemCount > 1 && next == this.currentIndex);
            setIndex(next);
        } else if (this.repeatMode.equals("off")) {
            // Past the last row setIndex wraps to 0; for example, row 9 of 10 songs goes to row 0.
            setIndex(this.currentIndex + 1);
        }
        // The order matters. Reset leaves an idle player for startPlayback to replace, then both
        // rows are redrawn.
        resetPlayer();
        startPlayback();
        refreshIndices();
    }

    public final void resetPlayer() {
        // MainActivity calls this once before any handler or player exists.
        if (handler != null) {
            // This stops the progress loop, which reposts itself through this handler.
            handler.removeCallbacksAndMessages(null);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            // A fresh idle player lets startPlayback pass its isPlaying check and load the next song.
            mediaPlayer = new MediaPlayer();
        }
    }

    // Wraps around at both ends of the list
    public final void setIndex(int index) {
        this.previousIndex = this.currentIndex;
        // For example, with 5 songs, 5 becomes 0 and -1 becomes 4. A larger overshoot also goes to
        // 0 or to the last row.
        if (index >= this.itemCount) {
            this.currentIndex = 0;
        } else if (index < 0) {
            this.currentIndex = this.itemCount - 1;
        } else {
            this.currentIndex = index;
        }
    }

    /**
     * Focus changes are ignored, so playback goes on whatever other apps do.
     */
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
