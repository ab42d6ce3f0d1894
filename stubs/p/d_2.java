// Stands in for a constraint-layout widget (shrunk name, as ConstraintWidget): its size, minimums and measure settings.
package p;

public class d_2 {
    /** Horizontal and vertical dimension behaviour: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent. */
    public int[] p0 = new int[2];
    /** The dimension ratio, 0 when none. */
    public float W;
    /** Horizontal and vertical match-constraint default (4 = ratio resolved). */
    public int[] t = new int[2];
    /** Whether the widget has a baseline. */
    public boolean E;
    /** Minimum width and height. */
    public int b0;
    public int c0;
    private int width;
    private int height;
    private int baselineDistance;

    public int r() {
        return width;
    }

    public int l() {
        return height;
    }

    /** Sets the width, raised to the minimum width. */
    public void P(int width) {
        this.width = Math.max(width, b0);
    }

    /** Sets the height, raised to the minimum height. */
    public void M(int height) {
        this.height = Math.max(height, c0);
    }

    public void J(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
