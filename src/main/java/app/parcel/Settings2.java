/*
 * Holds an int index, a name, a boolean flag and an extra string, and writes them as four numbered
 * Parcel fields. Its CREATOR comes from IndexedCreatorFactory rather than the CreatorFactory used
 * by the other classes here.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import parcelable.AbstractParcelable;
import util.ObjectsUtil;

import java.util.Arrays;

/**
 * Parcelable holding an index, a name, a flag and an extra string.
 */
public final class Settings2 extends AbstractParcelable
{

    public int index;

    public String name;

    public boolean flag;

    public String extra;

    public Settings2() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Settings2)) return false;
        Settings2 that = (Settings2) other;
        return ObjectsUtil.equal(this.index, that.index) &&
               ObjectsUtil.equal(this.name, that.name) &&
               ObjectsUtil.equal(this.flag, that.flag) &&
               ObjectsUtil.equal(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        // All four fields are hashed in the order equals compares them.
        return Arrays.hashCode(new Object[]{
                this.index,
                this.name,
                this.flag,
                this.extra
        });
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.index);
        c_2.X(parcel, 2, this.name);
        c_2.c0(parcel, 3, 4);
        // flag is stored under field 3 as 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        // The extra string closes the field list as field 4, just before the outer bracket is
        // closed.
        c_2.X(parcel, 4, this.extra);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Settings2> CREATOR
            = new IndexedCreatorFactory(3);

}
