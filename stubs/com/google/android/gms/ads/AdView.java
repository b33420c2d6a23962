/* Stand-in for the ads SDK's banner view (see adkit.AdViewBase). */
package com.google.android.gms.ads;

import adkit.AdViewBase;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
