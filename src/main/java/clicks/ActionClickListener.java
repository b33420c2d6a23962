package clicks;

import android.view.View;

import com.talnevik.music.MenuActivity;

/**
 * Click listener whose action picks what runs; 1 is the menu's ads button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActionClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Any other action does nothing on click.
        if (this.action == 1) {
            MenuActivity activity = (MenuActivity) this.owner;
            // No screen follows this ad, so its close leaves the user on the menu.
            activity.currentScreen = "ads";
            // The screen is set first because the ad's close reads it to choose what opens.
            activity.showInterstitialAd();
        }
    }
}
