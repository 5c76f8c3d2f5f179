/*
 * Launches one LTI activity inside a WebView. onCreate reads the current phase, feedback index and
 * group index from the shared appState to pick the activity item, builds a launcher URL from the
 * class JSON's company settings and that item's resourceId, and encodes the student JSON as a form
 * body. It then POSTs that body with OkHttp, carrying any cookies the WebView holds for the URL,
 * and hands the response to a ViewSwapListener built with this activity. finalUrl and mainWebView
 * are read through getters that throw until onCreate sets them.
 */
package br.com.dorveto.ligaonline.Activities;

import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;

import app.base.Activity2;
import app.base.FormData;
import app.base.ListHolder;
import app.ui.ClickDispatcher;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import callbacks.ViewSwapListener;

import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.UninitializedPropertyAccessException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class AtividadeLtiActivity extends BaseActivity {

    public static final int defaultCode = 0;
    /**
     * Copy of appState.currentPhase; when it is null, currentObject and currentAtv stay null.
     */
    public FormData currentFase;
    /**
     * Answer at appState.feedbackIndex in currentFase.answers, or null when that index is past the
     * end of the list.
     */
    public ListHolder currentObject;
    /**
     * Item at appState.groupIndex in currentObject.items; its resourceId is the id placed in the
     * launcher URL.
     */
    public Activity2 currentAtv;
    /**
     * Launcher URL, set once in onCreate before any request is built.
     */
    public String finalUrl;
    /**
     * URL-encoded student fields used as the POST body.
     */
    public String formData = "";
    public WebView mainWebView;

    @Override
    public final void finish() {
        // The transition override follows super.finish so the given animation resources replace
        // the default exit animation.
        super.finish();
        overridePendingTransition(2130772019, 2130772021);
    }

    /**
     * Service results only produce a debug log on this screen.
     */
    @Override
    public final void onServiceRetResult(String service, double serviceID, JSONObject retObj, int errorCode) {
        Log.d(TAG, " mbaProcessServiceRet: recebeu na classe certa");
    }

    /**
     * Behaves like a Kotlin lateinit getter: a null field raises
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final String getFinalUrl() {
        if (finalUrl == null) {
            throw new UninitializedPropertyAccessException("lateinit property vFinalUrlString has not been initialized");
        }
        return finalUrl;
    }

    public final WebView getMainWebView() {
        if (mainWebView == null) {
            throw new UninitializedPropertyAccessException("lateinit property vMainWebview has not been initialized");
        }
        return mainWebView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(2131558432);
            FormData currentPhase = appState.currentPhase;
            currentFase = currentPhase;
            if (currentPhase == null) {
                Log.e(TAG, " AtividadeLTI fase null");
            } else {
                currentObject = null;
                int listSize = 0;
                if (currentPhase.answers != null) {
                    listSize = currentPhase.answers.size();
                }
                int currentFeedbackIndex = appState.feedbackIndex;
                // With three answers, feedbackIndex 2 selects the third one, while feedbackIndex 3
                // fails the check and leaves currentObject null.
                if (listSize > currentFeedbackIndex) {
                    FormData lFase = currentFase;
                    ArrayList lAnswers = lFase != null ? lFase.answers : null;
                    currentObject = lAnswers != null ? (ListHolder) lAnswers.get(currentFeedbackIndex) : null;
                }
                ListHolder listHolder = currentObject;
                if (listHolder == null) {
                    Log.e(TAG, " AtividadeLTI obj null");
                } else if ((currentAtv = (Activity2) listHolder.items.get(appState.groupIndex)) == null) {
                    Log.e(TAG, " AtividadeLTI atv null");
                }
            }
            // The WebView is set up even when no activity item was found.
            WebView activityMainWebview = (WebView) findViewById(2131362797);
            mainWebView = activityMainWebview;
            getMainWebView().setWebChromeClient(new WebChromeClient());
            getMainWebView().getSettings().setJavaScriptEnabled(true);
            getMainWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getMainWebView().getSettings().setDomStorageEnabled(true);
            JSONObject turmaJsonObject = BaseActivity.appState.turmaJson;
            // Without class JSON no URL or request is built, and the button listener at the end is
            // never attached.
            if (turmaJsonObject == null) {
                return;
            }
            JSONObject empresaObj = turmaJsonObject.optJSONObject("empresa");
            String empresaObject = "";
            // A missing company object or key leaves the base empty, so with resourceId 42 the URL
            // would be just ?contentId=42.
            if (empresaObj == null || (empresaObject = empresaObj.optString("lti_launcher")) == null) {
                empresaObject = "";
            }
            String cId = "";
            // A case-sensitive substring test picks the URL form: base B and resourceId 42 give
            // B/ualabs/launcher.php?produto=ualabid&ualabid=42 when B contains the marker,
            // otherwise B?contentId=42.
            if (StringsKt.contains((CharSequence) empresaObject, (CharSequence) "virtuaslab", false)) {
                Activity2 act = currentAtv;
                // cId stays empty when there is no activity item and is reset to empty when the
                // item's resourceId is null.
                if (act != null && (cId = act.resourceId) == null) {
                    cId = "";
                }
                empresaObject = empresaObject + "/ualabs/launcher.php?produto=ualabid&ualabid=" + cId;
            } else {
                Activity2 act2 = currentAtv;
                if (act2 != null && (cId = act2.resourceId) == null) {
                    cId = "";
                }
                empresaObject = empresaObject + "?contentId=" + cId;
            }
            finalUrl = empresaObject;
            Log.d(TAG, getFinalUrl());
            StringBuilder strBuilder = new StringBuilder();
            JSONObject studentObject = BaseActivity.appState.studentJson;
            // The key count, used below to put separators only between pairs.
            int length = 0;
            if (studentObject == null) {
                length = 0;
            } else {
                length = studentObject.length();
            }
            JSONObject studentObjectau = BaseActivity.appState.studentJson;
            if (studentObjectau != null) {
                Iterator<String> it = studentObjectau.keys();
                int count = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String key = it.next();
                    strBuilder.append(key).append("=");
                    JSONObject appStudentJson = BaseActivity.appState.studentJson;
                    strBuilder.append(URLEncoder.encode(appStudentJson.optString(key), "UTF-8"));
                    count++;
                    // With keys a and b holding "x y" and "1", the body becomes a=x+y&b=1: values
                    // are URL-encoded, keys are appended as they are.
                    if (count < length) {
                        strBuilder.append("&");
                    }
                }
            }
            formData = strBuilder.toString();
            MediaType MEDIA_TYPE_MARKDOWN = null;
            try {
                MEDIA_TYPE_MARKDOWN = MediaType.parse("application/x-www-form-urlencoded");
            } catch (IllegalArgumentException e) {
                // an unparsable media type leaves it null
            }
            getFinalUrl();
            // getCookie returns null when the WebView holds no cookies for this URL, which selects
            // the branch without a Cookie header.
            String cookies = CookieManager.getInstance().getCookie(getFinalUrl());
            Request request;
            // Both branches build the same POST with the same headers and form body.
            if (cookies == null) {
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(getFinalUrl());
                    requestBuilder.addHeader("content-type", "application/x-www-form-urlencoded");
                    requestBuilder.addHeader("upgrade-insecure-requests", "1");
                    requestBuilder.addHeader("Cache-Control", "max-age=0");
                    requestBuilder.addHeader("Connection", "keep-alive");
                    requestBuilder.addHeader("origin", "https://app.school.example");
                    requestBuilder.addHeader("referer", "https://app.school.example/");
                    requestBuilder.addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
                    requestBuilder.addHeader("Accept-Language", "pt-BR,pt;q=0.9,en-US;q=0.8,en;q=0.7");
                    requestBuilder.addHeader("Accept-Encoding", "gzip, deflate, br");
                    requestBuilder.addHeader("Upgrade-Insecure-Requests", "1");
                    requestBuilder.addHeader("Sec-Fetch-Site", "cross-site");
                    requestBuilder.addHeader("Sec-Fetch-Mode", "navigate");
                    requestBuilder.addHeader("Sec-Fetch-Dest", "document");
                    requestBuilder.addHeader("sec-ch-ua-platform", "macOS");
                    requestBuilder.method("POST", RequestBody.create(MEDIA_TYPE_MARKDOWN, formData));
                    request = requestBuilder.build();
                } catch (IllegalArgumentException e) {
                    // A failure here logs and ends onCreate, so no request is sent and the button
                    // listener is not attached.
                    Log.e("AtividadeLtiActivity", "Error IllegalArgumentException creating request: " + e.getMessage(), e);
                    e.printStackTrace();
                    return;
                } catch (RuntimeException e) {
                    Log.e("AtividadeLtiActivity", "Error RuntimeException creating request: " + e.getMessage(), e);
                    e.printStackTrace();
                    return;
                } catch (Exception e) {
                    Log.e("AtividadeLtiActivity", "Error Exception creating request: " + e.getMessage(), e);
                    e.printStackTrace();
                    return;
                }
            } else {
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(getFinalUrl());
                    requestBuilder.addHeader("content-type", "application/x-www-form-urlencoded");
                    requestBuilder.addHeader("upgrade-insecure-requests", "1");
                    requestBuilder.addHeader("Cache-Control", "max-age=0");
                    requestBuilder.addHeader("Connection", "keep-alive");
                    requestBuilder.addHeader("origin", "https://app.school.example");
                    requestBuilder.addHeader("referer", "https://app.school.example/");
                    requestBuilder.addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
                    requestBuilder.addHeader("Accept-Language", "pt-BR,pt;q=0.9,en-US;q=0.8,en;q=0.7");
                    requestBuilder.addHeader("Accept-Encoding", "gzip, deflate, br");
                    requestBuilder.addHeader("Upgrade-Insecure-Requests", "1");
                    requestBuilder.addHeader("Sec-Fetch-Site", "cross-site");
                    requestBuilder.addHeader("Sec-Fetch-Mode", "navigate");
                    requestBuilder.addHeader("Sec-Fetch-Dest", "document");
                    requestBuilder.addHeader("sec-ch-ua-platform", "macOS");
                    requestBuilder.method("POST", RequestBody.create(MEDIA_TYPE_MARKDOWN, formData));
                    // The WebView's cookies go out with this request, the only difference from the
                    // branch above.
                    requestBuilder.addHeader("Cookie", cookies);
                    request = requestBuilder.build();
                } catch (Exception e) {
                    Log.e("AtividadeLtiActivity", "Error creating request: " + e.getMessage(), e);
                    e.printStackTrace();
                    return;
                }

            }
            OkHttpClient.Builder bCl = new OkHttpClient.Builder();
            // Redirects are followed, including between http and https, so the callback gets the
            // page at the end of any redirect chain.
            bCl.followSslRedirects(true);
            bCl.followRedirects(true);
            OkHttpClient client = bCl.build();

            ViewSwapListener callback = new ViewSwapListener(this);
            // The form is posted off the main thread; the callback shows the launcher's page.
            client.newCall(request).enqueue(callback);

            ImageButton atividadeLtiActivityFechar = (ImageButton) findViewById(R.id.imageButton);
            // Clicks go to a ClickDispatcher with code 0 and this activity; this line runs only
            // when every step above succeeded.
            atividadeLtiActivityFechar.setOnClickListener(new ClickDispatcher(0, this));
        } catch (Throwable thrown) {
            // Any Throwable, including the checked UnsupportedEncodingException that
            // URLEncoder.encode declares, leaves onCreate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
