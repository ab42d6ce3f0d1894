// Stands in for a widget measurer (shrunk name, as BasicMeasure.Measurer): fills the measure's results for a widget.
package q;

public interface n_2 {
    void b(p.d_2 widget, b_2 measure);
}
