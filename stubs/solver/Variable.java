// Stands in for a solver variable (as constraint layout's SolverVariable): its nine strengths.
package solver;

public class Variable {
    public float[] strengths = new float[9];
}
