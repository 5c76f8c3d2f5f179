// Stand-in for OneSignal's Google Play services upgrade prompt (shrunk to a_2 in the first commit),
// whose dialog button app.ui.DialogClickListener's default case forwards to a_2$b. OneSignal is not
// served here; nothing in the app builds this prompt.
package com.onesignal.notifications.internal.registration.impl;

public final class a_2 {
}
