/*
 * Packs many small jobs into one Runnable. The constructor's taskType picks a branch of run, and
 * that branch casts target and payload to the types it needs. A mismatch throws
 * ClassCastException. Most branches hand a result to a callback, resume a waiting task, update
 * connection or tracking state under that object's own lock, or run a wrapped runnable with extra
 * guarding. Type 18, from the single-argument constructor, is a serial-executor worker: run drains
 * that executor's queue, and toString reports the task in payload or the executor's state. Any
 * taskType outside 0 to 17 also takes the draining branch.
 */
package pdfview.layout;

import androidx.work.impl.utils.MultiRunnable;

import androidx.work.ForegroundInfo;
import androidx.work.WorkLogger;

import androidx.work.impl.CancellableRequest;
import androidx.work.impl.TaskHandler;

import com.google.android.gms.cloudmessaging.DownloadListener2;

import com.google.android.gms.cloudmessaging.MessengerWrapper;
import androidx.work.impl.model.RequestSpec;

import androidx.work.impl.utils.ForegroundUpdater;
import androidx.work.impl.utils.QuestaoViewContainer;
import androidx.work.impl.utils.SerialQueue;

import delivery.ScrollListener2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.widget.AbsSeekBar;

import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity;

import com.mikelau.croperino.CropImage;
import com.mikelau.croperino.CropCallback;
import com.mikelau.croperino.CropResult;
import com.mikelau.croperino.CropResultRunnable;
import com.github.barteksc.pdfviewer.PageRenderer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.ResultToken;
import kotlinx.coroutines.internal.ResumableTask;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import com.google.android.gms.common.api.internal.ApiConnection;
import com.google.android.gms.common.api.internal.ClientConnection;
import com.google.android.gms.common.api.internal.SignInHandler;

import com.google.android.gms.common.internal.AccessorStub;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.AccountAccessorProxy;
import com.google.android.gms.common.internal.Guards;
import com.google.android.gms.common.internal.ResolveAccountReply;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.api.ApiClient;
import kotlinx.coroutines.internal.LimitedRunner;
import com.google.common.util.concurrent.SerialExecutor;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Consumer;
import androidx.work.impl.utils.futures.CancelledState;
import androidx.work.impl.utils.futures.SettableResult;
import androidx.work.impl.model.RequestIds;
import com.bumptech.glide.load.engine.executor.ThreadRunner;
import com.google.android.gms.cloudmessaging.ConnectionTask;
import com.google.android.gms.cloudmessaging.IpcConnection;
import com.google.android.gms.cloudmessaging.IpcRequest;
import com.github.barteksc.pdfviewer.listener.ListenerHolder;
import com.github.barteksc.pdfviewer.exception.PageRenderingError;
import com.android.volley.Request;
import com.android.volley.RequestDispatcher;
import com.google.android.gms.common.ConnectResult;
import kotlinx.coroutines.internal.TaskDispatcher;
import androidx.work.impl.background.greedy.ConstraintMonitor;
import kotlinx.coroutines.internal.QueueSignal;
import com.google.android.gms.signin.internal.SignInReply;

