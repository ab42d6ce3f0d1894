/*
 * Packs four roles into one class, chosen by constructor and recorded in variant. Variant 1 looks
 * up a last known location. Variant 0 holds progress insert and update statements for a database.
 * Variant 3 is content info built from a content URI, a description and a link URI. Variant 2
 * holds a pair of solver rows. The getters cast fields for their own role, so calling one on an
 * instance of another role can throw ClassCastException.
 */
package app.resources;

import android.content.ClipDescription;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;

import androidx.room.RoomDatabase;

import compat.DaylightState;

public final class LastLocationProvider
    implements input.ContentInfo {
  // Selects which of the constructors built this instance
  public final int variant;
  public static LastLocationProvider instance;
  public Object data;
  public final Object extra;
  public final Object target;

  @Override
  public final ClipDescription getDescription() {
    return (ClipDescription) this.target;
  }

  @Override
  public final void requestPermission() {
  }

  @Override
  public final Uri getLinkUri() {
    return (Uri) this.extra;
  }

  @Override
  public final Object unwrap() {
    return null;
  }

  @Override
  public final Uri getContentUri() {
    return (Uri) this.data;
  }

  @Override
  public final String toString() {
    // Variant 2 prints the nine strengths of the variable in data, if one is set, followed by the
    // variable itself. Every other variant falls back to Object.toString.
    switch (this.variant) {
      case 0:
        break;
      case 2:
        String str = "[ ";
        if (((solver.Variable) this.data) != null) {
          int index = 0;
          while (index < 9) {
            StringBuilder builder = new StringBuilder(str);
            builder.append(((solver.Variable) this.data).strengths[index]);
            builder.append(" ");
            str = builder.toString();
            index++;
          }
        }
        StringBuilder result = new StringBuilder(str + "] ");
        result.append((solver.Variable) this.data);
        return result.toString();
    }
    return super.toString();
  }

  /**
   * Returns null both when the provider is disabled and when the lookup throws, so callers cannot
   * tell the two apart. The exception is only logged at debug level.
   */
  public final Location getLastKnownLocation(String provider) {
    try {
      if (((LocationManager) this.target).isProviderEnabled(provider)) {
        return ((LocationManager) this.target).getLastKnownLocation(provider);
      }
    } catch (Exception e) {
      Log.d("TwilightManager", "Failed to get last known location", e);
    }
    return null;
  }

  public LastLocationProvider(Context context, LocationManager locationManager) {
    this.variant = 1;
    this.extra = new DaylightState();
    this.data = context;
    this.target = locationManager;
  }

  public LastLocationProvider(RoomDatabase database) {
    this.variant = 0;
    this.data = database;
    // Variant 0 keeps the insert statement in target and the update statement in extra.
    this.target = new SessionProgressStatement(database, 0);
    this.extra = new SessionProgressStatement(database, 1);
  }

  public LastLocationProvider(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
    this.variant = 3;
    this.data = contentUri;
    this.target = clipDescription;
    this.extra = linkUri;
  }

  public LastLocationProvider(solver.Row first, solver.Row second) {
    this.variant = 2;
    this.extra = first;
    this.target = second;
  }
}
