/*
 * Runs the all-songs player screen around one PlayerController, which holds the player state and
 * also serves as the list adapter. onCreate takes the song list from MusicDatabaseHelper.allSongs,
 * resets the controller, and gives it a new MediaPlayer, the views and audio focus. It then wires
 * each player button to a PlayerControlListener mode, stores the controller in adapter and
 * attaches it to the RecyclerView. onBackPressed, onResume and onDestroy all read adapter. Back
 * opens an exit dialog shaped by isServiceRunning, and onDestroy stops MyService when that flag is
 * set, then releases focus and the player.
 */
package com.talnevik.music;

import app.player.AppOpenManager;
import app.player.ExitDialogListener;
import app.player.MusicDatabaseHelper;
import app.player.PlayerControlListener;
import app.player.PlayerController;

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

public class MainActivity extends BaseActivity {

    public PlayerController adapter;

    @Override
    public final void onBackPressed() {
        PlayerController controller = adapter;
        Context context;
        // The dialog uses controller.context, which onCreate sets to this activity.
        Dialog dialog = new Dialog(context = controller.context);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        View stopLayout = dialog.findViewById(R.id.stop_layout);
        View exitLayout = dialog.findViewById(R.id.exit_layout);
        View cancelLayout = dialog.findViewById(R.id.cancel_layout);
        TextView messageText = dialog.findViewById(R.id.exit_message);
        Context applicationContext = context.getApplicationContext();
        try {
            // The app's own package is always found, so the message and stop button follow the
            // service; only a failed lookup would leave them as laid out.
            applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 0);
            // isServiceRunning chooses the form: when true the stop row is visible (0) with one
            // message; otherwise it is gone (8) and the other message is set.
            if (controller.isServiceRunning) {
                messageText.setText("\u062e\u0631\u0648\u062c + \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u0625\u0633\u062a\u0645\u0627\u0639");
                stopLayout.setVisibility(0);
            } else {
                stopLayout.setVisibility(8);
                messageText.setText("\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        dialog.show();
        // Here cancel takes mode 0 while the player buttons use 1 to 6, a numbering unlike the one
        // FavActivity uses with PlayerControlClickListener.
        cancelLayout.setOnClickListener(new PlayerControlListener(controller, 0));
        stopLayout.setOnClickListener(new ExitDialogListener(controller, dialog, 0));
        exitLayout.setOnClickListener(new ExitDialogListener(controller, dialog, 1));
    }

    /**
     * Exposes the default back handling, which onBackPressed above replaces with the dialog.
     */
    public final void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same fav_activity layout as the favourites screen, so both screens look up the
        // same view ids.
        setContentView(R.layout.fav_activity);
        MusicDatabaseHelper.getInstance(this);

        PlayerController controller = new PlayerController();
        controller.isShuffle = false;
        controller.repeatMode = "off";
        controller.isServiceRunning = false;
        controller.songNumber = 1;
        controller.pausedPosition = 0;
        controller.lastPosition = 0;
        new ArrayList<>();
        controller.context = this;
        controller.activityContext = this;
        controller.appOpenManager = AppOpenManager.getInstance(getApplication());
        // songs refers to the helper's allSongs list object as it stands now; the favourites
        // screen calls getFavorites instead.
        controller.songs = (controller.databaseHelper = MusicDatabaseHelper.getInstance(this)).allSongs;
        // Logs when the new controller has no player yet; resetPlayer then runs before the
        // MediaPlayer on the next line is assigned, and that player is the one the rest of setup
        // uses.
        if (controller.mediaPlayer == null) {
            Log.d("MusicAdapter", "mediaplayer is null");
        }
        controller.resetPlayer();
        controller.mediaPlayer = new MediaPlayer();
        controller.seekBar = findViewById(R.id.seek_bar);
        ImageButton button = findViewById(R.id.btn_back);
        controller.backwardButton = findViewById(R.id.btn_previous);
        controller.forwardButton = findViewById(R.id.btn_next);
        controller.volumeButton = findViewById(R.id.btn_volume);
        controller.repeatButton = findViewById(R.id.btn_repeat);
        controller.shuffleButton = findViewById(R.id.btn_shuffle);
        controller.stateIcon = findViewById(R.id.btn_play);
        controller.timeLabel = findViewById(R.id.time_text);
        controller.coverImage = findViewById(R.id.cover_image);
        controller.playingGif = findViewById(R.id.playing_gif);
        // loadSong(1) and initSeekBar run after the views and player are assigned; 1 matches the
        // starting songNumber.
        controller.loadSong(1);
        controller.initSeekBar();
        // Button modes: 1 previous, 2 next, 3 shuffle, 4 repeat, 5 volume, 6 play/pause.
        controller.backwardButton.setOnClickListener(new PlayerControlListener(controller, 1));
        controller.forwardButton.setOnClickListener(new PlayerControlListener(controller, 2));
        controller.repeatButton.setOnClickListener(new PlayerControlListener(controller, 4));
        controller.shuffleButton.setOnClickListener(new PlayerControlListener(controller, 3));
        controller.volumeButton.setOnClickListener(new PlayerControlListener(controller, 5));
        controller.stateIcon.setOnClickListener(new PlayerControlListener(controller, 6));
        (controller.audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(controller, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        adapter = controller;

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        BaseAdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        mAdView.loadAd(requestBuilder.build());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only writes a log line when the player is playing on resume; no state changes.
        if (adapter.mediaPlayer.isPlaying()) {
            Log.d("MusicAdapter", "onresume: true");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        PlayerController controller = adapter;
        boolean running = controller.isServiceRunning;
        Context context = controller.activityContext;
        // When the service flag is set, the flag is cleared and all pending handler callbacks and
        // messages (null matches every token) are dropped before the service is stopped.
        if (running) {
            controller.isServiceRunning = false;
            // Stops MyService, the service tied to this screen; the favourites screen stops
            // Myservice2.
            Intent intent = new Intent(context, MyService.class);
            controller.handler.removeCallbacksAndMessages(null);
            context.stopService(intent);
        }
        controller.audioManager.abandonAudioFocus(controller);
        MediaPlayer player = controller.mediaPlayer;
        // The player is stopped only if it is playing; it is then released and the field set to
        // null so the release is not repeated.
        if (player != null) {
            if (player.isPlaying()) {
                controller.mediaPlayer.stop();
            }
            controller.mediaPlayer.release();
            controller.mediaPlayer = null;
        }
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_MUSIC, false);

    }

}
