/*
 * Collects name/value pairs in call order and copies them into a fresh ValueMap when build is
 * called. Each typed put method appends one entry and returns the same builder for chaining, while
 * putAllStrings and putAllLongs walk an Iterable and hand each pair to putString or putLong. Every
 * method also rewrites the static guard and state counters, which all instances share. Several
 * branches throw on the parity of the new value after the entry has already been added. putFloat
 * rejects non-finite numbers, and build turns a ValueMapException into a RuntimeException.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HeaderBuilder {
   // counters that drive the opaque branch checks below
   private static int guard = 0;
   private static int state = 1;
   /**
    * Repeated names stay as separate entries here, and build passes them to ValueMap.put in
    * insertion order.
    */
   private final List<Map.Entry<String, Object>> entries = new ArrayList<>();

   /**
    * Private, so create is the only way to get an instance.
    */
   private HeaderBuilder() {
   }

   public static HeaderBuilder create() {
      HeaderBuilder builder = new HeaderBuilder();
      int seed = guard;
      int both = seed & 0x35;
      int rest = (seed | 0x35) & ~both;
      int doubled = both << 1;
      // (rest & doubled) + (rest | doubled) equals rest + doubled. With guard at 0, rest is 0x35
      // and doubled is 0, so state becomes 53.
      state = ((rest & doubled) + (rest | doubled)) % 128;
      return builder;
   }

   /**
    * Only putAllLongs calls this, adding one Long entry per pair.
    */
   private HeaderBuilder putLong(String headerName, Long headerValue) {
      int seed = state;
      int left = seed & ~0x11 | ~seed & 0x11;
      int right = -(-((seed & 0x11) << 1));
      guard = (((left | right) << 1) - (right ^ left)) % 128;
      this.entries.add(MapEntries.of(headerName, headerValue));
      int next = state;
      int both = next & 0x63;
      int mixed = next ^ 0x63 | both;
      int sum = (both & mixed) + (mixed | both);
      guard = sum % 128;
      // throw null raises a NullPointerException, and the entry added above stays in the list.
      if (sum % 2 != 0) {
         throw null;
      }
      return this;
   }

   public final HeaderBuilder putNested(String headerName, NestedValue headerValue) {
      int seed = guard;
      state = ((seed & 0x6f) + (seed | 0x6f)) % 128;
      this.entries.add(MapEntries.of(headerName, headerValue));
      int step = guard + 120;
      int sum = ~step + (step << 1);
      state = sum % 128;
      // On an even sum the division by zero raises ArithmeticException, also after the entry was
      // appended.
      if (sum % 2 == 0) {
         int unused = 23 / 0;
      }
      return this;
   }

   public final HeaderBuilder putString(String headerName, String headerValue) {
      int step = state + 61;
      guard = step % 128;
      // Both branches append the same entry; the odd branch then throws a NullPointerException.
      if (step % 2 != 0) {
         this.entries.add(MapEntries.of(headerName, headerValue));
         throw null;
      }
      this.entries.add(MapEntries.of(headerName, headerValue));
      return this;
   }

   public final HeaderBuilder putBoolean(String headerName, Boolean headerValue) {
      int step = guard + 109;
      state = step % 128;
      if (step % 2 == 0) {
         this.entries.add(MapEntries.of(headerName, headerValue));
         throw null;
      }
      this.entries.add(MapEntries.of(headerName, headerValue));
      int next = state;
      int both = next & 0x2d;
      int mixed = next ^ 0x2d | both;
      guard = ((both ^ mixed) + ((mixed & both) << 1)) % 128;
      return this;
   }

   public final HeaderBuilder putFloat(String headerName, Float headerValue) {
      try {
         int seed = state;
         int sum = (seed & 6) + (seed | 6);
         guard = (~sum + (sum << 1)) % 128;
         // Unboxing a null headerValue throws NullPointerException here, which the catch below
         // rethrows as is.
         if (!headerValue.isNaN()) {
            int step = guard + 53;
            state = step % 128;
            if (step % 2 == 0) {
               headerValue.isInfinite();
               throw null;
            }
            // Only a value that passes both checks reaches the add, so only finite numbers enter
            // the list.
            if (!headerValue.isInfinite()) {
               this.entries.add(MapEntries.of(headerName, headerValue));
               int next = state;
               int left = next & ~1 | ~next & 1;
               int right = -(-((next & 1) << 1));
               guard = ((left ^ right) + ((right & left) << 1)) % 128;
               return this;
            }
         }
         // NaN and infinite values are rejected
         throw ValueErrors.nonFiniteNumber();
      } catch (Throwable thrown) {
         // Catches every Throwable, including the nonFiniteNumber error, and rethrows the same
         // object, so a checked exception can leave a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * An empty Iterable adds nothing. Each pair goes through putString, which rewrites guard
    * between this loop's own counter updates.
    */
   public final HeaderBuilder putAllStrings(Iterable<Map.Entry<String, String>> collection) {
      int seed = state;
      guard = b_2.z((seed | 0x4e) << 1, seed ^ 0x4e, 1, 128);
      Iterator<Map.Entry<String, String>> iterator = collection.iterator();
      int next = guard;
      int left = (next ^ 0x2f | next & 0x2f) << 1;
      int right = -(~next & 0x2f | next & ~0x2f);
      state = (((left | right) << 1) - (right ^ left)) % 128;
      while (iterator.hasNext()) {
         int current = guard;
         int both = current & 0x5b;
         int sum = both + (current ^ 0x5b | both);
         state = sum % 128;
         if (sum % 2 == 0) {
            Map.Entry<String, String> entry = iterator.next();
            putString(entry.getKey(), entry.getValue());
            throw null;
         }
         Map.Entry<String, String> entry = iterator.next();
         putString(entry.getKey(), entry.getValue());
         guard = (state + 125) % 128;
      }
      int last = guard;
      int doubled = (last | 0x1b) << 1;
      int negated = -(~last & 0x1b | last & ~0x1b);
      state = ((doubled & negated) + (negated | doubled)) % 128;
      return this;
   }

   public final HeaderBuilder putInt(String headerName, Integer headerValue) {
      int seed = state;
      int sum = (seed & ~0x33 | ~seed & 0x33) + ((seed & 0x33) << 1);
      guard = sum % 128;
      if (sum % 2 != 0) {
         this.entries.add(MapEntries.of(headerName, headerValue));
         throw null;
      }
      this.entries.add(MapEntries.of(headerName, headerValue));
      int next = guard;
      int step = (next ^ 0x1d) + ((next & 0x1d) << 1);
      state = step % 128;
      if (step % 2 == 0) {
         int unused = 20 / 0;
      }
      return this;
   }

   /**
    * Copies the list in order into a new ValueMap. The list is not cleared, so each call builds a
    * separate map from all entries added so far.
    */
   public final ValueMap build() {
      ValueMap result = new ValueMap();
      try {
         Iterator<Map.Entry<String, Object>> iterator = this.entries.iterator();
         int seed = state;
         guard = (((seed | 0x37) << 1) - (seed ^ 0x37)) % 128;
         while (iterator.hasNext()) {
            guard = (state + 93) % 128;
            Map.Entry<String, Object> entry = iterator.next();
            result.put(entry.getKey(), entry.getValue());
            int current = guard;
            int left = current & ~0x13 | ~current & 0x13;
            int right = (current & 0x13) << 1;
            state = (((left | right) << 1) - (right ^ left)) % 128;
         }
         int last = guard;
         int step = last + 85;
         state = step % 128;
         if (step % 2 == 0) {
            int unused = 67 / 0;
         }
         state = b_2.y(last & 0x3a, last | 0x3a, 1, 128);
         return result;
      } catch (ValueMapException failure) {
         // The checked ValueMapException from put is wrapped so build declares no checked
         // exception.
         throw new RuntimeException(failure);
      }
   }

   /**
    * guard is reassigned at the top of each pass, and the loop exits once the iterator has no next
    * element.
    */
   public final HeaderBuilder putAllLongs(Iterable<Map.Entry<String, Long>> collection) {
      int seed = guard;
      int left = seed & ~0x4f | ~seed & 0x4f;
      int right = -(-((seed & 0x4f) << 1));
      state = ((left ^ right) + ((right & left) << 1)) % 128;
      Iterator<Map.Entry<String, Long>> iterator = collection.iterator();
      int current = state;
      int next = b_2.y(current ^ 0x70, (current & 0x70) << 1, 1, 128);
      while (true) {
         guard = next;
         if (!iterator.hasNext()) {
            break;
         }
         int loopSeed = state;
         int both = loopSeed & 9;
         int rest = (loopSeed | 9) & ~both;
         int doubled = -(-(both << 1));
         guard = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
         Map.Entry<String, Long> entry = iterator.next();
         putLong(entry.getKey(), entry.getValue());
         next = (state + 49) % 128;
      }
      state = (guard + 75) % 128;
      return this;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no check occurs and the original throwable
      // propagates.
      throw (T) thrown;
   }
}
