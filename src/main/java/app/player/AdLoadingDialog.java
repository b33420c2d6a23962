package app.player;

import android.app.Activity;
import android.app.Dialog;

import com.talnevik.music.R;

/**
 * The short "loading ad" dialog shown before an interstitial; its dismissal shows the ad.
 */
public final class AdLoadingDialog extends Dialog {

    public AdLoadingDialog(Activity activity) {
        super(activity);
        // The layout is set in the constructor, so the dialog is complete before show.
        setContentView(R.layout.ad_loading_dialog);
    }
}
