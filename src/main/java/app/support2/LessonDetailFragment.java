/*
 * Fragment for a project lesson detail screen, built from shared state inherited from
 * BaseFragment. The Android lifecycle runs onCreateView, then onViewCreated, onStart and onResume.
 * onViewCreated binds every view, sets up a video WebView and an HTML text WebView, fills the
 * tutor section from the principal tutor in turmaJson, and finally calls renderContent(null).
 * renderContent needs a video URL and a measured video WebView; otherwise it posts a
 * HeightAdjustRunnable to run 100 ms later. Once it can proceed, it loads a sized player page and
 * the text page, and fills the level, duration, competency and bullet-list views when a project
 * JSON is given. onStart hides the host activity's progress bar, while onResume shows it again
 * with the stored progress and sets the title.
 */
package app.support2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

import app.base.BaseFragment;
import app.base.FormData;
import app.base.KeyValueHolder;
import app.base.ListHolder;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads sharedState and handler, both inherited, and the host projectActivity; every view field
 * below is null until onViewCreated binds it, so renderContent must not run before that.
 */
public final class LessonDetailFragment extends BaseFragment {
    public ConstraintLayout mainVideoLayout;
    public WebView videoWebView;
    /**
     * HTML last handed to textWebView. It starts null, so the first renderContent always loads the
     * page; later calls reload only if the generated string differs.
     */
    public String lastHtml;
    public WebView textWebView;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    public TextView titleView;
    public TextView secondaryTextView;
    public TextView levelView;
    public TextView learnView;
    public TextView learn2View;
    public TextView learn3View;
    public TextView deliveryView;
    public TextView delivery2View;
    public TextView delivery3View;
    public TextView delivery4View;
    public TextView durationView;
    public TextView medalView;
    public ImageView tutorImageView;
    public TextView tutorNameView;
    public TextView tutorRoleView;
    public TextView tutorBioView;
    public Button startButton;
    /**
     * Passed to updateProgress in onResume; no code in this class assigns it, so it keeps the
     * default 0 unless set from outside.
     */
    public int progress;

