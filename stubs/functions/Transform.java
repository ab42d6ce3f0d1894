// Stands in for a one-argument function type under a readable name; s2.l_2 is the same type.
package functions;

public interface Transform extends s2.l_2 {
    Object invoke(Object argument);

    @Override
    default Object b(Object argument) {
        return invoke(argument);
    }
}
