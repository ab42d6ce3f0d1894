// Stands in for a special-effects operation (shrunk name); callers only print it.
package androidx.fragment.app;

public class b1_2 {
}
