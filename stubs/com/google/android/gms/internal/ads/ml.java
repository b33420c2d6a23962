/* Stand-in for the ads SDK's owner of ll: an executor to hand work to, and the work runWork() runs. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ml {
    public final Executor executor;
    private final Runnable work;

    public ml(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    public void runWork() {
        work.run();
    }
}
