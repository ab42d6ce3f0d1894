// Stands in for a view's initial padding in start/end terms (as material's ViewUtils.RelativePadding).
package layout;

public final class RelativePadding {
    public final int start;
    public final int end;
    public final int bottom;

    public RelativePadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
