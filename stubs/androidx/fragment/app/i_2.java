// Stands in for a special-effects controller (shrunk name); callers only pass it.
package androidx.fragment.app;

public class i_2 {
}