    /**
     * Renders the video and text web pages on every successful call, then fills the project fields
     * only when project is non-null; a null project, as passed by onViewCreated, stops after the
     * two pages.
     */
    public final void renderContent(JSONObject project) {
        // Skips all work once the fragment is detached, being removed or not yet added, so a
        // delayed runnable arriving late does not touch views of a dead fragment.
        if (!this.isDetached() && !this.isRemoving() && this.isAdded()) {
            String url = this.sharedState.appVersion;
            Handler handler = this.handler;
            // appVersion serves as the video source URL here; before layout getWidth returns 0,
            // and a zero width would put zero player dimensions into the URL, so this case falls
            // through to the delayed post at the end.
            if (url != null && this.getVideoWebView().getWidth() != 0 && this.getVideoWebView().getWidth() != 0) {
                // An extra HeightAdjustRunnable of kind 1 is queued only when the first phase has
                // no answers; the kind 2 one below is queued on every successful pass.
                if (this.sharedState.phases.size() > 0 && ((FormData) this.sharedState.phases.get(0)).answers.size() == 0) {
                    handler.postDelayed(new HeightAdjustRunnable(this, 1), 100L);
                }

                handler.postDelayed(new HeightAdjustRunnable(this, 2), 100L);
                String videoUrl = this.sharedState.appVersion;

                if (videoUrl == null) {
                    this.mainVideoLayout.setVisibility(View.GONE);
                } else if (videoUrl.equals("null")) {
                    this.mainVideoLayout.setVisibility(View.GONE);
                } else {
                    String url_;
                    try {
                        String source = this.sharedState.appVersion;
                        url_ = URLEncoder.encode(source != null ? StringsKt.replace(source, "http://", "https://", false) : null, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        url_ = null;
                    }
                    // Player size is 95% of the WebView's pixel size, truncated to int before
                    // pxToDp; a view 1080 px wide gives (int)(1080 * 0.95) = 1026 px as the width
                    // input.
                    String url2 = "https://app.learning-portal.example/static-pages/player.html?url=" + url_ + "&width="
                            + pxToDp((int) (this.getVideoWebView().getWidth() * 0.95)) + "&height="
                            + pxToDp((int) (this.getVideoWebView().getHeight() * 0.95));

                    Log.d(this.logTag, "run: URL:" + url2);
                    this.getVideoWebView().loadUrl(url2);
                }

                // Footer HTML sits in the page body; a literal "null" footer is replaced by an
                // empty string.
                String footerText = this.sharedState.footerText;

                // Self-contained page: no-cache meta tags, a fixed non-zoomable viewport, the
                // Nunito web font and inline CSS, then the footer HTML and a closing paragraph
                // that ends with appLink.
                String inHTMText = "<html><head><meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" /><meta http-equiv=\"Pragma\" content=\"no-cache\" /><meta http-equiv=\"Expires\" content=\"0\" /><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\"><meta name=\"apple-touch-fullscreen\" content=\"yes\"><meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\"><link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'><style type=\"text/css\" media=\"screen\">ul.lo-list {    list-style: none;}ul.lo-list li::before {    color: #878787;    font-size: 20px;    display: inline-block;    width: 1em;    margin-left: -1em;}body {    font-family: 'Nunito', sans-serif !important;    margin: 8px !important;    background-color: #ffffff !important;    color: #878787 !important;}figure.image {    display: inline-block;    /* border-bottom: 1px solid gray; */    margin-inline-end: 0;    margin-inline-start: 0;    font-size: 14px;    color: #0D0D0D;    font-family: 'Nunito', sans-serif !important;    width: 100%;}figure.image img {    /* margin: 8px 8px 0 8px; */    width: 100%;    height: auto;    object-fit: contain;}figure.align-left {    float: none;}figure.align-right {    float: none;}figure.image figcaption {    font-size: 14px;    color: #F0F0F0;    font-family: 'Nunito', sans-serif !important;    border-bottom: 1px solid #e1e1e1;    padding-bottom: 7px;    padding-top: 7px;    text-align: left;}span.mce-preview-object.mce-object-iframe,span.mce-preview-object.mce-object-iframe iframe {    display: inline-flex;    justify-content: center;    width: 100%;    border: none;}iframe {    width: 100% !important;    height: 60vw !important;    border: 0 !important;}    .citacao span {    color: #878787 !important;    font-size: 20px !important;}    .citacao svg path{    fill: #36C6F7 !important;}p {    color: #878787 !important;    font-size: 15px !important;    font-family: 'Nunito', sans-serif !important;    line-height: 1.65 !important;}span {    color: #878787 !important;    font-size: 15px !important;    font-family: 'Nunito', sans-serif !important;    line-height: 1.65 !important;}em {    color: #878787 !important;    font-size: 15px !important;    font-family: 'Nunito', sans-serif !important;    line-height: 1.65 !important;}    .fique-por-dentro {    color: #878787 !important;    width: 80vw !important;    left: 5vw !important;    padding: 25px 10px 10px 10px !important;    font-family: 'Nunito', sans-serif !important;    border: 1px solid #F0F0F0 !important;}    .fique-por-dentro span {    color: #878787 !important;    font-size: 15px !important;    font-family: 'Nunito', sans-serif;}    .bibliografia {        padding: 20px !important;        padding-top: 40px !important;    }li {    font-size: 15px !important;    letter-spacing: 0px !important;    line-height: 1.60 !important;}    .download {        padding: 25px 25px 30px 5px !important;    }    .bibliografia {        margin-right: -8px !important;        margin-left: -8px !important;    }    .bibliografia p {    color: #000000 !important;}h3 {    color: #f0f0f0 !important;}    .liga-btn {    background-color: #C0C0C0 !important;}</style></head><body width=\"100%\">" + (footerText != null && footerText.equals("null") ? "" : footerText) + "<p><strong>Ao final você será capaz de resolver o seguinte problema:</strong><br>" + this.sharedState.appLink + "</p></body></html>";

                // Only reload the text page when its HTML changed
                String lastHtml = this.lastHtml;
                // Comparing the full HTML string means any change to footerText or appLink
                // triggers a reload, while repeated calls with the same data leave the rendered
                // page in place.
                if (lastHtml == null || !lastHtml.equals(inHTMText)) {
                    this.lastHtml = inHTMText;
                    // A null base URL means the page has no origin, so links and resources in the
                    // footer must be absolute to load.
                    this.getTextWebView().loadDataWithBaseURL(null, inHTMText, "text/html", "utf-8", null);
                }

                // Everything below needs the project JSON.
                if (project == null) {
                    return;
                }

                TextView tvRosa = this.levelView;
                JSONObject projeto1 = project.optJSONObject("projeto");
                // A missing "projeto" object yields null and is shown as empty; a present object
                // without the key yields the "" default.
                String nivel_ensino = projeto1 != null ? projeto1.optString("nivel_ensino", "") : null;
                if (nivel_ensino == null) {
                    nivel_ensino = "";
                }
                tvRosa.setText(nivel_ensino);

                TextView tvHora = this.durationView;
                JSONObject projeto2 = project.optJSONObject("projeto");
                // Missing "projeto" shows "00h"; a present object without "duracao" gives "" and
                // shows just "h"; a value "40" shows "40h".
                String duracao = projeto2 != null ? projeto2.optString("duracao", "") : null;
                if (duracao == null) {
                    duracao = "00";
                }
                tvHora.setText(duracao.concat("h"));

                TextView nome_disciplina = this.secondaryTextView;
                JSONObject projeto3 = project.optJSONObject("projeto");
                String nome_disciplina_ = projeto3 != null ? projeto3.optString("nome_disciplina") : null;
                if (nome_disciplina_ == null) {
                    nome_disciplina_ = "";
                }
                nome_disciplina.setText(nome_disciplina_);

                JSONObject turma = this.sharedState.turmaJson;
                // Competency names from turmaJson are joined with one trailing space each, so
                // [{nome:"A"},{nome:"B"}] shows "A B "; entries that are not objects are skipped,
                // and a missing array leaves the text empty.
                JSONArray competencias = (turma != null) ? turma.optJSONArray("projetoTurmaCompetencia") : null;

                StringBuilder medalhas = new StringBuilder();

                if (competencias != null) {
                    int length = competencias.length();

                    for (int i = 0; i < length; ++i) {
                        Object obj;
                        try {
                            obj = competencias.get(i);
                        } catch (JSONException e) {
                            // get(i) is called only with i below length; any JSONException is
                            // rethrown unchecked, and the throw keyword lets the compiler treat
                            // this branch as ending.
                            throw sneakyThrow(e);
                        }

                        JSONObject competencia = (obj instanceof JSONObject) ? (JSONObject) obj : null;

                        if (competencia != null) {
                            medalhas.append(competencia.optString("nome", "")).append(" ");
                        }
                    }
                }

                this.medalView.setText(medalhas.toString());

                // Up to three phases fill the three learn views in order; phases after the third
                // are ignored, and views without a matching phase keep their previous text.
                TextView[] tutorViews = new TextView[]{this.learnView, this.learn2View, this.learn3View};

                int min = Math.min(this.sharedState.phases.size(), 3);

                for (int i = 0; i < min; ++i) {
                    Object phase = this.sharedState.phases.get(i);
                    FormData phaseData = (FormData) phase;

                    SpannableStringBuilder spannable = new SpannableStringBuilder();

                    ArrayList<ListHolder> list = phaseData.answers;
                    int count = list.size();

                    int j = 0;

                    // Each answer label becomes "• label\n", and an extra "\n" goes between items,
                    // so answers "A" and "B" give "• A\n\n• B\n", with a blank line between
                    // bullets.
                    for (ListHolder item : list) {

                        int next = j + 1;

                        String text = item.label;
                        if (text == null) {
                            text = "";
                        }

                        String item__ = "• " + text + "\n";
                        SpannableString spanned = new SpannableString(item__);

                        // LeadingMarginSpan.Standard(0, 30) leaves the first line unindented and
                        // indents wrapped lines by 30 px, keeping them clear of the bullet.
                        spanned.setSpan(
                                new LeadingMarginSpan.Standard(0, 30),
                                0,
                                spanned.length(),
                                0
                        );

                        spannable.append(spanned);

                        if (j < count - 1) {
                            spannable.append("\n");
                        }

                        j = next;
                    }

                    tutorViews[i].setText(spannable);
                }

                // Size table as pairs: key 0 maps to 1.0F and the grey colour value maps to null;
                // only key Typeface.NORMAL is looked up below.
                Pair[] specs = new Pair[]{
                        new Pair<>(
                                0,
                                1.0F
                        ),
                        new Pair<>(
                                Color.rgb(87, 87, 87),
                                null
                        )
                };

                // mapCapacity sizes the LinkedHashMap so both pairs fit without a resize; putAll
                // keeps their order.
                LinkedHashMap map = new LinkedHashMap<>(
                        MapsKt.mapCapacity(specs.length)
                );

                MapsKt.putAll(
                        map,             // destino
                        specs
                );

                TextView[] targets = new TextView[]{
                        this.deliveryView,
                        this.delivery2View,
                        this.delivery3View,
                        this.delivery4View
                };

                // Up to four phases fill the four delivery views from each phase's choices, with
                // the same index pairing as the learn views above.
                int maxLabels = Math.min(this.sharedState.phases.size(), 4);

                for (int i = 0; i < maxLabels; ++i) {

                    Object phase = this.sharedState.phases.get(i);

                    FormData phaseData = (FormData) phase;

                    SpannableStringBuilder spannable = new SpannableStringBuilder();

                    ArrayList<KeyValueHolder> labels = phaseData.choices;

                    // total is 0 for null choices, and the view is then set to an empty builder;
                    // it is used below to put no newline after the last item.
                    int total = (labels != null) ? labels.size() : 0;

                    if (labels != null) {

                        int index = 0;

                        for (KeyValueHolder label : labels) {

                            int i2 = index + 1;

                            // index can only be negative after int overflow past Integer.MAX_VALUE
                            // items, and throwIndexOverflow throws in that case.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            String rawText = label.key;
                            if (rawText == null) {
                                rawText = "";
                            }

                            // Unlike the learn lists, choices have no trailing newline and one
                            // "\n" between them, so keys "X" and "Y" give "• X\n• Y".
                            String itemText = "• ".concat(rawText);

                            SpannableString spanned = new SpannableString(itemText);

                            spanned.setSpan(
                                    new LeadingMarginSpan.Standard(0, 30),
                                    0,
                                    spanned.length(),
                                    0
                            );

                            // Explicit normal style and a dark grey colour override whatever style
                            // and colour the TextView has for this span range.
                            spanned.setSpan(
                                    new StyleSpan(Typeface.NORMAL),
                                    0,
                                    spanned.length(),
                                    0
                            );

                            spanned.setSpan(
                                    new ForegroundColorSpan(Color.rgb(80, 80, 80)),
                                    0,
                                    spanned.length(),
                                    0
                            );

                            // Typeface.NORMAL is 0, which matches the (0, 1.0F) pair, so the
                            // relative size resolves to 1.0; a missing key falls back to the same
                            // 1.0.
                            Float size = (Float) map.get(
                                    Integer.valueOf(Typeface.NORMAL)
                            );

                            if (size == null) {
                                size = Float.valueOf(1.0F);
                            }

                            spanned.setSpan(
                                    new RelativeSizeSpan(size.floatValue()),
                                    0,
                                    spanned.length(),
                                    0
                            );

                            spannable.append(spanned);

                            if (index < total - 1) {
                                spannable.append("\n");
                            }

                            index = i2;
                        }
                    }

                    targets[i].setText(spannable);
                }
                // Returning here keeps a fully rendered pass from also queuing the delayed post
                // below.
                return;
            }
            // The video view has no size yet: try again shortly
            handler.postDelayed(new HeightAdjustRunnable(this, 0), 100L);
        }
    }

    public final WebView getVideoWebView() {
        return this.videoWebView;
    }

    public final WebView getTextWebView() {
        return this.textWebView;
    }

    /**
     * Views must be bound before the WebView setup, the tutor section and the renderContent(null)
     * call at the end, since all of them use these fields directly.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ScrollView scrollView = view.findViewById(2131362400);
        this.scrollView = scrollView;
        // ScrollChangeListener receives this fragment so scroll events can reach it.
        this.scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 1));

        View contentLayout = view.findViewById(2131362394);
        this.contentLayout = (LinearLayout) contentLayout;

        View holder = view.findViewById(2131362407);
        this.videoWebView = (WebView) holder;

        View videoLayout = view.findViewById(2131362369);
        this.mainVideoLayout = (ConstraintLayout) videoLayout;

        holder = view.findViewById(2131362408);
        this.textWebView = (WebView) holder;

        holder = view.findViewById(2131362402);
        this.titleView = (TextView) holder;

        holder = view.findViewById(2131362401);
        this.secondaryTextView = (TextView) holder;

        holder = view.findViewById(2131362399);
        this.levelView = (TextView) holder;

        holder = view.findViewById(2131362393);
        this.durationView = (TextView) holder;

        holder = view.findViewById(2131362395);
        this.medalView = (TextView) holder;

        holder = view.findViewById(2131362406);
        this.tutorNameView = (TextView) holder;

        holder = view.findViewById(2131362405);
        this.tutorRoleView = (TextView) holder;

        holder = view.findViewById(2131362404);
        this.tutorBioView = (TextView) holder;

        holder = view.findViewById(2131362390);
        this.deliveryView = (TextView) holder;

        holder = view.findViewById(2131362389);
        this.delivery2View = (TextView) holder;

        holder = view.findViewById(2131362391);
        this.delivery3View = (TextView) holder;

        holder = view.findViewById(2131362392);
        this.delivery4View = (TextView) holder;

        holder = view.findViewById(2131362396);
        this.learnView = (TextView) holder;

        holder = view.findViewById(2131362397);
        this.learn2View = (TextView) holder;

        holder = view.findViewById(2131362398);
        this.learn3View = (TextView) holder;

        holder = view.findViewById(2131362388);
        this.startButton = (Button) holder;

        holder = view.findViewById(2131362403);
        this.tutorImageView = (ImageView) holder;

        // Both WebViews get a WebPageClient tied to this fragment, kind 0 for the video view and
        // kind 1 for the text view, so each handles its own page events.
        this.getVideoWebView().setWebViewClient(new WebPageClient(this, 0));

        // Text page settings: allow file access, play media without a user gesture, and use
        // overview mode with a wide viewport so the fixed-width page fits the view.
        this.getTextWebView().getSettings().setAllowFileAccess(true);

        // Disable caching
        this.getTextWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.getTextWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);

        this.getTextWebView().getSettings().setLoadWithOverviewMode(true);
        this.getTextWebView().getSettings().setUseWideViewPort(true);

        this.getVideoWebView().setWebChromeClient(new FullscreenChromeClient(this, 3));

        this.getVideoWebView().setBackgroundColor(-16777216);
        this.getVideoWebView().setVerticalScrollBarEnabled(false);
        this.getVideoWebView().setHorizontalScrollBarEnabled(false);
        // Passing true also clears disk-cached files, so the player page is fetched fresh rather
        // than from a stored copy.
        this.getVideoWebView().clearCache(true);

        WebSettings videoSettings = this.getVideoWebView().getSettings();
        // JavaScript is enabled on both WebViews, for the player page and for any scripts in the
        // footer HTML.
        videoSettings.setJavaScriptEnabled(true);

        WebSettings textSettings = this.getTextWebView().getSettings();
        textSettings.setJavaScriptEnabled(true);

        this.getTextWebView().setWebViewClient(new WebPageClient(this, 1));

        this.startButton.setOnClickListener(new ActionClickListener(2, this));

        this.getTextWebView().setHorizontalScrollBarEnabled(false);
        // Downloads started from links in the text page go to DownloadPermissionListener instead
        // of being ignored by the WebView.
        this.getTextWebView().setDownloadListener(new DownloadPermissionListener(this, 3));

        // ensureActivity runs before projectActivity is read; the null checks leave the progress
        // calls skipped if it is still null.
        this.ensureActivity();
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            // Shows the progress bar and resets it to 0 as soon as the view exists; onStart and
            // onResume later change this state in turn.
            projetoActivity.setProgressVisible(true);
        }

        ProjetoActivity projetoActivity2 = this.projectActivity;
        if (projetoActivity2 != null) {
            projetoActivity2.updateProgress(0.0f);
        }

        this.titleView.setText(this.sharedState.headerText);
        JSONObject turma = this.sharedState.turmaJson;
        JSONArray tutors = turma != null ? turma.optJSONArray("projetoTurmaTutor") : null;

        // Picks the first tutor object with principal set to true and stops there; if none
        // matches, the tutor views keep their layout defaults.
        JSONObject principalTutor = null;

        if (tutors != null) {
            int i = 0;

            for (int length = tutors.length(); i < length; i++) {
                Object obj;
                try {
                    obj = tutors.get(i);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }

                JSONObject tutor = (obj instanceof JSONObject)
                        ? (JSONObject) obj
                        : null;

                if (tutor != null) {

                    if (tutor.optBoolean("principal", false)) {
                        principalTutor = tutor;
                        break;
                    }
                }
            }
        }

        if (principalTutor != null) {

            this.tutorNameView.setText(principalTutor.optString("nome_completo", ""));

            this.tutorRoleView.setText(principalTutor.optString("area_conhecimento", ""));

            // A literal "null" role or bio is blanked so the text "null" is never shown.
            if (Intrinsics.areEqual(this.tutorRoleView.getText(), "null")) {
                this.tutorRoleView.setText("");
            }

            this.tutorBioView.setText(principalTutor.optString("minibio", ""));

            if (Intrinsics.areEqual(this.tutorBioView.getText(), "null")) {
                this.tutorBioView.setText("");
            }

            // Default "null" means a missing key and a literal "null" both skip image loading.
            String imageUrl = principalTutor.optString("foto", "null");

            if (!Intrinsics.areEqual(imageUrl, "null")) {

                // Glide.with(this) ties the request to this fragment's lifecycle; the same
                // drawable serves as placeholder and error image, and the photo is centre-cropped
                // and then cut to a circle.
                RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .load(imageUrl)
                        .placeholder(2131755226))
                        .error(2131755226))
                        .centerCrop())
                        .apply(RequestOptions.circleCropTransform());

                request.into(this.tutorImageView);
            }
        }

        // First render with no project: it loads only the two web pages, or queues a delayed post
        // if the video view is not yet measured.
        this.renderContent(null);
    }

    /**
     * Runs after onStart, so it turns the progress bar back on with the stored progress and sets
     * the title again.
     */
    @Override
    public final void onResume() {
        super.onResume();

        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setProgressVisible(true);
        }

        ProjetoActivity projetoActivity2 = this.projectActivity;
        if (projetoActivity2 != null) {
            // The int progress is cast to float; with no external assignment it shows 0.
            projetoActivity2.updateProgress((float) this.progress);
        }

        ProjetoActivity projetoActivity3 = this.projectActivity;
        if (projetoActivity3 != null) {
            projetoActivity3.setTitleText(this.getString(2131951940));
        }
    }

    /**
     * Hides the progress bar while starting; onResume shows it again right after whenever the
     * fragment goes on to resume.
     */
    @Override
    public final void onStart() {
        super.onStart();

        this.ensureActivity();
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setProgressVisible(false);
        }

        ProjetoActivity projetoActivity2 = this.projectActivity;
        if (projetoActivity2 != null) {
            projetoActivity2.setTitleText(this.getString(2131951940));
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        return inflater.inflate(2131558532, group, false);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) and
        // have the compiler accept it.
        throw (T) thrown;
    }
}
