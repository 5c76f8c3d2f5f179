/*
 * Shows a certificate as a PDF. When the view is created, it looks for a stored certificate URL in
 * the host's preferences and loads it directly. Without one, it asks the server to generate a
 * certificate for the stored competency id. handleCertificateResponse takes the generation reply
 * and loads the URL it carries, so both paths end in loadCertificate. That method queues a
 * CertificateRequest on the host's request queue, using the file name taken from the URL. No
 * request is sent while the fragment has no host activity.
 */
package app.support2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import app.base.BaseFragment;
import app.network.CertificateRequest;
import app.tasks2.CurriculoErrorHandler;
import app.dispatch.CurriculoResponseHandler;
import app.ui.ClickDispatcher;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.github.barteksc.pdfviewer.PDFView;

import java.util.HashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CertificateFragment extends BaseFragment {
    public Button downloadButton;
    /**
     * Null when the host or its preferences are missing or the "certificadoURL" key is absent,
     * which sends onViewCreated down the generate path.
     */
    public String certificateUrl;
    public PDFView pdfView;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.pdfView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.pdfView = (PDFView) findViewById;
        View findViewById2 = view.findViewById(R.id.button_download);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.downloadButton = (Button) findViewById2;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.ImageButtonVoltar);
        imageButton.setOnClickListener(new ClickDispatcher(24, this));
        BaseActivity activity = this.activity;
        SharedPreferences preferences;
        this.certificateUrl = (activity == null || (preferences = activity.preferences) == null) ? null : preferences.getString("certificadoURL", null);
        if (certificateUrl != null) {
            String url = this.certificateUrl;
            Intrinsics.checkNotNull(url);
            // The file name is the part after the last "/"
            loadCertificate(this.certificateUrl, url.substring(url.lastIndexOf("/") + 1));
            // Returning here skips the generate request, so the two paths never both run.
            return;
        }
        BaseActivity activity2 = this.activity;
        Integer num = null;
        SharedPreferences prefs;
        if (activity2 != null && (prefs = activity2.preferences) != null) {
            // A missing key yields 0, so the request path becomes "certificado-generate/0".
            num = Integer.valueOf(prefs.getInt("id_competencia", 0));
        }
        // The map stays empty, so the generate call carries nothing beyond the id in the path.
        HashMap params = new HashMap();
        BaseActivity activity3 = this.activity;
        if (activity3 != null) {
            activity3.sendMapRequest("certificado-generate/" + num, MapsKt.toMap(params), true);
        }
    }

    /**
     * When the fragment is detached, the UI-thread post and the queueing are both skipped, and the
     * built request goes nowhere. The file name goes to the error handler, and the response
     * handler gets this fragment.
     */
    public final void loadCertificate(String url, String fileName) {
        BaseActivity activity = this.activity;
        if (activity != null) {
            BaseActivity.postOnUiThread(activity);
        }
        CertificateRequest certificateRequest = new CertificateRequest(url, new CurriculoErrorHandler(this, 6, fileName), new CurriculoResponseHandler(14, this));
        BaseActivity activity2 = this.activity;
        if (activity2 != null) {
            activity2.getRequestQueue().add(certificateRequest);
        }
    }

    /**
     * Only replies whose URL contains "certificado-generate" are handled, and the match is
     * case-sensitive. For a certificado_url of ".../files/cert.pdf" the file name is "cert.pdf". A
     * null response leaves both arguments empty, because lastIndexOf gives -1 and substring(0)
     * returns the whole empty string.
     */
    public final void handleCertificateResponse(String url, double progress, JSONObject response, int fileSize) {
        try {
            Intrinsics.checkNotNull(url);
            String str = "";
            if (StringsKt.contains(url, "certificado-generate", false)) {
                if (response != null) {
                    String string = response.getString("certificado_url");
                    if (string != null) {
                        str = string;
                    }
                }
                loadCertificate(str, str.substring(str.lastIndexOf("/") + 1));
            }
        } catch (Throwable thrown) {
            // getString throws JSONException when certificado_url is missing, and it leaves here
            // unchanged, with no throws clause needed.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_certificate, container, false);
    }

    // Passes checked exceptions such as JSONException on without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
