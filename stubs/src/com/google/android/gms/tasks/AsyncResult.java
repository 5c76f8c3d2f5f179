// Stand-in for Play services' Task as its completion listeners receive it, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.android.gms.tasks;

public class AsyncResult {
}
