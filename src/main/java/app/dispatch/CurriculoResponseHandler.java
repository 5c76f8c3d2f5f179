/*
 * Bundles many unrelated callback implementations into one object. The constructor stores an
 * integer selector and a target. Each interface method casts the target to the type it needs, and
 * where one method serves several behaviours it switches on the selector. Callers must pair each
 * selector with a target of the matching runtime type; a mismatch surfaces only when the callback
 * fires, as a ClassCastException. Apart from these two final fields the object keeps no state of
 * its own, and every effect lands on the target or on objects reached through it.
 */
package app.dispatch;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnTaskCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutionException;
import com.google.android.gms.tasks.TokenFetcher;

import com.google.firebase.messaging.CompletableIntentTask;
import com.google.firebase.components.ComponentRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.CursorHandler;
import com.google.android.datatransport.runtime.scheduling.persistence.DropCounts;
import com.google.firebase.messaging.IntentDispatcher;
import com.google.firebase.messaging.SubscribeTask;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import org.jsoup.select.NodeVisitor;

import app.ui.DialogRunnable;
import app.ui.ProjetoRunnable2;

import app.base.BaseFragment;
import app.base.SessionData;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Operation;
import androidx.transition.Slide;
import com.google.android.material.navigation.NavigationView;
import androidx.core.os.CancellationSignal;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.support2.SupportRequestFragment;
import app.support2.CalendarFragment;
import app.support2.ConfigFragment;
import app.support2.CertificateFragment;
import app.support2.CurriculoFormFragment;
import app.support2.CurriculoFragment;
import app.support2.CurriculumEditFragment;
import app.support2.ForumFragment;
import app.support2.CurriculumFragment;
import app.support2.NotificationsFragment;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.callbacks.Callback;
import app.alert.AlertListener;
import com.google.firebase.components.Qualifier;
import com.google.firebase.heartbeatinfo.DialogPositiveListener;
import com.google.firebase.heartbeatinfo.InstanceIdInternal;
import com.google.firebase.components.ResultListener;
import com.google.android.datatransport.runtime.scheduling.persistence.DropReason;
import com.google.android.datatransport.runtime.scheduling.persistence.MetricsReport;
import com.google.android.datatransport.runtime.scheduling.persistence.SqliteEventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.RescheduleJob;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploadJob;
import com.google.android.datatransport.runtime.EventContext;
import com.google.android.datatransport.runtime.scheduling.persistence.StoreFunction;
import com.google.firebase.installations.InstanceIdProvider;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.cct.HttpResponse;
import com.google.android.datatransport.cct.TransportConfig;
import com.google.android.datatransport.cct.TransportRequest;
import com.google.firebase.encoders.EncoderHolder;
import com.google.android.datatransport.cct.JsonReader;
import com.google.android.datatransport.cct.LogRequest;
import com.google.firebase.encoders.EncodeException;
import com.google.firebase.encoders.json.EncoderConfig;
import com.google.firebase.encoders.json.JsonEncoder;
import com.google.android.datatransport.runtime.logging.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONObject;

/**
 * Shared callback object; {@code kind} selects which behaviour each callback method runs.
 */
public final class CurriculoResponseHandler implements ResultListener, SupportSQLiteOpenHelper.Factory, TokenFetcher, OnCanceledListener, OnTaskCompleteListener, NodeVisitor, NavigationView.OnNavigationItemSelectedListener, AlertListener, CancellationSignal.OnCancelListener, Response.ErrorListener, Response.Listener, Callback {
    /**
     * Selector read by the switches in onNavigationItemSelected, onCanceled, onResponse,
     * buildComponents, onDismiss and getValue; methods without a switch ignore it. Any value
     * without its own case falls to that method's default branch, so for example a kind of 99
     * passed to onCanceled cancels a ScheduledFuture.
     */
    public final int kind;
    /**
     * Object the chosen behaviour acts on: a Context for create, a TransportConfig for
     * sendTransportRequest, a StringBuilder for head, a Qualifier for buildComponents kind 0, and
     * so on per branch.
     */
    public final Object target;

