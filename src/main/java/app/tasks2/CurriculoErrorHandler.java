/*
 * Routes several unrelated callback interfaces through one object that holds a receiver, an
 * argument and an integer kind, all fixed at construction. Each callback casts those two objects
 * to the types it expects, so pairing the wrong objects with a callback fails with a
 * ClassCastException only when that callback fires. The callbacks load queued event records and
 * merge their metadata from SQLite, save a downloaded PDF and show it in a fragment, and turn
 * Volley error responses into messages or a forced logout. They also drop a pending-request entry,
 * delete or update stored events, end a cancelled animator or operation, and supply component
 * values. Only onErrorResponse, getValue, onCancel and provideValue branch on kind; apply,
 * onResponse, onComplete and onResult ignore it, and no state is kept beyond the three final
 * fields.
 */
package app.tasks2;

import app.ui.ButtonClick;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Operation;
import androidx.fragment.app.Operations;
import androidx.collection.SimpleArrayMap;

import app.callbacks.Callback;
import app.support2.CertificateFragment;
import app.support2.CurriculoFormFragment;
import app.support2.CurriculumEditFragment;
import app.support2.CurriculumFragment;
import app.support2.CurriculoFragment;
import app.tasks.DispatchTask;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.FirebaseCommonRegistrar;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.gms.tasks.AsyncResult;
import com.google.android.datatransport.runtime.scheduling.persistence.Function;
import com.google.android.gms.tasks.IntentReceiver;

import com.google.android.gms.tasks.Remover;
import com.google.firebase.messaging.DelayedAction;
import com.google.firebase.messaging.PendingRequests;


import com.google.firebase.components.Provider;
import com.google.firebase.components.Scope;
import com.google.firebase.components.Registration;


import kotlin.jvm.internal.Intrinsics;


import com.google.firebase.platforminfo.Info;

import com.google.firebase.platforminfo.Pair;

import com.google.android.datatransport.runtime.scheduling.persistence.EventRecord;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.Limits;
import com.google.android.datatransport.runtime.scheduling.persistence.MetadataEntry;

import com.google.android.datatransport.runtime.Payload;
import com.google.android.datatransport.runtime.MetadataBuilder;
import com.google.android.datatransport.runtime.Request;

import com.google.android.datatransport.Priority;

import com.google.android.datatransport.runtime.Builder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Store;

import com.google.android.datatransport.runtime.firebase.transport.Reason;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback holder; {@code kind} selects which behaviour each callback runs.
 */
public final class CurriculoErrorHandler implements Function, IntentReceiver, Provider, Response.ErrorListener, Remover, Response.Listener, Callback, CancellationSignal.OnCancelListener
{
    /**
     * Branch selector read by onErrorResponse (4, 7, 8, 9), getValue (11), onCancel (5) and
     * provideValue (2); any value not listed for a method runs that method's default branch.
     */
    public final int kind;
    /**
     * The object a callback acts on; its runtime type must match what the chosen callback and kind
     * cast it to, for example an EventStore for apply or a CertificateFragment for onResponse.
     */
    public final Object receiver;
    /**
     * Second input cast per callback: a Request in apply, a file name string in onResponse, a
     * service name in onErrorResponse, an Intent in onComplete, and so on.
     */
    public final Object argument;
    
