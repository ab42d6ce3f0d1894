// Stands in for a shrunk array map whose key set is a view through app.resources.MapCollectionView.
package l;

import java.util.Set;

public class a_2 extends j_2 {
    public Set<?> keySet() {
        return new g_2(new app.resources.MapCollectionView(0, this));
    }
}
