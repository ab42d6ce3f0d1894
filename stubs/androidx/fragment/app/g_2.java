// Stands in for an operation's animation info (shrunk name): b() completes its special effect.
package androidx.fragment.app;

public class g_2 {
    private final Runnable onComplete;
    private boolean completed;

    /** onComplete runs when the special effect completes. */
    public g_2(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    /** Completes the special effect; later calls do nothing. */
    public final void b() {
        if (!completed) {
            completed = true;
            onComplete.run();
        }
    }
}
