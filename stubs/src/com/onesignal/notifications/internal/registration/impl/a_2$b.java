// Stand-in for the click handler of OneSignal's Google Play services upgrade prompt (shrunk to
// a_2$b in the first commit), called by app.ui.DialogClickListener's default case. OneSignal is
// not served here; the stand-in only closes the dialog.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class a_2$b {

    private a_2$b() {
    }

    public static void a(a_2 prompt, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
