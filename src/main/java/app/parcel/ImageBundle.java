/*
 * Pairs a Reference2 with a Bitmap and writes both as nested fields 1 and 2 of one Parcel object,
 * passing the caller's parcelFlags down to each. equals and hashCode both use exactly these two
 * fields.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import creator.CreatorFactory;
import parcelable.AbstractParcelable;
import util.ObjectsUtil;

import java.util.Arrays;

/**
 * Parcelable pairing a {@link Reference2} with a bitmap.
 */
public final class ImageBundle extends AbstractParcelable
{

    public Reference2 meta;

    public Bitmap thumbnail;

    public ImageBundle() {
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageBundle)) return false;
        ImageBundle that = (ImageBundle) other;
        return ObjectsUtil.equal(this.meta, that.meta) &&
               ObjectsUtil.equal(this.thumbnail, that.thumbnail);
    }

    @Override
    public int hashCode() {
        // Order matters: meta comes first, then thumbnail, so swapping the two values changes the
        // hash.
        return Arrays.hashCode(new Object[]{this.meta, this.thumbnail});
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // Each nested value goes through W with its field id, inside the outer a0/b0 bracket.
        c_2.W(parcel, 1, this.meta, parcelFlags);
        c_2.W(parcel, 2, this.thumbnail, parcelFlags);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<ImageBundle> CREATOR
            = new CreatorFactory(18);

}
