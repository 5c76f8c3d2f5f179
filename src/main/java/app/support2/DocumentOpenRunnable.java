/*
 * Opens a URL for a fragment by chaining instances of this runnable, with kind choosing the step.
 * Kind 0 looks up the content type and posts a new instance to the activity's UI thread: kind 1
 * for image types, kind 2 for document-like types, kind 3 for everything else. Kinds 1 and 2 store
 * the URL under one of two preference keys, remove the other key, commit and open PreviewActivity.
 * Any other kind sends the URL in an ACTION_VIEW intent.
 */
package app.support2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.base.BaseFragment;
import br.com.dorveto.ligaonline.Activities.PreviewActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import net.ContentTypeResolver;
import kotlin.text.StringsKt;

public final class DocumentOpenRunnable implements Runnable {
    /**
     * Step to run: 0 resolves and routes, 1 previews as an image, 2 previews as a document, and
     * any other value hands the URL to an ACTION_VIEW intent.
     */
    public final int kind;
    public final BaseFragment host;
    public final String url;

    public DocumentOpenRunnable(BaseFragment host, String url, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
    }

    /**
     * Sets the same fields as the other constructor, with the first two parameters swapped; the
     * kind 3 step is built through this one.
     */
    public DocumentOpenRunnable(String url, BaseFragment host, int kind) {
        this.kind = kind;
        this.url = url;
        this.host = host;
    }

    @Override
    public final void run() {
        Throwable error;
        Object host = this.host;
        String url = this.url;
        switch (kind) {
            case 0: {
                BaseFragment browserFragment = (BaseFragment) host;
                try {
                    String contentType = ContentTypeResolver.resolve(url);
                    // A null content type ends the run with nothing opened and no fallback to the
                    // intent.
                    if (contentType == null)
                        return;
                    // Matching is a case-sensitive substring search, so "image/png" routes to kind
                    // 1, while "IMAGE/PNG" matches none of the tests and reaches kind 3.
                    boolean isImage = StringsKt.contains(contentType, "image", false);
                    try {
                        if (isImage) {
                            Activity activity = browserFragment.getActivity();
                            // With no activity the URL is dropped; the two branches below do the
                            // same.
                            if (activity != null) {
                                activity.runOnUiThread(new DocumentOpenRunnable(browserFragment, url, 1));
                                return;
                            }
                            return;
                        }
                        // Tested only after the image check. "application/pdf" matches "pdf" and
                        // "text/plain" matches "text", so both go to kind 2; "application/zip"
                        // matches nothing and goes to kind 3.
                        if (StringsKt.contains(contentType, "document", false) || StringsKt.contains(contentType, "pdf", false) || StringsKt.contains(contentType, "xls", false) || StringsKt.contains(contentType, "excel", false) || StringsKt.contains(contentType, "spreadsheet", false) || StringsKt.contains(contentType, "html", false) || StringsKt.contains(contentType, "text", false) || StringsKt.contains(contentType, "msword", false)) {
                            Activity activity2 = browserFragment.getActivity();
                            if (activity2 != null) {
                                activity2.runOnUiThread(new DocumentOpenRunnable(browserFragment, url, 2));
                                return;
                            }
                            return;
                        }
                        Activity activity3 = browserFragment.getActivity();
                        if (activity3 != null) {
                            activity3.runOnUiThread(new DocumentOpenRunnable(url, browserFragment, 3));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Exception e) {
                    error = e;
                }
                // Both catch blocks store into error, so this one print covers failures from
                // resolving and from routing; nothing is shown to the user.
                error.printStackTrace();
                return;
            }
            // Image preview: URL_PREVIEW is removed and URL_PREVIEW_DIRECT is set, so no earlier
            // value is left under URL_PREVIEW alongside the new URL.
            case 1: {
                SharedPreferences.Editor editor;
                BaseFragment baseFragment = (BaseFragment) host;
                BaseActivity baseActivity = baseFragment.activity;
                // Each step re-reads activity and its preferencesEditor and is skipped when either
                // is null. commit writes synchronously and runs before goToActivity, so the values
                // are stored before the switch is requested.
                if (baseActivity != null && (editor = baseActivity.preferencesEditor) != null) {
                    editor.remove("URL_PREVIEW");
                }
                BaseActivity baseActivity2 = baseFragment.activity;
                if (baseActivity2 != null && (editor = baseActivity2.preferencesEditor) != null) {
                    editor.putString("URL_PREVIEW_DIRECT", url);
                }
                BaseActivity baseActivity3 = baseFragment.activity;
                if (baseActivity3 != null && (editor = baseActivity3.preferencesEditor) != null) {
                    editor.commit();
                }
                BaseActivity baseActivity4 = baseFragment.activity;
                if (baseActivity4 != null) {
                    baseActivity4.goToActivity(PreviewActivity.class);
                    return;
                }
                return;
            }
            // Mirror of kind 1 with the keys swapped: URL_PREVIEW_DIRECT is removed and the URL
            // goes under URL_PREVIEW.
            case 2: {
                SharedPreferences.Editor editor;
                BaseFragment baseFragment = (BaseFragment) host;
                BaseActivity baseActivity = baseFragment.activity;
                if (baseActivity != null && (editor = baseActivity.preferencesEditor) != null) {
                    editor.remove("URL_PREVIEW_DIRECT");
                }
                BaseActivity baseActivity2 = baseFragment.activity;
                if (baseActivity2 != null && (editor = baseActivity2.preferencesEditor) != null) {
                    editor.putString("URL_PREVIEW", url);
                }
                BaseActivity baseActivity3 = baseFragment.activity;
                if (baseActivity3 != null && (editor = baseActivity3.preferencesEditor) != null) {
                    editor.commit();
                }
                BaseActivity baseActivity4 = baseFragment.activity;
                if (baseActivity4 != null) {
                    baseActivity4.goToActivity(PreviewActivity.class);
                    return;
                }
                return;
            }
            default:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ((BaseFragment) host).startActivity(intent);
                return;
        }
    }
}
