package portal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app in Robolectric as Android would: starts an activity, lets the main looper and the
 * network run, and follows each activity the app starts. Used by the tests and the start command.
 */
public final class AppDriver {
    public Activity current;
    public final List<String> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The manifest's launcher activity, as the home screen would start it. */
    public static Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Starts the activity the intent names (or resolves). */
    public Activity start(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        if (current != null) {
            screens.add(describe());
            if (!current.isFinishing()) {
                controllers.get(controllers.size() - 1).pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        current = controller.get();
        return current;
    }

    /**
     * Runs the app for up to the given time (the looper's clock moves 50 ms a step while the network
     * threads work), following started activities; returns early once the current activity is of
     * the type asked for (null: run the whole time).
     */
    public Activity run(Class<?> until, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            if (until != null && until.isInstance(current)) {
                shadowOf(Looper.getMainLooper()).idle();
                return current;
            }
            Thread.sleep(10);
        }
        return current;
    }

    /** The dialog on top, if one is showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a person sees: the current activity's visible text views, then a showing dialog's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (current != null) {
            collect(current.getWindow().getDecorView(), texts);
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
            if (dialog instanceof AlertDialog) {
                texts.addAll(alertTexts((AlertDialog) dialog));
            }
        }
        return texts;
    }

    private static List<String> alertTexts(AlertDialog dialog) {
        List<String> texts = new ArrayList<>();
        CharSequence title = shadowOf(dialog).getTitle();
        CharSequence message = shadowOf(dialog).getMessage();
        if (title != null && title.length() > 0) texts.add(title.toString());
        if (message != null && message.length() > 0) texts.add(message.toString());
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public String describe() {
        return (current == null ? "(none)" : current.getClass().getSimpleName()) + " " + texts();
    }
}
