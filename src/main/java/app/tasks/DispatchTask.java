/*
 * Runs one of many small, unrelated jobs chosen by an integer id, so a single Runnable type can be
 * posted to executors, handlers or UI threads for all of them. The constructor stores a receiver,
 * an id and an argument, and run switches on the id and casts both objects to the types that case
 * expects. The cases complete futures and task sources with results or exceptions, notify
 * listeners, update activity and fragment views, retry an upload, and set up thread priority and
 * policy. Each id must be paired with objects of the matching types, or the cast in run throws
 * ClassCastException.
 */
package app.tasks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ActivityHost;
import androidx.activity.BackInvokerObserver;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourceHolder;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Operation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.CancellableRequest;
import androidx.work.impl.TaskHandler;
import androidx.work.impl.TaskResult;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.base.Activity2;
import app.delivery.ConfereResultRunnable;
import app.delivery.UploadTask;
import app.support.ActionClickListener;
import app.support.AtendimentoAdapter;
import app.support.SupportViewHolder;
import app.support2.ActionViewHolder;
import app.support2.LessonFragment;
import app.support2.LessonFragment2;
import app.support2.PhaseListFragment;
import app.support2.ReplyViewHolder;
import app.support2.WebProgressHolder;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;
import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;
import br.com.dorveto.ligaonline.Activities.AtividadeLtiActivity;
import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ComoFuncionaArquivoActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ConfereArquivoActivity;
import br.com.dorveto.ligaonline.Activities.LinkActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.StartupActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import io.tus.java.client.ProtocolException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.concurrent.futures.ResultHolder;


import app.browser.BrowserFragment;
import app.browser.UrlValue;


import com.google.android.gms.tasks.CompletionSource;
import com.google.firebase.messaging.MessagingLogger;
import app.tokens.Holder;
import com.google.firebase.messaging.TokenProvider;
import com.google.firebase.events.Notifier;
import com.google.firebase.events.Listener;
import androidx.work.impl.utils.ExecutorWrapper;
import androidx.work.impl.utils.WorkerWrapper;
import androidx.work.impl.workers.EmptyResult;
import androidx.work.impl.workers.WorkerLog;
import androidx.work.impl.workers.ConstraintResult;
import androidx.work.impl.utils.futures.CancelledState;
import androidx.work.impl.utils.futures.FutureBase;
import androidx.work.impl.utils.futures.FutureResult;
import com.google.firebase.components.DeferredProvider;
import com.google.firebase.components.ProviderList;
import com.google.firebase.components.Deferred;
import com.google.firebase.components.Pending;
import androidx.concurrent.futures.ResultSink;
import com.google.firebase.concurrent.ThreadConfig;
import androidx.concurrent.futures.Completer;
import app.util.DateUtils;

public final class DispatchTask implements Runnable {
    /**
     * Selects the case that run executes; ids 0 to 27 have their own case, and any other value
     * runs the default Callable case.
     */
    public final int $id;
    /**
     * Receiver of the selected case, cast in run to the type that case needs; in cases 9, 11 and
     * 15 it is the intent instead.
     */
    public final Object $this;
    /**
     * Argument of the selected case; cases 10 and 12 accept null here and take a separate path for
     * it.
     */
    public final Object $p;

