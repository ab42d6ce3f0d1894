// Stands in for the shared measure of a widget (shrunk name, as BasicMeasure.Measure): inputs a-d and j, results e-i.
package q;

public final class b_2 {
    /** Horizontal and vertical dimension behaviour (as p.d_2.p0). */
    public int a;
    public int b;
    /** Width and height to measure with. */
    public int c;
    public int d;
    /** Measured width, height and baseline. */
    public int e;
    public int f;
    public int g;
    /** Measured: has a baseline. */
    public boolean h;
    /** Measured: the widget needs another solver pass. */
    public boolean i;
    /** The measure strategy. */
    public int j;
}