/**
 * Runnable that performs one of several tasks, selected by {@code taskType}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Not final because the batch branch (14) and drainQueue replace it with the task currently
     * running.
     */
    public Object payload;
    public final Object target;
    public final int taskType;

    public TaskRunnable(Object target, int taskType, Object payload) {

        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the first constructor, with the arguments in a different order.
     */
    public TaskRunnable(Object payload, Object target, int taskType, boolean dummy) {

        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    /**
     * payload starts null here and holds a task only while drainQueue is running it.
     */
    public TaskRunnable(SerialExecutor target) {

        this.taskType = 18;
        this.target = target;
    }

    @Override
    public final void run() {
        // Shared by two branches: branch 7 stores rotation degrees in it and branch 14 counts
        // tasks run in one batch.
        int count = 0;
        switch (this.taskType) {
            // Reached by type 18 and by any unlisted taskType. An Error escaping a task resets the
            // state to 1 under the queue lock before rethrowing, so the executor is not left
            // marked as running.
            default -> {
                try {
                    drainQueue();
                } catch (Error e) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw e;
                }
            }

            case 0 -> {
                ListenerHolder callbacks = ((PageRenderer) target).pdfView.callbacks;
                PageRenderingError error = (PageRenderingError) payload;
                // getClass on error and callbacks throws NullPointerException if either is null,
                // before the log line runs.
                error.getClass();
                error.getCause();
                callbacks.getClass();
                Log.e("PDFView", "Cannot open page " + error.page, error.getCause());
            }

            case 1 -> {
                // The listener may be null; then the typeface in target is dropped without a call.
                FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) ((ListenerHolder) payload).listener;
                if (callback != null) {
                    callback.onTypefaceRetrieved((Typeface) target);
                }
            }

            case 2 -> {
                ((Consumer) payload).accept(target);
            }

            case 3 -> {
                // The id is looked up first among active requests, then pending ones, under the
                // handler's lock. That lock is released before the monitor's lock is taken, so the
                // two are never held together.
                TaskHandler taskHandler = ((ConstraintMonitor) target).manager.taskHandler;
                String requestId = (String) payload;

                RequestSpec request;
                synchronized (taskHandler.lock) {
                    CancellableRequest cancellableRequest = (CancellableRequest) taskHandler.activeRequests.get(requestId);
                    if (cancellableRequest == null) {
                        cancellableRequest = (CancellableRequest) taskHandler.pendingRequests.get(requestId);
                    }
                    request = cancellableRequest != null ? cancellableRequest.spec : null;
                }

                // Requests without constraints are not tracked. The tracker is handed the whole
                // updated spec list, not just the new entry.
                if (request != null && request.hasConstraints()) {
                    synchronized (((ConstraintMonitor) target).lock) {
                        ((ConstraintMonitor) target).trackedById.put(RequestIds.idOf(request), request);
                        ((ConstraintMonitor) target).trackedSpecs.add(request);
                        ConstraintMonitor monitor = ((ConstraintMonitor) target);
                        monitor.tracker.replace(monitor.trackedSpecs);
                    }
                }
            }

            case 4 -> {
                runAndRelease();
            }

            case 5 -> {
                QuestaoViewContainer questaoViewContainer = (QuestaoViewContainer) target;
                // Skips everything if the outer future was already cancelled.
                if (questaoViewContainer.future.value instanceof CancelledState) {
                    return;
                }
                try {
                    Object future = payload;
                    ForegroundInfo foregroundData = (ForegroundInfo) ((SettableResult) future).get();
                    if (foregroundData == null) {
                        throw new IllegalStateException(
                                "Worker was marked important (" + questaoViewContainer.spec.workerClassName + ") but did not provide ForegroundInfo"
                        );
                    }

                    WorkLogger logger = WorkLogger.get();
                    String TAG = QuestaoViewContainer.TAG;
                    logger.debug(TAG, "Updating notification for " + questaoViewContainer.spec.workerClassName);
                    ForegroundUpdater foregroundUpdater = questaoViewContainer.foregroundUpdater;
                    Context appContext = questaoViewContainer.context;

                    UUID id = questaoViewContainer.worker.getId();
                    foregroundUpdater.getClass();

                    // The outer future is chained to preFuture, which the update task
                    // (MultiRunnable kind 2) receives along with the worker id, foreground info
                    // and context. A null ForegroundInfo or any other throwable fails the outer
                    // future instead.
                    SettableResult preFuture = new SettableResult();

                    MultiRunnable updateTask = new MultiRunnable(foregroundUpdater, preFuture, id, foregroundData, appContext, 2);
                    foregroundUpdater.taskExecutor.execute(updateTask);

                    questaoViewContainer.future.setFuture(preFuture);
                } catch (Throwable t) {

                    questaoViewContainer.future.setException(t);
                }
            }

            case 6 -> {
                ScrollListener2 scrollListener = (ScrollListener2) this.payload;
                scrollListener.prepare();
                PesquisaActivity pesquisaActivity = (PesquisaActivity) target;
                AbsSeekBar seekBar = scrollListener.seekBar;

                Drawable originalDrawable = seekBar.getThumb();
                Intrinsics.checkNotNullExpressionValue(originalDrawable, "getThumb(...)");

                // The thumb grows by 1.8 and is truncated to int, so a 40 by 40 intrinsic thumb
                // becomes 72 by 72.
                int thumbWidth = (int) ((float) originalDrawable.getIntrinsicWidth() * 1.8);
                int thumbHeight = (int) ((float) originalDrawable.getIntrinsicHeight() * 1.8);

                int drawableWidth = originalDrawable.getIntrinsicWidth();
                int drawableHeight = originalDrawable.getIntrinsicHeight();

                Bitmap bitmap;
                // A bitmap whose pixel size differs from the drawable's intrinsic size is first
                // rescaled with filtering, so both paths start from an intrinsic-sized bitmap.
                if (originalDrawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) originalDrawable;
                    if (bitmapDrawable.getBitmap() == null) {
                        throw new IllegalArgumentException("bitmap is null");
                    }

                    bitmap = drawableWidth != bitmapDrawable.getBitmap().getWidth() || drawableHeight != bitmapDrawable.getBitmap().getHeight() ? Bitmap.createScaledBitmap(
                            bitmapDrawable.getBitmap(),
                            drawableWidth,
                            drawableHeight,
                            true
                    ) : bitmapDrawable.getBitmap();
                } else {
                    // The drawable's bounds are saved so it can be drawn at intrinsic size into
                    // the new bitmap and then restored to its old layout.
                    Rect bounds = originalDrawable.getBounds();
                    int left = bounds.left;
                    int top = bounds.top;
                    int right = bounds.right;
                    int bottom = bounds.bottom;

                    bitmap = Bitmap.createBitmap(
                            drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888
                    );
                    originalDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
                    originalDrawable.draw(new Canvas(bitmap));
                    originalDrawable.setBounds(left, top, right, bottom);
                }

                // This second scale to the enlarged size turns filtering off.
                bitmap = Bitmap.createScaledBitmap(bitmap, thumbWidth, thumbHeight, false);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");

                Resources resources = pesquisaActivity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

                BitmapDrawable thumbDrawable = new BitmapDrawable(resources, bitmap);

                seekBar.setThumb(thumbDrawable);
            }

            case 7 -> {
                // Both locals read the same static URI, and a null value takes the else branch
                // below.
                Uri uri = com.mikelau.croperino.CropImage.L;
                CropImage cropImage = (CropImage) target;
                Uri imageUri = com.mikelau.croperino.CropImage.L;
                Bitmap bitmap = (Bitmap) payload;

                // When L is null nothing is written. Only the kind 2 runnable is posted, the bitmap is
                // recycled and the screen finishes.
                if (imageUri != null) {
                    OutputStream stream = null;
                    try {
                        try {
                            stream = cropImage.E.openOutputStream(imageUri);
                            if (stream != null) {
                                bitmap.compress(cropImage.v, 80, stream);
                            }
                        } catch (IOException e) {
                            Log.e(
                                    "CropImage", "Cannot open file: " + com.mikelau.croperino.CropImage.L, e
                            );
                            // On an open failure, a kind 1 result runnable is posted and the
                            // screen finishes with result code 0 (RESULT_CANCELED); the finally
                            // block still runs.
                            cropImage.runOnUiThread(new CropResultRunnable(cropImage, 1));
                            cropImage.setResult(0);
                            cropImage.finish();
                            return;
                        }

                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(com.mikelau.croperino.CropImage.L.toString());
                        intent.putExtras(bundle);
                        intent.putExtra("image-path", cropImage.G);

                        // Display rotation constants 0 to 3 become 0, 90, 180 and 270 degrees. Any
                        // other value keeps count at 0.
                        int rotation = cropImage.getWindowManager()
                                .getDefaultDisplay()
                                .getRotation();

                        switch (rotation) {
                            case 0:
                                count = 0;
                                break;
                            case 1:
                                count = 90;
                                break;
                            case 2:
                                count = 180;
                                break;
                            case 3:
                                count = 270;
                                break;
                        }


                        intent.putExtra("orientation_in_degrees", count);
                        // Result code -1 is RESULT_OK. The bitmap is recycled only after compress
                        // has finished with it.
                        cropImage.setResult(-1, intent);

                        bitmap.recycle();
                    } finally {
                        if (stream != null) {
                            try {
                                // A failure while closing is ignored so that finish below still
                                // runs.
                                stream.close();
                            } catch (Throwable t) {
                            }
                        }
                    }

                    cropImage.finish();
                } else {
                    cropImage.runOnUiThread(new CropResultRunnable(cropImage, 2));
                    bitmap.recycle();
                    cropImage.finish();
                }
            }

            case 8 -> {
                CropResult success = (CropResult) payload;

                ((CropCallback) target).onCropResult(success);
            }

            case 9 -> {
                ((ResumableTask) target).resume((ResultToken) payload);
            }

            case 10 -> {
                try {
                    ((RequestDispatcher) target).queue.put((Request) payload);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the request is not queued.
                    Thread.currentThread().interrupt();
                }
            }

            // The roles are the reverse of branch 9: payload is the task to resume and target is
            // the signal passed to it.
            case 11 -> {
                ((ResumableTask) payload).resume((QueueSignal) target);
            }

            case 12 -> {
                IBinder service = (IBinder) target;
                IpcConnection connection = (IpcConnection) payload;

                // All changes run under the connection's monitor, so the messenger, the state and
                // failure handling change together for other code locking on it.
                synchronized (connection) {
                    if (service == null) {
                        connection.fail("Null service connection");
                    } else {
                        try {
                            connection.messenger = new MessengerWrapper(service);
                        } catch (RemoteException e) {
                            connection.fail(e.getMessage());
                            return;
                        }

                        // State 2 is set only after the messenger is built. Then a ConnectionTask
                        // of kind 0 is posted to the client's executor rather than run here.
                        connection.state = 2;
                        ScheduledExecutorService executor = (ScheduledExecutorService) connection.client.executor;

                        Runnable runnable = new ConnectionTask(connection, 0);

                        executor.execute(runnable);
                    }
                }
            }

            case 13 -> {
                handleTimeout();
            }

            // Runs the task in payload, then pulls the next from the runner until none is left. An
            // exception is passed to the coroutine exception handler and the loop goes on.
            case 14 -> {
                LimitedRunner task1;
                do {
                    Runnable runnable = (Runnable) payload;
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }

                    task1 = (LimitedRunner) target;
                    runnable = task1.nextTask();
                    if (runnable == null) {
                        return;
                    }

                    payload = runnable;
                    count++;
                } while (count < 16);

                // After 16 tasks the 17th is already in payload. This runnable is sent back
                // through the dispatcher so that task runs on a later dispatch and the thread is
                // not held indefinitely.
                TaskDispatcher dispatcher = task1.dispatcher;
                dispatcher.getClass();
                dispatcher.dispatch(task1, this);
            }

            case 15 -> {
                ClientConnection connection = (ClientConnection) target;
                // If no connection is registered for the key any more, the result is ignored.
                ApiConnection apiConnection = (ApiConnection) connection.apiManager.connections.get(connection.apiKey);

                if (apiConnection != null) {
                    ConnectResult result = (ConnectResult) payload;

                    if (result.isSuccess()) {
                        connection.serviceReady = true;
                        ApiClient client = connection.client;
                        // Without sign-in, the service is connected at once with no accessor and
                        // the default scopes. A SecurityException disconnects the client and
                        // reports ConnectResult 10.
                        if (!client.requiresSignIn()) {
                            try {
                                client.connectService(null, client.defaultScopes());
                            } catch (SecurityException ex) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                                client.disconnect("Failed to get service from broker.");
                                apiConnection.reportFailure(new ConnectResult(10), null);
                            }
                        } else {
                            // With sign-in, the service connects here only if branch 16 already
                            // stored an accessor. Otherwise branch 16 connects once serviceReady
                            // is set, so either arrival order works.
                            if (connection.serviceReady) {
                                AccountAccessor accountAccessor = connection.accountAccessor;
                                if (accountAccessor != null) {
                                    client.connectService(accountAccessor, connection.scopes);
                                }
                            }
                        }
                    } else {
                        apiConnection.reportFailure(result, null);
                    }
                }
            }

            case 16 -> {
                SignInHandler coordinator = (SignInHandler) target;
                SignInReply signInResponse = (SignInReply) payload;
                ConnectResult result = signInResponse.result;
                if (result.isSuccess()) {
                    ResolveAccountReply resolveAccountResponse = signInResponse.accountReply;
                    Guards.notNull(resolveAccountResponse);
                    ConnectResult resolveResult = resolveAccountResponse.result;
                    if (!resolveResult.isSuccess()) {
                        Exception exception = new Exception();
                        // This path disconnects the sign-in client and returns early, skipping the
                        // disconnect at the end of the branch.
                        Log.wtf(
                                "SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: " + resolveResult,
                                exception
                        );
                        coordinator.connection.handleFailure(resolveResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }

                    ClientConnection manager = coordinator.connection;
                    IBinder binder = resolveAccountResponse.accessorBinder;
                    AccountAccessor accountAccessor = null;
                    if (binder != null) {
                        int code = AccessorStub.CODE;
                        // An accessor in the same process is used directly; otherwise calls go
                        // through a proxy over the binder.
                        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (iInterface instanceof AccountAccessor) {
                            AccountAccessor localAccessor = (AccountAccessor) iInterface;
                            accountAccessor = localAccessor;
                        } else {
                            accountAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    manager.getClass();

                    // Accessor and scopes are stored on the connection even when the service is
                    // not ready yet, so branch 15 can connect later. Missing either one fails the
                    // connection with ConnectResult 4.
                    if (accountAccessor != null && coordinator.requiredScopes != null) {

                        manager.accountAccessor = accountAccessor;
                        manager.scopes = coordinator.requiredScopes;
                        if (manager.serviceReady) {

                            manager.client.connectService(accountAccessor, manager.scopes);
                        }
                    } else {
                        Exception exception2 = new Exception();
                        Log.wtf(
                                "GoogleApiManager",
                                "Received null response from onSignInSuccess",
                                exception2
                        );
                        ConnectResult internalError = new ConnectResult(4);
                        manager.handleFailure(internalError);
                    }
                } else {
                    coordinator.connection.handleFailure(result);
                }
                // Reached on both plain failure and success, so the sign-in client is always
                // released once handling finishes.
                coordinator.signInClient.disconnect();
            }

            case 17 -> {
                ThreadRunner threadRunner = (ThreadRunner) target;

                // When the runner's flag is set, any network access on this thread kills the
                // process through StrictMode.
                boolean isWebPDecoding = threadRunner.strictNetwork;
                if (isWebPDecoding) {
                    StrictMode.setThreadPolicy(
                            new StrictMode.ThreadPolicy.Builder()
                                    .detectNetwork()
                                    .penaltyDeath()
                                    .build()
                    );
                }
                // Every throwable from the task is caught, so the pool thread survives. It is
                // logged only when the tag is loggable at level 6 (ERROR).
                try {
                    ((Runnable) payload).run();
                } catch (Throwable t) {
                    threadRunner.errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
            }
        }
    }

    /**
     * Under the connection's lock, only a request still in the pending map times out. If a
     * response already removed it, nothing happens. A timed-out request is completed with an error
     * and the connection may then be released.
     */
    private void handleTimeout() {

        IpcConnection connection = (IpcConnection) this.payload;
        IpcRequest request = (IpcRequest) this.target;
        int requestId = request.requestId;
        synchronized (connection) {
            IpcRequest pending = (IpcRequest) connection.pendingRequests.get(requestId);
            if (pending != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                connection.pendingRequests.remove(requestId);
                DownloadListener2 downloadListener2 = new DownloadListener2("Timed out waiting for response", null);
                pending.completeWithError(downloadListener2);
                connection.releaseIfIdle();
            }
        }
    }

    /**
     * The finally block makes the queue schedule its next task even if this one throws.
     */
    private void runAndRelease() {
        try {
            ((Runnable) target).run();
        } finally {
            synchronized (((SerialQueue) payload).lock) {
                ((SerialQueue) payload).scheduleNext();
            }
        }
    }

    /**
     * Runs queued tasks one by one, polling under the queue lock and running each outside it so
     * other threads can enqueue meanwhile.
     */
    public void drainQueue() {
        boolean interruptedDrainingQueue = false;
        boolean started = false;
        try {

            while (true) {
                synchronized (((SerialExecutor) target).queue) {
                    if (!started) {
                        SerialExecutor serialExecutor = (SerialExecutor) target;

                        // State 4 means a worker is already draining, so a second one returns
                        // without running anything. Otherwise runCount is raised once per drain.
                        if (serialExecutor.state == 4) {
                            return;
                        }
                        serialExecutor.runCount++;
                        serialExecutor.state = 4;
                        started = true;
                    }
                    // The running task is kept in payload so toString can report it.
                    payload = (Runnable) ((SerialExecutor) target).queue.poll();
                    if (payload == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }

                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not reach the next; the flags are ORed and restored on exit.
                interruptedDrainingQueue |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task. An
                    // Error leaves the loop and reaches the catch in run.
                    SerialExecutor.logger.log(
                            Level.SEVERE,
                            "Exception while executing runnable " + (Runnable) payload, e
                    );
                } finally {
                    payload = null;
                }
            }
        } finally {
            if (interruptedDrainingQueue)
                Thread.currentThread().interrupt();

        }
    }

    @Override
    public String toString() {
        switch (this.taskType) {
            default -> {
                return super.toString();
            }

            case 18 -> {
                Runnable running = (Runnable) payload;
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                int state = ((SerialExecutor) target).state;
                // States 1 to 4 print as IDLE, QUEUING, QUEUED and RUNNING; any other value prints
                // "null".
                String stateName = state == 1 ? "IDLE" : state == 2 ? "QUEUING" : state == 3 ? "QUEUED" : state == 4 ? "RUNNING" : "null";
                return "SequentialExecutorWorker{state=" + stateName + "}";
            }
        }
    }
}
