/*
 * Mutable holder for two strings, text and value, with a getter and setter for each; every
 * accessor also rewrites the two static counters, which all instances share and which never affect
 * the stored strings.
 */
package app.tango.protection;

import androidx.compose.ui.input.pointer.b_2;

public final class StringHolder {
    private static int flowIndex;
    private static int flowMarker = 1;
    private String text;
    private String value;

    public final String getText() {
        int i = flowIndex;
        String str = this.text;
        flowMarker = ((i ^ 0x31) + ((i & 0x31) << 1)) % 128;
        return str;
    }

    public final void setText(String str) {
        int i = flowMarker;
        int i2 = b_2.y(i & 0x46, i | 0x46, 1, 128);
        flowIndex = i2;
        // The field is assigned before the counter's parity is examined, so the new text is stored
        // in either case.
        this.text = str;
        int i3 = (i2 & 0x31) + (i2 | 0x31);
        flowMarker = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final String getValue() {
        int i = flowMarker;
        int i2 = (((i | 0x25) << 1) - (i ^ 0x25)) % 128;
        flowIndex = i2;
        String str = this.value;
        flowMarker = ((i2 & 0x7d) + (i2 | 0x7d)) % 128;
        return str;
    }

    public final void setValue(String str) {
        int i = flowMarker;
        int i2 = i & 0x6d;
        int i3 = i ^ 0x6d | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        // As in setText, the string is stored before the parity of the counter is checked.
        this.value = str;
        if (i5 != 0) {
            throw null;
        }
    }
}
