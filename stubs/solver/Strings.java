// Stands in for the string-builder factory under a readable name; n.h_2 does the work.
package solver;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builder(String start) {
        return n.h_2.a(start);
    }
}
