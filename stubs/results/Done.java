// Stands in for the value a function gives when it has nothing to give, under a readable name.
package results;

public final class Done implements l2.h_2 {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
