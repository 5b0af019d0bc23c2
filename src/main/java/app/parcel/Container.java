/*
 * Holds an int count plus nested Info and Wrapper parcelables and writes them as fields 1 to 3 of
 * one Parcel object. equals and hashCode use the same three fields, and the nested objects are
 * written with W and receive the caller's parcelFlags unchanged.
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
 * Parcelable holding a count, an {@link Info} and a {@link Wrapper}.
 */
public final class Container extends AbstractParcelable
{

    public int count;

    public Info info;

    public Wrapper detail;

    public Container() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Container)) return false;
        Container that = (Container) other;
        return ObjectsUtil.equal(this.count, that.count) &&
               ObjectsUtil.equal(this.info, that.info) &&
               ObjectsUtil.equal(this.detail, that.detail);
    }

    @Override
    public int hashCode() {
        // The hash covers the boxed count, then info and detail; Arrays.hashCode treats a null
        // element as 0 rather than failing.
        return Arrays.hashCode(new Object[]{this.count, this.info, this.detail});
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.count);
        // Nested parcelables are written inside the outer object's bracket, before the closing b0
        // call.
        c_2.W(parcel, 2, this.info, parcelFlags);
        c_2.W(parcel, 3, this.detail, parcelFlags);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<Container> CREATOR
            = new CreatorFactory(23);

}
