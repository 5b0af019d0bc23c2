package app.tango.internal;

/**
 * Util class, contains logic for the encryption and decryption of a single block.
 */
public class BlockTransform {

    /**
     * Runs {@code r} Feistel rounds over the halves {@code fl}/{@code fr} with the round keys
     * {@code rk} and the four lookup tables, and writes the two output halves to {@code out}.
     * When {@code encrypt} is {@code false} the round keys are used in reverse order and are
     * put back in their original order afterwards.
     */
    public static void transform(int fl, int fr, boolean encrypt, int r, int[] rk,
            int[][] lookup, int[] out) {
        if (!encrypt) {
            reverseWords(rk);
        }

        for (int i = 0; i < r; i++) {
            int tmp = fl ^ rk[i];
            fl = fr ^ mix(tmp, lookup);
            fr = tmp;
        }

        int t0 = fl ^ rk[rk.length - 2];
        int t1 = fr ^ rk[rk.length - 1];

        if (!encrypt) {
            reverseWords(rk);
        }
        // The halves are swapped on output.
        out[0] = t1;
        out[1] = t0;
    }

    private static void reverseWords(int[] key) {
        for (int i = 0; i < key.length / 2; i++) {
            int tmp = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = tmp;
        }
    }

    private static int mix(int v, int[][] t) {
        // Java's + binds tighter than ^, so this computes ((t0 + t1) ^ t2) + t3, indexing the
        // tables by the bytes of v from high to low.
        return (t[0][v >>> 24 & 0xFF] +
                t[1][v >>> 16 & 0xFF] ^
                t[2][v >>> 8 & 0xFF]) +
                t[3][v & 0xFF];
    }
}
