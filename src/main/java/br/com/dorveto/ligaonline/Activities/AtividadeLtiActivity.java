package br.com.dorveto.ligaonline.Activities;

import A1.f_2;

import B6.m_2;
import B6.p_2;

import H6.n_2;

import L3.o_2;
import L3.v_2;

import O0.i_2;

import X5.h_2;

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

import f6.k;

import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.UninitializedPropertyAccessException;

import org.json.JSONObject;

import x6.s_2;
import x6.u_2;
import x6.w_2;

import y6.c_2;

public final class AtividadeLtiActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public FormData currentFase;
    public ListHolder currentObject;
    public Activity2 currentAtv;
    public String finalUrl;
    public String formData = "";
    public WebView mainWebView;

    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(2130772019, 2130772021);
    }

    @Override
    public final void onServiceRetResult(String service, double serviceID, JSONObject retObj, int errorCode) {
        Log.d(TAG, " mbaProcessServiceRet: recebeu na classe certa");
    }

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
            WebView activityMainWebview = (WebView) findViewById(2131362797);
            mainWebView = activityMainWebview;
            getMainWebView().setWebChromeClient(new WebChromeClient());
            getMainWebView().getSettings().setJavaScriptEnabled(true);
            getMainWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            getMainWebView().getSettings().setDomStorageEnabled(true);
            JSONObject turmaJsonObject = BaseActivity.appState.turmaJson;
            if (turmaJsonObject == null) {
                return;
            }
            JSONObject empresaObj = turmaJsonObject.optJSONObject("empresa");
            String empresaObject = "";
            if (empresaObj == null || (empresaObject = empresaObj.optString("lti_launcher")) == null) {
                empresaObject = "";
            }
            String cId = "";
            if (k.C((CharSequence) empresaObject, (CharSequence) "virtuaslab", false)) {
                Activity2 act = currentAtv;
                if (act != null && (cId = act.contentId) == null) {
                    cId = "";
                }
                empresaObject = empresaObject + "/ualabs/launcher.php?produto=ualabid&ualabid=" + cId;
            } else {
                Activity2 act2 = currentAtv;
                if (act2 != null && (cId = act2.contentId) == null) {
                    cId = "";
                }
                empresaObject = empresaObject + "?contentId=" + cId;
            }
            finalUrl = empresaObject;
            Log.d(TAG, getFinalUrl());
            StringBuilder strBuilder = new StringBuilder();
            JSONObject studentObject = BaseActivity.appState.studentJson;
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
                    if (count < length) {
                        strBuilder.append("&");
                    }
                }
            }
            formData = strBuilder.toString();
            u_2 MEDIA_TYPE_MARKDOWN = null;
            try {
                MEDIA_TYPE_MARKDOWN = c_2.a("application/x-www-form-urlencoded");
            } catch (IllegalArgumentException e) {
                // an unparsable media type leaves it null
            }
            getFinalUrl();
            String cookies = CookieManager.getInstance().getCookie(getFinalUrl());
            o_2 request;
            if (cookies == null) {
                try {
                    v_2 requestBuilder = new v_2();
                    requestBuilder.j(getFinalUrl());
                    ((f_2) requestBuilder.u).a("content-type", "application/x-www-form-urlencoded");
                    ((f_2) requestBuilder.u).a("upgrade-insecure-requests", "1");
                    ((f_2) requestBuilder.u).a("Cache-Control", "max-age=0");
                    ((f_2) requestBuilder.u).a("Connection", "keep-alive");
                    ((f_2) requestBuilder.u).a("origin", "https://app.school.example");
                    ((f_2) requestBuilder.u).a("referer", "https://app.school.example/");
                    ((f_2) requestBuilder.u).a("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
                    ((f_2) requestBuilder.u).a("Accept-Language", "pt-BR,pt;q=0.9,en-US;q=0.8,en;q=0.7");
                    ((f_2) requestBuilder.u).a("Accept-Encoding", "gzip, deflate, br");
                    ((f_2) requestBuilder.u).a("Upgrade-Insecure-Requests", "1");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Site", "cross-site");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Mode", "navigate");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Dest", "document");
                    ((f_2) requestBuilder.u).a("sec-ch-ua-platform", "macOS");
                    requestBuilder.i("POST", O0.f_2.h(formData, MEDIA_TYPE_MARKDOWN));
                    request = new o_2(requestBuilder);
                } catch (IllegalArgumentException e) {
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
                    v_2 requestBuilder = new v_2();
                    requestBuilder.j(getFinalUrl());
                    ((f_2) requestBuilder.u).a("content-type", "application/x-www-form-urlencoded");
                    ((f_2) requestBuilder.u).a("upgrade-insecure-requests", "1");
                    ((f_2) requestBuilder.u).a("Cache-Control", "max-age=0");
                    ((f_2) requestBuilder.u).a("Connection", "keep-alive");
                    ((f_2) requestBuilder.u).a("origin", "https://app.school.example");
                    ((f_2) requestBuilder.u).a("referer", "https://app.school.example/");
                    ((f_2) requestBuilder.u).a("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
                    ((f_2) requestBuilder.u).a("Accept-Language", "pt-BR,pt;q=0.9,en-US;q=0.8,en;q=0.7");
                    ((f_2) requestBuilder.u).a("Accept-Encoding", "gzip, deflate, br");
                    ((f_2) requestBuilder.u).a("Upgrade-Insecure-Requests", "1");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Site", "cross-site");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Mode", "navigate");
                    ((f_2) requestBuilder.u).a("Sec-Fetch-Dest", "document");
                    ((f_2) requestBuilder.u).a("sec-ch-ua-platform", "macOS");
                    requestBuilder.i("POST", O0.f_2.h(formData, MEDIA_TYPE_MARKDOWN));
                    ((f_2) requestBuilder.u).a("Cookie", cookies);
                    request = new o_2(requestBuilder);
                } catch (Exception e) {
                    Log.e("AtividadeLtiActivity", "Error creating request: " + e.getMessage(), e);
                    e.printStackTrace();
                    return;
                }

            }
            x6.v_2 bCl = new x6.v_2();
            bCl.j = true;
            bCl.i = true;
            w_2 client = new w_2(bCl);

            p_2 call = new p_2(client, request);
            ViewSwapListener callback = new ViewSwapListener(this);
            if (!call.w.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            n_2 platform = n_2.a;
            call.x = n_2.a.g();
            i_2 dispatcher = client.a;
            m_2 asyncCall = new m_2(call, callback);
            // Queue the call; it shares the per-host counter of a call already queued or running for the same host
            synchronized (dispatcher) {
                ((ArrayDeque) dispatcher.b).add(asyncCall);
                String host = ((s_2) request.b).d;
                m_2 existingCall = null;
                Iterator runningIterator = ((ArrayDeque) dispatcher.c).iterator();
                search:
                while (true) {
                    m_2 candidate;
                    if (!runningIterator.hasNext()) {
                        Iterator readyIterator = ((ArrayDeque) dispatcher.b).iterator();
                        do {
                            if (!readyIterator.hasNext()) {
                                break search;
                            }
                            candidate = (m_2) readyIterator.next();
                        } while (!h_2.a(((s_2) candidate.u.t.b).d, host));
                    } else {
                        candidate = (m_2) runningIterator.next();
                        if (!h_2.a(((s_2) candidate.u.t.b).d, host)) {
                            continue;
                        }
                    }
                    existingCall = candidate;
                    break;
                }
                if (existingCall != null) {
                    asyncCall.t = existingCall.t;
                }
            }
            dispatcher.i();

            ImageButton atividadeLtiActivityFechar = (ImageButton) findViewById(R.id.imageButton);
            atividadeLtiActivityFechar.setOnClickListener(new ClickDispatcher(0, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
