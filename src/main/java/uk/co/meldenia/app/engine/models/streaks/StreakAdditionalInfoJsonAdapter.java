/*
 * Moshi adapter that maps StreakAdditionalInfo to and from a JSON object holding three required
 * string arrays: "requirements", "limitations" and "exclusions". A single List<String> delegate,
 * built from the Moshi instance in the constructor, reads and writes all three. fromJson gathers
 * the arrays by key and builds the object only when all three are present, and toJson writes them
 * back under the same keys.
 */
package uk.co.meldenia.app.engine.models.streaks;

import com.squareup.moshi.Types;


import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class StreakAdditionalInfoJsonAdapter extends JsonAdapter<StreakAdditionalInfo> {
   private final Options options;
   private final JsonAdapter listOfStringAdapter;
   public static final int $stable = 8;

   public StreakAdditionalInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The names are listed in the order of the switch cases in fromJson, 0 to 2.
      this.options = Options.of("requirements", "limitations", "exclusions");
      // The three keys share one delegate because they all hold the same List<String> type. The
      // field name passed to Moshi is "requirements", even though the delegate also serves the
      // other two keys.
      this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{String.class}), Util.NO_ANNOTATIONS, "requirements");
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(42);
      builder.append("GeneratedJsonAdapter(StreakAdditionalInfo)");
      return builder.toString();
   }

   public StreakAdditionalInfo fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      List requirements = null;
      List limitations = null;
      List exclusions = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Unknown keys are skipped with their values, and a repeated known key overwrites the
         // earlier list.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            requirements = (List)this.listOfStringAdapter.fromJson(reader);
            // A key set to JSON null fails at once, while an empty array is accepted and yields an
            // empty list.
            if (requirements == null) {
               throw Util.unexpectedNull("requirements", "requirements", reader);
            }
            break;
         case 1:
            limitations = (List)this.listOfStringAdapter.fromJson(reader);
            if (limitations == null) {
               throw Util.unexpectedNull("limitations", "limitations", reader);
            }
            break;
         case 2:
            exclusions = (List)this.listOfStringAdapter.fromJson(reader);
            if (exclusions == null) {
               throw Util.unexpectedNull("exclusions", "exclusions", reader);
            }
         }
      }

      reader.endObject();
      // Absence is reported for the first missing key in this order. For example, an object
      // holding only "exclusions" throws for requirements.
      if (requirements == null) {
         throw Util.missingProperty("requirements", "requirements", reader);
      } else if (limitations == null) {
         throw Util.missingProperty("limitations", "limitations", reader);
      } else if (exclusions == null) {
         throw Util.missingProperty("exclusions", "exclusions", reader);
      } else {
         return new StreakAdditionalInfo(requirements, limitations, exclusions);
      }
   }

   public void toJson(JsonWriter writer, StreakAdditionalInfo value) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("requirements");
         this.listOfStringAdapter.toJson(writer, value.getRequirements());
         writer.name("limitations");
         this.listOfStringAdapter.toJson(writer, value.getLimitations());
         writer.name("exclusions");
         this.listOfStringAdapter.toJson(writer, value.getExclusions());
         writer.endObject();
      }
   }
}
