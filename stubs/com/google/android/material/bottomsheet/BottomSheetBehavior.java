// Stands in for material's BottomSheetBehavior (shrunk member names): a plain class, since no served package has these members.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** The top system-bars inset. */
    public int w;
    /** The bottom system-window inset, kept when o is set. */
    public int v;
    /** The bottom mandatory-gesture inset. */
    public int m;
    /** Pad the bottom with the system-window inset. */
    public boolean o;
    /** Pad the left with the system-bars inset. */
    public boolean p;
    /** Pad the right with the system-bars inset. */
    public boolean q;
    /** Set the left margin to the system-bars inset. */
    public boolean s;
    /** Set the right margin to the system-bars inset. */
    public boolean t;
    /** Set the top margin to the top inset. */
    public boolean u;
    private int peekHeightInset;

    /**
     * Updates the peek height for the insets: the collapsed sheet keeps clear the bottom
     * system-window inset (when it pads for it) and at least the gesture inset.
     */
    public void I() {
        peekHeightInset = Math.max(o ? v : 0, m);
    }

    /** The bottom space the last I() reserved. */
    public int getPeekHeightInset() {
        return peekHeightInset;
    }
}
