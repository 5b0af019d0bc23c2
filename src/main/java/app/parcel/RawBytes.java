/*
 * Wraps one byte array, compares and hashes it by content, and writes it to a Parcel as field 1
 * through T.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import creator.CreatorFactory;
import parcelable.AbstractParcelable;

import java.util.Arrays;

/**
 * Parcelable carrying a single byte array.
 */
public final class RawBytes extends AbstractParcelable
{

    public byte[] bytes;

    public RawBytes() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RawBytes)) return false;
        RawBytes that = (RawBytes) other;
        // Content comparison: two distinct arrays holding the same bytes are equal, and so are two
        // null arrays.
        return Arrays.equals(this.bytes, that.bytes);
    }

    @Override
    public int hashCode() {
        // The content hash is wrapped in a one-element array, so the result is 31 plus the array's
        // hash.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.bytes)});
    }

    /**
     * Writes the bytes as field 1 inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        c_2.T(parcel, 1, this.bytes);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<RawBytes> CREATOR
            = new CreatorFactory(21);

}
