/*
 * Mutable holder of public status fields, optionally tied to a source object; only increment
 * derives one field from another.
 */
package app.ads.views;

public final class ViewState {

    public boolean hasPending;

    public int pendingCount;

    public int code;

    public boolean flagged;

    public int status;

    public boolean done;

    public Object source;

    public ViewState(Object ek1) {
        this.source = ek1;
    }

    // Stays set only while every increment is 0 or 1.
    public final void increment(int count) {
        // Example: from false, increment(1) gives true; a following increment(2) gives 1|2=3, so
        // false, with pendingCount 3.
        this.hasPending = 1 == ((this.hasPending ? 1 : 0) | count);
        this.pendingCount += count;
    }

    public ViewState() {
    }
}
