// Stands in for the shrunk name of the cancel listener; cancel.OnCancelListener holds the member.
package c0;

public interface b_2 extends cancel.OnCancelListener {
}
