// Stand-in for an unidentified resumable-task token (TaskRunnable cases 9 and 11), a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package kotlinx.coroutines.internal;

public class ResultToken {
}
