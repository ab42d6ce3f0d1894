// Stands in for a fragment (shrunk name): j() gives the manager it belongs to.
package androidx.fragment.app;

public class r_2 {
    private final j0_2 manager;

    public r_2(j0_2 manager) {
        this.manager = manager;
    }

    public final j0_2 j() {
        return manager;
    }
}
