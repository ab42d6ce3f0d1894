// Stands in for the content info behind a commit-content call (as InputContentInfoCompat's implementation).
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    ClipDescription getDescription();

    void requestPermission();

    Uri getLinkUri();

    Object unwrap();

    Uri getContentUri();
}
