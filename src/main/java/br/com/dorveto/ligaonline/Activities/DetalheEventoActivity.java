/*
 * Shows the detail page of one event from the JSON in BaseActivity.sessionJson: cover, title, date
 * and hours, description, topic list, area, venue or channel, complementary hours, speakers and an
 * action button. onCreate reads every value with optX calls, so absent keys fall back to empty
 * strings, false, 0 or the given defaults, and views whose data is missing are hidden. The
 * button's label and enabled state come from the agenda flag, channel type, start date and seat
 * limit, and its clicks go to a DetalheClickListener. Service replies arrive in
 * onServiceRetResult, which either turns the button into a watch button or opens the event's link
 * from the same eventData.
 */
package br.com.dorveto.ligaonline.Activities;

import app.ui.ContentWebViewClient;
import app.ui.DetalheClickListener;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import app.util.DateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class DetalheEventoActivity extends BaseActivity {

    public static final int defaultCode = 0;

    /**
     * Looked up in onCreate and read through getEventButton, both there and in onServiceRetResult.
     */
    public Button eventButton;

    /**
     * Set to true whenever the button is switched to "Assistir", either in onCreate for an online
     * event starting today or after a "type/1" service result.
     */
    public boolean canWatch;

    /**
     * Starts as an empty object, so optX reads return their defaults until onCreate replaces it
     * with the shared session JSON.
     */
    public JSONObject eventData = new JSONObject();

    /**
     * Turns newline-separated text into HTML list items, dropping empty lines and HTML-encoding
     * each line. For example, "a\n\nb<c" gives "<li>a</li>\n<li>b&lt;c</li>".
     */
    public static String toHtmlListItems(String text) {

        // Lines made only of spaces are kept, because the filter below drops only zero-length
        // lines.
        String[] lines = text.split("\n");

        return Arrays.stream(lines)
                .filter(line -> line.length() > 0)
                .map(line -> "<li>" + TextUtils.htmlEncode(line) + "</li>")
                .collect(Collectors.joining("\n"));
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish() so the exit animation applies to the closing activity.
        overridePendingTransition(2130772019, 2130772021);
    }


    @Override
    public final void onServiceRetResult(String service, double ret, JSONObject retObj, int retCode) {
        // Services are matched by substring in this order, so a name containing both "type/1" and
        // "type/2" takes only the first branch.
        if (service.contains("type/1")) {
            canWatch = true;
            this.getEventButton().setText("Assistir");
            this.showMessageFromResources(2131951943, 2131951894);
        } else if (service.contains("type/2")) {
            // Reads the link from the event JSON loaded in onCreate; if the key is absent,
            // optString gives an empty string.
            String link = eventData.optString("link");

            this.openUrl(link);
        }
    }

    public final Button getEventButton() {
        return this.eventButton;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(2131558444);
            this.eventButton = (Button) this.findViewById(R.id.btEvento);

            // With no session JSON the layout stays at its defaults, eventData stays empty, and no
            // click listener is attached to the button.
            if (BaseActivity.sessionJson == null) return;

            // This assigns a reference, so eventData and BaseActivity.sessionJson point to the
            // same object.
            this.eventData = BaseActivity.sessionJson;


            ImageView ivCapaEvento = (ImageView) this.findViewById(R.id.capaEventoImageView);
            String urlString = eventData.optString("capa_evento");
            // The corner radius is 10 dp converted to pixels; on a screen with density 2.0 it is
            // 20 px. The same drawable is shown while loading and on failure.
            Glide.with(this).load(urlString).placeholder(2131755015).error(2131755015)
                    .transform(new CenterCrop(), new RoundedCorners((int) (10.0F * this.getResources().getDisplayMetrics().density)))
                    .into(ivCapaEvento);


            ((ImageButton) this.findViewById(R.id.btBack)).setOnClickListener(new DetalheClickListener(this, 0));

            ((TextView) this.findViewById(R.id.tituloTextView)).setText(eventData.optString("nome"));


            TextView diaTextView = (TextView) this.findViewById(R.id.diaTextView);
            TextView mesTextView = (TextView) this.findViewById(R.id.mesTextView);
            TextView horariosTextView = (TextView) this.findViewById(R.id.horariosTextView);
            TextView agendarTextView = (TextView) this.findViewById(R.id.agendarTextView);
            String string_inicio = eventData.optString("data_inicio");
            String string_fim = eventData.optString("data_fim");

            Date data_inicio = DateUtils.parseDate(string_inicio);
            Date data_fim = DateUtils.parseDate(string_fim);

            // The day, month and hours views are filled only when both dates parse; otherwise they
            // keep their layout text.
            if (data_fim != null && data_inicio != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(data_inicio);
                // Field 5 is Calendar.DAY_OF_MONTH, taken in the default time zone of
                // Calendar.getInstance.
                diaTextView.setText(String.format("%d", calendar.get(5)));
                // Field 2 is the zero-based Calendar.MONTH, which matches the index order of
                // getShortMonths.
                String mes = new DateFormatSymbols(new Locale("pt", "BR")).getShortMonths()[calendar.get(2)];
                mesTextView.setText(DateUtils.capitalize(mes));
                // Field 7 is Calendar.DAY_OF_WEEK, from 1 to 7, which matches getWeekdays, whose
                // entry 0 is empty.
                String diaSemana = new DateFormatSymbols(new Locale("pt", "BR")).getWeekdays()[calendar.get(7)];

                // Field 11 is HOUR_OF_DAY (0–23), so only whole hours are kept for the short form
                // below.
                int horaMenorData = calendar.get(11);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(data_fim);
                int horaMaiorData = calendar2.get(11);

                // Math.abs makes the result independent of which date comes first.
                long diffInMillies = Math.abs(data_fim.getTime() - data_inicio.getTime());
                long diffInDays = TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
                // The conversion truncates, so a 36-hour event counts as 1 day and takes the else
                // branch, while a 49-hour event counts as 2 and shows the weekday with its start
                // time.
                if (diffInDays > 1L) {
                    // Field 12 is MINUTE; a start at 9:05 gives "09:05h".
                    String time = String.format("%02d:%02dh", calendar.get(11), calendar.get(12));
                    StringBuilder dia = new StringBuilder();
                    // Only the first character is upper-cased, with Locale.ROOT, so a lowercase
                    // weekday name becomes capitalized.
                    if (diaSemana.length() > 0) {
                        String primeiraLetra = diaSemana.substring(0, 1).toUpperCase(Locale.ROOT);
                        String resto = diaSemana.substring(1);
                        diaSemana = primeiraLetra + resto;
                    }
                    String horario = dia.append(diaSemana).append(" ").append(time).toString();
                    horariosTextView.setText(horario);
                } else {

                    // Minutes are dropped and hours are not padded: a start at 14:30 and an end at
                    // 18:00 give the weekday, a newline and "14h  às 18h".
                    String horario = diaSemana + "\n" + horaMenorData + "h  às " + horaMaiorData + "h";
                    horariosTextView.setText(horario);

                }
            }

            // The same "agenda" flag decides the button state further down.
            if (eventData.optBoolean("agenda")) {
                agendarTextView.setVisibility(View.VISIBLE);
            } else {
                agendarTextView.setVisibility(View.GONE);
            }


            String desc_temp = eventData.optString("descricao");


            ((TextView) this.findViewById(R.id.textoTextView)).setText(desc_temp);
            TextView listaTextView = (TextView) this.findViewById(R.id.listaTextView);
            WebView topicosWebView = (WebView) this.findViewById(R.id.topicosWebView);
            String listaCompleta = eventData.optString("assuntos_abordados");


            // An empty string and the literal "null" are both treated as no topics, and both the
            // label and the web view are hidden.
            if (listaCompleta.length() == 0) {
                listaTextView.setVisibility(View.GONE);
                topicosWebView.setVisibility(View.GONE);
            } else if (listaCompleta.equals("null")) {
                listaTextView.setVisibility(View.GONE);
                topicosWebView.setVisibility(View.GONE);
            } else {

                topicosWebView.getSettings().setJavaScriptEnabled(true);
                topicosWebView.setWebViewClient(new ContentWebViewClient(topicosWebView, 0, this));
                String html;
                // Text with both angle brackets is treated as HTML: Html.fromHtml reduces it to
                // plain text with line breaks, and each line then becomes a list item. Other text
                // is split on newlines as is. Both paths wrap the items in the same styled page,
                // with CSS drawing the bullets.
                if (listaCompleta.contains("<") && listaCompleta.contains(">")) {
                    html = "\n        <html>\n        <head>\n        <style>\n        ul { padding-left: 20px;  color: #505050;}\n           li { list-style-type: none;list-style-type: none; color: #505050; }\n           li:before { content: \"• \"; position: absolute; margin-left: -20px;  color: #505050;}      \n        </style>\n        </head>\n        <body>\n        <ul>\n        " + DetalheEventoActivity.toHtmlListItems(Html.fromHtml(listaCompleta).toString()) + "\n        </ul>\n        </body>\n        </html>\n        ";
                } else {
                    html = "\n        <html>\n        <head>\n        <style>\n        ul { padding-left: 20px;  color: #505050;}\n           li { list-style-type: none;list-style-type: none; color: #505050; }\n           li:before { content: \"• \"; position: absolute; margin-left: -20px;  color: #505050;}      \n        </style>\n        </head>\n        <body>\n        <ul>\n        " + DetalheEventoActivity.toHtmlListItems(listaCompleta) + "\n        </ul>\n        </body>\n        </html>\n        ";
                }


                // A null base URL and UTF-8 let the generated markup, bullet character included,
                // load without a network request.
                topicosWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                // Colour 0 is fully transparent, so the activity's background shows behind the
                // page.
                topicosWebView.setBackgroundColor(0);
                topicosWebView.setLayerType(1, null);
            }

            TextView localEvento = (TextView) this.findViewById(R.id.localEvento);
            TextView bttLeapAoView = (TextView) this.findViewById(R.id.bttLeapAo);
            TextView complementaView = (TextView) this.findViewById(R.id.complementaView);


            View areaLayout = (ConstraintLayout) this.findViewById(R.id.area_constraint);
            TextView areaView = (TextView) this.findViewById(R.id.area_tv);
            String areaNome = eventData.optString("area_nome");
            // The area row is shown only for a real name; an empty value or the literal "null"
            // hides the whole constraint layout.
            if (areaNome.length() > 0 && !areaNome.equals("null")) {
                areaView.setText(areaNome);
            } else {
                areaLayout.setVisibility(View.GONE);
            }


            // Defaults to -1 when missing; this value also decides the button branch for
            // registered events further down.
            int canalTipo = eventData.optInt("canal_tipo", -1);
            // Type 1 gets the in-person badge and shows "local" and "endereco" on two lines; any
            // other type leaves the badge at its layout default and shows the channel name.
            if (canalTipo == 1) {
                bttLeapAoView.setText("Presencial");
                bttLeapAoView.setBackgroundResource(2131230861);

                localEvento.setVisibility(View.VISIBLE);
                String endereco = eventData.optString("endereco");
                String local = eventData.optString("local");
                localEvento.setText(local + "\n" + endereco);
            } else {
                localEvento.setText(eventData.optString("canal_nome"));
            }

            int atividadeComplHora = eventData.optInt("atividade_complementar_hora", -1);
            // A missing value gives -1, and zero or negative values hide the line as well.
            if (atividadeComplHora > 0) {

                complementaView.setText("Atividade complementar | " + atividadeComplHora + " h");
            } else {
                complementaView.setVisibility(View.GONE);

            }


            // optJSONArray returns null when the key is missing or not an array; then no speaker
            // views are added and no relayout is requested.
            JSONArray palestrantes = eventData.optJSONArray("palestrantes");
            LinearLayout palestrantesLayout = (LinearLayout) this.findViewById(R.id.palestranteLinearLayout);
            if (palestrantes != null) {
                int total = palestrantes.length();
                int index = 0;

                while (index < total) {
                    // getJSONObject throws JSONException when an entry isn't an object; onCreate
                    // rethrows it unchanged.
                    JSONObject palestrante = palestrantes.getJSONObject(index);
                    String nome = palestrante.optString("nome", "");
                    // The loop stops at the first speaker with an empty or missing name, so later
                    // entries are not shown even if they have names.
                    if (nome.length() == 0) {
                        break;
                    }

                    String linhaNome = "Nome: " + nome;
                    System.out.println(linhaNome);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    // Inflated with no parent; the view gets its layout parameters when addView
                    // attaches it below.
                    View palestranteView = inflater.inflate(2131558559, null);
                    TextView nomeView = (TextView) palestranteView.findViewById(R.id.speanerName);
                    // Each child view is null-checked, so the item layout may omit any of these
                    // fields.
                    if (nomeView != null) {
                        nomeView.setText(nome);
                    }

                    String cargo = palestrante.optString("titulacao_cargo");
                    TextView cargoView = (TextView) palestranteView.findViewById(R.id.speackersJob);
                    if (cargoView != null) {
                        cargoView.setText(cargo);
                    }

                    String bio = palestrante.optString("minibio");
                    TextView bioView = (TextView) palestranteView.findViewById(R.id.speackersBio);
                    if (bioView != null) {
                        bioView.setText(bio);
                    }

                    String foto = palestrante.optString("foto");
                    ImageView fotoView = (ImageView) palestranteView.findViewById(R.id.speackersImageView);
                    // A photo is loaded only when its URL has more than 10 characters; otherwise
                    // the item keeps the image from its layout.
                    if (foto.length() > 10) {
                        Glide.with(this).load(foto).placeholder(2131755015).error(2131755015)
                                .transform(new CenterCrop(), new CircleCrop())
                                .into(fotoView);
                    }

                    palestrantesLayout.addView(palestranteView);
                    ++index;
                }

                (palestrantesLayout.getParent()).requestLayout();
                palestrantesLayout.requestLayout();
            }

            // Same view id as the lookup at the start of onCreate.
            this.eventButton = (Button) this.findViewById(R.id.btEvento);
            boolean evento_limitado = eventData.optBoolean("limitado");
            // optInt gives 0 for missing keys, which the "limite_participantes > 0" test below
            // relies on.
            int evento_limite_participantes = eventData.optInt("limite_participantes");
            int evento_inscritos = eventData.optInt("inscritos");


            // Registered in-person events always get a disabled button. Registered online events
            // can be watched only when their start falls on today's local date. Unregistered
            // events are disabled only when full, and otherwise keep the layout's label.
            if (eventData.optBoolean("agenda", false)) {
                if (canalTipo == 1) {
                    this.getEventButton().setText("Você já está inscrito neste evento");
                    this.getEventButton().setEnabled(false);
                    this.getEventButton().setBackground(this.getDrawable(2131230876));
                } else {
                    String dataInicio = eventData.optString("data_inicio");
                    // The pattern requires milliseconds and a literal Z. A string without them
                    // fails to parse, leaves dataInicioTemp null and leads to the disabled branch.
                    SimpleDateFormat sdfConverter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    sdfConverter.setTimeZone(TimeZone.getTimeZone("UTC"));

                    Date dataInicioTemp = null;
                    try {
                        dataInicioTemp = sdfConverter.parse(dataInicio);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                    // The UTC instant is moved into the device's zone before it is compared with
                    // today, so a start late in the UTC day can fall on a different local date.
                    if (dataInicioTemp != null
                            && dataInicioTemp.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().isEqual(LocalDate.now())
                    ) {
                        this.canWatch = true;
                        this.getEventButton().setText("Assistir");
                    } else {
                        this.getEventButton().setText("Você já está inscrito neste evento");
                        this.getEventButton().setEnabled(false);
                        this.getEventButton().setBackground(this.getDrawable(2131230876));
                    }
                }

            } else if (evento_limitado && evento_inscritos >= evento_limite_participantes && evento_limite_participantes > 0) {

                this.getEventButton().setText("Inscrições esgotadas");
                this.getEventButton().setEnabled(false);
                this.getEventButton().setBackground(this.getDrawable(2131230876));
            }


            // Attached on every path after the null check, including those that disabled the
            // button.
            this.getEventButton().setOnClickListener(new DetalheClickListener(this, 1));
        } catch (JSONException e) {
            // The exception propagates out of onCreate unchanged, with its checked type kept.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