    /**
     * The parameter order (target, id, argument) differs from the field order, so callers pass the
     * receiver first.
     */
    public DispatchTask(Object target, int id, Object argument) {
        this.$id = id;
        this.$this = target;
        this.$p = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$id) {
            case 0:
                TaskResult result = (TaskResult) this.$p;
                ((TaskHandler) this.$this).dispatch(result, false);
                return;
            case 1:
                CancellableRequest cancellableRequest = (CancellableRequest) this.$this;
                FutureBase listenableFutureTask = (FutureResult) this.$p;
                // Only propagates cancellation: when the request's state holds a CancelledState,
                // the future is cancelled with true (interrupt allowed); any other state leaves
                // the future untouched.
                if (cancellableRequest.state.value instanceof CancelledState) {
                    listenableFutureTask.cancel(true);
                    return;
                }
                return;
            case 2:
                ((ResourcesCompat.FontCallback) this.$this).onFontRetrieved((Typeface) this.$p);
                return;
            case 3:
                CompletionSource taskCompletionSource = (CompletionSource) this.$p;
                MessagingLogger messagingLogger = FirebaseMessaging.l;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.$this;
                // Any exception from a() completes the task as failed instead of escaping run, so
                // the executing thread never sees it.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.task.setException(e);
                    return;
                }
            case 4:
                CompletionSource taskCompletionSource2 = (CompletionSource) this.$p;
                TokenProvider tokenProvider = (TokenProvider) this.$this;
                // Same pattern as case 3: the token becomes the task result, and any exception
                // from getToken becomes the task's failure.
                try {
                    taskCompletionSource2.setResult(tokenProvider.getToken());
                    return;
                } catch (Exception e) {
                    taskCompletionSource2.task.setException(e);
                    return;
                }
            case 5:
                List list = (List) this.$this;
                Notifier notifier = (Notifier) this.$p;
                // Each listener first records the notifier's current value as lastValue and then
                // receives it with its key; an empty list does nothing.
                for (Listener listener : (List<Listener>) list) {
                    Object currentValue = listener.lastValue = notifier.value;
                    listener.apply(listener.key, currentValue);
                }
                return;
            case 6:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.$this;
                FutureResult listenableFutureTask2 = (FutureResult) this.$p;
                // A worker that is not cancelled has its foreground-info future chained into this
                // future; a cancelled one cancels the future instead.
                if (!(workerWrapper.state.value instanceof CancelledState)) {
                    listenableFutureTask2.setFuture(workerWrapper.worker.getForegroundInfoAsync());
                    return;
                } else {
                    listenableFutureTask2.cancel(true);
                    return;
                }
            case 7:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.$this;
                ConstraintResult constraintResult = (ConstraintResult) this.$p;
                // Holding the lock on t makes the flag check and the completion of the future one
                // step against other code that locks t.
                synchronized (constraintTrackingWorker.t) {
                    // When u is true the future completes directly with an EmptyResult and
                    // constraintResult is ignored; otherwise the future follows constraintResult.
                    if (constraintTrackingWorker.u) {
                        FutureResult future = constraintTrackingWorker.future;
                        String tag = WorkerLog.TAG;
                        future.set(new EmptyResult());
                    } else {
                        constraintTrackingWorker.future.setFuture(constraintResult);
                    }
                }
                return;
            case 8:
                // The URL comes from the previous fragment's holder; if the previous fragment or
                // its holder is null, pageUrl stays null and String.valueOf gives the text "null",
                // which is then loaded.
                BrowserFragment browserFragment = ((BrowserFragment) this.$this).previous;
                Object pageUrl = null;
                if (browserFragment != null) {
                    Holder holder = browserFragment.holder;
                    if (holder != null) {
                        pageUrl = (UrlValue) holder.value;
                    }
                }
                String valueOf = String.valueOf(pageUrl);
                ((AtividadeLtiActivity) this.$p).getMainWebView().loadUrl(valueOf);
                return;
            case 9:
                int curriculoDefault = CurriculoActivity.DEFAULT_INT;
                if (((Intent) this.$this).getData() != null) {
                    ((CurriculoActivity) this.$p).getClass();
                    return;
                }
                return;
            case 10:
                LinkActivity linkActivity = (LinkActivity) this.$this;
                Log.d(linkActivity.logTag, "parseIntent: postDelayed");
                Intent intent = (Intent) this.$p;
                String linkTag = linkActivity.logTag;
                // With an intent, its action and data are copied onto a fresh StartupActivity
                // intent; without one, StartupActivity starts with neither.
                if (intent != null) {
                    String action = intent.getAction();
                    Uri data = intent.getData();
                    Intent intent2 = new Intent(linkActivity, (Class<?>) StartupActivity.class);
                    intent.setFlags(603979776);
                    intent2.setAction(action);
                    intent2.setData(data);
                    Log.d(linkTag, "parseIntent: startActivity");
                    linkActivity.startActivity(intent2);
                    // finishAffinity closes this activity and the ones below it in the task with
                    // the same affinity, so StartupActivity is left as the entry point.
                    linkActivity.finishAffinity();
                    return;
                }
                Intent intent3 = new Intent(linkActivity, (Class<?>) StartupActivity.class);
                Log.d(linkTag, "parseIntent: startActivity");
                linkActivity.startActivity(intent3);
                linkActivity.finishAffinity();
                return;
            case 11:
                int loginDefaultIndex = LoginNewFase3Activity.DEFAULT_INDEX;
                if (((Intent) this.$this).getData() != null) {
                    ((LoginNewFase3Activity) this.$p).getClass();
                    return;
                }
                return;
            case 12:
                int atendimentoRequestCode = AtendimentoActivity.REQUEST_CODE;
                AtendimentoActivity atendimentoActivity = (AtendimentoActivity) this.$this;
                // A finishing activity is skipped, so the views of a closing screen are not
                // touched; a null uri also leaves every view unchanged.
                if (!atendimentoActivity.isFinishing()) {
                    Uri uri = (Uri) this.$p;
                    if (uri != null) {
                        atendimentoActivity.selectedFileUri = uri;
                        ImageView imageView = atendimentoActivity.btAddRemove;
                        String filePath = null;
                        imageView.setImageResource(2131755053);
                        // A URISyntaxException leaves filePath null, so it falls back to the
                        // display file name just as a null result from getPath does.
                        try {
                            Uri[] pickedUris = BaseActivity.pickedUris;
                            filePath = DateUtils.getPath(atendimentoActivity, uri);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        if (filePath == null) {
                            filePath = atendimentoActivity.getFileName(uri);
                        }
                        String pathLog = "File Path: ".concat(filePath);
                        Log.d(atendimentoActivity.logTag, pathLog);
                        TextView textView = atendimentoActivity.tvFileName;
                        textView.setText(filePath);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                int itemHeight = ((SupportViewHolder) this.$p).itemView.getHeight();
                AtendimentoAdapter atendimentoAdapter = (AtendimentoAdapter) this.$this;
                AtendimentoActivity atendimentoOwner = (AtendimentoActivity) atendimentoAdapter.owner;
                ViewGroup.LayoutParams layoutParams = atendimentoOwner.getRecyclerView().getLayoutParams();
                // The new height is the item height divided by 1.8 plus one item height per ticket;
                // for 180 px and 2 tickets that is 100 + 360 = 460.
                double scaledHeight = (itemHeight / 1.8d) + (atendimentoAdapter.getItemCount() * itemHeight);
                // Rejects NaN before rounding; NaN comes only from a NaN in the inputs.
                if (Double.isNaN(scaledHeight)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int newHeight;
                // Clamps to the int range before rounding, because Math.round on a double returns
                // a long that would wrap if cast to int.
                if (scaledHeight > 2.147483647E9d) {
                    newHeight = Integer.MAX_VALUE;
                } else if (scaledHeight < -2.147483648E9d) {
                    newHeight = Integer.MIN_VALUE;
                } else {
                    newHeight = (int) Math.round(scaledHeight);
                }
                layoutParams.height = newHeight;
                // selectedPosition holds the last applied height, so setLayoutParams, which
                // triggers a new layout, runs only when the height changes; computing 460 twice
                // applies it once.
                if (atendimentoAdapter.selectedPosition != newHeight) {
                    atendimentoAdapter.selectedPosition = newHeight;
                    atendimentoOwner.getRecyclerView().setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 14:
                int chatRequestCode = AtendimentoChatActivity.REQUEST_CODE;
                AtendimentoChatActivity atendimentoChatActivity = (AtendimentoChatActivity) this.$this;
                // Same flow as case 12 for the chat screen, but the resolved path is only logged
                // and not shown in a text view.
                if (!atendimentoChatActivity.isFinishing()) {
                    Uri uri2 = (Uri) this.$p;
                    if (uri2 != null) {
                        atendimentoChatActivity.selectedFileUri = uri2;
                        ImageView imageView2 = atendimentoChatActivity.btAddRemove;
                        String chatFilePath = null;
                        imageView2.setImageResource(2131755053);
                        try {
                            Uri[] chatPickedUris = BaseActivity.pickedUris;
                            chatFilePath = DateUtils.getPath(atendimentoChatActivity, uri2);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        if (chatFilePath == null) {
                            chatFilePath = atendimentoChatActivity.getFileName(uri2);
                        }
                        String chatPathLog = "File Path: ".concat(chatFilePath);
                        Log.d(atendimentoChatActivity.logTag, chatPathLog);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                int comoFuncionaDefaultIndex = ComoFuncionaArquivoActivity.DEFAULT_INDEX;
                Uri data2 = ((Intent) this.$this).getData();
                // Nothing happens without intent data or when indiceSelecionado is outside 0 up to
                // quantidadeArquivos minus one, so the array writes below stay in bounds.
                if (data2 != null) {
                    ComoFuncionaArquivoActivity comoFuncionaArquivoActivity = (ComoFuncionaArquivoActivity) this.$p;
                    int selectedIndex = comoFuncionaArquivoActivity.indiceSelecionado;
                    if (selectedIndex >= 0 && selectedIndex < comoFuncionaArquivoActivity.quantidadeArquivos) {
                        long fileSize = 0;
                        Cursor query = comoFuncionaArquivoActivity.getContentResolver().query(data2, null, null, null, null);
                        // With no cursor the size stays 0 and the file passes the size check.
                        if (query != null) {
                            int columnIndex = query.getColumnIndex("_size");
                            query.moveToFirst();
                            fileSize = query.getLong(columnIndex);
                            query.close();
                        }
                        // Size is in decimal megabytes with integer division: 500,999,999 bytes
                        // gives 500 and passes, while 501,000,000 gives 501 and shows the size
                        // message.
                        if ((fileSize / 1000) / 1000 > 500) {
                            comoFuncionaArquivoActivity.showMessageFromResources(2131951946, 2131951774);
                            return;
                        }
                        String displayName = comoFuncionaArquivoActivity.getDisplayName(data2);
                        if (displayName != null) {
                            // The extension starts at the first dot, so "a.tar.gz" yields
                            // ".tar.gz" and "report.pdf" yields ".pdf"; a name without a dot, or
                            // one ending in its first dot, reaches the message at the end.
                            int dotIndex = displayName.indexOf(".");
                            if (dotIndex >= 0 && dotIndex <= displayName.length()) {
                                // The extension, dot included, must have at least one character after the dot.
                                String extension = displayName.substring(displayName.indexOf("."));
                                if (extension.length() > 1) {
                                    Uri[] filePickedUris = BaseActivity.pickedUris;
                                    int index = comoFuncionaArquivoActivity.indiceSelecionado;
                                    // The accepted uri is stored in the shared picked-file array
                                    // at the selected slot, and that slot's label and button icon
                                    // are updated to match.
                                    filePickedUris[index] = data2;
                                    TextView[] tvArquivo = comoFuncionaArquivoActivity.tvArquivo;
                                    TextView textView2 = tvArquivo[index];
                                    textView2.setText(displayName);
                                    ImageButton[] btSelect = comoFuncionaArquivoActivity.btSelect;
                                    ImageView imageView3 = btSelect[comoFuncionaArquivoActivity.indiceSelecionado];
                                    imageView3.setImageResource(2131755036);
                                    return;
                                }
                            }
                        }
                        // Reached for a null display name, a name without a dot, or an empty
                        // extension.
                        comoFuncionaArquivoActivity.showMessageFromResources(2131951946, 2131951776);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                UploadTask uploadTask = (UploadTask) this.$this;
                int confereDefaultIndex = ConfereArquivoActivity.DEFAULT_INDEX;
                try {
                    int[] retryDelays = (int[]) uploadTask.retryDelays;
                    // attempt starts at -1 so the first pass uses 0; with retryDelays {500, 1000},
                    // failures sleep 500 ms, then 1000 ms, and the third failure is thrown, giving
                    // retryDelays.length + 1 tries at most.
                    int attempt = -1;
                    // Server errors (5xx) and 423 responses are retried after the configured delays.
                    while (true) {
                        attempt++;
                        try {
                            uploadTask.upload();
                            return;
                        } catch (ProtocolException httpError) {
                            HttpURLConnection httpURLConnection = httpError.getCausingConnection();
                            // Without a causing connection no status code can be read, so the
                            // error is thrown at once without a retry.
                            if (httpURLConnection == null) {
                                throw httpError;
                            }
                            boolean retryable;
                            try {
                                int responseCode = httpURLConnection.getResponseCode();
                                retryable = (responseCode >= 500 && responseCode < 600) || responseCode == 423;
                            } catch (IOException ignored) {
                                retryable = false;
                            }
                            if (!retryable || attempt >= retryDelays.length) {
                                throw httpError;
                            }
                        } catch (IOException ioException) {
                            // Any IOException is retried regardless of its cause, up to the same
                            // attempt limit.
                            if (attempt >= retryDelays.length) {
                                throw ioException;
                            }
                        }
                        try {
                            // Waits retryDelays[attempt] milliseconds before the next try; attempt
                            // is always below the array length here, because the checks above
                            // throw first.
                            Thread.sleep(retryDelays[attempt]);
                        } catch (InterruptedException interrupted) {
                            // An interrupt ends the task quietly, without the failure callback
                            // below.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ConfereArquivoActivity confereArquivoActivity = (ConfereArquivoActivity) this.$p;
                    confereArquivoActivity.runOnUiThread(new ConfereResultRunnable(confereArquivoActivity, 0));
                    return;
                }
            case 17:
                ActivityHost activityHost = (ActivityHost) this.$this;
                OnBackPressedDispatcher component = (OnBackPressedDispatcher) this.$p;
                int activityConstant = ActivityHost.J;
                // The observer is built from the given dispatcher and the host, then registered on
                // the host's own dispatcher.
                BackInvokerObserver observer = new BackInvokerObserver(component, activityHost);
                activityHost.dispatcher.addCallback(observer);
                return;
            case 18:
                androidx.fragment.app.SpecialEffectsInfo transitionInfo = (androidx.fragment.app.TransitionInfo) this.$this;
                Operation operation = (Operation) this.$p;
                // The special effect is marked complete before logging, so completion does not
                // depend on the log level.
                transitionInfo.completeSpecialEffect();
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 19:
                ReplyViewHolder quizViewHolder = (ReplyViewHolder) this.$this;
                // optionLabels must have at least items.size() entries, or the loop throws
                // ArrayIndexOutOfBoundsException.
                int size = quizViewHolder.items.size();
                LessonFragment lessonFragment = (LessonFragment) this.$p;
                TextView[] optionLabels = quizViewHolder.optionLabels;
                int optionIndex = 0;
                int optionsHeight = 0;
                // Each label's height is summed and logged; views that have not been laid out
                // report a height of 0.
                while (optionIndex < size) {
                    StringBuilder sb = new StringBuilder("setQuizIndex Textid: ");
                    sb.append(optionIndex);
                    sb.append(" Size:");
                    sb.append(optionLabels[optionIndex].getHeight());
                    Log.d(lessonFragment.logTag, sb.toString());
                    optionsHeight += optionLabels[optionIndex].getHeight();
                    optionIndex++;
                }
                String quizTag = lessonFragment.logTag;
                View feedbackView = quizViewHolder.titleView;
                Log.d(quizTag, "setQuizIndex Feedback: " + feedbackView.getHeight());
                int contentHeight = feedbackView.getHeight() + optionsHeight;
                View buttonView = quizViewHolder.sendButton;
                Log.d(quizTag, "setQuizIndex Button: " + buttonView.getHeight());
                int totalHeight = buttonView.getHeight() + contentHeight;
                View rootView = quizViewHolder.root;
                Log.d(quizTag, "setQuizIndex Size: " + rootView.getHeight());
                // Example: three options of 60 px, a 80 px title and a 50 px button give 310; with
                // a 300 px root the adapter is told to rebind all items, and a null adapter makes
                // this a no-op.
                if (totalHeight > rootView.getHeight()) {
                    Log.d(quizTag, "setQuizIndex DEU MERDA");
                    RecyclerView.Adapter baseAdapter = lessonFragment.contentAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                WebProgressHolder webProgressHolder = (WebProgressHolder) this.$p;
                // Uses 95% of the web view size: a 1000 px width becomes 950 px before pxToDp
                // converts it to dp for the player query.
                int scaledWidth = (int) (webProgressHolder.webView.getWidth() * 0.95d);
                LessonFragment videoFragment = (LessonFragment) this.$this;
                int widthDp = videoFragment.pxToDp(scaledWidth);
                WebView webView = webProgressHolder.webView;
                int heightDp = videoFragment.pxToDp((int) (webView.getHeight() * 0.95d));
                Activity2 activity2 = videoFragment.step;
                // Nothing is loaded unless the step exists and has a video URL.
                if ((activity2 != null ? activity2.videoUrl : null) != null) {
                    String stepUrl = activity2.videoUrl;
                    String secureUrl = null;
                    if (stepUrl != null) {
                        secureUrl = stepUrl.replace("http://", "https://");
                    }
                    String playerUrl = "https://player.example/static-pages/player.html?url=" + secureUrl + "&width="
                            + widthDp + "&height=" + heightDp;
                    String format = "run: URL:" + playerUrl;
                    Log.d(videoFragment.logTag, format);
                    webView.loadUrl(playerUrl);
                    return;
                }
                return;
            case 21:
                View tabView = (View) this.$this;
                // Haptic feedback is given first, then the tab's background is replaced with a
                // drawable loaded without a theme.
                tabView.performHapticFeedback(1);
                Resources resources = ((LessonFragment2) this.$p).activity.getResources();
                ThreadLocal typedValues = ResourceHolder.typedValues;
                tabView.setBackground(resources.getDrawable(2131230908, null));
                return;
            case 22:
                PhaseListFragment phaseListFragment = (PhaseListFragment) this.$this;
                BaseActivity baseActivity = phaseListFragment.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity, android.R.style.Theme_Material_Dialog_Alert);
                // Title, message and buttons are styled through HTML font colors; the positive
                // button passes action 2 and the view holder to ActionClickListener, and the
                // negative button has no listener, so it only dismisses the dialog.
                builder.setTitle(Html.fromHtml("<font color='#777777'>" + phaseListFragment.getString(2131951943) + "</font>")).setMessage(Html.fromHtml("<font color='#777777'>" + phaseListFragment.getString(2131951655) + "</font>")).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>" + phaseListFragment.getString(2131951948) + "</font>"), new ActionClickListener(phaseListFragment, 2, (ActionViewHolder) this.$p)).setNegativeButton(Html.fromHtml("<font color='#15A0CF'>" + phaseListFragment.getString(2131951944) + "</font>"), null).setCancelable(true);
                Dialog dialog = builder.create();
                dialog.show();
                // The window background is set after show; getWindow is checked because it can
                // return null.
                if (dialog.getWindow() != null) {
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(2131231093);
                    return;
                }
                return;
            case 23:
                int serviceConstant = JobInfoSchedulerService.s;
                ((JobInfoSchedulerService) this.$this).jobFinished((JobParameters) this.$p, false);
                return;
            case 24:
                Runnable runnable = (Runnable) this.$p;
                ExecutorWrapper executorWrapper = (ExecutorWrapper) this.$this;
                executorWrapper.getClass();
                // The finally block releases the wrapper even when the runnable throws; the
                // exception still propagates from run.
                try {
                    runnable.run();
                    return;
                } finally {
                    executorWrapper.release();
                }
            case 25:
                DeferredProvider deferredProvider = (DeferredProvider) this.$this;
                Deferred deferred = (Deferred) this.$p;
                // The delegate may be set only once; a second call finds something other than the
                // UNSET sentinel and throws.
                if (deferredProvider.delegate != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Pending pending;
                // The lock makes taking and clearing pending and setting the delegate a single
                // step, so other code that locks the provider sees either the old state or the new
                // one.
                synchronized (deferredProvider) {
                    pending = deferredProvider.pending;
                    deferredProvider.pending = null;
                    deferredProvider.delegate = deferred;
                }
                // getClass throws NullPointerException if pending was null.
                pending.getClass();
                return;
            case 26:
                ProviderList providerList = (ProviderList) this.$this;
                Deferred deferred2 = (Deferred) this.$p;
                // The lock ensures a deferred is either queued in pending while values is null, or
                // resolved and added once values exists, and never lost between the two.
                synchronized (providerList) {
                    if (providerList.values == null) {
                        providerList.pending.add(deferred2);
                    } else {
                        providerList.values.add(deferred2.get());
                    }
                }
                return;
            case 27:
                ThreadConfig threadConfig = (ThreadConfig) this.$this;
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable runs, and they stay set on that thread
                // afterwards.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.$p).run();
                return;
            default:
                // Any id without its own case lands here: the callable's result completes the
                // completer, and any exception completes it as failed.
                Callable callable = (Callable) this.$this;
                ResultHolder resultHolder = (ResultHolder) this.$p;
                Completer completer = (ResultSink) resultHolder.result;
                try {
                    completer.set(callable.call());
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
        }
    }
}
