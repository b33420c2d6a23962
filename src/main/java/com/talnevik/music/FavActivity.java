/*
 * Runs the favourites player screen around one SongAdapter, which holds the player state and also
 * feeds the list. onCreate fills the adapter with the favourites from MusicDatabaseHelper, the
 * screen's views, a new MediaPlayer and audio focus, and wires each player button to a
 * PlayerControlClickListener mode. It then stores the adapter in the adapter field and attaches it
 * to the RecyclerView. onBackPressed and onDestroy read that field, so they rely on onCreate
 * having run. Back opens an exit dialog shaped by progressStarted, and onDestroy stops Myservice2
 * when that flag is set, then frees audio focus and the player.
 */
package com.talnevik.music;

import app.player.AppOpenManager;
import app.player.ExitDialogClickListener;
import app.player.MusicDatabaseHelper;
import app.player.PlayerControlClickListener;
import app.player.SongAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;

public class FavActivity extends BaseActivity {

    public SongAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final void onBackPressed() {
        SongAdapter songAdapter = adapter;
        Context context;
        // The dialog is built on adapter.activity, which onCreate sets to this screen, and the
        // same context gives the application context below.
        Dialog dialog = new Dialog(context = songAdapter.activity);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        View stopLayout = dialog.findViewById(R.id.stop_layout);
        View exitLayout = dialog.findViewById(R.id.exit_layout);
        View cancelLayout = dialog.findViewById(R.id.cancel_layout);
        TextView messageText = dialog.findViewById(R.id.exit_message);
        Context applicationContext = context.getApplicationContext();
        try {
            // The app's own package is always found, so the text and stop button follow the
            // service; only a failed lookup would leave their layout defaults.
            applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 0);
            // progressStarted picks the dialog's form: when set, the stop row is shown (0 is
            // View.VISIBLE) with one message; otherwise the row is removed from layout (8 is
            // View.GONE) and the other message is shown.
            if (songAdapter.progressStarted) {
                messageText.setText("\u062e\u0631\u0648\u062c + \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0625\u0633\u062a\u0645\u0627\u0639");
                stopLayout.setVisibility(0);
            } else {
                stopLayout.setVisibility(8);
                messageText.setText("\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        dialog.show();
        // Cancel uses mode 6, which no player button in onCreate uses; stop and exit share
        // ExitDialogClickListener with modes 0 and 1, and both receive the dialog.
        cancelLayout.setOnClickListener(new PlayerControlClickListener(songAdapter, 6));
        stopLayout.setOnClickListener(new ExitDialogClickListener(songAdapter, dialog, 0));
        exitLayout.setOnClickListener(new ExitDialogClickListener(songAdapter, dialog, 1));
    }

    /**
     * Gives a path to the platform's default back handling, which the override above replaces with
     * the dialog.
     */
    public final void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_activity);
        MusicDatabaseHelper.getInstance(this);

        // A new adapter starts with shuffle off, repeat "off", no progress started, song number 1
        // and paused position 0.
        SongAdapter songAdapter = new SongAdapter();
        songAdapter.isShuffle = false;
        songAdapter.repeatMode = "off";
        songAdapter.progressStarted = false;
        songAdapter.songNumber = 1;
        songAdapter.pausedPosition = 0;
        new ArrayList<>();
        songAdapter.activity = this;
        songAdapter.hostActivity = this;
        // controller comes from AppOpenManager.getInstance with the Application, the same way
        // MenuActivity obtains its instance.
        songAdapter.controller = AppOpenManager.getInstance(getApplication());
        // The count is fixed from the favourites list at this moment; later edits to the list do
        // not change itemCount.
        songAdapter.itemCount = (songAdapter.songs = (songAdapter.timerTask = MusicDatabaseHelper.getInstance(this)).getFavorites()).size();
        Log.d("MusicAdapter", "FavAdapter: size " + songAdapter.itemCount);
        songAdapter.albumArt = findViewById(R.id.cover_image);
        songAdapter.visualizer = findViewById(R.id.playing_gif);
        // The player and every view are assigned before loadSong(1) and initSeekBar run, so those
        // calls see each field set here; 1 matches the starting songNumber.
        songAdapter.mediaPlayer = new MediaPlayer();
        songAdapter.seekBar = findViewById(R.id.seek_bar);
        ImageButton button = findViewById(R.id.btn_back);
        songAdapter.backwardButton = findViewById(R.id.btn_previous);
        songAdapter.forwardButton = findViewById(R.id.btn_next);
        songAdapter.volumeButton = findViewById(R.id.btn_volume);
        songAdapter.repeatButton = findViewById(R.id.btn_repeat);
        songAdapter.shuffleButton = findViewById(R.id.btn_shuffle);
        songAdapter.stateIcon = findViewById(R.id.btn_play);
        songAdapter.timeLabel = findViewById(R.id.time_text);
        songAdapter.loadSong(1);
        songAdapter.initSeekBar();
        // Button modes: 0 previous, 1 next, 2 shuffle, 3 repeat, 4 volume, 5 play/pause.
        songAdapter.backwardButton.setOnClickListener(new PlayerControlClickListener(songAdapter, 0));
        songAdapter.forwardButton.setOnClickListener(new PlayerControlClickListener(songAdapter, 1));
        songAdapter.repeatButton.setOnClickListener(new PlayerControlClickListener(songAdapter, 3));
        songAdapter.shuffleButton.setOnClickListener(new PlayerControlClickListener(songAdapter, 2));
        songAdapter.volumeButton.setOnClickListener(new PlayerControlClickListener(songAdapter, 4));
        songAdapter.stateIcon.setOnClickListener(new PlayerControlClickListener(songAdapter, 5));
        (songAdapter.audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(songAdapter, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // The field is set only after setup, so onBackPressed and onDestroy see a fully filled
        // adapter.
        adapter = songAdapter;

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        BaseAdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        mAdView.loadAd(requestBuilder.build());

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SongAdapter songAdapter = adapter;
        boolean running = songAdapter.progressStarted;
        Context context = songAdapter.hostActivity;
        // This runs only while progress has started: it clears the flag, drops all pending handler
        // callbacks and messages (a null token matches every one), then stops Myservice2.
        if (running) {
            songAdapter.progressStarted = false;
            Intent intent = new Intent(context, Myservice2.class);
            songAdapter.handler.removeCallbacksAndMessages(null);
            context.stopService(intent);
        }
        songAdapter.audioManager.abandonAudioFocus(songAdapter);
        MediaPlayer player = songAdapter.mediaPlayer;
        // The player is stopped only if it is playing; it is then released and the field cleared,
        // so a later pass finds null and does not release it again.
        if (player != null) {
            if (player.isPlaying()) {
                songAdapter.mediaPlayer.stop();
            }
            songAdapter.mediaPlayer.release();
            songAdapter.mediaPlayer = null;
        }
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


}
