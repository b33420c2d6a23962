/*
 * Handles the player's control buttons for a SongAdapter, with one code per button: 0 previous, 1
 * next, 2 shuffle, 3 repeat, 4 mute, 5 play/pause, and any other code back. Shuffle and repeat
 * share the repeatMode string, which holds "off", "repeat_random" or "repeat_one", so turning one
 * on turns the other's icon off. Track changes call the adapter's setIndex, resetPlayer,
 * startPlayback and refreshIndices in that order. Play/pause starts or stops the adapter's
 * progressTask on its handler.
 */
package app.player;

import android.view.View;
import android.widget.Toast;

import com.talnevik.music.R;

import java.util.Random;

public final class PlayerControlClickListener implements View.OnClickListener {

    // Reference to the song adapter
    public final SongAdapter playerFragment;
    public final int action;

    public PlayerControlClickListener(SongAdapter fragment, int action) {
        this.action = action;
        this.playerFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 1:
                // Next button clicked
                this.playerFragment.playNext();
                break;
            case 2:
                // What to do with the media player when the shuffle button is clicked
                if (this.playerFragment.repeatMode.equals("off")) {
                    this.playerFragment.shuffleButton.setImageResource(R.drawable.shuffle_fav);
                    this.playerFragment.repeatMode = "repeat_random";
                    Toast.makeText(this.playerFragment.activity, "تم تفعيل وضع الإنتقال العشوائي بين الأغاني", Toast.LENGTH_SHORT).show();
                } else if (this.playerFragment.repeatMode.equals("repeat_random")) {
                    this.playerFragment.shuffleButton.setImageResource(R.drawable.shuffle);
                    this.playerFragment.repeatMode = "off";
                    Toast.makeText(this.playerFragment.activity, "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني", Toast.LENGTH_SHORT).show();
                } else {
                    // This branch is reached from repeat_one, so the repeat icon is reset as well
                    // and the two modes never show as active together.
                    this.playerFragment.shuffleButton.setImageResource(R.drawable.shuffle_fav);
                    this.playerFragment.repeatButton.setImageResource(R.drawable.repeat_song);
                    this.playerFragment.repeatMode = "repeat_random";
                    Toast.makeText(this.playerFragment.activity, "تم تفعيل وضع الإنتقال العشوائي بين الأغاني", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                // What to do with the media player when the repeat button is clicked
                if (this.playerFragment.repeatMode.equals("off")) {
                    this.playerFragment.repeatButton.setImageResource(R.drawable.repeat_song_fav);
                    this.playerFragment.repeatMode = "repeat_one";
                    Toast.makeText(this.playerFragment.activity, "تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", Toast.LENGTH_SHORT).show();
                } else if (this.playerFragment.repeatMode.equals("repeat_one")) {
                    this.playerFragment.repeatButton.setImageResource(R.drawable.repeat_song);
                    this.playerFragment.repeatMode = "off";
                    Toast.makeText(this.playerFragment.activity, "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني", Toast.LENGTH_SHORT).show();
                } else {
                    // This branch is reached from repeat_random, so switching to repeat_one also
                    // turns the shuffle icon off.
                    this.playerFragment.repeatButton.setImageResource(R.drawable.repeat_song_fav);
                    this.playerFragment.shuffleButton.setImageResource(R.drawable.shuffle);
                    this.playerFragment.repeatMode = "repeat_one";
                    Toast.makeText(this.playerFragment.activity, "تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                // Toggle mute on the media player
                if (this.playerFragment.muted) {
                    this.playerFragment.mediaPlayer.setVolume(1.0F, 1.0F);
                    this.playerFragment.volumeButton.setImageResource(R.drawable.volume_up);
                    this.playerFragment.muted = false;
                } else {
                    this.playerFragment.mediaPlayer.setVolume(0.0F, 0.0F);
                    this.playerFragment.volumeButton.setImageResource(R.drawable.mute_2);
                    this.playerFragment.muted = true;
                }
                break;
            case 5:
                // Pause if the player is currently playing
                if (this.playerFragment.mediaPlayer != null && this.playerFragment.mediaPlayer.isPlaying()) {
                    this.playerFragment.mediaPlayer.pause();
                    this.playerFragment.handler.removeCallbacksAndMessages(null);
                    this.playerFragment.updateState(0);
                } else {
                    // Otherwise start playing
                    this.playerFragment.mediaPlayer.start();
                    this.playerFragment.handler.postDelayed(this.playerFragment.progressTask, 10L);
                    this.playerFragment.updateState(1);
                }
                break;
            // Any code outside 0 to 5 goes back through hostActivity.callSuperBackPressed; Java
            // still matches case 0 below.
            default:
                // Back button
                this.playerFragment.hostActivity.callSuperBackPressed();
                break;
            case 0:
                // Previous button clicked
                SongAdapter adapter = this.playerFragment;
                // Check if repeatMode is set to "repeat_random"
                if (adapter.repeatMode.equals("repeat_random")) {
                    Random random = new Random();
                    int index;
                    do {
                        // nextInt(itemCount+1)+1 yields 1 to itemCount+1; values at or past
                        // itemCount wrap to 0 in setIndex, so the loop repeats while the wrapped
                        // index equals currentIndex, unless there is only one song.
                        index = random.nextInt(adapter.itemCount+1) + 1;
                    }

                    while (adapter.itemCount > 1 && (index >= adapter.itemCount ? 0 : index) == adapter.currentIndex);
                    // Example with itemCount 4 and currentIndex 0: draws run from 1 to 5, and 4
                    // and 5 count as 0 in the test and are drawn again, while 1 to 3 are kept.
                    // With itemCount 1, the itemCount > 1 test ends the loop after one draw.
                    adapter.setIndex(index);
                    adapter.resetPlayer();
                    adapter.startPlayback();
                    adapter.refreshIndices();
                } else {
                    // With repeat off, step back to the previous song
                    if (adapter.repeatMode.equals("off")) {
                        adapter.setIndex(adapter.currentIndex - 1);
                    }

                    adapter.resetPlayer();
                    adapter.startPlayback();
                    adapter.refreshIndices();
                }
                break;
        }
    }


}
