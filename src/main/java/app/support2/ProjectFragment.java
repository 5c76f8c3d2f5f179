/*
 * Shows a project screen made of a video WebView, a text WebView and four phase sections, all
 * filled from the shared SessionData. onViewCreated looks up the views, configures both WebViews,
 * switches on the activity's scroll tracking and calls populateInterface. populateInterface
 * returns early and schedules a LayoutFillTask on the handler while the video value is missing or
 * the video view has no width. The ScrollView listener keeps scrollOffset current, onResume hands
 * it back to the activity and onPause turns tracking off. lastHtml keeps identical HTML from being
 * reloaded.
 */
package app.support2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import app.base.FormData;
import app.base.KeyValueHolder;
import app.base.ListHolder;
import app.base.SessionData;
import app.util.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class ProjectFragment extends BaseFragment {


    /**
     * videoWebView hosts the player page loaded by populateInterface, and textWebView receives the
     * HTML document built there; both are assigned in onViewCreated and are null before it.
     */
    public WebView videoWebView;
    public WebView textWebView;
    public TextView descriptionView;
    public ConstraintLayout mainVideoLayout;
    public LinearLayout mainContentLayout;
    public ProgressBar progressBar;
    public ScrollView mainScrollView;
    /**
     * Last vertical scroll position of mainScrollView in pixels; it starts at 0 and is passed to
     * the activity in onResume.
     */
    public int scrollOffset = 0;
    /**
     * Full HTML document last passed to textWebView, or null before the first load; each newly
     * built document is compared with it.
     */
    public String lastHtml;

    @Override
    public void onPause() {
        super.onPause();
        // ensureActivity is called before the null check here; onResume does not call it and only
        // uses projectActivity if it is already set.
        ensureActivity();
        if (projectActivity != null) {
            // While the fragment is paused, scroll tracking is off and the toolbar shows the
            // project title.
            projectActivity.setScrollTracking(false);
            projectActivity.setToolbarTitle(getString(br.com.dorveto.ligaonline.R.string.project_title));
        }
    }

    /**
     * Reativa a barra controlada pela activity, restaurando o offset da rolagem e o título
     */
    @Override
    public void onResume(){
        super.onResume();
        if (projectActivity!=null){
            projectActivity.setScrollTracking(true);
            // Restores the offset recorded by the scroll listener, so the activity resumes from
            // the stored position rather than the 0 set in onViewCreated.
            projectActivity.setScrollOffset(scrollOffset);
            projectActivity.setToolbarTitle(getString(br.com.dorveto.ligaonline.R.string.project_title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(br.com.dorveto.ligaonline.R.layout.app_support2_fragment_project,container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainVideoLayout = view.findViewById(br.com.dorveto.ligaonline.R.id.vMainVideoLayout);
        mainScrollView = view.findViewById(br.com.dorveto.ligaonline.R.id.svMain);
        mainContentLayout = view.findViewById(br.com.dorveto.ligaonline.R.id.vwMainContentLayout);
        // SCROLL ESPECIAL PARA A BARRA QUE A GENTE CONTROLA
        // APENAS ALTERA O OFFSET
        mainScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only records the position; onResume() hands it to the activity when the fragment comes
                // back.
                scrollOffset = scrollY;
            }
        });

        // A new view starts scrolled to the top, so the activity gets offset 0 here, while the
        // scrollOffset field keeps whatever value it already held.
        ensureActivity();
        if (projectActivity!=null){
            projectActivity.setScrollTracking(true);
            projectActivity.setScrollOffset(0);
        }
        textWebView = view.findViewById(br.com.dorveto.ligaonline.R.id.wvTexto);
        videoWebView = view.findViewById(br.com.dorveto.ligaonline.R.id.wvVideo);
        progressBar = view.findViewById(br.com.dorveto.ligaonline.R.id.pgProgressBar);
        descriptionView = view.findViewById(br.com.dorveto.ligaonline.R.id.tvDescricao);
        // Both WebViews hide the one shared progress bar when their page finishes, so whichever
        // page finishes first removes it.
        videoWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

        });
        // The player page gets JavaScript and playback without a user tap. No cache, together with
        // clearCache(true) below, which also deletes disk files, means each load fetches fresh
        // content. Overview mode with a wide viewport fits the page to the view width.
        WebSettings websettings = videoWebView.getSettings();
        websettings.setJavaScriptEnabled(true);
        websettings.setAllowFileAccess(true);
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setMediaPlaybackRequiresUserGesture(false);
        websettings.setLoadWithOverviewMode(true);
        websettings.setUseWideViewPort(true);

        videoWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
        });
        // A black background shows behind the player page until it draws.
        videoWebView.setBackgroundColor(Color.BLACK);
        videoWebView.setVerticalScrollBarEnabled(false);
        videoWebView.setHorizontalScrollBarEnabled(false);
        videoWebView.clearCache(true);

        // Only JavaScript is changed on the text WebView; its cache and viewport settings stay at
        // their defaults.
        textWebView.getSettings().setJavaScriptEnabled(true);
        textWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

        });
        // Ocultar barra de rolamento
        textWebView.setHorizontalScrollBarEnabled(false);

        // Listener de download
        textWebView.setDownloadListener(new DownloadPermissionListener(this, 2));

        // Filled straight away; when the session data or the layout is not ready yet,
        // populateInterface schedules a LayoutFillTask itself and returns.
        populateInterface();
    }

    /**
     * Fills the screen from sharedState in a fixed order: guards, video URL, text HTML, then phase
     * titles and lists. It can run many times, and each pass that gets past the text step
     * schedules another LayoutFillTask with mode 2.
     */
    public void populateInterface(){
        // Stops the retry chain once the fragment is detached or removing, so posted tasks do
        // nothing after that point.
        if (isDetached() || isRemoving()){
            return;
        }
        // getString and getResources, used further down, throw when the fragment is not attached,
        // so the method stops here too.
        if (!isAdded()){
            return;
        }
        // Local copies of the inherited handler and sharedState fields, used for the rest of the
        // pass.
        Handler handler = this.handler;
        SessionData sharedState = this.sharedState;
        // Sem vídeo ou WebView ainda sem tamanho: tenta de novo em 100 ms
        if (sharedState.appVersion==null){
            handler.postDelayed(new LayoutFillTask(this,0),100);
            return;
        }
        if (videoWebView.getWidth() == 0 && videoWebView.getWidth() == 0){
            handler.postDelayed(new LayoutFillTask(this,0),100);
            return;
        }
        // An empty answer list in the first phase schedules a mode 1 LayoutFillTask but does not
        // return, so the rest of the page is still filled in this pass.
        if (sharedState.phases.size()>0){
            if (((FormData) sharedState.phases.get(0)).answers.size()==0){
                handler.postDelayed(new LayoutFillTask(this,1), 100);
            }
        }
        String logTag = this.logTag;
        if (sharedState.appVersion==null) {
            mainVideoLayout.setVisibility(View.GONE);
        }
        else if (sharedState.appVersion.equals("null")) {
            mainVideoLayout.setVisibility(View.GONE);
        } else {
            String videoEnc = null;
            try {
                String video = sharedState.appVersion;
                if (video!=null){
                    video = video.replace("http://","https://");
                } else {
                    video = "";
                }
                // UTF-8 support is required of every Java platform, so this catch branch is not
                // expected to run.
                videoEnc = URLEncoder.encode(video,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The player is asked for 95% of the WebView's pixel size, converted to dp and
            // truncated to int. For example, a 1000 x 600 px view requests pxToDp(950) by
            // pxToDp(570).
            String url =
                    "https://app.videoplayer.example/static-pages/player.html?"+
                            "url="+
                            videoEnc+
                            "&width="+
                            pxToDp((int)(videoWebView.getWidth()*.95))+"&height="+pxToDp((int)(videoWebView.getHeight()*.95));
            // Logs the complete player URL under logTag before loading it.
            Log.d(logTag,"run: URL:"+url);
            videoWebView.loadUrl(url);
        }
        // Texto
        String text = sharedState.footerText;
        // The literal "null" text becomes an empty body instead of showing the word.
        if (text!=null && text.equals("null")){
            text = "";
        }
        Log.d(logTag,"populateInterface: HTML SIZE:"+text.length());
        // The text is shown through textWebView, and descriptionView is hidden.
        textWebView.setVisibility(View.VISIBLE);
        descriptionView.setVisibility(View.GONE);
        if (descriptionView.getVisibility() == View.VISIBLE) {
            descriptionView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionView.setClickable(true);
            descriptionView.setLinkTextColor(getResources().getColor(br.com.dorveto.ligaonline.R.color.ineditColorBlue));
        }
        // Wraps the text in a fixed head: no-cache meta tags, a fixed-scale viewport that blocks
        // zooming, a web font and a stylesheet. The stylesheet's !important rules override the
        // colours, fonts and sizes of the incoming markup and stretch embedded iframes to full
        // width. After the text come a fixed heading and sharedState.appLink, both inserted as raw
        // markup without escaping.
        String textInHtml = "<html>\n" +
                "<head>\n" +
                "    <meta http-equiv=\"Cache-Control\" content=\"no-cache, no-store, must-revalidate\" />\n" +
                "    <meta http-equiv=\"Pragma\" content=\"no-cache\" />\n" +
                "    <meta http-equiv=\"Expires\" content=\"0\" />\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"apple-touch-fullscreen\" content=\"yes\">\n" +
                "    <meta id=\"extViewportMeta\" name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n" +
                "    <link href=\"https://fonts.googleapis.com/css2?family=Nunito:ital,wght@0,100;0,300;0,400;0,700;0,900;1,100;1,300;1,400;1,700;1,900&display=swap\" rel=\"stylesheet\" type='text/css'>\n" +
                "    <style type=\"text/css\" media=\"screen\">\n" +
                "        ul.lo-list {\n" +
                "            list-style: none;\n" +
                "        }\n" +
                "        ul.lo-list li::before {\n" +
                "            color: #24A1CD;\n" +
                "            font-size: 20px;\n" +
                "            display: inline-block;\n" +
                "            width: 1em;\n" +
                "            margin-left: -1em;\n" +
                "        }\n" +
                "        body {            \n" +
                "            font-family: 'Nunito', sans-serif !important;\n" +
                "            margin: 8px !important;\n" +
                "            background-color: #15A0CF !important;\n" +
                "            color: #ffffff !important;\n" +
                "        }\n" +
                "        figure.image {\n" +
                "            display: inline-block;\n" +
                "            /* border-bottom: 1px solid gray; */\n" +
                "            margin-inline-end: 0;\n" +
                "            margin-inline-start: 0;\n" +
                "            font-size: 14px;\n" +
                "            color: #0D0D0D;\n" +
                "            font-family: 'Nunito', sans-serif !important;\n" +
                "            width: 100%;\n" +
                "        }\n" +
                "        figure.image img {\n" +
                "            /* margin: 8px 8px 0 8px; */\n" +
                "            width: 100%;\n" +
                "            height: auto;\n" +
                "            object-fit: contain;\n" +
                "        }\n" +
                "        figure.align-left {\n" +
                "            float: none;\n" +
                "        }\n" +
                "        figure.align-right {\n" +
                "            float: none;\n" +
                "        }\n" +
                "        figure.image figcaption {\n" +
                "            font-size: 14px;\n" +
                "            color: #F0F0F0;\n" +
                "            font-family: 'Nunito', sans-serif !important;\n" +
                "            border-bottom: 1px solid #e1e1e1;\n" +
                "            padding-bottom: 7px;\n" +
                "            padding-top: 7px;\n" +
                "            text-align: left;\n" +
                "        }\n" +
                "        span.mce-preview-object.mce-object-iframe,\n" +
                "        span.mce-preview-object.mce-object-iframe iframe {\n" +
                "            display: inline-flex;\n" +
                "            justify-content: center;\n" +
                "            width: 100%;\n" +
                "            border: none;\n" +
                "        }\n" +
                "        iframe {\n" +
                "            width: 100% !important;\n" +
                "            height: 60vw !important;\n" +
                "            border: 0 !important;\n" +
                "        }\n" +
                "        .citacao span {\n" +
                "            color: #FFFFFF !important;\n" +
                "            font-size: 20px !important;\n" +
                "        }\n" +
                "        .citacao svg path{\n" +
                "            fill: #36C6F7 !important;\n" +
                "        }\n" +
                "        p {\n" +
                "            color: #ffffff !important;\n" +
                "            font-size: 15px !important;\n" +
                "            font-family: 'Nunito', sans-serif !important;           \n" +
                "            line-height: 1.65 !important;\n" +
                "        }\n" +
                "        span {\n" +
                "            color: #ffffff !important;\n" +
                "            font-size: 15px !important;\n" +
                "            font-family: 'Nunito', sans-serif !important;           \n" +
                "            line-height: 1.65 !important;\n" +
                "        }\n" +
                "        em {\n" +
                "            color: #ffffff !important;\n" +
                "            font-size: 15px !important;\n" +
                "            font-family: 'Nunito', sans-serif !important;           \n" +
                "            line-height: 1.65 !important;\n" +
                "        }\n" +
                "        .fique-por-dentro {\n" +
                "            color: #ffffff !important;\n" +
                "            width: 80vw !important;\n" +
                "            left: 5vw !important;\n" +
                "            padding: 25px 10px 10px 10px !important;\n" +
                "            font-family: 'Nunito', sans-serif !important;\n" +
                "            border: 1px solid #F0F0F0 !important;\n" +
                "        }\n" +
                "        .fique-por-dentro span {\n" +
                "            color: #ffffff !important;\n" +
                "            font-size: 15px !important;\n" +
                "            font-family: 'Nunito', sans-serif;\n" +
                "        }        \n" +
                "        .bibliografia {\n" +
                "            padding: 20px !important;\n" +
                "            padding-top: 40px !important;            \n" +
                "        }\n" +
                "        li {\n" +
                "            font-size: 15px !important;\n" +
                "            letter-spacing: 0px !important;\n" +
                "            line-height: 1.60 !important;\n" +
                "        }\n" +
                "        .download {\n" +
                "            padding: 25px 25px 30px 5px !important;\n" +
                "        }\n" +
                "        .bibliografia {\n" +
                "            margin-right: -8px !important;\n" +
                "            margin-left: -8px !important;            \n" +
                "        }\n" +
                "        .bibliografia p {\n" +
                "            color: #000000 !important;\n" +
                "        }\n" +
                "        h3 {\n" +
                "            color: #f0f0f0 !important;\n" +
                "        }\n" +
                "        .liga-btn {\n" +
                "            background-color: #C0C0C0 !important;   \n" +
                "        }\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body width=\"100%\">"+
                text+
                "<p><strong>Ao final você será capaz de resolver o seguinte problema:</strong></p>"+
                ""+
sharedState.appLink+
                "</body></html>";

        // Só recarrega o WebView quando o HTML mudou
        if (lastHtml==null || !lastHtml.equals(textInHtml)) {
            // lastHtml is updated before the load, so a later pass with the same session data
            // skips reloading and leaves the WebView's current page and scroll as they are.
            lastHtml = textInHtml;
            // With a null base URL the WebView uses about:blank as the base, and the string is
            // read as UTF-8 text/html.
            textWebView.loadDataWithBaseURL(null, textInHtml, "text/html", "utf-8", null);
        }
        // Scheduled on every pass that reaches here, whether or not the HTML was reloaded.
        handler.postDelayed(new LayoutFillTask(this,2), 100);
        View view = getView();
        // The phase sections read phases 0 to 3 by index, so with fewer than four phases they are
        // left untouched; for example, three phases end the pass here.
        if (sharedState.phases.size()<4){
            return;
        }
        TextView tvTitle1 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvTitle1);
        TextView tvTitle2 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvTitle2);
        TextView tvTitle3 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvTitle3);
        TextView tvTitle4 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvTitle4);
        // Each title is the projectTitleRecord string followed by DateUtils.format of that phase's
        // description.
        tvTitle1.setText(getString(br.com.dorveto.ligaonline.R.string.projectTitleRecord)+DateUtils.format(((FormData) sharedState.phases.get(0)).description));
        tvTitle2.setText(getString(br.com.dorveto.ligaonline.R.string.projectTitleRecord)+DateUtils.format(((FormData) sharedState.phases.get(1)).description));
        tvTitle3.setText(getString(br.com.dorveto.ligaonline.R.string.projectTitleRecord)+DateUtils.format(((FormData) sharedState.phases.get(2)).description));
        tvTitle4.setText(getString(br.com.dorveto.ligaonline.R.string.projectTitleRecord)+DateUtils.format(((FormData) sharedState.phases.get(3)).description));
        TextView tvALabs1 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvALabs1);
        TextView tvALabs2 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvALabs2);
        TextView tvALabs3 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvALabs3);
        TextView tvALabs4 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvALabs4);
        String labsText = "";
        // labsList gathers the labels of phases 0, 1 and 2 in order, for the combined fourth list.
        ArrayList<String> labsList = new ArrayList<String>();
        Context context = getActivity();
        SpannableStringBuilder str = new SpannableStringBuilder();
        int count = ((FormData) sharedState.phases.get(0)).answers.size();
        // Without an activity the bullet colour stays 0, which as an ARGB int is fully
        // transparent.
        int linkColor = 0;
        if (context!=null){
            linkColor = context.getColor(br.com.dorveto.ligaonline.R.color.ineditColorBlue);
        }
        // Phase 0 skips null or empty labels entirely. Two newlines follow each label whose index
        // is not the last, and that is judged by index alone.
        for (int i=0;i<count;i++){
            String item = ((ListHolder) ((FormData) sharedState.phases.get(0)).answers.get(i)).label;
            if (item!=null)
                if (item.length()>0){
                    labsText+="- "+item+(i+1!=count?"\n\n":"");
                    labsList.add(item);
                    SpannableString str0 = new SpannableString(item+(i+1!=count?"\n\n":""));
                    // Each BulletSpan draws a bullet in linkColor with a 20 px gap before the
                    // text, applied from index 0 up to item.length() - 1 of the label.
                    str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.append(str0);
                }
        }
        tvALabs1.setText(str);
        str = new SpannableStringBuilder();
        count = ((FormData) sharedState.phases.get(1)).answers.size();
        labsText = "";
        for (int i=0;i<count;i++){
            String item = ((ListHolder) ((FormData) sharedState.phases.get(1)).answers.get(i)).label;
            // Phases 1 and 2 replace a null or empty label with "erro" instead of skipping it.
            // Labels {"A", "", null} give three bullets, A, erro and erro, and labsList receives
            // the same three.
            if (item==null)
                item = "erro";
            else if (item.length()==0)
                item = "erro";
            labsText+="- "+item+(i+1!=count?"\n\n":"");
            labsList.add(item);
            SpannableString str0 = new SpannableString(item+(i+1!=count?"\n\n":""));
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvALabs2.setText(str);
        str = new SpannableStringBuilder();
        count = ((FormData) sharedState.phases.get(2)).answers.size();
        labsText = "";
        for (int i=0;i<count;i++){
            String item = ((ListHolder) ((FormData) sharedState.phases.get(2)).answers.get(i)).label;
            if (item==null)
                item = "erro";
            else if (item.length()==0)
                item = "erro";
            labsText+="- "+item+(i+1!=count?"\n\n":"");
            labsList.add(item);
            SpannableString str0 = new SpannableString(item+(i+1!=count?"\n\n":""));
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvALabs3.setText(str);
        str = new SpannableStringBuilder();
        labsText = "";
        // The fourth list reuses labsList, so it holds phase 0's non-empty labels followed by
        // every label of phases 1 and 2, with the same bullet styling.
        count = labsList.size();
        for (int i=0;i<count;i++){
            labsText+="- "+labsList.get(i)+(i+1!=count?"\n\n":"");
            SpannableString str0 = new SpannableString(labsList.get(i)+(i+1!=count?"\n\n":""));
            str0.setSpan(new BulletSpan(20,linkColor), 0, labsList.get(i).length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvALabs4.setText(str);
        TextView tvDHs1 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvDHs1);
        TextView tvDHs2 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvDHs2);
        TextView tvDHs3 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvDHs3);
        TextView tvDHs4 = view.findViewById(br.com.dorveto.ligaonline.R.id.tvDHs4);
        str = new SpannableStringBuilder();
        // The choices lists use KeyValueHolder.key and cover all four phases. The separator is
        // appended before the span is set, so for "Key\n\n" the span runs from 0 to 4, and for a
        // last item "Key" from 0 to 2. A null key becomes the text "null" through string
        // concatenation.
        count = ((FormData) sharedState.phases.get(0)).choices.size();
        for (int i=0;i<count;i++){
            String item = ((KeyValueHolder) ((FormData) sharedState.phases.get(0)).choices.get(i)).key;
            item+=(i+1!=count?"\n\n":"");
            SpannableString str0 = new SpannableString(item);
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvDHs1.setText(str);
        count = ((FormData) sharedState.phases.get(1)).choices.size();
        str = new SpannableStringBuilder();
        for (int i=0;i<count;i++){
            String item = ((KeyValueHolder) ((FormData) sharedState.phases.get(1)).choices.get(i)).key;
            item+=(i+1!=count?"\n\n":"");
            SpannableString str0 = new SpannableString(item);
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvDHs2.setText(str);
        count = ((FormData) sharedState.phases.get(2)).choices.size();
        str = new SpannableStringBuilder();
        for (int i=0;i<count;i++){
            String item = ((KeyValueHolder) ((FormData) sharedState.phases.get(2)).choices.get(i)).key;
            item+=(i+1!=count?"\n\n":"");
            SpannableString str0 = new SpannableString(item);
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvDHs3.setText(str);
        // Phase 3 contributes only its choices, to tvDHs4, because tvALabs4 shows the combined
        // labels of phases 0 to 2 instead.
        count = ((FormData) sharedState.phases.get(3)).choices.size();
        str = new SpannableStringBuilder();
        for (int i=0;i<count;i++){
            String item = ((KeyValueHolder) ((FormData) sharedState.phases.get(3)).choices.get(i)).key;
            item+=(i+1!=count?"\n\n":"");
            SpannableString str0 = new SpannableString(item);
            str0.setSpan(new BulletSpan(20,linkColor), 0, item.length()-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.append(str0);
        }
        tvDHs4.setText(str);
    }

    /**
     * These accessors return the views found in onViewCreated and give null before it has run.
     */
    public WebView getVideoWebView() {
        return videoWebView;
    }
        public WebView getTextWebView() {
        return textWebView;
    }

    public TextView getDescriptionView() {
        return descriptionView;
    }
}
