/*
 * Shows the details of one class milestone. onViewCreated takes the marcoTurma element at
 * session.placeholderId from the session's raw JSON and reads the time slots of its first agenda.
 * From the first slot that has a non-empty "encontro" array, it fills the title, day, time and
 * tutor views, links the meeting-location view to that array, and shows or hides the HTML
 * instructions. Any missing piece before the slot loop makes the method return early, leaving the
 * layout's default text.
 */
package app.support2;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;
import app.base.SessionData;
import app.util.DateUtils;
import app.ui.ButtonClick;

import br.com.dorveto.ligaonline.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TutorMeetingFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    public TextView titleView;
    public TextView dayView;
    public TextView timeView;
    public TextView tutorView;

    /**
     * The session's "marcoTurma" array, or null when rawJson or the key is missing.
     */
    public JSONArray meetingArray;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.tutor_turma_usuario, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SessionData session = sharedState;
        super.onViewCreated(view, savedInstanceState);

        titleView = view.findViewById(R.id.tvTituloNomeAula);
        dayView = view.findViewById(R.id.tvNomeDia);
        timeView = view.findViewById(R.id.tvNomeHorario);
        tutorView = view.findViewById(R.id.tvNomeTutor);

        // The two navigation items share one listener class and are told apart by the codes 0 and
        // 1.
        view.findViewById(R.id.faq_item_0).setOnClickListener(new NavigationClickListener(this, 0));
        view.findViewById(R.id.conversationListItem).setOnClickListener(new NavigationClickListener(this, 1));

        // Reset on each view creation so that a failed read leaves null and triggers the early
        // return.
        meetingArray = null;
        try {
            JSONObject raw = session.rawJson;
            meetingArray = raw != null ? raw.getJSONArray("marcoTurma") : null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (meetingArray == null) {
            return;
        }

        JSONObject meeting = null;
        try {
            // placeholderId selects the milestone. An out-of-range index throws, is caught, and
            // leads to the return below.
            meeting = meetingArray.getJSONObject(session.placeholderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (meeting == null) {
            return;
        }

        JSONArray agenda = null;
        try {
            agenda = meeting.getJSONArray("turmaAgenda");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray sessions = null;
        try {
            // Only the first agenda element's time slots are searched.
            sessions = agenda.getJSONObject(0).getJSONArray("turmaAgendaHorario");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        int count = sessions.length();
        // Slots without an "encontro" key, or with an empty array, are skipped. The break at the
        // end stops after the first slot that matches, so later slots never overwrite the views.
        for (int k = 0; k < count; k++) {
            JSONObject scheduleEntry = null;
            try {
                scheduleEntry = sessions.getJSONObject(k);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (scheduleEntry.has("encontro")) {
                JSONArray meetings = null;
                try {
                    meetings = scheduleEntry.getJSONArray("encontro");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (meetings.length() > 0) {
                    String title = null;
                    try {
                        // The title comes from the milestone itself, not from the slot, and falls
                        // back to "erro" when missing.
                        title = meeting.getString("titulo");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (title == null) title = "erro";
                    titleView.setText(title);
                    String date = null;

                    try {

                        date = scheduleEntry.getString("data_agenda");

                    } catch (JSONException e) {

                        e.printStackTrace();

                    }

                    // If "data_agenda" is missing, the day and time views keep their layout text.
                    if (date != null) {
                        // Converts the UTC timestamp into the full local date, with a placeholder when it cannot be parsed.
                        String dayText = "--/--/----";
                        // The timestamp must include milliseconds and a literal Z, and it is read
                        // as UTC. The full-style date is then formatted in the device's time zone,
                        // so near midnight the shown day can differ from the UTC day.
                        DateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date parsedDate = parser.parse(date);
                            if (parsedDate != null) {
                                DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
                                dateInstance.setTimeZone(TimeZone.getDefault());
                                dayText = dateInstance.format(parsedDate);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        dayView.setText(new StringBuilder().append(dayText).toString());
                        // The raw timestamp is passed unchanged to DateUtils for the time text.
                        timeView.setText("Horário:" + DateUtils.formatDate(date));

                    }
                    // The "Tutor: " prefix is shown even when the tutor object or name is missing.
                    String tutor = "Tutor: ";
                    try {
                        tutor = tutor + scheduleEntry.getJSONObject("tutor").getString("nome");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    tutorView.setText(tutor);
                    final JSONArray finalMeetings = meetings;
                    // The click handler receives the whole encontro array of the matched slot.
                    view.findViewById(R.id.textViewLocalEncontro)
                            .setOnClickListener(new ButtonClick(finalMeetings, 6, this));


                    TextView labelView = view.findViewById(R.id.textViewInstrucoesTitulo);
                    TextView textView = view.findViewById(R.id.textViewInstrucoesTexto);
                    String strInstrucoes = null;
                    try {
                        strInstrucoes = scheduleEntry.getString("instrucao");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Instructions are rendered as HTML with clickable links in the accent color.
                    // When they are missing, INVISIBLE hides both views but keeps their space in
                    // the layout.
                    if (strInstrucoes != null) {
                        labelView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(Html.fromHtml(strInstrucoes, Html.FROM_HTML_MODE_LEGACY));
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setClickable(true);
                        textView.setLinkTextColor(getResources().getColor(R.color.colorAccent));
                    } else {
                        labelView.setVisibility(View.INVISIBLE);
                        textView.setVisibility(View.INVISIBLE);
                    }
                    break;
                }
            }
        }
    }
}
