// Stand-in for Glide's GlideExecutor thread-factory runnable, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package com.bumptech.glide.load.engine.executor;

public class ThreadRunner {
    public boolean strictNetwork;
    public Object errorStrategy;
}