    /**
     * Parameters come in the order receiver, kind, argument, which is not the field order, so
     * callers must pass the integer second.
     */
    public CurriculoErrorHandler(final Object receiver, final int kind, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    /**
     * Receives an open SQLiteDatabase and returns an ArrayList of EventRecord. It first fills the
     * list for the request's own priority, then tops it up from the other priorities until the
     * shared limit is reached, and finally merges each event's metadata rows into its payload.
     */
    @Override
    public Object apply(final Object o) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final EventStore eventStore = (EventStore)this.receiver;
        final Limits limits = eventStore.limits;
        // This count is the cap for the whole returned list across all priorities, not a
        // per-priority cap.
        final int count = limits.count;
        final Request request = (Request)this.argument;
        // The request's own priority is loaded first with the full cap, so its events come first
        // in the list.
        final ArrayList<EventRecord> events = eventStore.loadEvents(sqLiteDatabase, request, count);
        // Every other priority is tried in Priority.values() order. With a cap of 10 and 4 events
        // loaded first, the next priority may add up to 6; if it adds 6, n becomes 0 at the next
        // priority and the loop stops.
        for (final Priority priority : Priority.values()) {
            if (priority != request.priority) {
                // Recomputed on each pass from the current list size, so events added by earlier
                // priorities reduce what later ones may load.
                final int n = limits.count - events.size();
                if (n <= 0) {
                    break;
                }
                // The derived request keeps the same backend name and extras; only the priority
                // differs from the original.
                final Builder builder = Request.builder();
                builder.setBackendName(request.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                builder.extras = request.extras;
                events.addAll(eventStore.loadEvents(sqLiteDatabase, builder.build(), n));
            }
        }
        // Groups metadata by event id so several name/value rows for one event end up in one set.
        final HashMap<Long, Set<MetadataEntry>> hashMap = new HashMap<>();
        // Builds the id list from every event gathered above. For ids 3, 7 and 9 the clause
        // becomes "event_id IN (3,7,9)".
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int j = 0; j < events.size(); ++j) {
            sb.append(events.get(j).eventId);
            // A comma goes after each id except the last, so no trailing separator is produced.
            if (j < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The column order here fixes the cursor indexes used below: 0 is event_id, 1 is name, 2
        // is value.
        final Cursor query = sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (query.moveToNext()) {
                final long long1 = query.getLong(0);
                Set<MetadataEntry> set = hashMap.get(long1);
                // The first row seen for an id creates its set; later rows for the same id add to
                // it.
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(long1, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        }
        finally {
            query.close();
        }
        // A ListIterator lets each record be replaced in place, so the order built above is kept
        // in the returned list.
        final ListIterator<EventRecord> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            final EventRecord eventRecord = listIterator.next();
            // Events with no metadata rows stay exactly as loaded.
            if (!hashMap.containsKey(eventRecord.eventId)) {
                continue;
            }
            // The builder starts from the existing payload, and each metadata entry is then put on
            // top of it.
            final MetadataBuilder toBuilder = eventRecord.payload.toBuilder();
            final long eventId = eventRecord.eventId;
            for (final MetadataEntry metadataEntry : hashMap.get(eventId)) {
                toBuilder.put(metadataEntry.key, metadataEntry.value);
            }
            final Payload payload = toBuilder.build();
            // The replacement record keeps the original id and timestamp; only the payload
            // changes.
            listIterator.set(new EventRecord(eventId, eventRecord.timestamp, payload));
        }
        return events;
    }
    
    /**
     * Volley success listener for a file download. The argument is the file name appended to the
     * downloads directory path, and the result is the raw response body as bytes.
     */
    @Override
    public void onResponse(final Object result) {
        final String s = (String)this.argument;
        final byte[] array2 = (byte[])result;
        final CertificateFragment certificateFragment = (CertificateFragment)this.receiver;
        final BaseActivity baseActivity = certificateFragment.activity;
        // The loading dialog is hidden before the body is checked, so it closes even when no bytes
        // arrive.
        if (baseActivity != null) {
            baseActivity.hideLoadingDialog();
        }
        // A null body ends the method here with no message and no file written.
        if (array2 != null) {
            try {
                // getExternalFilesDir can return null; checkNotNull then throws a
                // NullPointerException, which the catch below turns into the error message.
                final File externalFilesDir = certificateFragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                Intrinsics.checkNotNull(externalFilesDir);
                // The target path is the directory path string followed directly by the argument
                // string.
                final String string = externalFilesDir.getPath() + s;
                final File file = new File(string);
                // FileOutputStream replaces any existing file at that path. The stream is closed
                // before the viewer reads the file, so the viewer sees the complete bytes.
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(array2);
                fileOutputStream.close();
                final PDFView vWvPdf = certificateFragment.pdfView;
                // throwUninitializedPropertyAccessException always throws an
                // UninitializedPropertyAccessException, a RuntimeException, so the throw null
                // after it never runs and the catch below handles the missing view.
                if (vWvPdf == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vWvPdf");
                    throw null;
                }
                // The PDF is loaded from the saved file rather than from the in-memory bytes.
                vWvPdf.fromFile(file).load();
                final View vWvPdf2 = certificateFragment.pdfView;
                if (vWvPdf2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vWvPdf");
                    throw null;
                }
                vWvPdf2.setBackgroundColor(-3355444);
                final View vBtDownload = certificateFragment.downloadButton;
                if (vBtDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vBtDownload");
                    throw null;
                }
                // The download button's listener is only attached after the file has been written
                // and loaded, and it is handed that same File.
                vBtDownload.setOnClickListener(new ButtonClick(certificateFragment, 9, file));
            }
            catch (Exception ex) {
                Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE");
                // Hides the dialog a second time; the call at the top has already run by this
                // point.
                final BaseActivity baseActivity2 = certificateFragment.activity;
                if (baseActivity2 != null) {
                    baseActivity2.hideLoadingDialog();
                }
                final BaseActivity baseActivity3 = certificateFragment.activity;
                if (baseActivity3 != null) {
                    // Shows the error through the activity with a string resource id and a fixed
                    // text; nothing is shown if the fragment has no activity.
                    baseActivity3.showMessage(2131951947, "Endere\u00e7o inv\u00e1lido");
                }
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * kind picks the host: 4 is CurriculoActivity, 7 CurriculoFormFragment, 8
     * CurriculoFragment, 9 CurriculumEditFragment, and any other value CurriculumFragment.
     * argument is the service name handed to onServiceResponse. Every branch checks in the same
     * order. A missing response, a missing body, unparseable JSON or missing fields all fall back
     * to the generic error string, and a "code" containing "tokenisbroken" logs out before any
     * message.
     */
    @Override
    public void onErrorResponse(final VolleyError networkError) {
        // Stays null unless the parsed body has a readable "message" field; every branch reads it
        // in the same way.
        String message = null;
        final Object second = this.argument;
        final Object first = this.receiver;
        switch (this.kind) {
            case 4: {
                final int defaultInt = CurriculoActivity.DEFAULT_INT;
                // Every branch prints the Volley stack trace before inspecting the response.
                networkError.printStackTrace();
                final CurriculoActivity curriculoActivity = (CurriculoActivity)first;
                final String s5 = (String)second;
                // Volley leaves networkResponse null when no HTTP response was received, for
                // example on a timeout or lost connection.
                final NetworkResponse response5 = networkError.networkResponse;
                if (response5 == null) {
                    // Each of this branch's fallbacks adds a different "cod CA" suffix, so the
                    // text shown tells which check failed: no response, no body, or a body without
                    // a usable message.
                    final String text = curriculoActivity.getString(2131952264) + "\ncod CA 2309";
                    curriculoActivity.onServiceResponse(s5, curriculoActivity.errorCode, null, text, 1);
                } else {
                    final byte[] data5 = response5.data;
                    if (data5 == null) {
                        final String text = curriculoActivity.getString(2131952264) + "\ncod CA 2316";
                        curriculoActivity.onServiceResponse(s5, curriculoActivity.errorCode, null, text, 1);
                    } else {
                        JSONObject jsonObject14;
                        try {
                            // The body is decoded as UTF-8; a body that is not a JSON object
                            // leaves jsonObject14 null and leads to the generic fallback below.
                            jsonObject14 = new JSONObject(new String(data5, Charsets.UTF_8));
                        }
                        catch (JSONException ex13) {
                            ex13.printStackTrace();
                            jsonObject14 = null;
                        }
                        if (jsonObject14 != null) {
                            String string8;
                            try {
                                // getString throws when "code" is absent, and the catch turns that
                                // into null, so the logout check is skipped.
                                string8 = jsonObject14.getString("code");
                            }
                            catch (JSONException ex14) {
                                ex14.printStackTrace();
                                string8 = null;
                            }
                            // ignoreCase is false, so the match is a case-sensitive substring
                            // test: "x_tokenisbroken" matches, "TokenIsBroken" does not.
                            if (string8 != null && StringsKt.contains(string8, "tokenisbroken", false)) {
                                // Logs out and then opens the login screen; returning here means
                                // no error message is shown in this path.
                                curriculoActivity.logout();
                                curriculoActivity.goToActivity(LoginNovoV4Activity.class);
                                return;
                            }
                            try {
                                message = jsonObject14.getString("message");
                            }
                            catch (JSONException ex15) {
                                ex15.printStackTrace();
                            }
                            if (message != null) {
                                // The server message is shown followed by the service name from
                                // the argument.
                                final String text = message + "\n <br><br>Erro no servi\u00e7o: " + s5;
                                curriculoActivity.onServiceResponse(s5, curriculoActivity.errorCode, null, text, 1);
                                return;
                            }
                        }
                        // Reached when the body failed to parse or had no "message" field.
                        final String text = curriculoActivity.getString(2131952264) + "\ncod CA 2361";
                        curriculoActivity.onServiceResponse(s5, curriculoActivity.errorCode, null, text, 1);
                    }
                }
                return;
            }
            case 7: {
                networkError.printStackTrace();
                final String s4 = (String)second;
                final CurriculoFormFragment curriculoFormFragment = (CurriculoFormFragment)first;
                final NetworkResponse response4 = networkError.networkResponse;
                // On the no-response and no-body paths this branch uses checkNotNull, so a
                // fragment with no activity throws a NullPointerException. The JSON paths below
                // instead skip quietly when the activity is null.
                if (response4 == null) {
                    final BaseActivity baseActivity19 = curriculoFormFragment.activity;
                    Intrinsics.checkNotNull(baseActivity19);
                    final BaseActivity baseActivity19b = curriculoFormFragment.activity;
                    Intrinsics.checkNotNull(baseActivity19b);
                    // Unlike kind 4, this branch's fallback text carries no code suffix.
                    final String text = curriculoFormFragment.getString(2131952264);
                    baseActivity19.onServiceResponse(s4, baseActivity19b.errorCode, null, text, 1);
                } else {
                    final byte[] data4 = response4.data;
                    if (data4 == null) {
                        final BaseActivity baseActivity20 = curriculoFormFragment.activity;
                        Intrinsics.checkNotNull(baseActivity20);
                        final BaseActivity baseActivity20b = curriculoFormFragment.activity;
                        Intrinsics.checkNotNull(baseActivity20b);
                        final String text = curriculoFormFragment.getString(2131952264);
                        baseActivity20.onServiceResponse(s4, baseActivity20b.errorCode, null, text, 1);
                    } else {
                        JSONObject jsonObject11;
                        try {
                            jsonObject11 = new JSONObject(new String(data4, Charsets.UTF_8));
                        }
                        catch (JSONException ex10) {
                            ex10.printStackTrace();
                            jsonObject11 = null;
                        }
                        if (jsonObject11 != null) {
                            String string6;
                            try {
                                string6 = jsonObject11.getString("code");
                            }
                            catch (JSONException ex11) {
                                ex11.printStackTrace();
                                string6 = null;
                            }
                            // Logout and navigation are each guarded separately, so a null
                            // activity skips both without throwing.
                            if (string6 != null && StringsKt.contains(string6, "tokenisbroken", false)) {
                                final BaseActivity baseActivity22 = curriculoFormFragment.activity;
                                if (baseActivity22 != null) {
                                    baseActivity22.logout();
                                }
                                final BaseActivity baseActivity23 = curriculoFormFragment.activity;
                                if (baseActivity23 != null) {
                                    baseActivity23.goToActivity(LoginNovoV4Activity.class);
                                }
                                return;
                            }
                            try {
                                message = jsonObject11.getString("message");
                            }
                            catch (JSONException ex12) {
                                ex12.printStackTrace();
                            }
                            if (message != null) {
                                final BaseActivity baseActivity24 = curriculoFormFragment.activity;
                                if (baseActivity24 != null) {
                                    // The server message is passed on unchanged, without the
                                    // service name that kind 4 appends.
                                    baseActivity24.onServiceResponse(s4, baseActivity24.errorCode, null, message, 1);
                                }
                                return;
                            }
                        }
                        final BaseActivity baseActivity25 = curriculoFormFragment.activity;
                        if (baseActivity25 != null) {
                            final String text = curriculoFormFragment.getString(2131952264);
                            baseActivity25.onServiceResponse(s4, baseActivity25.errorCode, null, text, 1);
                        }
                    }
                }
                return;
            }
            case 8: {
                networkError.printStackTrace();
                final CurriculoFragment experienceFormFragment = (CurriculoFragment)first;
                final String s3 = (String)second;
                final NetworkResponse response3 = networkError.networkResponse;
                // In this branch the no-response and no-body paths skip quietly when the fragment
                // has no activity.
                if (response3 == null) {
                    final BaseActivity baseActivity13 = experienceFormFragment.activity;
                    if (baseActivity13 != null) {
                        final String text = experienceFormFragment.getString(2131952264);
                        baseActivity13.onServiceResponse(s3, baseActivity13.errorCode, null, text, 1);
                    }
                } else {
                    final byte[] data3 = response3.data;
                    if (data3 == null) {
                        final BaseActivity baseActivity14 = experienceFormFragment.activity;
                        if (baseActivity14 != null) {
                            final String text = experienceFormFragment.getString(2131952264);
                            baseActivity14.onServiceResponse(s3, baseActivity14.errorCode, null, text, 1);
                        }
                    } else {
                        JSONObject jsonObject8;
                        try {
                            jsonObject8 = new JSONObject(new String(data3, Charsets.UTF_8));
                        }
                        catch (JSONException ex7) {
                            ex7.printStackTrace();
                            jsonObject8 = null;
                        }
                        if (jsonObject8 != null) {
                            String string4;
                            try {
                                string4 = jsonObject8.getString("code");
                            }
                            catch (JSONException ex8) {
                                ex8.printStackTrace();
                                string4 = null;
                            }
                            // The logout and message paths here use checkNotNull, so they throw a
                            // NullPointerException if the activity is null, unlike the guarded
                            // fallbacks.
                            if (string4 != null && StringsKt.contains(string4, "tokenisbroken", false)) {
                                final BaseActivity baseActivity16 = experienceFormFragment.activity;
                                Intrinsics.checkNotNull(baseActivity16);
                                baseActivity16.logout();
                                final BaseActivity baseActivity17 = experienceFormFragment.activity;
                                Intrinsics.checkNotNull(baseActivity17);
                                baseActivity17.goToActivity(LoginNovoV4Activity.class);
                                return;
                            }
                            try {
                                message = jsonObject8.getString("message");
                            }
                            catch (JSONException ex9) {
                                ex9.printStackTrace();
                            }
                            if (message != null) {
                                final BaseActivity baseActivity18 = experienceFormFragment.activity;
                                Intrinsics.checkNotNull(baseActivity18);
                                final BaseActivity baseActivity18b = experienceFormFragment.activity;
                                Intrinsics.checkNotNull(baseActivity18b);
                                baseActivity18.onServiceResponse(s3, baseActivity18b.errorCode, null, message, 1);
                                return;
                            }
                        }
                        // The final fallback is guarded, so a detached fragment gets no message
                        // and no exception.
                        final BaseActivity baseActivity15 = experienceFormFragment.activity;
                        if (baseActivity15 != null) {
                            final String text = experienceFormFragment.getString(2131952264);
                            baseActivity15.onServiceResponse(s3, baseActivity15.errorCode, null, text, 1);
                        }
                    }
                }
                return;
            }
            case 9: {
                networkError.printStackTrace();
                final CurriculumEditFragment curriculumEditFragment = (CurriculumEditFragment)first;
                final String s2 = (String)second;
                final NetworkResponse response2 = networkError.networkResponse;
                // Every path in this branch uses checkNotNull on the fragment's activity, so any
                // error arriving after the activity is gone throws a NullPointerException.
                if (response2 == null) {
                    final BaseActivity baseActivity7 = curriculumEditFragment.activity;
                    Intrinsics.checkNotNull(baseActivity7);
                    final BaseActivity baseActivity7b = curriculumEditFragment.activity;
                    Intrinsics.checkNotNull(baseActivity7b);
                    final String text = curriculumEditFragment.getString(2131952264);
                    baseActivity7.onServiceResponse(s2, baseActivity7b.errorCode, null, text, 1);
                } else {
                    final byte[] data2 = response2.data;
                    if (data2 == null) {
                        final BaseActivity baseActivity8 = curriculumEditFragment.activity;
                        Intrinsics.checkNotNull(baseActivity8);
                        final BaseActivity baseActivity8b = curriculumEditFragment.activity;
                        Intrinsics.checkNotNull(baseActivity8b);
                        final String text = curriculumEditFragment.getString(2131952264);
                        baseActivity8.onServiceResponse(s2, baseActivity8b.errorCode, null, text, 1);
                    } else {
                        JSONObject jsonObject5;
                        try {
                            jsonObject5 = new JSONObject(new String(data2, Charsets.UTF_8));
                        }
                        catch (JSONException ex4) {
                            ex4.printStackTrace();
                            jsonObject5 = null;
                        }
                        if (jsonObject5 != null) {
                            String string3;
                            try {
                                string3 = jsonObject5.getString("code");
                            }
                            catch (JSONException ex5) {
                                ex5.printStackTrace();
                                string3 = null;
                            }
                            // Same case-sensitive "tokenisbroken" test as the other branches; a
                            // match logs out and opens the login screen.
                            if (string3 != null && StringsKt.contains(string3, "tokenisbroken", false)) {
                                final BaseActivity baseActivity10 = curriculumEditFragment.activity;
                                Intrinsics.checkNotNull(baseActivity10);
                                baseActivity10.logout();
                                final BaseActivity baseActivity11 = curriculumEditFragment.activity;
                                Intrinsics.checkNotNull(baseActivity11);
                                baseActivity11.goToActivity(LoginNovoV4Activity.class);
                                return;
                            }
                            try {
                                message = jsonObject5.getString("message");
                            }
                            catch (JSONException ex6) {
                                ex6.printStackTrace();
                            }
                            if (message != null) {
                                final BaseActivity baseActivity12 = curriculumEditFragment.activity;
                                Intrinsics.checkNotNull(baseActivity12);
                                final BaseActivity baseActivity12b = curriculumEditFragment.activity;
                                Intrinsics.checkNotNull(baseActivity12b);
                                baseActivity12.onServiceResponse(s2, baseActivity12b.errorCode, null, message, 1);
                                return;
                            }
                        }
                        final BaseActivity baseActivity9 = curriculumEditFragment.activity;
                        Intrinsics.checkNotNull(baseActivity9);
                        final BaseActivity baseActivity9b = curriculumEditFragment.activity;
                        Intrinsics.checkNotNull(baseActivity9b);
                        final String text = curriculumEditFragment.getString(2131952264);
                        baseActivity9.onServiceResponse(s2, baseActivity9b.errorCode, null, text, 1);
                    }
                }
                return;
            }
            default: {
                networkError.printStackTrace();
                final CurriculumFragment curriculumFragment = (CurriculumFragment)first;
                final String s = (String)second;
                final NetworkResponse response = networkError.networkResponse;
                // Fallbacks in this branch carry "cod CEF" suffixes that differ per path, and
                // every path uses checkNotNull on the activity.
                if (response == null) {
                    final BaseActivity baseActivity = curriculumFragment.activity;
                    Intrinsics.checkNotNull(baseActivity);
                    final BaseActivity baseActivityB = curriculumFragment.activity;
                    Intrinsics.checkNotNull(baseActivityB);
                    final String text = curriculumFragment.getString(2131952264) + "\ncod CEF 160";
                    baseActivity.onServiceResponse(s, baseActivityB.errorCode, null, text, 1);
                } else {
                    final byte[] data = response.data;
                    if (data == null) {
                        final BaseActivity baseActivity2 = curriculumFragment.activity;
                        Intrinsics.checkNotNull(baseActivity2);
                        final BaseActivity baseActivity2b = curriculumFragment.activity;
                        Intrinsics.checkNotNull(baseActivity2b);
                        final String text = curriculumFragment.getString(2131952264) + "\ncod CEF 167";
                        baseActivity2.onServiceResponse(s, baseActivity2b.errorCode, null, text, 1);
                    } else {
                        JSONObject jsonObject3;
                        try {
                            jsonObject3 = new JSONObject(new String(data, Charsets.UTF_8));
                        }
                        catch (JSONException ex) {
                            ex.printStackTrace();
                            jsonObject3 = null;
                        }
                        if (jsonObject3 != null) {
                            String string;
                            try {
                                string = jsonObject3.getString("code");
                            }
                            catch (JSONException ex2) {
                                ex2.printStackTrace();
                                string = null;
                            }
                            // A matching code logs out and navigates, ending handling before any
                            // text is built.
                            if (string != null && StringsKt.contains(string, "tokenisbroken", false)) {
                                final BaseActivity baseActivity4 = curriculumFragment.activity;
                                Intrinsics.checkNotNull(baseActivity4);
                                baseActivity4.logout();
                                final BaseActivity baseActivity5 = curriculumFragment.activity;
                                Intrinsics.checkNotNull(baseActivity5);
                                baseActivity5.goToActivity(LoginNovoV4Activity.class);
                                return;
                            }
                            try {
                                message = jsonObject3.getString("message");
                            }
                            catch (JSONException ex3) {
                                ex3.printStackTrace();
                            }
                            if (message != null) {
                                final BaseActivity baseActivity6 = curriculumFragment.activity;
                                Intrinsics.checkNotNull(baseActivity6);
                                final BaseActivity baseActivity6b = curriculumFragment.activity;
                                Intrinsics.checkNotNull(baseActivity6b);
                                final String text = curriculumFragment.getString(2131952264) + "\ncod CEF 203";
                                baseActivity6.onServiceResponse(s, baseActivity6b.errorCode, null, text, 1);
                                return;
                            }
                        }
                        // Reached when the body failed to parse or had no "message" field.
                        final BaseActivity baseActivity3 = curriculumFragment.activity;
                        Intrinsics.checkNotNull(baseActivity3);
                        final BaseActivity baseActivity3b = curriculumFragment.activity;
                        Intrinsics.checkNotNull(baseActivity3b);
                        final String text = curriculumFragment.getString(2131952264) + "\ncod CEF 211";
                        baseActivity3.onServiceResponse(s, baseActivity3b.errorCode, null, text, 1);
                    }
                }
                return;
            }
        }
    }
    
    /**
     * Delivers the stored Intent to the DelayedAction once the task completes; the result is not
     * inspected, so success and failure are handled the same way.
     */
    @Override
    public void onComplete(final AsyncResult result) {
        ((DelayedAction)this.receiver).deliver((Intent)this.argument);
    }
    
    /**
     * Removes the argument key from the pending map while holding the PendingRequests monitor,
     * then returns the result unchanged to the next stage. Removing a key that is absent leaves
     * the map as it was.
     */
    @Override
    public Object onResult(final AsyncResult result) {
        final PendingRequests pendingRequests = (PendingRequests)this.receiver;
        final String key = (String)this.argument;
        synchronized (pendingRequests) {
            ((SimpleArrayMap)pendingRequests.pending).remove(key);
            return result;
        }
    }
    
    @Override
    public Object getValue() {
        // Kind 11 deletes events by id; every other kind passes each entry of a map to updateEntry
        // with the invalid-payload reason.
        switch (this.kind) {
            case 11: {
                // The receiver is a Store whose delegate field holds the EventStore used for the
                // delete.
                final EventStore eventStore = (EventStore)((Store)this.receiver).delegate;
                // getClass is called only for its side effect: it throws a NullPointerException
                // when the delegate is null.
                eventStore.getClass();
                final Iterable iterable = (Iterable)this.argument;
                // An empty id collection skips the statement entirely, so no DELETE is compiled or
                // run.
                if (iterable.iterator().hasNext()) {
                    final String sql = "DELETE FROM events WHERE _id in " + EventStore.joinIds(iterable);
                    // The statement is compiled and executed on the database returned by
                    // getDatabase; this method returns no row count.
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                final Store store = (Store)this.receiver;
                store.getClass();
                // The argument is a HashMap from String keys to Integer values; each entry leads
                // to one updateEntry call.
                for (final Map.Entry entry : (Set<Map.Entry>)((HashMap)this.argument).entrySet()) {
                    // The Integer value is widened to long for updateEntry; for example, 5 becomes
                    // 5L.
                    final long longValue = ((Integer)entry.getValue()).intValue();
                    final Reason invalidPayload = Reason.INVALID_PAYLOD;
                    // The map key is passed as the third argument, together with the fixed
                    // INVALID_PAYLOD reason.
                    final String s = (String)entry.getKey();
                    ((EventStore)store.eventStore).updateEntry(longValue, invalidPayload, s);
                }
                return null;
            }
        }
    }
    
    /**
     * Kind 5 ends a running animator that belongs to a fragment operation; other kinds complete
     * the operations and then run the dispatch task.
     */
    @Override
    public void onCancel() {
        switch (this.kind) {
            case 5: {
                final Operation operation = (Operation)this.argument;
                // Fails with an exception if the operation argument is null, before the animator
                // is touched.
                Intrinsics.checkNotNullParameter(operation, "$operation");
                ((Animator)this.receiver).end();
                // Level 2 is Log.VERBOSE, so the message is only written when verbose logging is
                // enabled for the "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                return;
            }
            default:
                ((Operations)this.receiver).complete();
                ((DispatchTask)this.argument).run();
                return;
        }
    }
    
    @Override
    public Object provideValue(final Scope scope) {
        // Kind 2 returns a Pair of the receiver string and a device or app value chosen by the
        // Info argument's own kind; other kinds delegate to a wrapped registration inside a trace
        // section.
        switch (this.kind) {
            case 2: {
                // The Context comes from the component scope, not from this object's fields.
                final Context context = (Context)scope.get(Context.class);
                String o2;
                switch (((Info)this.argument).kind) {
                    case 16: {
                        final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty string instead of a version
                        // number.
                        o2 = applicationInfo2 != null ? String.valueOf(applicationInfo2.targetSdkVersion) : "";
                        break;
                    }
                    case 17: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        o2 = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 18: {
                        // Features are checked in a fixed order (television, watch, automotive,
                        // embedded) and the first match wins; a device with none of them gets an
                        // empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            o2 = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            o2 = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            o2 = "auto";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            o2 = "embedded";
                        } else {
                            o2 = "";
                        }
                        break;
                    }
                    default: {
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // that case yields an empty string.
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        o2 = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                // The receiver string is the first element of the pair and the computed value is
                // the second.
                return new Pair((String)this.receiver, o2);
            }
            default: {
                final String sectionName = (String)this.receiver;
                final Registration registration = (Registration)this.argument;
                try {
                    // The finally block always calls endSection, so each beginSection is paired
                    // with an end even when the delegate throws; Trace sections must begin and end
                    // on the same thread.
                    Trace.beginSection(sectionName);
                    return registration.delegate.provideValue(scope);
                }
                finally {
                    Trace.endSection();
                }
            }
        }
    }
}
