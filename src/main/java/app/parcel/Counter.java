/*
 * Wraps one int, compares and hashes it, and writes it to a Parcel as field 1 between the a0 and
 * b0 calls.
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
 * Parcelable holding a single int amount.
 */
public final class Counter extends AbstractParcelable
{

    public int amount;

    public Counter() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Counter)) return false;
        Counter that = (Counter) other;
        return ObjectsUtil.equal(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        // For an amount of 7 this hashes a one-element array: 31 * 1 + 7 = 38.
        return Arrays.hashCode(new Object[]{this.amount});
    }

    /**
     * Writes the amount as field 1 inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // Field id 1 with the 4 that every int field here passes, followed by the int itself.
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.amount);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Counter> CREATOR
            = new CreatorFactory(25);

}
