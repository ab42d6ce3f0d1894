// Stands in for the type of c0_2.a: o() says whether it has work pending.
package androidx.fragment.app;

public interface PendingWork {
    boolean o();
}
