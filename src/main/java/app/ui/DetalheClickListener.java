/*
 * Handles two kinds of taps on the event detail screen. Action 0 goes back, and any other action
 * registers the session user with the event through a JSON request. When the activity allows
 * watching, that request is only sent in the minutes just before the event's start time; otherwise
 * a message is shown instead.
 */
package app.ui;

import android.view.View;

import app.base.SessionData;

import br.com.dorveto.ligaonline.Activities.DetalheEventoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DetalheClickListener implements View.OnClickListener {
    public final int action;
    public final DetalheEventoActivity activity;

    public DetalheClickListener(DetalheEventoActivity detalheEventoActivity, int i) {
        this.action = i;
        this.activity = detalheEventoActivity;
    }

    @Override
    public void onClick(View view) {
        DetalheEventoActivity detalheEventoActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DetalheEventoActivity.defaultCode;
                detalheEventoActivity.onBackPressed();
                return;
            default:
                SessionData sessionData = BaseActivity.appState;
                // With canWatch the request uses type 2 and depends on the time window. Without it
                // the request goes out at once with type 1.
                if (detalheEventoActivity.canWatch) {
                    String startDate = detalheEventoActivity.eventData.optString("data_inicio");
                    Date date = null;
                    if (startDate != null) {
                        // The start time must be an ISO-style UTC timestamp with milliseconds and
                        // a literal Z, matching this pattern exactly for parse to succeed.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            date = simpleDateFormat.parse(startDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    Date date2 = new Date();
                    Intrinsics.checkNotNull(date);
                    // Minutes remaining until the event starts
                    long time = (date.getTime() - date2.getTime()) / 60000;
                    // The difference is in whole minutes, truncated toward zero. A start 15 min 59
                    // s ahead gives 15 and passes, while 16 minutes ahead gives 16 and fails. A
                    // start 30 s in the past gives 0 and still passes; from one minute past onward
                    // the value is negative and fails.
                    if (0 <= time && time < 16) {
                        System.out.println((Object) "Restam 15 minutos ou menos entre as datas.");
                        int userId = sessionData.userId;
                        // The path embeds the event id, the session user id and type 2, and the
                        // body is an empty JSON object.
                        detalheEventoActivity.sendJsonRequest("evento/" + detalheEventoActivity.eventData.optInt("id_evento") + "/usuario/" + userId + "/type/2", new JSONObject());
                    } else {
                        System.out.println((Object) "A diferença é maior do que 15 minutos.");
                        detalheEventoActivity.showMessageFromResources(2131951877, 2131951893);
                    }
                    return;
                }
                int userId = sessionData.userId;
                detalheEventoActivity.sendJsonRequest("evento/" + detalheEventoActivity.eventData.optInt("id_evento") + "/usuario/" + userId + "/type/1", new JSONObject());
                return;
        }
    }
}
