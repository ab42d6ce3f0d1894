// Stands in for a container's dependency graph (as constraint layout's DependencyGraph): only its rebuild flag.
package p;

public final class LayoutGraph {
    /** The graph must be rebuilt before the next layout. */
    public boolean b;
}
