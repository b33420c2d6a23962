package com.google.android.gms.internal.ads;

/**
 * Runs one of two actions on the owner, chosen by mode: 1 hands off to the owner's executor, any
 * other mode calls runWork() directly.
 */
public final class ll implements Runnable {
    public final int mode;
    public final ml owner;

    public ll(ml owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.runWork();
                return;
            case 1:
                // Re-posts itself with mode 2 so that runWork() runs on the executor instead of the
                // calling thread.
                this.owner.executor.execute(new ll(this.owner, 2));
                return;
            default:
                this.owner.runWork();
                return;
        }
    }
}
