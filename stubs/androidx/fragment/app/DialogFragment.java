/* Stand-in for the androidx DialogFragment: holds its dialog and lets go of it
 * once the dialog is dismissed. */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    /**
     * Always null here, since nothing sets it.
     */
    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog = null;
    }
}
