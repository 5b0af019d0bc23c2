package app.tango.security;

/**
 * Holds per-cipher sizes: column count, round count and block length.
 */
public class BlockCipherState {
   public int columnCount;
   public int roundCount;
   public int blockLength;

   /**
    * Reverses in place; the middle element of an odd-length array stays put.
    */
   public static void reverseArray(int[] values) {
      for (int index = 0; index < values.length / 2; index++) {
         int temp = values[index];
         values[index] = values[values.length - index - 1];
         values[values.length - index - 1] = temp;
      }
   }

   // Round function: ((S0 + S1) ^ S2) + S3 over the four bytes of the word.
   public static int mixWord(int word) {
      int[][] boxes = CipherTables.instance.sBoxes;
      return (boxes[0][word >>> 24 & 255] + boxes[1][word >>> 16 & 255] ^ boxes[2][word >>> 8 & 255]) + boxes[3][word & 255];
   }
}
