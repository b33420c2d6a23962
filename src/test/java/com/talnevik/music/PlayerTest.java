/*
 * Drives the two player screens, `MainActivity` through `PlayerController` and `FavActivity`
 * through `SongAdapter`, and checks which song their `MediaPlayer` holds and whether it plays. It
 * also checks button icons and row backgrounds by resource id, index wrapping, shuffle and repeat,
 * the exit dialog's choices, and which service each screen starts and stops. Before each test the
 * singletons are cleared, `Start.registerSongs(app)` is called and the choreographer is paused.
 * Player time moves only through `idle`. The song length of 3000 ms, seen as the seek bar's max,
 * is what the 1600 ms and 3100 ms waits are measured against.
 */
package com.talnevik.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.AppOpenManager;
import app.player.MusicDatabaseHelper;
import app.player.PlayerController;
import app.player.SongAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Application app;

    @Before
    public void setUp() {
        AppOpenManager.instance = null;
        MusicDatabaseHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        Start.registerSongs(app);
        // Frames run only as time is idled: the 10 ms progress tasks of several live players would
        // otherwise keep idle() busy as each frame moves the clock on.
        ShadowChoreographer.setPaused(true);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Runs the work the screen posts while starting, such as loading and starting the first
        // song.
        idle(0);
        return activity;
    }

    void assertPlays(MediaPlayer player, int songId) {
        // Songs are raw resources named song plus a 1-based id, so row index i of the full list
        // plays song i + 1.
        Uri uri = Uri.parse("android.resource://com.talnevik.music/raw/song" + songId);
        // Builds the expected source from the same context and uri, so a different song or source
        // shows up as a mismatch.
        assertEquals(DataSource.toDataSource(app, uri), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    static int icon(Activity activity, int id) {
        return drawn(activity.findViewById(id));
    }

    static int drawn(View image) {
        // Drawables are compared by the resource id they were created from, which lets icons be
        // checked against `R.drawable` ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static int background(ViewGroup rows, int row) {
        // The row's background resource marks the playing row: gradient3 for the song playing,
        // gradient2 for the others.
        return shadowOf(rows.getChildAt(row).getBackground()).getCreatedFromResId();
    }

    @Test
    public void mainPlayerListsAllSongsAndItsControlsWork() {
        MainActivity activity = open(MainActivity.class);
        PlayerController controller = activity.adapter;
        ViewGroup rows = activity.findViewById(R.id.recyclerView);
        // All six songs are listed, and opening the screen starts song 1 and `MyService`.
        assertEquals(6, rows.getChildCount());
        assertEquals("أغنية ١", ((TextView) rows.getChildAt(0).findViewById(R.id.playlist_title)).getText().toString());
        assertPlays(controller.mediaPlayer, 1);
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Clicking row 2 plays song 3 and moves the highlight from row 0 to row 2.
        rows.getChildAt(2).performClick();
        assertPlays(controller.mediaPlayer, 3);
        assertEquals(R.drawable.gradient3, background(rows, 2));
        assertEquals(R.drawable.gradient2, background(rows, 0));
        activity.findViewById(R.id.btn_next).performClick();
        assertPlays(controller.mediaPlayer, 4);
        activity.findViewById(R.id.btn_previous).performClick();
        assertPlays(controller.mediaPlayer, 3);

        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        // A user seek to 1500 ms. The next 1600 ms run past the 3000 ms end, so completion moves
        // on to song 4.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 1500, true);
        idle(20);
        assertEquals(3000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 1500);
        idle(1600);
        assertPlays(controller.mediaPlayer, 4);

        activity.findViewById(R.id.btn_play).performClick();
        assertFalse(controller.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(activity, R.id.btn_play));
        activity.findViewById(R.id.btn_play).performClick();
        assertTrue(controller.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(activity, R.id.btn_play));

        activity.findViewById(R.id.btn_volume).performClick();
        assertTrue(controller.muted);
        assertEquals(R.drawable.ic_mute, icon(activity, R.id.btn_volume));
        // Shuffle and repeat-one share `repeatMode`: picking repeat-one after shuffle replaces it,
        // and the shuffle icon goes back to its plain form.
        activity.findViewById(R.id.btn_shuffle).performClick();
        assertEquals("repeat_random", controller.repeatMode);
        assertEquals(R.drawable.ic_shuffle_2, icon(activity, R.id.btn_shuffle));
        activity.findViewById(R.id.btn_repeat).performClick();
        assertEquals("repeat_one", controller.repeatMode);
        assertEquals(R.drawable.ic_repeat_one, icon(activity, R.id.btn_repeat));
        assertEquals(R.drawable.ic_shuffle, icon(activity, R.id.btn_shuffle));

        // The row's menu icon toggles song 1 as a favourite and turns white while it is one.
        View favourite = rows.getChildAt(0).findViewById(R.id.playlist_item_menu);
        favourite.performClick();
        assertTrue(controller.databaseHelper.isFavorite(1));
        assertEquals(R.drawable.playlist_menu_img_white, drawn(favourite));
        favourite.performClick();
        assertEquals(R.drawable.playlist_menu_img, drawn(favourite));
    }

    @Test
    public void indexWrapsShuffleMovesOnAndRepeatOneStays() {
        PlayerController controller = open(MainActivity.class).adapter;
        // With six songs, 6 wraps to 0 and -1 wraps to 5, and `previousIndex` keeps the index from
        // before the call, 0.
        controller.setIndex(6);
        assertEquals(0, controller.currentIndex);
        controller.setIndex(-1);
        assertEquals(5, controller.currentIndex);
        assertEquals(0, controller.previousIndex);

        controller.repeatMode = "repeat_random";
        // In shuffle, completion never picks the row that just played; twenty draws check this.
        for (int i = 0; i < 20; i++) {
            int before = controller.currentIndex;
            controller.onPlaybackCompleted();
            assertNotEquals(before, controller.currentIndex);
        }
        // Shuffle previous from the first song: the picks that wrap to row 0 are drawn again.
        for (int i = 0; i < 30; i++) {
            controller.setIndex(0);
            controller.backwardButton.performClick();
            assertNotEquals(0, controller.currentIndex);
        }
        controller.repeatMode = "repeat_one";
        int current = controller.currentIndex;
        // 3100 ms passes the song's 3000 ms end; with repeat-one the same row restarts and plays
        // again.
        idle(3100);
        assertEquals(current, controller.currentIndex);
        assertPlays(controller.mediaPlayer, current + 1);
    }

    @Test
    public void favouritesPlayerUnfavouritingThePlayingRowMovesPlaybackOn() {
        // With seeded favourite 6 added, the rows are songs 2, 4 and 6 in that order, and playback
        // starts with the first row.
        MusicDatabaseHelper.getInstance(app).toggleFavorite(2);
        MusicDatabaseHelper.getInstance(app).toggleFavorite(4);
        FavActivity activity = open(FavActivity.class);
        SongAdapter adapter = activity.adapter;
        ViewGroup rows = activity.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getChildCount());
        assertPlays(adapter.mediaPlayer, 2);
        // The favourites player starts `Myservice2`, not `MyService`.
        assertEquals(Myservice2.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.gradient3, background(rows, 0));

        // Deleting the playing row unfavourites song 2 and moves playback to the song now in row
        // 0, song 4.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        assertEquals(2, rows.getChildCount());
        assertFalse(adapter.timerTask.isFavorite(2));
        assertPlays(adapter.mediaPlayer, 4);
        // Forward goes to song 6 in row 1, and the highlight moves with it.
        adapter.forwardButton.performClick();
        assertPlays(adapter.mediaPlayer, 6);
        assertEquals(R.drawable.gradient3, background(rows, 1));
        // A row above the playing one goes: the index follows the playing song up a row.
        rows.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deleting song 4 in row 0 shifts song 6 from index 1 to 0.
        assertEquals(0, adapter.currentIndex);
        assertEquals(R.drawable.gradient3, background(rows, 0));

        // This screen uses its own icon set: `mute_2`, `shuffle_fav` and `repeat_song_fav` where
        // the main player has `ic_mute`, `ic_shuffle_2` and `ic_repeat_one`.
        activity.findViewById(R.id.btn_volume).performClick();
        assertEquals(R.drawable.mute_2, icon(activity, R.id.btn_volume));
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(R.drawable.ic_play, icon(activity, R.id.btn_play));
        activity.findViewById(R.id.btn_shuffle).performClick();
        assertEquals(R.drawable.shuffle_fav, icon(activity, R.id.btn_shuffle));
        // Only song 6 is left, so even in shuffle forward plays it again.
        adapter.forwardButton.performClick();
        assertPlays(adapter.mediaPlayer, 6);
        activity.findViewById(R.id.btn_repeat).performClick();
        assertEquals(R.drawable.repeat_song_fav, icon(activity, R.id.btn_repeat));
    }

    @Test
    public void favouritesShufflePreviousPicksAnotherSongAndCompletionMovesOn() {
        // Favourites 1, 3 and the seeded 6 give rows song 1, song 3, song 6.
        MusicDatabaseHelper.getInstance(app).toggleFavorite(1);
        MusicDatabaseHelper.getInstance(app).toggleFavorite(3);
        SongAdapter adapter = open(FavActivity.class).adapter;
        adapter.repeatMode = "repeat_random";
        for (int i = 0; i < 20; i++) {
            // The start row alternates between 0 and 1, and shuffle-previous must always land
            // elsewhere.
            adapter.setIndex(i % 2);
            adapter.backwardButton.performClick();
            assertNotEquals(i % 2, adapter.currentIndex);
        }
        adapter.repeatMode = "off";
        adapter.setIndex(0);
        // Reloading row 0 from the start makes song 1 end at 3000 ms; with repeat off, completion
        // by 3100 ms moves on to the next row, song 3.
        adapter.resetPlayer();
        adapter.startPlayback();
        idle(3100);
        assertPlays(adapter.mediaPlayer, 3);
    }

    Dialog pressBack(Activity activity) {
        // Back does not just close the screen; it opens the exit dialog, fetched as the latest
        // dialog.
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogFollowsTheServiceAndItsChoicesWork() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        Dialog dialog = pressBack(activity);
        assertEquals("خروج + إيقاف الإستماع", ((TextView) dialog.findViewById(R.id.exit_message)).getText().toString());
        // While the service runs, the message mentions stopping playback and the stop option is
        // shown.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.stop_layout).getVisibility());
        dialog.findViewById(R.id.stop_layout).performClick();
        // The stop option sends the user to the home screen and dismisses the dialog.
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(dialog.isShowing());
        // Cancel finishes the activity.
        pressBack(activity).findViewById(R.id.cancel_layout).performClick();
        assertTrue(activity.isFinishing());

        activity = open(MainActivity.class);
        pressBack(activity).findViewById(R.id.exit_layout).performClick();
        // Exit stops `MyService` and finishes the screen.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        activity = open(MainActivity.class);
        // With no service running, the dialog shows the plain close message and hides the stop
        // option.
        activity.adapter.isServiceRunning = false;
        dialog = pressBack(activity);
        assertEquals("إغلاق التطبيق", ((TextView) dialog.findViewById(R.id.exit_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.stop_layout).getVisibility());

        FavActivity fav = open(FavActivity.class);
        dialog = pressBack(fav);
        assertEquals("خروج + إيقاف الإستماع", ((TextView) dialog.findViewById(R.id.exit_message)).getText().toString());
        dialog.findViewById(R.id.exit_layout).performClick();
        // The favourites screen's exit stops its own `Myservice2`.
        assertEquals(Myservice2.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(fav.isFinishing());
    }

    @Test
    public void eachPlayerStopsItsOwnServiceWhenDestroyed() {
        // Destroying each player stops the service that player started.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Robolectric.buildActivity(FavActivity.class).setup().destroy();
        assertEquals(Myservice2.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
