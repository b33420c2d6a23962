/*
 * Routes the player's control buttons to a shared PlayerController, using a code fixed at
 * construction. Previous, shuffle and repeat read and write the controller's repeatMode string,
 * which holds "off", "repeat_random" or "repeat_one". Shuffle and repeat also reset each other's
 * icon, so only one mode shows as active. Next hands over to the controller's completion handler.
 * Mute and play/pause act on the controller's MediaPlayer, volume icon and handler.
 */
package app.player;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.talnevik.music.R;

import java.util.Random;

/**
 * Player buttons: 0 back, 1 previous, 2 next, 3 shuffle, 4 repeat one, 5 mute, any other
 * value play/pause.
 */
public final class PlayerControlListener implements View.OnClickListener {

    public PlayerControlListener(PlayerController startService, int i)
    {
        this.action = i;
        this.owner = startService;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.context.callSuperBackPressed();
                return;
            case 1:
                String str = owner.repeatMode;
                String str2;
                if (str.equals("repeat_random")) {
                    // Pick a random song other than the current one
                    Random random = new Random();
                    int i;
                    do {
                        // Yields 1..itemCount+1; both top values are at or past itemCount, so they
                        // wrap to 0 in setIndex, and the wrapped index is the one compared.
                        i = random.nextInt(owner.itemCount + 1) + 1;
                    } while (owner.itemCount > 1 && (i >= owner.itemCount ? 0 : i) == owner.currentIndex);
                    // Worked case with itemCount 5 and currentIndex 0: draws of 5 or 6 count as
                    // index 0 and are retried, so only 1 to 4 leave the loop. With one song the
                    // loop always exits on the first draw.
                    owner.setIndex(i);
                } else {
                    // In "repeat_one" neither branch changes the index, so the same song restarts.
                    str = owner.repeatMode;
                    if (str.equals("off")) {
                        owner.setIndex(owner.currentIndex - 1);
                    }
                }
                // The player is reset before the new current song starts, then the old and new
                // rows are redrawn to move the highlight.
                owner.resetPlayer();
                owner.startPlayback();
                owner.notifyItemChanged(owner.previousIndex);
                owner.notifyItemChanged(owner.currentIndex);
                return;
            case 2:
                // Next reuses the controller's completion handling instead of its own index logic.
                owner.onPlaybackCompleted();
                return;
            case 3:
                // Shuffle cycles off → random → off; from any other mode it goes straight to
                // random.
                str = owner.repeatMode;
                if (str.equals("off")) {
                    owner.shuffleButton.setImageResource(R.drawable.ic_shuffle_2);
                    owner.repeatMode = "repeat_random";
                    Toast.makeText(owner.context, "تم تفعيل وضع الإنتقال العشوائي بين الأغاني", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                str2 = owner.repeatMode;
                if (str2.equals("repeat_random")) {
                    owner.shuffleButton.setImageResource(R.drawable.ic_shuffle);
                    owner.repeatMode = "off";
                    Toast.makeText(owner.context, "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Reached from "repeat_one" or any unknown value; turning shuffle on here also
                // clears the repeat-one icon.
                owner.shuffleButton.setImageResource(R.drawable.ic_shuffle_2);
                owner.repeatButton.setImageResource(R.drawable.ic_repeat);
                owner.repeatMode = "repeat_random";
                Toast.makeText(owner.context, "تم تفعيل وضع الإنتقال العشوائي بين الأغاني", Toast.LENGTH_SHORT)
                        .show();
                return;
            case 4:
                str = owner.repeatMode;
                // Repeat cycles off → repeat one → off; from shuffle it goes straight to repeat
                // one.
                if (str.equals("off")) {
                    owner.repeatButton.setImageResource(R.drawable.ic_repeat_one);
                    owner.repeatMode = "repeat_one";
                    Toast.makeText(owner.context, "تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                str2 = owner.repeatMode;
                if (str2.equals("repeat_one")) {
                    owner.repeatButton.setImageResource(R.drawable.ic_repeat);
                    owner.repeatMode = "off";
                    Toast.makeText(owner.context, "تم الرجوع إلى وضع الإنتقال العادي بين الأغاني", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // Leaving shuffle for repeat-one also restores the plain shuffle icon.
                owner.repeatButton.setImageResource(R.drawable.ic_repeat_one);
                owner.shuffleButton.setImageResource(R.drawable.ic_shuffle);
                owner.repeatMode = "repeat_one";
                Toast.makeText(owner.context, "تم تفعيل وضع إعادة هذه الأغنية أوتوماتيكيا", Toast.LENGTH_SHORT)
                        .show();
                return;
            case 5:
                // Muting keeps the player running and zeroes both channel volumes; the flag
                // records the state so the next click reverses it.
                if (owner.muted) {
                    owner.mediaPlayer.setVolume(1.0f, 1.0f);
                    owner.volumeButton.setImageResource(R.drawable.ic_volume_up);
                    owner.muted = false;
                    return;
                }
                owner.mediaPlayer.setVolume(0.0f, 0.0f);
                owner.volumeButton.setImageResource(R.drawable.ic_mute);
                owner.muted = true;
                return;
            default:
                MediaPlayer mediaPlayer = owner.mediaPlayer;
                // Pausing removes every pending handler callback, which halts progress updates
                // until play reposts progressTask after 10 ms.
                if (((mediaPlayer != null) && mediaPlayer.isPlaying()
                )) {
                    owner.mediaPlayer.pause();
                    owner.handler.removeCallbacksAndMessages(null);
                    owner.updateState(0);
                    return;
                }
                owner.mediaPlayer.start();
                owner.handler.postDelayed(owner.progressTask, 10L);
                owner.updateState(1);
        }
    }
    public final PlayerController owner;
    public final int action;
}
