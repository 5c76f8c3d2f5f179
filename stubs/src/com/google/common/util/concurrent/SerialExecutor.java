// Stand-in for Guava's package-private SequentialExecutor, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.google.common.util.concurrent;

public class SerialExecutor {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(SerialExecutor.class.getName());
    public final java.util.Deque<Runnable> queue = new java.util.ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
