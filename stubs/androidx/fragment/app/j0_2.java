// Stands in for a fragment manager (shrunk name): its host, its parent fragment, and its lifecycle callbacks dispatcher.
package androidx.fragment.app;

import app.resources.EmojiEditTextHelper;

public class j0_2 {
    /** The host the manager runs in. */
    public final FragmentHost t;
    /** The fragment whose child manager this is, or null for a top-level manager. */
    public final r_2 v;
    /** Dispatches the lifecycle callbacks, the parent manager's first. */
    public final EmojiEditTextHelper l = new EmojiEditTextHelper(this);

    public j0_2(FragmentHost host, r_2 parent) {
        this.t = host;
        this.v = parent;
    }
}
