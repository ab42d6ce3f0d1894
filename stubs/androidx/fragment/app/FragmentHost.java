// Stands in for a fragment manager's host (as FragmentHostCallback): the context it runs in.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHost {
    public final Context L;

    public FragmentHost(Context context) {
        this.L = context;
    }
}
