// Stands in for the type of y_2.a; hands on to appcompat-resources' ResourceManagerInternal.
package i;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class ResourceManager {
    /**
     * ResourceManagerInternal's getDrawable(context, resId, failIfNotKnown) is package-private, so
     * this hands on to its public getDrawable(context, resId), which acts as failIfNotKnown false:
     * the flag is not passed on.
     */
    public Drawable g(Context context, int resId, boolean failIfNotKnown) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
