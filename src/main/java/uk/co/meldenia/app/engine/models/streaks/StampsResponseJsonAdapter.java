/*
 * Moshi adapter that reads and writes StampsResponse as a JSON object of thirteen required keys,
 * each of which must be non-null. The constructor gets one delegate adapter per value type from
 * the Moshi instance, and several keys share a delegate: six string keys use stringAdapter, both
 * expiry dates use zonedDateTimeAdapter, and progress and total use intAdapter. fromJson collects
 * values by key into locals, checks that each is present in a fixed order, and then calls the
 * thirteen-argument constructor. toJson writes the same keys back in options order, so fromJson
 * can read its output again.
 */
package uk.co.meldenia.app.engine.models.streaks;

import com.squareup.moshi.Types;


import java.time.ZonedDateTime;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uk.co.meldenia.app.engine.models.links.Link;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class StampsResponseJsonAdapter extends JsonAdapter<StampsResponse> {
   private final Options options;
   private final JsonAdapter stringAdapter;
   private final JsonAdapter zonedDateTimeAdapter;
   private final JsonAdapter intAdapter;
   private final JsonAdapter booleanAdapter;
   private final JsonAdapter streakAdditionalInfoAdapter;
   private final JsonAdapter listOfLinkAdapter;
   public static final int $stable = 8;

   public StampsResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Each name's position is its case number in the fromJson switch, from "id" at 0 to "links"
      // at 12. Adding or moving a key means changing both places.
      this.options = Options.of("id", "title", "rewardValue", "condition", "collectionExpiryDate", "selectionExpiryDate", "completionTitle", "completionSubtitle", "progress", "selected", "total", "additionalInfo", "links");
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.zonedDateTimeAdapter = moshi.adapter(ZonedDateTime.class, Util.NO_ANNOTATIONS, "collectionExpiryDate");
      // Integer.TYPE and Boolean.TYPE request adapters for the primitive int and boolean types.
      // Their results come back boxed, which is why progress, selected and total are held in
      // Integer and Boolean locals that start as null.
      this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "progress");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "selected");
      this.streakAdditionalInfoAdapter = moshi.adapter(StreakAdditionalInfo.class, Util.NO_ANNOTATIONS, "additionalInfo");
      // Types.newParameterizedType builds the List<Link> type, so the delegate decodes each array
      // element with Moshi's adapter for Link.
      this.listOfLinkAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Link.class}), Util.NO_ANNOTATIONS, "links");
   }

   public String toString() {
      // The builder capacity, 36, is exactly the length of the label appended to it.
      StringBuilder builder = new StringBuilder(36);
      builder.append("GeneratedJsonAdapter(StampsResponse)");
      return builder.toString();
   }

   public StampsResponse fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts as null, which marks its key as not yet seen. The checks after the loop
      // depend on this, so no default value may be assigned here.
      Integer progress = null;
      Boolean selected = null;
      String id = null;
      Integer total = null;
      String title = null;
      String rewardValue = null;
      String condition = null;
      ZonedDateTime collectionExpiryDate = null;
      ZonedDateTime selectionExpiryDate = null;
      String completionTitle = null;
      String completionSubtitle = null;
      StreakAdditionalInfo additionalInfo = null;
      List links = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Keys outside the options table are skipped along with their values, so extra fields in
         // the payload do not break parsing.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = (String)this.stringAdapter.fromJson(reader);
            // A key that is present but set to JSON null fails immediately with unexpectedNull,
            // which names both the property and the JSON key. Every case below follows the same
            // pattern.
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            title = (String)this.stringAdapter.fromJson(reader);
            if (title == null) {
               throw Util.unexpectedNull("title", "title", reader);
            }
            break;
         case 2:
            rewardValue = (String)this.stringAdapter.fromJson(reader);
            if (rewardValue == null) {
               throw Util.unexpectedNull("rewardValue", "rewardValue", reader);
            }
            break;
         case 3:
            condition = (String)this.stringAdapter.fromJson(reader);
            if (condition == null) {
               throw Util.unexpectedNull("condition", "condition", reader);
            }
            break;
         case 4:
            collectionExpiryDate = (ZonedDateTime)this.zonedDateTimeAdapter.fromJson(reader);
            if (collectionExpiryDate == null) {
               throw Util.unexpectedNull("collectionExpiryDate", "collectionExpiryDate", reader);
            }
            break;
         case 5:
            selectionExpiryDate = (ZonedDateTime)this.zonedDateTimeAdapter.fromJson(reader);
            if (selectionExpiryDate == null) {
               throw Util.unexpectedNull("selectionExpiryDate", "selectionExpiryDate", reader);
            }
            break;
         case 6:
            completionTitle = (String)this.stringAdapter.fromJson(reader);
            if (completionTitle == null) {
               throw Util.unexpectedNull("completionTitle", "completionTitle", reader);
            }
            break;
         case 7:
            completionSubtitle = (String)this.stringAdapter.fromJson(reader);
            if (completionSubtitle == null) {
               throw Util.unexpectedNull("completionSubtitle", "completionSubtitle", reader);
            }
            break;
         case 8:
            progress = (Integer)this.intAdapter.fromJson(reader);
            if (progress == null) {
               throw Util.unexpectedNull("progress", "progress", reader);
            }
            break;
         case 9:
            selected = (Boolean)this.booleanAdapter.fromJson(reader);
            if (selected == null) {
               throw Util.unexpectedNull("selected", "selected", reader);
            }
            break;
         case 10:
            total = (Integer)this.intAdapter.fromJson(reader);
            if (total == null) {
               throw Util.unexpectedNull("total", "total", reader);
            }
            break;
         case 11:
            additionalInfo = (StreakAdditionalInfo)this.streakAdditionalInfoAdapter.fromJson(reader);
            if (additionalInfo == null) {
               throw Util.unexpectedNull("additionalInfo", "additionalInfo", reader);
            }
            break;
         // As the last case, links needs no break: control leaves the switch and the loop reads
         // the next name. In every case, a repeated key simply overwrites its earlier value.
         case 12:
            links = (List)this.listOfLinkAdapter.fromJson(reader);
            if (links == null) {
               throw Util.unexpectedNull("links", "links", reader);
            }
         }
      }

      reader.endObject();
      // Presence is checked in constructor order, and only the first absent key is reported. For
      // example, a payload lacking both title and total throws missingProperty for title.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (rewardValue == null) {
         throw Util.missingProperty("rewardValue", "rewardValue", reader);
      } else if (condition == null) {
         throw Util.missingProperty("condition", "condition", reader);
      } else if (collectionExpiryDate == null) {
         throw Util.missingProperty("collectionExpiryDate", "collectionExpiryDate", reader);
      } else if (selectionExpiryDate == null) {
         throw Util.missingProperty("selectionExpiryDate", "selectionExpiryDate", reader);
      } else if (completionTitle == null) {
         throw Util.missingProperty("completionTitle", "completionTitle", reader);
      } else if (completionSubtitle == null) {
         throw Util.missingProperty("completionSubtitle", "completionSubtitle", reader);
      } else if (progress == null) {
         throw Util.missingProperty("progress", "progress", reader);
      } else {
         // progress is unboxed only after it is known to be non-null, and selected is handled the
         // same way below, so the nested branches never unbox a null.
         int progressValue = progress;
         if (selected == null) {
            throw Util.missingProperty("selected", "selected", reader);
         } else {
            boolean selectedValue = selected;
            if (total == null) {
               throw Util.missingProperty("total", "total", reader);
            } else if (additionalInfo == null) {
               throw Util.missingProperty("additionalInfo", "additionalInfo", reader);
            } else if (links == null) {
               throw Util.missingProperty("links", "links", reader);
            } else {
               // The cast unboxes total, which cannot be null here because the branch above has
               // already thrown in that case.
               return new StampsResponse(id, title, rewardValue, condition, collectionExpiryDate, selectionExpiryDate, completionTitle, completionSubtitle, progressValue, selectedValue, (int)total, additionalInfo, links);
            }
         }
      }
   }

   public void toJson(JsonWriter writer, StampsResponse value) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null StampsResponse is refused. Callers that need to write null must wrap this adapter
      // with nullSafe(), as the message says.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is written, in the same order as the options table, and each value goes
         // through the same delegate that fromJson uses for that key.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("title");
         this.stringAdapter.toJson(writer, value.getTitle());
         writer.name("rewardValue");
         this.stringAdapter.toJson(writer, value.getRewardValue());
         writer.name("condition");
         this.stringAdapter.toJson(writer, value.getCondition());
         writer.name("collectionExpiryDate");
         this.zonedDateTimeAdapter.toJson(writer, value.getCollectionExpiryDate());
         writer.name("selectionExpiryDate");
         this.zonedDateTimeAdapter.toJson(writer, value.getSelectionExpiryDate());
         writer.name("completionTitle");
         this.stringAdapter.toJson(writer, value.getCompletionTitle());
         writer.name("completionSubtitle");
         this.stringAdapter.toJson(writer, value.getCompletionSubtitle());
         writer.name("progress");
         this.intAdapter.toJson(writer, value.getProgress());
         writer.name("selected");
         this.booleanAdapter.toJson(writer, value.getSelected());
         writer.name("total");
         this.intAdapter.toJson(writer, value.getTotal());
         writer.name("additionalInfo");
         this.streakAdditionalInfoAdapter.toJson(writer, value.getAdditionalInfo());
         writer.name("links");
         this.listOfLinkAdapter.toJson(writer, value.getLinks());
         writer.endObject();
      }
   }
}
