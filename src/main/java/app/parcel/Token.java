/*
 * Wraps one int value, compares and hashes it, and writes it to a Parcel as field 1;
 * NotificationPayload nests it as its first field.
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
 * Parcelable holding a single int value.
 */
public final class Token extends AbstractParcelable
{

    public int value;

    public Token() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Token)) return false;
        Token that = (Token) other;
        return ObjectsUtil.equal(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // A value of 5 hashes to 31 * 1 + 5 = 36.
        return Arrays.hashCode(new Object[]{this.value});
    }

    /**
     * Writes the value as field 1 inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // Same int pattern as the other classes: c0 with the field id and 4, then writeInt.
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.value);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Token> CREATOR
            = new CreatorFactory(16);

}
