// Stands in for the font request callback; hands on to androidx.core's FontsContractCompat.FontRequestCallback, whose two methods callers override.
package compat;

import androidx.core.provider.FontsContractCompat;

public abstract class TypefaceCallback extends FontsContractCompat.FontRequestCallback {
}
