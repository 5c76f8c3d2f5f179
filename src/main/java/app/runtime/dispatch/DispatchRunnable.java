/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind fixed at construction,
 * against a single target object that run() casts to the type that kind expects. run() switches on
 * kind and returns right after the matching branch. Some branches drive framework internals such
 * as activity recreation, work delegation, emoji font metadata loading and process lifecycle
 * events. Others refresh app screens, show dialogs, request permissions or rewrite quiz JSON. Kind
 * 18 delegates to buildEmojiTypeface, and any kind outside 0 to 28 falls to the default branch;
 * instances keep no mutable state of their own.
 */
package app.runtime.dispatch;

import androidx.core.app.DialogPositiveListener;
import androidx.core.app.NotificationRepository;
import androidx.core.app.PairedRunnable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.FontProviderHelper;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataLoadCallback;
import androidx.emoji2.text.MetadataReader;

import app.base.BaseFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.google.firebase.messaging.RequestClient;
import java.util.Collections;
import androidx.work.impl.constraints.ValueHolder;
import com.google.common.util.concurrent.ListenableFuture;
import app.delivery.DualTextHolder;
import org.threeten.bp.format.DateTimeFormatter;
import app.support2.CompetenciesFragment;
import app.support2.NotificationsFragment;
import app.support2.ProfilePhotoFragment;
import app.support2.TutorMeetingFragment;
import app.support2.VideoFragment;
import androidx.work.impl.utils.futures.CancelledState;
import androidx.work.impl.utils.futures.SettableResult;
import app.dispatch.CurriculoResponseHandler;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.FailureResult;
import androidx.work.impl.workers.RetryResult;
import androidx.work.WorkLogger;
import com.google.firebase.messaging.CompletableIntentTask;
import com.google.firebase.messaging.PreferenceQueue;
import androidx.work.impl.constraints.trackers.ConstraintTrackers;
import androidx.work.impl.model.WorkSpecRecord;
import com.google.android.material.navigation.NavigationEntry;
import com.google.android.material.navigation.NavigationListener;
import quiz.QuizData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.RequestOwner;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.DispatchTask;
import androidx.work.impl.WorkManagerInstance;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDate;
import app.ui.ActivityItem;
import app.ui.DialogClickListener;
import app.ui.Root;
import androidx.work.impl.workers.ConstraintTrackingTag;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.TransitionVisibility;
import androidx.fragment.app.ViewLifecycleOwner;
import androidx.fragment.app.ViewStateFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import br.com.dorveto.ligaonline.Activities.BibliotecaActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase1Activity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.Activities.StartupActivity;
import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both fields are final, so one instance always performs the same action on the same object.
 * Pairing a kind with a target of another type is not caught at construction; it fails with
 * ClassCastException only when run() executes.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the switch branch in run(). Values 0 to 28 have their own branches, and every other
     * value, negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped receiver of the action. Each branch casts it to the type it needs, so it must match
     * the kind.
     */
    public final Object target;

    /**
     * Fixes kind at 10 with the intent as target, which makes run() take the intent branch.
     */
    public DispatchRunnable(Intent intent, ProjetoActivity projetoActivity) {
        this.kind = 10;
        this.target = intent;
    }

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds emoji metadata from a font entry supplied by the loader and reports the outcome to
     * callback z, reading and calling z only while holding v as the lock. It returns at once if z
     * is already null. On success onLoaded receives the metadata; any throwable on the way,
     * including one thrown by onLoaded itself, is turned into an onFailed call instead of
     * propagating. b() runs afterwards on both paths.
     */
    private void buildEmojiTypeface() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.target;
        synchronized (loader.v) {
            if (loader.z == null) {
                return;
            }
        }
        try {
            // The font entry comes from c() outside the lock, so z can change while the font is
            // being fetched and built.
            FontsContractCompat.FontInfo fontEntry = loader.c();
            int resultCode = fontEntry.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.v) {
                }
            }
            // Any result code other than 0 becomes an exception, which the catch below turns into
            // an onFailed call.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // Each trace section is closed in a finally block, so begin and end calls stay
                // balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontProviderHelper fontRequest = loader.u;
                Context context = loader.s;
                fontRequest.getClass();
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // The typeface is created from this single entry, and the same entry's URI is
                    // memory-mapped next, so the typeface and the metadata reader both come from
                    // one font file.
                    typeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fontEntry}, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.s, null, fontEntry.getUri());
                // Both the mapped buffer and the typeface are needed. A null from either step
                // aborts the load through the failure path.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // MetadataReader.read parses the mapped buffer; a parse error propagates to
                    // the catch and is reported through onFailed.
                    metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have become null since the
            // early check. A null callback means the metadata is dropped, though b() still runs.
            synchronized (loader.v) {
                MetadataLoadCallback callback = loader.z;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.b();
        } catch (Throwable th) {
            // If onLoaded threw, this branch calls the same callback a second time with onFailed.
            synchronized (loader.v) {
                MetadataLoadCallback callback = loader.z;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.b();
        }
    }

    /**
     * Performs the action for kind on target. Exactly one branch runs per call, and each returns
     * once its work is done.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Recreates the activity unless it is finishing. From API 28 a plain recreate() is
                // used. On older releases a reflection-based relaunch path is tried first, and any
                // failure in it falls back to recreate().
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int i = Build.VERSION.SDK_INT;
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the reflective relaunch method is required. On every level the
                // path also needs at least one of the two performStop handles; without them
                // control goes straight to recreate().
                boolean isOreo = i == 26 || i == 27;
                Method method = DialogPositiveListener.relaunchMethod;
                if ((!isOreo || method != null)
                        && (DialogPositiveListener.performStopTwoArgs != null || DialogPositiveListener.performStopThreeArgs != null)) {
                    try {
                        // The activity's token and its main-thread object are read through
                        // reflective fields. If either is null the branch falls through to a plain
                        // recreate().
                        Object token = DialogPositiveListener.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = DialogPositiveListener.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // A NotificationRepository is registered for lifecycle callbacks,
                                // and a PairedRunnable of kind 14 carrying the token is queued on
                                // the main handler before the relaunch starts.
                                NotificationRepository notificationRepository = new NotificationRepository(activity);
                                application.registerActivityLifecycleCallbacks(notificationRepository);
                                Handler handler = DialogPositiveListener.mainHandler;
                                handler.post(new PairedRunnable(notificationRepository, 14, token));
                                try {
                                    if (isOreo) {
                                        // The argument list must match the reflected method's
                                        // parameters exactly, or invoke throws and control goes to
                                        // the catch and a plain recreate().
                                        method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally, so the kind-15 PairedRunnable with the
                                    // application and the repository is queued even when the
                                    // relaunch throws. In that case the catch still leads to a
                                    // plain recreate() below.
                                    handler.post(new PairedRunnable(application, 15, notificationRepository));
                                }
                                return;
                            }
                        }
                    } catch (Throwable th) {
                        // fall back to a plain recreate below
                    }
                }
                // Reached when the reflective path is unavailable or fails, or when it finds a
                // null token or thread.
                activity.recreate();
                return;
            }
            case 1:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 2: {
                // Writes the whole queue to shared preferences as one string under queueName,
                // appending the separator after every element. Elements a and b with separator ","
                // give "a,b,", and an empty queue stores an empty string.
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
                // Holding the queue's monitor keeps any other code that synchronizes on the same
                // deque from changing it during iteration.
                synchronized (((ArrayDeque) preferenceQueue.queue)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String queueName = (String) preferenceQueue.queueName;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = ((ArrayDeque) preferenceQueue.queue).iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next()).append((String) preferenceQueue.separator);
                    }
                    // commit() writes synchronously on this thread while the lock is still held,
                    // so the stored string matches the queue as iterated.
                    editor.putString(queueName, sb.toString()).commit();
                }
                return;
            }
            case 3: {
                CompletableIntentTask intentTask = (CompletableIntentTask) this.target;
                // Logs a warning naming the intent's action, then completes the task source with
                // null, so whatever waits on that task goes on without a real result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.taskSource.complete(null);
                return;
            }
            case 4:
                ((CarouselLayoutManager) this.target).q0();
                return;
            case 5: {
                // Settles a ConstraintTrackingWorker's future v by delegating to the worker class
                // named in its input data. Nothing happens if v is already cancelled. A missing
                // class name, a factory that returns no worker, or a missing WorkSpec each set a
                // failure result. Unmet constraints set a retry result, and met constraints start
                // the delegate and hand its pending result to a DispatchTask of kind 7.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                if (!(worker.v.value instanceof CancelledState)) {
                    String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    WorkLogger logger = WorkLogger.get();
                    Intrinsics.checkNotNullExpressionValue(logger, "get()");
                    // An empty class name is treated the same as an absent one and fails the work
                    // at once.
                    if (className == null || className.length() == 0) {
                        logger.error(ConstraintTrackingTag.TAG, "No worker to delegate to.");
                        SettableResult future = worker.v;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new FailureResult());
                    } else {
                        // The created delegate is stored in w, which later steps read back. A null
                        // return counts as no delegate.
                        worker.w = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.s);
                        if (worker.w == null) {
                            logger.debug(ConstraintTrackingTag.TAG, "No worker to delegate to.");
                            SettableResult future = worker.v;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new FailureResult());
                        } else {
                            WorkManagerInstance workManager = WorkManagerInstance.getInstance(worker.getApplicationContext());
                            // The stored WorkSpec is looked up by this worker's id. Without it the
                            // constraints cannot be checked, so the work fails.
                            WorkSpecRecord workSpec = workManager.database.workSpecStore().getWorkSpec(worker.getId().toString());
                            if (workSpec == null) {
                                SettableResult future = worker.v;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new FailureResult());
                            } else {
                                ConstraintTrackers trackers = workManager.trackers;
                                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                // The tracker is given exactly one spec, this worker's, and is
                                // then queried for that id alone.
                                ValueHolder constraintsTracker = new ValueHolder(trackers, worker);
                                constraintsTracker.replaceAll(Collections.singletonList(workSpec));
                                String workId = worker.getId().toString();
                                Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
                                if (constraintsTracker.isConstraintMet(workId)) {
                                    logger.debug(ConstraintTrackingTag.TAG, "Constraints met for delegate ".concat(className));
                                    try {
                                        ListenableWorker delegate = worker.w;
                                        Intrinsics.checkNotNull(delegate);
                                        ListenableFuture pendingResult = delegate.startWork();
                                        Intrinsics.checkNotNullExpressionValue(pendingResult, "delegate!!.startWork()");
                                        // The listener runs on the background executor once the
                                        // delegate's future completes, so the outcome for that
                                        // case is set there and not here.
                                        pendingResult.addListener(new DispatchTask(worker, 7, pendingResult), worker.getBackgroundExecutor());
                                        return;
                                    } catch (Throwable th) {
                                        String tag = ConstraintTrackingTag.TAG;
                                        String message = "Delegated worker " + className + " threw exception in startWork.";
                                        // The stack trace is logged only when the logger level is
                                        // 3 or lower.
                                        if (logger.level <= 3) {
                                            Log.d(tag, message, th);
                                        }
                                        Object lock = worker.t;
                                        // Under lock t, flag u decides the outcome: when set, the
                                        // work is retried; when clear, it fails.
                                        synchronized (lock) {
                                            if (worker.u) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                                SettableResult future = worker.v;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new RetryResult());
                                            } else {
                                                SettableResult future = worker.v;
                                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                                future.set(new FailureResult());
                                            }
                                        }
                                        return;
                                    }
                                }
                                // Reached only when constraints are not met, because the met
                                // branch returns on both its success and its exception path.
                                logger.debug(ConstraintTrackingTag.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                                SettableResult future = worker.v;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new RetryResult());
                            }
                        }
                    }
                }
                return;
            }
            case 6:
                ((BibliotecaActivity) this.target).getWebView().loadUrl(BaseActivity.config.libraryUrl);
                return;
            case 7: {
                LoginNewFase1Activity loginActivity = (LoginNewFase1Activity) this.target;
                // Visibility 8 is View.GONE, so the loading view is hidden, and loadingState is
                // reset to 0.
                loginActivity.getLoadingView().setVisibility(8);
                loginActivity.loadingState = 0;
                return;
            }
            case 8: {
                LoginNovoV4Activity loginActivity = (LoginNovoV4Activity) this.target;
                // Same reset as the previous kind, applied to the other login screen.
                loginActivity.getLoadingView().setVisibility(8);
                loginActivity.loadingState = 0;
                return;
            }
            case 9: {
                // Shows today's activities once a calendar response exists. Without a response
                // nothing on screen changes.
                MenuCalendarioActivity calendarActivity = (MenuCalendarioActivity) this.target;
                if (calendarActivity.calendarResponse != null) {
                    CalendarDay today = CalendarDay.today();
                    Intrinsics.checkNotNullExpressionValue(today, "today(...)");
                    // The calendar selection is cleared, and the label shows today's day with two
                    // digits, so day 5 reads "Dia 05".
                    calendarActivity.getCalendarView().clearSelection();
                    TextView textView = calendarActivity.dayLabel;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vDayLabel");
                        throw null;
                    }
                    textView.setText(String.format("Dia %02d", Arrays.copyOf(new Object[]{Integer.valueOf(today.getDay())}, 1)));
                    // getMonth() is treated as zero-based, hence the +1 before building the
                    // yyyy-MM-dd string that is parsed back as an ISO local date.
                    Object[] dateParts = {Integer.valueOf(today.getYear()), Integer.valueOf(today.getMonth() + 1), Integer.valueOf(today.getDay())};
                    LocalDate todayDate = LocalDate.parse(String.format("%04d-%02d-%02d", Arrays.copyOf(dateParts, 3)), DateTimeFormatter.ISO_LOCAL_DATE);
                    // dates is cleared first, so if the response holds no activity list it stays
                    // null and the adapter is not notified.
                    calendarActivity.dates = null;
                    Root root = calendarActivity.calendarResponse;
                    List<ActivityItem> list = root != null ? root.activities : null;
                    if (list != null) {
                        Iterable iterable = list;
                        ArrayList arrayList = new ArrayList();
                        for (Object item : iterable) {
                            // Each item's fullDate must parse as an ISO date-time; a malformed date
                            // throws here and aborts the whole refresh.
                            LocalDate itemDate = ZonedDateTime.parse(((ActivityItem) item).fullDate, DateTimeFormatter.ISO_DATE_TIME).toLocalDate();
                            // Each item's date is taken in the offset written in its own string,
                            // not converted to the device zone, before it is compared with today.
                            if (Intrinsics.areEqual(itemDate, todayDate)) {
                                arrayList.add(item);
                            }
                        }
                        // Matching items keep their original order, and the adapter receives a
                        // full data-set change.
                        calendarActivity.dates = arrayList;
                        RecyclerView.Adapter adapter = calendarActivity.getRecyclerView().getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 10:
                ((Intent) this.target).getData();
                return;
            case 11:
                ((ProjetosAtivity) this.target).reload();
                return;
            case 12:
                ((StartupActivity) this.target).openNextScreen();
                return;
            case 13:
                ((VerMaisEventosAtivity) this.target).reload();
                return;
            case 14: {
                // Stores each alternative's on-screen position as its "ordenacao" value.
                PerguntasQuizActivity quizActivity = (PerguntasQuizActivity) this.target;
                // currentQuestion minus one indexes the questions array whose alternatives are
                // updated.
                int questionIndex = quizActivity.currentQuestion - 1;
                Log.d("reorder", "--------------------:");
                ViewGroup container = quizActivity.getAnswersContainer();
                // position starts at 1 and grows with every child, matched or not, so the third
                // child in the container always yields ordenacao 3.
                int position = 1;
                for (int childIndex = 0; childIndex < container.getChildCount(); childIndex++) {
                    View child = container.getChildAt(childIndex);
                    // getChildAt returns null only for an index outside the child range, which is
                    // reported here as IndexOutOfBoundsException.
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // The holder is the first DualTextHolder whose item view equals this child.
                    // Children without a matching holder are skipped but still counted.
                    Iterator iterator = quizActivity.answerHolders.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    DualTextHolder holder = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        DualTextHolder candidate = next instanceof DualTextHolder ? (DualTextHolder) next : null;
                        if (candidate != null && candidate.getItemView().equals(child)) {
                            holder = candidate;
                            break;
                        }
                    }
                    if (holder != null) {
                        CharSequence text = holder.titleView.getText();
                        if (text != null) {
                            // The y position is only logged. The stored order comes from the
                            // children's order in the container, not from their coordinates.
                            float y = child.getY();
                            Log.d("reorder", "letra:" + ((Object) text) + " yPos: " + y);
                            QuizData quizData = quizActivity.quizData;
                            Intrinsics.checkNotNull(quizData);
                            JSONObject json = quizData.json;
                            JSONArray questions = json != null ? json.optJSONArray("questions") : null;
                            JSONObject question = questions != null ? questions.optJSONObject(questionIndex) : null;
                            JSONArray answers = question != null ? question.optJSONArray("respostas") : null;
                            if (answers != null) {
                                int length = answers.length();
                                // Every alternative whose letra_alternativa equals the holder's
                                // title text receives the current position, so repeated letters
                                // would all get the same value.
                                for (int answerIndex = 0; answerIndex < length; answerIndex++) {
                                    // The quiz JSON is read again from quizData on each step, and
                                    // checkNotNull throws if quizData has become null.
                                    QuizData quizData2 = quizActivity.quizData;
                                    Intrinsics.checkNotNull(quizData2);
                                    JSONObject json2 = quizData2.json;
                                    JSONArray questions2 = json2 != null ? json2.optJSONArray("questions") : null;
                                    JSONObject question2 = questions2 != null ? questions2.optJSONObject(questionIndex) : null;
                                    JSONArray answers2 = question2 != null ? question2.optJSONArray("respostas") : null;
                                    JSONObject answer = answers2 != null ? answers2.optJSONObject(answerIndex) : null;
                                    String letter = answer != null ? answer.optString("letra_alternativa") : null;
                                    if (Intrinsics.areEqual(letter, text)) {
                                        QuizData quizData3 = quizActivity.quizData;
                                        Intrinsics.checkNotNull(quizData3);
                                        JSONObject json3 = quizData3.json;
                                        if (json3 != null) {
                                            JSONArray questions3 = json3.optJSONArray("questions");
                                            if (questions3 != null) {
                                                JSONObject question3 = questions3.optJSONObject(questionIndex);
                                                if (question3 != null) {
                                                    JSONArray answers3 = question3.optJSONArray("respostas");
                                                    if (answers3 != null) {
                                                        JSONObject answer3 = answers3.optJSONObject(answerIndex);
                                                        if (answer3 != null) {
                                                            try {
                                                                // A JSONException from put is rethrown unchecked
                                                                // through sneakyThrow rather than wrapped.
                                                                answer3.put("ordenacao", position);
                                                            } catch (JSONException e) {
                                                                throw sneakyThrow(e);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        Log.d("reorder", "letra:" + ((Object) text) + " letraJSON: " + letter + " index: " + position);
                                    }
                                }
                            }
                        }
                    }
                    position++;
                }
                return;
            }
            case 15: {
                // Forwards the stored entry and view to the listener with true as the last
                // argument. Without a listener nothing happens.
                ValueHolder valueHolder = (ValueHolder) this.target;
                NavigationListener listener = (NavigationListener) valueHolder.first;
                if (listener != null) {
                    listener.onItemSelected((NavigationEntry) valueHolder.second, (NavigationView) valueHolder.third, true);
                    return;
                }
                return;
            }
            case 16: {
                androidx.activity.ReportFullyDrawnExecutor owner = (androidx.activity.ReportFullyDrawnExecutor) this.target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Runs the pending runnable t at most once per setting. It is cleared only after
                // it returns, so if it throws, t stays set.
                Runnable runnable = owner.t;
                if (runnable != null) {
                    runnable.run();
                    owner.t = null;
                    return;
                }
                return;
            }
            case 17:
                androidx.activity.FullyDrawnReporter.b((androidx.activity.FullyDrawnReporter) this.target);
                return;
            case 18:
                buildEmojiTypeface();
                return;
            case 19:
                TransitionVisibility.setViewVisibility((ArrayList) this.target, 4);
                return;
            case 20: {
                // Restores the saved bundle v into the view owner's registry, then drops the
                // fragment's reference to the bundle.
                ViewStateFragment fragment = (ViewStateFragment) this.target;
                ViewLifecycleOwner viewOwner = fragment.g0;
                Bundle bundle = fragment.v;
                viewOwner.w.performRestore(bundle);
                fragment.v = null;
                return;
            }
            case 21: {
                // Dispatches ON_PAUSE when t is zero and records that in u, then dispatches
                // ON_STOP when s is zero and u is set, recording that in v. With t and s both zero
                // both events go out in that order; with t zero and s nonzero only ON_PAUSE goes
                // out.
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                Intrinsics.checkNotNullParameter(processOwner, "this$0");
                int resumedCount = processOwner.t;
                LifecycleRegistry registry = processOwner.x;
                if (resumedCount == 0) {
                    processOwner.u = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.s == 0 && processOwner.u) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.v = true;
                    return;
                }
                return;
            }
            case 22: {
                // Shows a non-cancelable alert that the meeting was cancelled, unless the host
                // activity is finishing. checkNotNull throws if the activity is unset. The OK
                // button is bound to a DialogClickListener of kind 4 holding the fragment.
                BaseFragment meetingFragment = (TutorMeetingFragment) this.target;
                Activity hostActivity = meetingFragment.activity;
                Intrinsics.checkNotNull(hostActivity);
                if (hostActivity.isFinishing()) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(meetingFragment.activity, android.R.style.Theme_Material_Dialog_Alert);
                builder.setTitle(Html.fromHtml("<font color='#777777'>Atenção</font>")).setMessage(Html.fromHtml("<font color='#777777'>Encontro cancelado</font>")).setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new DialogClickListener(4, meetingFragment)).setCancelable(false);
                Dialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                dialog.show();
                // The window background is set after show(), and only if the dialog has a window.
                if (dialog.getWindow() != null) {
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(R.drawable.drawable_dialog_rounded_border);
                    return;
                }
                return;
            }
            case 23: {
                Fragment photoFragment = (ProfilePhotoFragment) this.target;
                // 0 is PERMISSION_GRANTED. If either permission is already granted nothing is
                // requested, so the request goes out only when both are missing.
                if (ContextCompat.checkSelfPermission(photoFragment.requireContext(), "android.permission.CAMERA") == 0 || ContextCompat.checkSelfPermission(photoFragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    return;
                }
                String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                // Requesting permissions needs a host, so a detached fragment raises
                // IllegalStateException instead.
                if (photoFragment.getHost() == null) {
                    throw new IllegalStateException("Fragment " + photoFragment + " not attached to Activity");
                }
                // The request code 8521 routes the permission result back to this fragment.
                photoFragment.requestPermissions(permissions, 8521);
                return;
            }
            case 24: {
                CompetenciesFragment competenciesFragment = (CompetenciesFragment) this.target;
                // Scrolls whichever filter input has focus to the top of the scroll view, checking
                // the competencies input first. Unset view fields throw through Intrinsics.throwUninitializedPropertyAccessException.
                View view = competenciesFragment.competenciasFilterInput;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputFiltroCompetencias");
                    throw null;
                }
                // The competencies input is checked before the tutor input, so if both report
                // focus only the competencies input is scrolled to.
                if (view.isFocused()) {
                    ScrollView scrollView = competenciesFragment.competenciasScroll;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScrollview");
                        throw null;
                    }
                    View view2 = competenciesFragment.competenciasFilterInput;
                    if (view2 != null) {
                        scrollView.smoothScrollTo(0, view2.getTop());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("inputFiltroCompetencias");
                        throw null;
                    }
                }
                View view3 = competenciesFragment.tutorFilterInput;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vEtFiltroTutores");
                    throw null;
                }
                if (view3.isFocused()) {
                    ScrollView scrollView2 = competenciesFragment.competenciasScroll;
                    if (scrollView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainScrollview");
                        throw null;
                    }
                    View view4 = competenciesFragment.tutorFilterInput;
                    if (view4 != null) {
                        scrollView2.smoothScrollTo(0, view4.getTop());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vEtFiltroTutores");
                        throw null;
                    }
                }
                return;
            }
            case 25: {
                BaseFragment notificationsFragment = (NotificationsFragment) this.target;
                // Sends a request path built from the shared user id. With no activity attached
                // nothing is sent.
                BaseActivity baseActivity = notificationsFragment.activity;
                if (baseActivity != null) {
                    baseActivity.sendService("notification/usuario/" + notificationsFragment.sharedState.userId);
                    return;
                }
                return;
            }
            case 26: {
                VideoFragment videoFragment = (VideoFragment) this.target;
                // Width and height are 95% of the web view's pixel size, truncated to int and then
                // passed through pxToDp.
                int width = videoFragment.pxToDp((int) (videoFragment.getWebView().getWidth() * 0.95d));
                int height = videoFragment.pxToDp((int) (((double) videoFragment.getWebView().getHeight()) * 0.95d));
                // A zero height is replaced by a 16:9 height derived from the width using integer
                // division: width 410 gives 410 / 16 = 25, times 9 = 225.
                if (height == 0) {
                    height = (width / 16) * 9;
                }
                if (videoFragment.activity != null) {
                    // The static pageTitle is used as the video address. The player page is loaded
                    // only when both it and the activity are non-null.
                    String videoUrl = VideoFragment.pageTitle;
                    if (videoUrl != null) {
                        String playerUrl = "https://app.example/static-pages/player.html?url="
                                + videoUrl.replace("http://", "https://") + "&width=" + width + "&height=" + height;
                        videoFragment.getWebView().loadUrl(playerUrl);
                        // The background colour is applied after loadUrl is called, on the same
                        // web view.
                        videoFragment.getWebView().setBackgroundColor(-16777216);
                        return;
                    }
                }
                return;
            }
            case 27: {
                RequestOwner requestOwner = (RequestOwner) this.target;
                requestOwner.getClass();
                // Enqueues a request on the owner's client with a CurriculoResponseHandler of kind
                // 23 bound to the owner.
                CurriculoResponseHandler handler = new CurriculoResponseHandler(23, requestOwner);
                RequestClient client = (RequestClient) requestOwner.client;
                client.enqueue(handler);
                return;
            }
            case 28:
                ((com.google.android.material.timepicker.RadialViewGroupLayout) this.target).updateLayoutParams();
                return;
            // Every kind not matched above, including negatives and values over 28, lands here, so
            // such an instance must carry a Waiter target.
            default:
                ((com.onesignal.common.threading.Waiter) this.target).wake();
                return;
        }
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
