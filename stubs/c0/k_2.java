/* Stand-in for the androidx DialogFragment: holds its dialog (j0) and lets go of it
 * once the dialog is dismissed. */
package c0;

import android.app.Dialog;
import android.content.DialogInterface;

public class k_2 implements DialogInterface.OnDismissListener {
    public Dialog j0;

    @Override
    public void onDismiss(DialogInterface dialog) {
        j0 = null;
    }
}
