// Stand-in for activity 1.8's ComponentActivity.ReportFullyDrawnExecutorImpl, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.activity;

public class ReportFullyDrawnExecutor {
    public Runnable t;
}
