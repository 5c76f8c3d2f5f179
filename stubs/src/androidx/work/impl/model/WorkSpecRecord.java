// Stand-in for WorkManager's WorkSpec, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.work.impl.model;

public class WorkSpecRecord {
}
