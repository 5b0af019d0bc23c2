/*
 * Holds two strings, a boolean, a byte array and an int, and writes them as five numbered Parcel
 * fields. The byte array is compared and hashed by content through Arrays.equals and
 * Arrays.hashCode, so two instances whose distinct arrays hold the same bytes are equal.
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
 * Parcelable holding two strings, a flag, a byte array and an int.
 */
public final class Envelope extends AbstractParcelable
{

    public String name;

    public String label;

    public boolean enabled;

    public byte[] data;

    public int count;

    public Envelope() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Envelope)) return false;
        Envelope that = (Envelope) other;
        return ObjectsUtil.equal(this.name, that.name) &&
               ObjectsUtil.equal(this.label, that.label) &&
               ObjectsUtil.equal(this.enabled, that.enabled) &&
               Arrays.equals(this.data, that.data) &&
               ObjectsUtil.equal(this.count, that.count);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                this.name,
                this.label,
                this.enabled,
                Arrays.hashCode(this.data),
                this.count
        });
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        c_2.X(parcel, 1, this.name);
        c_2.X(parcel, 2, this.label);
        c_2.c0(parcel, 3, 4);
        // The boolean travels as an int: true becomes 1 and false becomes 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        c_2.T(parcel, 4, this.data);
        c_2.c0(parcel, 5, 4);
        parcel.writeInt(this.count);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Envelope> CREATOR
            = new CreatorFactory(17);

}
