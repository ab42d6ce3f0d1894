// Stands in for a solver row (as constraint layout's ArrayRow); callers only pass it.
package solver;

public class Row {
}
