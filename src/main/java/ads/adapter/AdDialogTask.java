/*
 * Wires a dismiss listener chosen by code onto a loading dialog, sets whether it can be cancelled,
 * then shows it. PlayerController posts one with code 14, not cancelable, and posts a
 * DismissDialogTask for the same dialog a second later.
 */
package ads.adapter;

import app.player.AdLoadingDialog;
import app.player.DialogDismissListener;
import app.player.MenuDismissListener;

import com.talnevik.music.MenuActivity;

/**
 * Shows a loading dialog whose dismissal shows the owner's ad; code picks the owner: 1
 * MenuActivity, 13 SongAdapter, 14 PlayerController, others Splash.
 */
public final class AdDialogTask implements Runnable {
    public final Object owner;
    public final AdLoadingDialog dialog;
    public final int code;
    public final boolean cancelable;

    public AdDialogTask(Object owner, AdLoadingDialog dialog, int code, boolean cancelable) {
        this.owner = owner;
        this.dialog = dialog;
        this.code = code;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        switch (this.code) {
            case 1:
                this.dialog.setOnDismissListener(new MenuDismissListener((MenuActivity) this.owner));
                break;
            case 13:
                // The listener gets this task, not the owner; its first argument tells apart 0
                // SongAdapter, 1 PlayerController and 2 Splash.
                this.dialog.setOnDismissListener(new DialogDismissListener(0, this));
                break;
            case 14:
                this.dialog.setOnDismissListener(new DialogDismissListener(1, this));
                break;
            default:
                this.dialog.setOnDismissListener(new DialogDismissListener(2, this));
                break;
        }
        // The listener is set before show(), so the dismissal finds it.
        this.dialog.setCancelable(this.cancelable);
        this.dialog.show();
    }
}
