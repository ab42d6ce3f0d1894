// Stands in for the shrunk styleable class holding an edit text's attribute array.
package c;

public final class a_2 {
    private a_2() {
    }

    /** Ascending ids, as obtainStyledAttributes needs; index 14 is emojiCompatEnabled. */
    public static final int[] i = {
        android.R.attr.textAppearance,
        android.R.attr.textSize,
        android.R.attr.typeface,
        android.R.attr.textStyle,
        android.R.attr.textColor,
        android.R.attr.textColorHint,
        android.R.attr.gravity,
        android.R.attr.text,
        android.R.attr.hint,
        android.R.attr.maxLines,
        android.R.attr.maxLength,
        android.R.attr.inputType,
        android.R.attr.imeOptions,
        android.R.attr.fontFamily,
        com.phantomcapy.installer.R.attr.emojiCompatEnabled,
    };
}
