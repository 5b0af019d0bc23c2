/*
 * Models a record with an int id, a title, three text fields, two bitmaps, a pending intent and a
 * priority, and writes it to a Parcel as nine numbered fields. equals and hashCode draw on the
 * same nine fields. writeToParcel places every field write between the value returned by c_2.a0
 * and the closing c_2.b0 call, and CREATOR supplies instances for the reverse direction.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.bumptech.glide.c_2;
import creator.CreatorFactory;
import parcelable.AbstractParcelable;
import util.ObjectsUtil;

import java.util.Arrays;

/**
 * Parcelable holding an id, text fields, two bitmaps,
 * a pending intent and a priority.
 */
public final class ActionInfo extends AbstractParcelable
{

    public int id;

    public String title;

    public Bitmap image;

    public String text1;

    public String text2;

    public Bitmap banner;

    public PendingIntent action;

    public String text3;

    public int priority;

    public ActionInfo() {
        // The no-argument constructor leaves every field at its Java default (0 or null), so
        // callers fill the public fields after construction.
        super(0);
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionInfo)) return false;
        ActionInfo that = (ActionInfo) other;
        return ObjectsUtil.equal(this.id, that.id) &&
               ObjectsUtil.equal(this.title, that.title) &&
               ObjectsUtil.equal(this.image, that.image) &&
               ObjectsUtil.equal(this.text1, that.text1) &&
               ObjectsUtil.equal(this.text2, that.text2) &&
               ObjectsUtil.equal(this.text3, that.text3) &&
               ObjectsUtil.equal(this.banner, that.banner) &&
               ObjectsUtil.equal(this.action, that.action) &&
               ObjectsUtil.equal(this.priority, that.priority);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the boxed values makes the result depend on element order; keep
        // this list in step with the fields compared in equals.
        return Arrays.hashCode(new Object[]{
                this.id,
                this.title,
                this.image,
                this.text1,
                this.text2,
                this.text3,
                this.banner,
                this.action,
                this.priority
        });
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        // The returned value is handed to the b0 call at the end, so every field write sits
        // between the two calls.
        int header = c_2.a0(parcel, 20293);
        // Int fields take a c0 call with their field id and 4, followed by the raw writeInt; field
        // 9 repeats this for priority.
        c_2.c0(parcel, 1, 4);
        parcel.writeInt(this.id);
        c_2.X(parcel, 2, this.title);
        c_2.W(parcel, 3, this.image, parcelFlags);
        c_2.X(parcel, 4, this.text1);
        c_2.X(parcel, 5, this.text2);
        c_2.W(parcel, 6, this.banner, parcelFlags);
        c_2.W(parcel, 7, this.action, parcelFlags);
        // text3 is field 8 although it is declared after action; the ids here, not declaration
        // order, decide where each value lands.
        c_2.X(parcel, 8, this.text3);
        c_2.c0(parcel, 9, 4);
        parcel.writeInt(this.priority);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<ActionInfo> CREATOR
            = new CreatorFactory(20);

}
