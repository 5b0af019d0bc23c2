/*
 * Holds a nested Counter plus key and value strings, and writes them to a Parcel as fields 1 to 3
 * inside one a0/b0 bracket; Container in turn nests a Wrapper. equals and hashCode use all three
 * fields.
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
 * Parcelable holding a {@link Counter} and two strings.
 */
public final class Wrapper extends AbstractParcelable
{

    public Counter inner;

    public String key;

    public String value;

    public Wrapper() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Wrapper)) return false;
        Wrapper that = (Wrapper) other;
        return ObjectsUtil.equal(this.inner, that.inner) &&
               ObjectsUtil.equal(this.key, that.key) &&
               ObjectsUtil.equal(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // A null inner, key or value contributes 0 to the hash rather than failing.
        return Arrays.hashCode(new Object[]{this.inner, this.key, this.value});
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // The nested Counter is written first through W and receives the caller's parcelFlags.
        c_2.W(parcel, 1, this.inner, parcelFlags);
        c_2.X(parcel, 2, this.key);
        c_2.X(parcel, 3, this.value);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Wrapper> CREATOR
            = new CreatorFactory(24);

}
