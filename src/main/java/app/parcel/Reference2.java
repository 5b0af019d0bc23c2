/*
 * Pairs an int code with a string label and writes them to a Parcel as field 1 (int) and field 2
 * (string) inside the a0/b0 bracket; equals and hashCode use the same two fields.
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
 * Parcelable pairing an int code with a string label.
 */
public final class Reference2 extends AbstractParcelable
{

    public int code;

    public String label;

    public Reference2() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reference2)) return false;
        Reference2 that = (Reference2) other;
        return ObjectsUtil.equal(this.code, that.code) &&
               ObjectsUtil.equal(this.label, that.label);
    }

    @Override
    public int hashCode() {
        // For code 0 and a null label the result is (31 + 0) * 31 + 0 = 961.
        return Arrays.hashCode(new Object[]{this.code, this.label});
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // The int field takes the c0 call with id 1 and 4 before its writeInt; the string that
        // follows goes through X alone.
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.code);
        c_2.X(parcel, 2, this.label);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Reference2> CREATOR
            = new CreatorFactory(19);

}
