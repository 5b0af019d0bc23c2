package app.tango.security;

public class MaskedXor {
   // XORs each byte whose index bit is set in the mask.
   public static void xorMasked(byte[] data, byte key, long mask) {
      for (int index = 0; index < data.length; index++) {
         if ((1L << index & mask) != 0L) {
            data[index] = (byte)(data[index] ^ key);
         }
      }
   }
}
