// Stands in for a cancel listener; hands on to android.os.CancellationSignal.OnCancelListener, so a real CancellationSignal can call onCancel().
package cancel;

import android.os.CancellationSignal;

public interface OnCancelListener extends CancellationSignal.OnCancelListener {
}
