// Stand-in for core's package-private ActivityRecreator (its reflective members), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.core.app;

public final class DialogPositiveListener {
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static java.lang.reflect.Field mainThreadField;
    public static java.lang.reflect.Field tokenField;
    public static java.lang.reflect.Method performStopTwoArgs;
    public static java.lang.reflect.Method performStopThreeArgs;
    public static java.lang.reflect.Method relaunchMethod;
}
