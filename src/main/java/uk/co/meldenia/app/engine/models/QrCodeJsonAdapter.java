/*
 * Moshi adapter that converts a QrCode to and from a JSON object with the keys "expires" and
 * "data". The constructor builds the key table and asks the Moshi instance for a ZonedDateTime
 * adapter and a String adapter. fromJson and toJson hand each value to one of these two adapters,
 * and the order of the key table must match the switch cases in fromJson.
 */
package uk.co.meldenia.app.engine.models;


import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class QrCodeJsonAdapter extends JsonAdapter<QrCode> {
   private final Options options;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter zonedDateTimeAdapter;
   public static final int $stable = 8;

   public QrCodeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is "expires" and index 1 is "data". selectName returns these indexes, so
      // reordering the names here means reordering the switch below as well.
      this.options = Options.of("expires", "data");
      this.zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, Util.NO_ANNOTATIONS, "expiryDateTime");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "base64Image");
   }

   public String toString() {
      // The builder capacity, 28, is exactly the length of the label appended to it.
      StringBuilder builder = new StringBuilder(28);
      builder.append("GeneratedJsonAdapter(QrCode)");
      return builder.toString();
   }

   public QrCode fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      ZonedDateTime expiryDateTime = null;
      String base64Image = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped together with their values, so extra fields in the payload are
         // ignored.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            expiryDateTime = (ZonedDateTime)this.zonedDateTimeAdapter.fromJson(reader);
            // An explicit JSON null is rejected at once. An absent key is handled differently and
            // is only caught after the loop.
            if (expiryDateTime == null) {
               throw Util.unexpectedNull("expiryDateTime", "expires", reader);
            }
            break;
         case 1:
            base64Image = (String)this.stringAdapter.fromJson(reader);
            if (base64Image == null) {
               throw Util.unexpectedNull("base64Image", "data", reader);
            }
         }
      }

      reader.endObject();
      // If a key repeats, its last value wins. A missing key fails here: for example, {"data":"x"}
      // throws missingProperty for expiryDateTime before data is checked.
      if (expiryDateTime == null) {
         throw Util.missingProperty("expiryDateTime", "expires", reader);
      } else if (base64Image == null) {
         throw Util.missingProperty("base64Image", "data", reader);
      } else {
         return new QrCode(expiryDateTime, base64Image);
      }
   }

   public void toJson(JsonWriter writer, QrCode value) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("expires");
         this.zonedDateTimeAdapter.toJson(writer, value.getExpiryDateTime());
         writer.name("data");
         this.stringAdapter.toJson(writer, value.getBase64Image());
         writer.endObject();
      }
   }
}
