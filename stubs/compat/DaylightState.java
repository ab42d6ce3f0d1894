// Stands in for the twilight state a location provider starts with (as appcompat's TwilightManager.TwilightState); only constructed.
package compat;

public final class DaylightState {
}
