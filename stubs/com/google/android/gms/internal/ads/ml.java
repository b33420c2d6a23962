/* Stand-in for the ads SDK's owner of ll: an executor to hand work to, and the work a() runs. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class ml {
    public final Executor c;
    private final Runnable work;

    public ml(Executor c, Runnable work) {
        this.c = c;
        this.work = work;
    }

    public void a() {
        work.run();
    }
}
