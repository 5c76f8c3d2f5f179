/*
 * Handles a tap on a row of NotificationsFragment. Kind 0 marks the item at position as selected,
 * posts its id to the read endpoint, lowers the session's pending count and refreshes the badge,
 * then opens the detail. Any other kind opens the detail directly.
 */
package app.support2;

import android.net.Uri;
import android.view.View;

import app.base.SessionData;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class NotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final NotificationsFragment host;
    public final int position;

    public NotificationClickListener(NotificationsFragment supportListFragment, int position, int kind) {
        this.kind = kind;
        this.host = supportListFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        NotificationsFragment supportListFragment = this.host;
        switch (this.kind) {
            case 0: {
                ((JsonItem) supportListFragment.notifications.get(position)).selected = true;
                HashMap hashMap = new HashMap();
                JSONArray jSONArray = new JSONArray();
                jSONArray.put(((JsonItem) supportListFragment.notifications.get(position)).id);
                // Body is {"notifications": [id], "plataforma": "app"}, an array holding one id,
                // so each tap reports one notification.
                hashMap.put("notifications", jSONArray);
                hashMap.put("plataforma", "app");
                BaseActivity baseActivity = supportListFragment.activity;
                SessionData sessionData = supportListFragment.sharedState;
                if (baseActivity != null) {
                    String path = "notification/usuario/" + sessionData.userId + "/read";
                    Map body = MapsKt.toMap(hashMap);
                    Uri[] pickedUris = BaseActivity.pickedUris;
                    baseActivity.sendMapRequest(path, body, true);
                }
                // Decrement, then clamp: with 0 pending the count drops to -1 and is reset to 0.
                // This runs even when no request was sent because activity was null.
                sessionData.pendingNotifications--;
                if (sessionData.pendingNotifications < 0) {
                    sessionData.pendingNotifications = 0;
                }
                BaseActivity baseActivity2 = supportListFragment.activity;
                if (baseActivity2 != null) {
                    baseActivity2.updateBadge();
                }
                supportListFragment.openNotificationDetail(position);
                return;
            }
            default:
                supportListFragment.openNotificationDetail(position);
                return;
        }
    }
}
