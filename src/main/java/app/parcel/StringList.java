/*
 * Wraps a string array, compares and hashes it by content, and writes it to a Parcel as field 1,
 * nesting its own a0/b0 pair inside the outer one.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import creator.CreatorFactory;
import parcelable.AbstractParcelable;

import java.util.Arrays;

/**
 * Parcelable carrying an array of strings.
 */
public final class StringList extends AbstractParcelable
{

    public String[] items;

    public StringList() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringList)) return false;
        StringList that = (StringList) other;
        return Arrays.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.items)});
    }

    /**
     * Writes the items as field 1 inside one object header; a null array is left out.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // When the array is null no field 1 is written, only the empty outer bracket; an empty
        // array still gets its field, holding the zero length that writeStringArray writes.
        String[] items = this.items;
        if (items != null) {
            int arrayHeader = c_2.a0(parcel, 1);
            parcel.writeStringArray(items);
            c_2.b0(parcel, arrayHeader);
        }
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<StringList> CREATOR
            = new CreatorFactory(26);

}
