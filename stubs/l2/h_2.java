// Stands in for the shrunk name of the value a function gives when it has nothing to give.
package l2;

public interface h_2 {
    h_2 a = results.Done.INSTANCE;
}
