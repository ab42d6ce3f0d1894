// Stands in for a shrunk string-builder factory.
package n;

public final class h_2 {
    private h_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
