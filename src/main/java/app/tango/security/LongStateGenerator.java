/*
 * Builds a four-slot long state and steps it: createState seeds slot 0 from two ints and chains
 * the other slots through nextSeed, while advance rewrites one slot and its carry modulo
 * 2147483647.
 */
package app.tango.security;

public class LongStateGenerator {
   private static long nextSeed(long previous, int index) {
      return 1812433253L * (previous ^ previous >> 30) + index;
   }

   public static long[] createState(int high, int low) {
      long[] state = new long[4];
      // Masking with 4294967295L stops a negative low from sign-extending into the high half.
      state[0] = low & 4294967295L | ((high & 4294967295L) << 32);

      for (int index = 1; index < 4; index++) {
         state[index] = nextSeed(state[index - 1], index);
      }

      return state;
   }

   public static void advance(long[] values, long[] carries, int step) {
      long product = 2147483085L * values[step % 4] + carries[(step + 2) % 4];
      int target = (step + 3) % 4;
      carries[target] = (2147483085L * values[target] + carries[(step + 2) % 4]) / 2147483647L;
      values[target] = product % 2147483647L;
   }
}
