package com.google.android.gms.internal.ads;

/**
 * Runs one of two actions on the owner, chosen by mode: 1 hands off to the owner's executor, any
 * other mode calls a() directly.
 */
public final class ll implements Runnable {
    public final int h;
    public final ml i;

    public ll(ml owner, int mode) {
        this.h = mode;
        this.i = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.h) {
            case 0:
                this.i.a();
                return;
            case 1:
                // Re-posts itself with mode 2 so that a() runs on the executor c instead of the
                // calling thread.
                this.i.c.execute(new ll(this.i, 2));
                return;
            default:
                this.i.a();
                return;
        }
    }
}
