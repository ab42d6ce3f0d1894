// Stands in for a constraint-layout container widget (shrunk name, as ConstraintWidgetContainer).
package p;

import java.util.ArrayList;

public class e_2 extends d_2 {
    /** The measure pass. */
    public int t0;
    public final ArrayList<d_2> q0 = new ArrayList<>();
    public final LayoutGraph s0 = new LayoutGraph();

    /**
     * One layout step: children that match the parent on an axis take the container's size on it,
     * and the graph counts as rebuilt.
     */
    public void S() {
        for (d_2 child : q0) {
            if (child.p0[0] == 4) {
                child.P(r());
            }
            if (child.p0[1] == 4) {
                child.M(l());
            }
        }
        s0.b = false;
    }
}