    /**
     * Stores both values as given, with no validation, so an unsupported pairing is only detected
     * when a callback runs.
     */
    public CurriculoResponseHandler(int i5, Object obj) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // NavigationListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Kind 10 handles the drawer of LoginNewFase3Activity; every other kind treats the target
        // as ProjetoActivity.
        switch (this.kind) {
            case 10: {
                LoginNewFase3Activity loginNewFase3Activity = (LoginNewFase3Activity) this.target;
                // The keyboard is hidden before the item ID is inspected, so it is hidden even for
                // IDs that match no branch.
                loginNewFase3Activity.hideKeyboard();
                int itemId = menuItem.getItemId();
                // Menu item IDs are tested one by one; an ID matching none of them does nothing
                // further but still returns true below.
                if (itemId == 2131362910) {
                    loginNewFase3Activity.startActivityWithFlags(MenuCalendarioActivity.class, false);
                    // The transition override follows startActivity directly because the platform
                    // applies it to the activity start that was just issued.
                    loginNewFase3Activity.overridePendingTransition(2130772019, 2130772021);
                } else if (itemId == 2131362909) {
                    loginNewFase3Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support-portal.example/kb")));
                } else if (itemId == 2131362911) {
                    ConfigFragment configFragment = new ConfigFragment();
                    // The new fragment is stored on the activity so the activity can reach it
                    // later; the notifications branch below keeps no such reference.
                    loginNewFase3Activity.configFragment = configFragment;
                    FragmentManager supportFragmentManager = loginNewFase3Activity.getSupportFragmentManager();
                    FragmentTransaction b2 = supportFragmentManager.beginTransaction();
                    // Transitions are set before the transaction is committed so they take effect
                    // when the fragment is added.
                    configFragment.setEnterTransition(new Slide(80));
                    configFragment.setExitTransition(new Slide(48));
                    // add stacks the fragment on top of whatever the container already shows, and
                    // the tag lets it be found again by name; no back stack entry is recorded.
                    b2.add(2131362850, configFragment, "ConfiguracoesFragment");
                    b2.commit();
                    DrawerLayout drawerLayout = loginNewFase3Activity.drawerLayout;
                    // The drawer closes only after the commit has been scheduled.
                    drawerLayout.closeDrawers();
                } else if (itemId == 2131362912) {
                    NotificationsFragment notificationsFragment = new NotificationsFragment();
                    FragmentManager supportFragmentManager2 = loginNewFase3Activity.getSupportFragmentManager();
                    FragmentTransaction b5 = supportFragmentManager2.beginTransaction();
                    notificationsFragment.setEnterTransition(new Slide(80));
                    notificationsFragment.setExitTransition(new Slide(48));
                    b5.add(2131362850, notificationsFragment, "MenuNotificacoesFragment");
                    b5.commit();
                    DrawerLayout drawerLayout2 = loginNewFase3Activity.drawerLayout;
                    drawerLayout2.closeDrawers();
                } else if (itemId == 2131362913) {
                    // The link comes from the shared static session. Both a null value and the
                    // literal text "null" count as absent and show a dialog instead, so a stored
                    // "null" never reaches Uri.parse.
                    SessionData sessionData = BaseActivity.appState;
                    String siaLogin = sessionData.siaLogin;
                    if (siaLogin == null) {
                        loginNewFase3Activity.showDialogMessage(2131951946, 2131952025);
                    } else if (siaLogin.equals("null")) {
                        loginNewFase3Activity.showDialogMessage(2131951946, 2131952025);
                    } else {
                        // Any other value is parsed as a URI and opened with a generic VIEW
                        // intent.
                        loginNewFase3Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sessionData.siaLogin)));
                    }
                } else if (itemId == 2131362914) {
                    // The dialog runnable is posted to the main handler with a 100 ms delay
                    // instead of running inline.
                    loginNewFase3Activity.mainHandler.postDelayed(new DialogRunnable(loginNewFase3Activity, 1), 100L);
                } else if (itemId == 2131362915) {
                    // The login drawer passes true to openSupport; the project drawer below passes
                    // false.
                    loginNewFase3Activity.openSupport(true);
                }
                // Every item is reported as handled, whichever branch ran.
                return true;
            }
            default: {
                ProjetoActivity projetoActivity = (ProjetoActivity) this.target;
                projetoActivity.hideKeyboard();
                // Same item IDs as the login drawer, but several of them lead to different actions
                // and containers here.
                switch (menuItem.getItemId()) {
                    case 2131362909:
                        projetoActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support-portal.example/kb")));
                        break;
                    case 2131362910: {
                        // The calendar item adds two fragments in separate transactions, one per
                        // container. No transitions are set, and the drawer is not closed in this
                        // case.
                        CalendarFragment calendarFragment = new CalendarFragment();
                        FragmentManager supportFragmentManager = projetoActivity.getSupportFragmentManager();
                        FragmentTransaction b2 = supportFragmentManager.beginTransaction();
                        b2.add(2131363112, calendarFragment, "CalendarioFragment");
                        b2.commit();
                        // The calendar field is assigned after commit; since commit only schedules
                        // the transaction, the field is still set before the fragment attaches.
                        projetoActivity.calendarFragment = calendarFragment;
                        ForumFragment forumFragment = new ForumFragment();
                        projetoActivity.forumFragment = forumFragment;
                        FragmentManager supportFragmentManager2 = projetoActivity.getSupportFragmentManager();
                        FragmentTransaction b5 = supportFragmentManager2.beginTransaction();
                        b5.add(2131363113, forumFragment, "InteracoesFragment");
                        b5.commit();
                        break;
                    }
                    case 2131362911: {
                        ConfigFragment configFragment = new ConfigFragment();
                        FragmentManager supportFragmentManager3 = projetoActivity.getSupportFragmentManager();
                        FragmentTransaction b6 = supportFragmentManager3.beginTransaction();
                        configFragment.setEnterTransition(new Slide(80));
                        configFragment.setExitTransition(new Slide(48));
                        // Uses a different container ID from the login drawer's settings branch.
                        b6.add(2131361875, configFragment, "ConfiguracoesFragment");
                        b6.commit();
                        DrawerLayout drawerLayout = projetoActivity.drawerLayout;
                        drawerLayout.closeDrawers();
                        break;
                    }
                    case 2131362912: {
                        NotificationsFragment notificationsFragment = new NotificationsFragment();
                        FragmentManager supportFragmentManager4 = projetoActivity.getSupportFragmentManager();
                        FragmentTransaction b7 = supportFragmentManager4.beginTransaction();
                        notificationsFragment.setEnterTransition(new Slide(80));
                        notificationsFragment.setExitTransition(new Slide(48));
                        b7.add(2131361875, notificationsFragment, "MenuNotificacoesFragment");
                        b7.commit();
                        DrawerLayout drawerLayout2 = projetoActivity.drawerLayout;
                        drawerLayout2.closeDrawers();
                        break;
                    }
                    case 2131362913: {
                        SessionData sessionData2 = BaseActivity.appState;
                        String siaLogin = sessionData2.siaLogin;
                        if (siaLogin == null) {
                            // Same null and "null" rule as the login branch, but with a different
                            // message resource.
                            projetoActivity.showDialogMessage(2131951946, 2131952198);
                            break;
                        }
                        if (siaLogin.equals("null")) {
                            projetoActivity.showDialogMessage(2131951946, 2131952198);
                            break;
                        }
                        projetoActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sessionData2.siaLogin)));
                        break;
                    }
                    case 2131362914:
                        // Posted with the same 100 ms delay used in the login branch.
                        projetoActivity.mainHandler.postDelayed(new ProjetoRunnable2(projetoActivity, 2), 100L);
                        break;
                    case 2131362915:
                        projetoActivity.openSupport(false);
                        break;
                    // Unknown IDs fall through here and still produce true.
                    default:
                        break;
                }
                return true;
            }
        }
    }

    @Override // OpenHelperFactory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The target must be a Context; it is used only to build the new configuration.
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        String str = (String) configuration.name;
        // A missing name is rejected before anything is built, since the no-backup directory needs
        // a file name. For example, a name of "" throws IllegalArgumentException.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Only the name and callback are copied into a fresh configuration with noBackupDirectory
        // set, and creation is delegated to the framework factory; other settings of the incoming
        // configuration are not carried over.
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(callback).noBackupDirectory(true).build());
    }

    /**
     * POSTs a gzip-compressed JSON body and returns the HTTP status, a redirect URL when one
     * applies, and a value parsed from a 200 body. Connection and encoding failures are turned
     * into synthetic 500 and 400 responses instead of being thrown.
     */
    public HttpResponse sendTransportRequest(TransportRequest request) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        String logTag = "TRuntime.".concat("CctTransportBackend");
        // Log.INFO is 4, so the request URL is logged only when that level is enabled for the tag.
        boolean loggable = Log.isLoggable(logTag, 4);
        URL reqUrl = (URL) request.url;
        if (loggable) {
            Log.i(logTag, String.format("Making request to: %s", reqUrl));
        }
        HttpURLConnection connection = (HttpURLConnection) reqUrl.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transportConfig.readTimeoutMs);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller together
        // with their Location header.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // These headers promise a gzip JSON body, which is why the body below must be written
        // through a GZIPOutputStream.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str5 = (String) request.apiKey;
        // The API key header is sent only when the request carries one.
        if (str5 != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str5);
        }
        // Resources close in reverse order, gzip stream first, so the gzip trailer is written
        // before the connection stream closes.
        try (OutputStream os = connection.getOutputStream();
             GZIPOutputStream gzos = new GZIPOutputStream(os)) {
            EncoderHolder encoderHolder = transportConfig.encoderHolder;
            LogRequest requestBody = (LogRequest) request.payload;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzos));
            EncoderConfig encoderConfig = (EncoderConfig) encoderHolder.config;
            // The encoder takes its key sorting, indentation, base64 and mode options from the
            // config held in the encoder holder.
            JsonEncoder jsonEncoder = new JsonEncoder(writer, encoderConfig.sortKeys, encoderConfig.indentSize, encoderConfig.useBase64, encoderConfig.mode);
            jsonEncoder.encode(requestBody);
            jsonEncoder.finish();
            // Flushing pushes the writer's buffered characters into the gzip stream before the try
            // block closes it; without this, buffered output could be lost.
            jsonEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException connectionError) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectionError);
            return new HttpResponse(500, null, 0L);
        } catch (EncodeException | IOException encodingException) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodingException);
            return new HttpResponse(400, null, 0L);
        }
        // Errors from reading the status are not caught here and propagate to the caller as
        // IOException.
        int responseCode = connection.getResponseCode();
        String logTag2 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(logTag2, 4)) {
            Log.i(logTag2, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // For any status outside the three redirect codes, only 200 has its body read; for
        // example, 503 returns immediately with value 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream inputStream2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // JsonReader parses the body, and its value field becomes the third argument of
                // the returned response.
                long value = JsonReader.read(new BufferedReader(new InputStreamReader(inputStream2))).value;
                return new HttpResponse(responseCode, null, value);
            }
        }
        // For a redirect the Location header becomes the returned URL, and no body is read.
        String location = connection.getHeaderField("Location");
        return new HttpResponse(responseCode, new URL(location), 0L);
    }

    @Override // ErrorCallback
    public void onErrorResponse(VolleyError networkError) {
        // The stack trace is printed first; the target must be a CertificateFragment.
        networkError.printStackTrace();
        BaseFragment fragment = (CertificateFragment) this.target;
        BaseActivity baseActivity = fragment.activity;
        // Both activity calls are guarded because the fragment's activity field may be null.
        if (baseActivity != null) {
            baseActivity.hideLoadingDialog();
        }
        BaseActivity baseActivity2 = fragment.activity;
        if (baseActivity2 != null) {
            // Shows a message resource as the title together with a fixed text.
            baseActivity2.showMessage(2131951947, "Endereço inválido");
        }
    }

    @Override // OnCanceledListener
    public void onCanceled(Task task) {
        switch (this.kind) {
            case 4:
                IntentDispatcher.dispatch((Intent) this.target);
                return;
            case 5:
                ((CompletableIntentTask) this.target).completer.complete(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // SuccessCallback
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        switch (this.kind) {
            case 15:
                BaseFragment baseFragment = (CurriculoFormFragment) this.target;
                String str = baseFragment.logTag;
                Log.d(str, "mbaCreateRequest onResponse: " + response + " --------------------------------------------------------------------------");
                BaseActivity baseActivity = baseFragment.activity;
                baseActivity.hideLoadingDialog();
                BaseActivity baseActivity2 = baseFragment.activity;
                baseActivity2.showErrorFromResource(2131951844);
                return;
            case 16:
                BaseFragment baseFragment2 = (CurriculoFragment) this.target;
                String logTag = baseFragment2.logTag;
                Log.d(logTag, "mbaCreateRequest onResponse: " + response + " --------------------------------------------------------------------------");
                BaseActivity baseActivity3 = baseFragment2.activity;
                if (baseActivity3 != null) {
                    baseActivity3.hideLoadingDialog();
                }
                BaseActivity baseActivity4 = baseFragment2.activity;
                if (baseActivity4 != null) {
                    baseActivity4.showErrorFromResource(2131951843);
                    return;
                }
                return;
            case 17:
                BaseFragment baseFragment3 = (CurriculumEditFragment) this.target;
                String str2 = baseFragment3.logTag;
                Log.d(str2, "mbaCreateRequest onResponse: " + response + " --------------------------------------------------------------------------");
                BaseActivity baseActivity5 = baseFragment3.activity;
                baseActivity5.hideLoadingDialog();
                BaseActivity baseActivity6 = baseFragment3.activity;
                baseActivity6.showErrorFromResource(2131951844);
                return;
            default:
                BaseFragment baseFragment4 = (CurriculumFragment) this.target;
                String str3 = baseFragment4.logTag;
                Log.d(str3, "mbaCreateRequest onResponse: " + response + " --------------------------------------------------------------------------");
                BaseActivity baseActivity7 = baseFragment4.activity;
                baseActivity7.hideLoadingDialog();
                BaseActivity baseActivity8 = baseFragment4.activity;
                baseActivity8.showErrorFromResource(2131951844);
                return;
        }
    }

    @Override // OnTaskCompleteListener
    public void onFirebaseTask(Object obj) {
        // The target must be FirebaseMessaging, and the task result must be a SubscribeTask.
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        SubscribeTask subscribeTask = (SubscribeTask) obj;
        // Scheduling is considered only when the check on the messaging object passes and the
        // task's queue has a head element.
        if (firebaseMessaging.e.i() && subscribeTask.queue.peek() != null) {
            boolean started;
            // The started flag is read while holding the task's own monitor, while scheduling
            // happens after that monitor is released.
            synchronized (subscribeTask) {
                started = subscribeTask.started;
            }
            if (!started) {
                // A zero delay asks the task to run as soon as it can.
                subscribeTask.schedule(0L);
            }
        }
    }

    @Override // CancellationSignal.OnCancelListener
    public void onCancel() {
        // Forwards a cancellation signal to the Operation held as target.
        Operation owner = (Operation) this.target;
        owner.cancel();
    }

    @Override // ResultListener
    public Object buildComponents(ComponentRegistry what) {
        // For kind 0 the target is a Qualifier that selects the Executor. The other dependencies
        // are looked up in the registry by class or by qualifier: a Context, an ID from the
        // InstanceIdProvider, a deferred qualified entry and the set of Provider instances. Any
        // other kind ignores the registry and returns the stored target as a fixed instance.
        switch (this.kind) {
            case 0:
                return new DialogPositiveListener((Context) what.get(Context.class), ((InstanceIdProvider) what.get(InstanceIdProvider.class)).getId(), what.getDeferred(Qualifier.of(InstanceIdInternal.class)), what.getSet(Provider.class), (Executor) what.getWithQualifier((Qualifier) this.target));
            default:
                return this.target;
        }
    }

    @Override // NodeVisitor
    public void head(Node questaoViewContainer, int i5) {
        Node p0 = questaoViewContainer;
        // Collects the raw text of data, CDATA and text nodes into the target in visit order;
        // other node types are skipped and the depth is ignored. For example, visiting
        // <p>a<b>b</b></p> appends "ab".
        StringBuilder sb = (StringBuilder) this.target;
        if (p0 instanceof DataNode) {
            sb.append(((DataNode) p0).getWholeData());
        } else if (p0 instanceof CDataNode) {
            sb.append(((CDataNode) p0).getWholeText());
        } else if (p0 instanceof TextNode) {
            sb.append(((TextNode) p0).getWholeText());
        }
    }

    @Override // TokenFetcher
    public Object fetchToken(Task task) throws IOException {
        Object result;
        // The task's state is read under its lock, and the result is then processed outside the
        // lock.
        synchronized (task.lock) {
            Preconditions.checkState("Task is not yet complete", task.complete);
            // A cancelled task throws CancellationException, an IOException failure is rethrown
            // unchanged, any other failure is wrapped in TaskExecutionException, and only a
            // successful task yields its result.
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            result = task.result;
        }
        BaseBundle bundle = (Bundle) result;
        // A missing bundle is reported as the service being unavailable.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // A registration ID is preferred; failing that, the "unregistered" value is returned in
        // its place.
        String token = bundle.getString("registration_id");
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                // Without either value the error field decides the outcome: "RST" maps to
                // INSTANCE_ID_RESET, and any other non-null error becomes the message, so an error
                // of "X" throws IOException("X").
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with no known key is logged with a stack trace and then treated as the
                // service being unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    @Override // AlertListener
    public void onDismiss() {
        Object obj = this.target;
        // Kind 12 acts as a back press on the chat activity. Every other kind treats the target as
        // a SupportRequestFragment and sends a list request to the activity's student base URL,
        // with the shared state's objective index added to the path.
        switch (this.kind) {
            case 12:
                ((AtendimentoChatActivity) obj).onBackPressed();
                return;
            default:
                BaseFragment entry = (SupportRequestFragment) obj;
                BaseActivity baseActivity = entry.activity;
                BaseActivity baseActivity2 = entry.activity;
                baseActivity.sendRequestWithBase(baseActivity2.studentBaseUrl, "suporte/falecomprofessor/listar-suporte-aluno/" + entry.sharedState.objectiveIndex);
                return;
        }
    }

    @Override // Callback
    public Object getValue() {
        Object obj = this.target;
        switch (this.kind) {
            // Kind 20 builds empty drop counts and reads every row of the dropped-events table
            // through a CursorHandler that fills the map and counts. The handler's result is
            // returned as the MetricsReport.
            case 20: {
                SqliteEventStore store = (SqliteEventStore) obj;
                DropCounts counts = new DropCounts();
                counts.period = null;
                counts.sources = new ArrayList<>();
                counts.totals = null;
                counts.namespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                // If the read throws, endTransaction runs without setTransactionSuccessful, which
                // rolls the transaction back.
                database.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) SqliteEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorHandler(store, map, counts, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            case 21: {
                SqliteEventStore store = (SqliteEventStore) obj;
                // The cutoff is the current time minus the maximum age. For example, now = 10000
                // and maxAge = 3000 give a cutoff of 7000, so only events stamped before 7000 are
                // affected.
                long cutoff = store.clock.getTime() - store.config.maxAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        // Each row is one transport's count of expired events, recorded as a
                        // MESSAGE_TOO_OLD drop before the rows are deleted.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed before the delete runs, even when recording a drop
                        // throws.
                        cursor.close();
                    }
                    // Counting and deleting share one transaction and the same argument, so the
                    // recorded drops match the deleted rows; the number of deleted rows is
                    // returned.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 22: {
                // Kind 22 reads the store from an UploadJob target.
                SqliteEventStore store = (SqliteEventStore) ((UploadJob) obj).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time happen in one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                RescheduleJob job = (RescheduleJob) obj;
                // The default kind expects a RescheduleJob. It runs StoreFunction(14) inside a
                // store transaction and passes each EventContext it returns to the scheduler with
                // arguments 1 and false.
                for (EventContext eventContext : (Iterable<EventContext>) ((SqliteEventStore) job.store).runInTransaction(new StoreFunction(14))) {
                    job.scheduler.schedule(eventContext, 1, false);
                }
                return null;
            }
        }
    }
}
