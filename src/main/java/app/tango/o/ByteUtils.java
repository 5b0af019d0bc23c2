/*
 * Packs 32-bit ints into byte arrays in little-endian order and reads them back: one at a time,
 * eight at a time, or a counted run into an int array. readInts and readIntsInto build on readInt,
 * and writeInts builds on putInt, moving the byte offset four bytes per value. Every method also
 * advances the shared static counters stateCounter and stateIndex modulo 128 and picks a branch
 * from their parity. So the path a call takes depends on every call made before it.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.b_2;

public abstract class ByteUtils {
   /**
    * Together with stateIndex, this is a counter kept in 0..127 that each method here advances and
    * tests for parity.
    */
   private static int stateCounter = 0;
   private static int stateIndex = 1;

   // Writes the value in little-endian order at offset .. offset + 3.
   public static void putInt(int value, byte[] buffer, int offset) {
      int counter = stateCounter;
      // next is counter + 31, because differ plus carry equals (counter ^ 31) + 2 * (counter &
      // 31); a counter of 0 gives 31.
      int differ = counter ^ 0x1f;
      int carry = -(-((counter & 0x1f) << 1));
      int next = ((differ & carry) + (carry | differ)) % 128;
      stateIndex = next;
      buffer[offset] = (byte) value;
      // second is offset + 1, since (offset & 1) + (offset | 1) equals offset + 1; an offset of 10
      // gives 11.
      int second = (offset & 1) + (offset | 1);
      buffer[second] = (byte) (value >>> 8);
      // These steps give third = offset + 2. raised is second + 62, and xnor plus borrow equals
      // raised plus the complement of 60, that is raised - 61.
      int common = second & 0x3e;
      int raised = common - ~(second ^ 0x3e | common) - 1;
      int xnor = raised & 0x3c | ~raised & ~0x3c;
      int borrow = -(-((raised & ~0x3c) << 1));
      int third = (xnor & borrow) + (borrow | xnor);
      buffer[third] = (byte) (value >>> 16);
      // lowBit plus combined equals (third & 1) + (third | 1) = third + 1, so the top byte lands
      // at offset + 3.
      int lowBit = third & 1;
      int combined = third ^ 1 | lowBit;
      buffer[(lowBit ^ combined) + ((lowBit & combined) << 1)] = (byte) (value >>> 24);
      // last is next + 21, because twice (next | 21) minus (next ^ 21) equals next + 21.
      int last = ((next | 0x15) << 1) - (next ^ 0x15);
      stateCounter = last % 128;
      if (last % 2 != 0) {
         int failure = 92 / 0;
      }
   }

   public static int readInt(byte[] buffer, int offset) {
      int index = stateIndex;
      int orBits = index | 1;
      // next is index + 1, computed as twice (index | 1) minus (index ^ 1).
      int next = (orBits << 1) - (~(index & 1) & orBits);
      stateCounter = next % 128;
      int result;
      if (next % 2 != 0) {
         byte first = buffer[offset];
         int firstMask = first & 0x51e;
         int firstPart = (first ^ 0x51e | firstMask) & ~firstMask;
         int offsetMask = offset & 0x6a;
         int offsetBits = -(-(offset ^ 0x6a | offsetMask));
         int shifted = (offsetMask & offsetBits) + (offsetBits | offsetMask) - 78;
         int secondPos = ~shifted + (shifted << 1);
         byte second = buffer[secondPos];
         int secondXor = second & ~0x10a5 | ~second & 0x10a5;
         int secondAnd = second & 0x10a5;
         int secondPart = (secondAnd & secondXor | secondXor ^ secondAnd) / 28;
         int firstOverlap = firstPart & secondPart;
         int firstMerge = (firstPart ^ secondPart | firstOverlap) & ~firstOverlap;
         int thirdPos = secondPos + 120;
         int thirdPart = (buffer[thirdPos] & 0x5e90) * 116;
         int secondXorMerge = firstMerge ^ thirdPart;
         int secondAndMerge = firstMerge & thirdPart;
         int secondMerge = secondAndMerge & secondXorMerge | secondXorMerge ^ secondAndMerge;
         int fourthPart = buffer[(thirdPos & 2) + (thirdPos | 2) + 62] % 112;
         int thirdXorMerge = ~fourthPart & secondMerge | ~secondMerge & fourthPart;
         int thirdAndMerge = fourthPart & secondMerge;
         result = thirdAndMerge & thirdXorMerge | thirdXorMerge ^ thirdAndMerge;
      } else {
         // Each lower byte is masked with 0xff before shifting so sign extension does not spill
         // into higher bits. The top byte needs no mask because a shift by 24 pushes the extended
         // bits out.
         int byte0 = buffer[offset] & 0xff;
         // secondPos works out to offset + 1: sum is offset + 19, and adding the complement of 17
         // subtracts 18.
         int differ = offset ^ 0x13;
         int carry = -(-((offset & 0x13) << 1));
         int sum = (differ & carry) + (carry | differ);
         int xnor = sum & 0x11 | ~sum & ~0x11;
         int borrow = -(-((sum & ~0x11) << 1));
         int secondPos = (xnor & borrow) + (xnor | borrow);
         int low = (buffer[secondPos] & 0xff) << 8 | byte0;
         // thirdPos is offset + 2: raised is secondPos + 46, and adding the complement of 44
         // subtracts 45.
         int raised = (secondPos & 0x2e) + (secondPos | 0x2e);
         int thirdPos = (raised & ~0x2c) + (raised | 0xffffffd3);
         int byte2 = (buffer[thirdPos] & 0xff) << 16;
         // The shifted bytes occupy disjoint bits, so this XOR and the OR-with-overlap form below
         // both act as plain OR. The bytes 0x01 0x02 0x03 0x04 give 0x04030201.
         int combined = ~low & byte2 | ~byte2 & low;
         // The final index reduces to shifted - 7 = thirdPos + 1 = offset + 3.
         int shifted = thirdPos + 8;
         int masked = shifted & ~6;
         int byte3 = buffer[((shifted | 0xfffffff9) & ~masked) + (masked << 1)] << 24;
         int overlap = combined & byte3;
         result = (byte3 | combined) & ~overlap | overlap;
      }

      return result;
   }

   /**
    * Returns a new array of exactly eight values read from consecutive four-byte slots starting at
    * offset, so buffer must hold 32 bytes from there.
    */
   public static int[] readInts(byte[] buffer, int offset) {
      int index = stateIndex;
      int[] values = new int[8];
      stateCounter = (index + 83) % 128;
      int count = 0;

      while (count < 8) {
         int current = stateIndex;
         // step is current + 79, since (current ^ 79) - ~x - 1 equals (current ^ 79) + x, where x
         // = 2 * (current & 79).
         int step = (current & ~0x4f | ~current & 0x4f) - ~-(-((current & 0x4f) << 1)) - 1;
         stateCounter = step % 128;
         if (step % 2 != 0) {
            values[count] = readInt(buffer, offset);
            int common = offset & 0x5c;
            int differ = (offset | 0x5c) & ~common;
            int carry = common << 1;
            offset = (differ & carry) + (differ | carry);
            int sum = (count ^ 0x59) + ((count & 0x59) << 1);
            count = ~sum + (sum << 1);
         } else {
            values[count] = readInt(buffer, offset);
            // offset grows by 4 here: doubled + negated equals 2 * (offset | 4) - (offset ^ 4), so
            // an offset of 8 gives 12.
            int doubled = (offset ^ 4 | offset & 4) << 1;
            int negated = -(~offset & 4 | offset & ~4);
            offset = ((doubled | negated) << 1) - (negated ^ doubled);
            // This is count + 1, written as (count ^ 1) + 2 * (count & 1).
            int differ = count ^ 1;
            int carry = (count & 1) << 1;
            count = (differ & carry) + (differ | carry);
         }

         int counter = stateCounter;
         // The new stateIndex is counter + 87, reduced modulo 128.
         int flipped = counter & ~0x57 | ~counter & 0x57;
         int carry = (counter & 0x57) << 1;
         stateIndex = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
      }

      int counter = stateCounter;
      int last = (counter & 5) + (counter | 5);
      stateIndex = last % 128;
      if (last % 2 == 0) {
         throw null;
      }
      return values;
   }

   /**
    * Writes each entry of values through putInt at four-byte steps from offset, so buffer needs 4
    * * values.length bytes from there; an empty values array writes nothing.
    */
   public static void writeInts(int[] values, byte[] buffer, int offset) {
      int index = stateIndex;
      int common = index & 0xb;
      int doubled = (index ^ 0xb | common) << 1;
      int negated = -((index | 0xb) & ~common);
      // next is index + 11; an index of 1 gives 12.
      int next = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      stateCounter = next;
      int masked = next & 0xf;
      stateIndex = b_2.z(masked, ~(next ^ 0xf | masked), 1, 128);
      int position = 0;

      while (position < values.length) {
         int counter = stateCounter;
         // step is counter + 121 before the modulo.
         int step = (counter & ~0x79 | ~counter & 0x79) + ((counter & 0x79) << 1);
         stateIndex = step % 128;
         if (step % 2 == 0) {
            putInt(values[position], buffer, offset);
            int raised = (position ^ 0x14 | position & 0x14) << 1;
            int lowered = -(~position & 0x14 | position & ~0x14);
            int sum = (raised ^ lowered) + ((raised & lowered) << 1);
            int bit = sum & 0x20;
            int rest = ~bit & (sum | 0x20);
            int carry = bit << 1;
            offset = (offset ^ 0x47) + ((offset & 0x47) << 1) - 51;
            position = (rest ^ carry) + ((carry & rest) << 1);
         } else {
            putInt(values[position], buffer, offset);
            offset += 4;
            // position advances by one: lowered is position - 70, and adding 71 back gives
            // position + 1.
            int lowered = (position & ~0x45) + (position | 0xffffffba);
            position = ((lowered | 0x47) << 1) - (lowered ^ 0x47);
         }

         int current = stateIndex;
         // stateCounter becomes current + 19, reduced modulo 128.
         int bits = current & 0x13;
         int combined = current ^ 0x13 | bits;
         stateCounter = ((bits & combined) + (combined | bits)) % 128;
      }

      stateCounter = (stateIndex + 29) % 128;
   }

   /**
    * Reads count ints into target from targetOffset onward, starting at offset and moving four
    * bytes each time; a count of zero or less reads nothing.
    */
   public static void readIntsInto(byte[] buffer, int offset, int[] target, int targetOffset, int count) {
      int counter = stateCounter;
      int doubled = (counter | 0x39) << 1;
      int negated = -(counter ^ 0x39);
      stateIndex = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
      int index = 0;

      while (index < count) {
         int current = stateIndex;
         int orBits = current | 0x15;
         int raised = orBits << 1;
         int lowered = -(~(current & 0x15) & orBits);
         stateCounter = ((raised & lowered) + (lowered | raised)) % 128;
         // The target slot is targetOffset + index, written as XOR plus the doubled AND.
         target[(targetOffset ^ index) + ((targetOffset & index) << 1)] = readInt(buffer, offset);
         // shifted is offset - 44, and adding 48 back yields offset + 4; an offset of 0 gives 4.
         int shifted = ((offset | 0xffffffd5) << 1) - (offset ^ 0xffffffd5) - 1;
         int bits = shifted & 0x30;
         int rest = (shifted | 0x30) & ~bits;
         int carry = -(-(bits << 1));
         offset = (carry | rest) + (rest & carry);
         // This is index + 1, by the same carry form used elsewhere in this class.
         int lowBit = index & 1;
         int others = (index | 1) & ~lowBit;
         int lowCarry = -(-(lowBit << 1));
         index = (others | lowCarry) + (others & lowCarry);
         int latest = stateIndex;
         stateCounter = b_2.z(latest & ~0x4f | ~latest & 0x4f, ~((latest & 0x4f) << 1), 1, 128);
      }

      int current = stateIndex;
      // last is current + 31 before the modulo.
      int last = (current & ~0x1f | ~current & 0x1f) - ~-(-((current & 0x1f) << 1)) - 1;
      stateCounter = last % 128;
      if (last % 2 != 0) {
         int failure = 52 / 0;
      }
   }
}
