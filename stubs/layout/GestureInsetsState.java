// Stands in for the state a bottom sheet's insets listener reads: the behavior, and whether gesture insets count.
package layout;

public final class GestureInsetsState {
    public final Object behavior;
    public final boolean handleGestureInsets;

    public GestureInsetsState(Object behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}
