// Stands in for a keyframe endpoint value (shrunk name); callers only construct and pass it.
package s1;

public final class e_2 {
}
