/*
 * Tests LastLocationProvider in three forms: a location reader over a LocationManager, a holder of
 * content and link URIs with a clip description, and a row whose toString prints a variable's
 * strengths. A shadow installed for the whole class makes the fused provider throw
 * SecurityException.
 */
package app.resources;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.location.*;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LastLocationProviderTest.Denied.class)
public class LastLocationProviderTest {
    @Implements(LocationManager.class)
    public static class Denied extends ShadowLocationManager {
        @Override protected Location getLastKnownLocation(String p) {
            if (p.equals("fused")) throw new SecurityException();
            return super.getLastKnownLocation(p);
        }
    }

    @Test
    public void givesTheLastLocationOfAnEnabledProviderOnly() {
        Context c = RuntimeEnvironment.getApplication();
        var m = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location("gps");
        shadowOf(m).setLastKnownLocation("gps", l);
        shadowOf(m).setLastKnownLocation("network", l);
        shadowOf(m).setProviderEnabled("gps", true);
        shadowOf(m).setProviderEnabled("fused", true);
        shadowOf(m).setProviderEnabled("network", false);
        var p = new LastLocationProvider(c, m);
        // gps is enabled and has a location; network has one too but is disabled, so null comes
        // back; fused is enabled but denied, so null again with exactly one log entry under
        // TwilightManager.
        assertSame(l, p.getLastKnownLocation("gps"));
        assertNull(p.getLastKnownLocation("network"));
        assertNull(p.getLastKnownLocation("fused"));
        assertEquals(1, ShadowLog.getLogsForTag("TwilightManager").size());
    }

    @Test
    public void contentAndRowForms() {
        Uri u = Uri.parse("content://a/1"), link = Uri.parse("https://a/1");
        ClipDescription d = new ClipDescription("img", new String[] {"image/png"});
        var info = new LastLocationProvider(u, d, link);
        assertSame(u, info.getContentUri());
        assertSame(d, info.getDescription());
        assertSame(link, info.getLinkUri());
        var row = new LastLocationProvider(new solver.Row(), new solver.Row());
        // An empty row with no data prints empty brackets followed by null.
        assertEquals("[ ] null", row.toString());
        var v = new solver.Variable();
        v.strengths[8] = 2.5f;
        row.data = v;
        // Once data is set, the row prints all nine strengths of the variable, index 8 holding
        // 2.5, then the variable itself.
        assertEquals("[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 2.5 ] " + v, row.toString());
    }
}
