/*
 * Runnable posted to close an AdLoadingDialog later; every action code reaches a branch that calls
 * dismiss, so the action value does not change what run does.
 */
package app.player;

public final class DismissDialogTask implements Runnable {
    public final int action;
    public final AdLoadingDialog dialog;

    public DismissDialogTask(AdLoadingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (action) {
            case 1:
                // Dismiss the dialog
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
        }
    }
}
