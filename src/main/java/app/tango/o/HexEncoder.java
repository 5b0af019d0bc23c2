/*
 * Turns each input byte into two output bytes, high nibble first, taken from a sixteen-entry
 * digits table, and writes them to an OutputStream. The constructor also builds decodeTable, a
 * 128-slot reverse map from each digit byte back to its index, with all other slots left at -1.
 * encode and buildDecodeTable read and step the shared static counters stateCounter and stateToken
 * modulo 128 and choose branches by their parity.
 */
package app.tango.o;

import java.io.IOException;
import java.io.OutputStream;

public final class HexEncoder implements ByteEncoder {
   private static int stateCounter = 1;
   private static int stateToken = 0;
   /**
    * Holds sixteen output bytes, indexed by a nibble value 0..15.
    */
   private byte[] digits;
   /**
    * Indexed by a code 0..127; each slot holds a digit value or -1.
    */
   private byte[] decodeTable;

   public HexEncoder() {
      byte[] hexDigits = new byte[]{(byte) 48, (byte) 49, (byte) 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102};
      this.digits = hexDigits;
      this.decodeTable = new byte[128];
      // Must run after both arrays are assigned, since it reads digits and fills decodeTable.
      this.buildDecodeTable();
   }

   // Marks every ASCII code as invalid, then maps both lower- and upper-case hex digits to their values.
   private void buildDecodeTable() {
      int token = stateToken;
      int andBits = token & 0x1b;
      int orBits = token ^ 0x1b | andBits;
      int next = (andBits ^ orBits) + ((orBits & andBits) << 1);
      stateCounter = next % 128;
      int parity = next % 2;
      int digitIndex = 0;
      int tableIndex;
      if (parity == 0) {
         tableIndex = 1;
      } else {
         tableIndex = 0;
      }

      while (true) {
         byte[] table = this.decodeTable;
         if (tableIndex >= table.length) {
            break;
         }
         int counter = stateCounter;
         // mixed is counter + 87 before the modulo.
         int mixed = (counter & 0x57) + (counter | 0x57);
         stateToken = mixed % 128;
         if (mixed % 2 != 0) {
            table[tableIndex] = -1;
            tableIndex += 124;
            continue;
         }
         table[tableIndex] = -1;
         int lowBit = tableIndex & 1;
         // This is tableIndex + 1, computed as lowBit plus (tableIndex | 1).
         tableIndex = lowBit - ~-(-(tableIndex ^ 1 | lowBit)) - 1;
      }

      int shifted = stateCounter + 106;
      stateToken = (~shifted + (shifted << 1)) % 128;

      while (true) {
         byte[] hexDigits = this.digits;
         if (digitIndex >= hexDigits.length) {
            break;
         }
         int counter = stateCounter;
         // mixed is counter + 63 before the modulo.
         int mixed = (counter ^ 0x40) + ((counter & 0x40) << 1) - 1;
         stateToken = mixed % 128;
         if (mixed % 2 != 0) {
            this.decodeTable[hexDigits[digitIndex]] = (byte) digitIndex;
            int step = (digitIndex & 0x35 | ~digitIndex & ~0x35) + ((digitIndex & ~0x35) << 1);
            int common = step & 0x3a;
            int combined = -(-(step ^ 0x3a | common));
            digitIndex = (common & combined) + (common | combined);
            continue;
         }
         // Each digit byte maps back to its own position, so decodeTable[digits[i]] == i.
         this.decodeTable[hexDigits[digitIndex]] = (byte) digitIndex;
         digitIndex++;
      }

      // Slots 65..70 copy the values stored at 97..102, so both code ranges decode to the same
      // values.
      byte[] table = this.decodeTable;
      table[65] = table[97];
      table[66] = table[98];
      table[67] = table[99];
      table[68] = table[100];
      table[69] = table[101];
      table[70] = table[102];
      int counter = stateCounter;
      int last = (counter & ~0x41 | ~counter & 0x41) + ((counter & 0x41) << 1);
      stateToken = last % 128;
      if (last % 2 != 0) {
         throw null;
      }
   }

   @Override
   public final int encode(byte[] input, int offset, int length, OutputStream out) throws IOException {
      int token = stateToken;
      int flipped = token & ~0x71 | ~token & 0x71;
      int carry = (token & 0x71) << 1;
      stateCounter = ((flipped & carry) + (carry | flipped)) % 128;

      int position = offset;
      while (true) {
         // The loop bound is offset + length, because common + combined equals (offset & length) +
         // (offset | length).
         int common = offset & length;
         int combined = -(-(offset ^ length | common));
         if (position >= (common ^ combined) + ((common & combined) << 1)) {
            break;
         }
         int current = stateToken;
         int differ = current ^ 0x59;
         int doubled = (current & 0x59 | differ) << 1;
         int negated = -differ;
         // mixed is current + 89 before the modulo.
         int mixed = (doubled & negated) + (doubled | negated);
         stateCounter = mixed % 128;
         if (mixed % 2 == 0) {
            int masked = input[position] & 0x6088;
            out.write(this.digits[masked / 5]);
            out.write(this.digits[masked ^ 0x4f]);
            position = -2 - ~(((position | 0x1e) << 1) - (position ^ 0x1e));
         } else {
            byte value = input[position];
            // Masking with 0xff before the unsigned shift keeps a negative byte's high nibble in
            // 0..15. The byte 0xAB indexes digits[10] and then digits[11].
            out.write(this.digits[(value & 0xff) >>> 4]);
            out.write(this.digits[value & 0xf]);
            position++;
         }

         // stateToken follows stateCounter + 39, reduced modulo 128.
         stateToken = (stateCounter + 39) % 128;
      }

      int last = stateToken;
      stateCounter = ((last ^ 0xb) + ((last & 0xb) << 1)) % 128;
      // Reports two output bytes per input byte, so a length of 3 returns 6.
      return length << 1;
   }
}
