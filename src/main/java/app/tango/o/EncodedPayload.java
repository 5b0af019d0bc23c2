/*
 * A Payload that holds a private copy of a byte array and the Payload it was built from. bytes()
 * returns the copy and listener() returns the source, and each also steps the static counters
 * modulo 128.
 */
package app.tango.o;

import app.tango.protection.Payload;

public final class EncodedPayload implements Payload {
   private static int stateCounter = 1;
   private static int stateIndex = 0;
   private byte[] data;
   private Payload source;

   public final byte[] bytes() {
      int counter = stateCounter;
      int flipped = counter ^ 11;
      int next = ((counter & 11 | flipped) << 1) - ~-flipped - 1;
      stateIndex = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      byte[] result = this.data;
      // stateIndex becomes counter + 71, computed as (counter ^ 71) + 2 * (counter & 71).
      stateIndex = ((counter ^ 71) + ((counter & 71) << 1)) % 128;
      return result;
   }

   public final Payload listener() {
      int next = (stateIndex + 123) % 128;
      stateCounter = next;
      Payload result = this.source;
      // stateIndex ends at next + 67: twice (next | 68) minus (next ^ 68) is next + 68, less one.
      stateIndex = (((next | 68) << 1) - (next ^ 68) - 1) % 128;
      return result;
   }

   public EncodedPayload(Payload source, byte[] bytes) {
      // Copies all of bytes, so later writes to the caller's array do not reach this object; a
      // null array fails at bytes.length.
      this(source, bytes, bytes.length);
   }

   private EncodedPayload(Payload source, byte[] bytes, int length) {
      this.data = new byte[length];
      this.source = source;
      System.arraycopy(bytes, 0, this.data, 0, length);
   }
}
