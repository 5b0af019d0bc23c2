/*
 * Carries a Token, five strings, two bitmaps, a PendingIntent and an int flags value, all fixed at
 * construction, and writes them to a Parcel as ten numbered fields. Unlike the sibling classes
 * here, which expose mutable fields behind a no-argument constructor, every field is final, so
 * none can be reassigned once the constructor returns. equals and hashCode draw on all ten fields,
 * and writeToParcel writes them in constructor-argument order, nesting the Token as its own
 * parcelable and passing the caller's parcelFlags through to each nested or bitmap value.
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
 * Parcelable payload made of a token, text fields, two bitmaps,
 * a pending intent and an int flags value.
 */
public final class NotificationPayload extends AbstractParcelable
{

    public final Token token;

    public final String title;

    public final String text;

    public final String subtitle;

    public final Bitmap largeIcon;

    public final String ticker;

    public final PendingIntent contentIntent;

    public final String channelId;

    public final Bitmap smallIcon;

    public final int flags;

    public NotificationPayload(
            Token token,
            String title,
            String text,
            String subtitle,
            Bitmap largeIcon,
            String ticker,
            PendingIntent contentIntent,
            String channelId,
            Bitmap smallIcon,
            int flags
                              ) {
        // Every argument is stored as given, with no null checks, so any reference field may be
        // null.
        super(0);
        this.token = token;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.largeIcon = largeIcon;
        this.ticker = ticker;
        this.contentIntent = contentIntent;
        this.channelId = channelId;
        this.smallIcon = smallIcon;
        this.flags = flags;
    }


    // ---- equality and identity ----

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationPayload)) return false;
        NotificationPayload that = (NotificationPayload) other;
        return ObjectsUtil.equal(this.token, that.token) &&
               ObjectsUtil.equal(this.title, that.title) &&
               ObjectsUtil.equal(this.text, that.text) &&
               ObjectsUtil.equal(this.subtitle, that.subtitle) &&
               ObjectsUtil.equal(this.largeIcon, that.largeIcon) &&
               ObjectsUtil.equal(this.ticker, that.ticker) &&
               ObjectsUtil.equal(this.contentIntent, that.contentIntent) &&
               ObjectsUtil.equal(this.channelId, that.channelId) &&
               ObjectsUtil.equal(this.smallIcon, that.smallIcon) &&
               ObjectsUtil.equal(this.flags, that.flags);
    }

    @Override
    public int hashCode() {
        // The ten values are hashed in declaration order; flags is boxed before hashing.
        return Arrays.hashCode(new Object[]{
                this.token,
                this.title,
                this.text,
                this.subtitle,
                this.largeIcon,
                this.ticker,
                this.contentIntent,
                this.channelId,
                this.smallIcon,
                this.flags
        });
    }

    /**
     * Writes each field under its numbered id inside one object header.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        int header = c_2.a0(parcel, 20293);
        // Field ids 1 to 9 follow the constructor's parameter order, starting with the nested
        // Token and its passed-through flags.
        c_2.W(parcel, 1, this.token, parcelFlags);
        c_2.X(parcel, 2, this.title);
        c_2.X(parcel, 3, this.text);
        c_2.X(parcel, 4, this.subtitle);
        c_2.W(parcel, 5, this.largeIcon, parcelFlags);
        c_2.X(parcel, 6, this.ticker);
        c_2.W(parcel, 7, this.contentIntent, parcelFlags);
        c_2.X(parcel, 8, this.channelId);
        c_2.W(parcel, 9, this.smallIcon, parcelFlags);
        // flags is the only primitive and comes last as field 10, using the same c0-then-writeInt
        // pair as the other int fields.
        c_2.c0(parcel, 10, 4);
        parcel.writeInt(this.flags);
        c_2.b0(parcel, header);
    }

    public static final Parcelable.Creator<NotificationPayload> CREATOR
            = new CreatorFactory(15);

}
