/*
 * Holds two strings and writes them to a Parcel as fields 1 and 2 between the a0 and b0 calls;
 * equals and hashCode use both.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import creator.CreatorFactory;
import parcelable.AbstractParcelable;
import util.ObjectsUtil;

import java.util.Arrays;

/**
 * Parcelable holding two strings.
 */
public final class StringPair extends AbstractParcelable
{

    public String first;

    public String second;

    public StringPair() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringPair)) return false;
        StringPair that = (StringPair) other;
        return ObjectsUtil.equal(this.first, that.first) &&
               ObjectsUtil.equal(this.second, that.second);
    }

    @Override
    public int hashCode() {
        // Order counts: swapping first and second generally gives a different hash, matching
        // equals, which also compares them by position.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // Strings go through X with only their id; no c0 call comes before them, unlike the int
        // fields.
        c_2.X(parcel, 1, this.first);
        c_2.X(parcel, 2, this.second);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<StringPair> CREATOR
            = new CreatorFactory(22);

}
