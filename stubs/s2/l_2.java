// Stands in for a shrunk one-argument function type.
package s2;

public interface l_2 {
    Object b(Object argument);
}
