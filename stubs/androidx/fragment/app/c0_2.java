// Stands in for an entry of a copy-on-write list (shrunk name) whose field a says whether it has work pending.
package androidx.fragment.app;

public class c0_2 {
    public final PendingWork a;

    public c0_2(PendingWork a) {
        this.a = a;
    }
}
