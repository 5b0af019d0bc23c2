/*
 * Builds the AES S-box, its inverse, four rotated inverse-MixColumns tables and ten round
 * constants once in the static initializer, and afterwards only reads them. expandKey turns a
 * 16-byte key into (rounds + 1) * 4 big-endian round-key words. decryptKeySchedule passes that
 * result through invertKeySchedule to get a schedule in decryption order. splitBytes uses none of
 * the tables.
 */
package app.tango.util;

/**
 * AES key schedule helpers backed by lookup tables that are built when the class loads.
 */
public class Aes {
	static final byte[] sbox = new byte[256];
	static final byte[] invSbox = new byte[256];
	static final int[] te0 = new int[256];
	static final int[] te1 = new int[256];
	static final int[] te2 = new int[256];
	static final int[] te3 = new int[256];
	static final int[] rcon = new int[10];

	static {
		// Must run first, because the loop below reads sbox to fill invSbox and to index the te
		// tables.
		initSboxes();
		for (int i = 0; i < 256; i++) {
			int s1 = sbox[i] & 0xff;
			invSbox[s1] = (byte)i;
			// Doubling in GF(2^8): since i < 256 the shift stays below 512, and xoring 0x11b
			// clears bit 8 and reduces the value, e.g. i = 0x80 gives 0x100 ^ 0x11b = 0x1b; s4 and
			// s8 repeat the step and s9 is 8i ^ i.
			int s2 = i << 1;
			if (s2 >= 256) {
				s2 ^= 0x11b;
			}
			int s4 = s2 << 1;
			if (s4 >= 256) {
				s4 ^= 0x11b;
			}
			int s8 = s4 << 1;
			if (s8 >= 256) {
				s8 ^= 0x11b;
			}
			int s9 = s8 ^ i;

			// inverse MixColumns coefficients 14, 9, 13 and 11
			int word = (s2 ^ s4 ^ s8) << 24 | s9 << 16 | (s9 ^ s4) << 8 | s9 ^ s2;
			// Stored at index sbox[i] rather than i, so te0[sbox[x]] gives the column for x
			// itself, which is how invertKeySchedule reads it; te1 to te3 hold the same word
			// rotated right by 8, 16 and 24 bits.
			te0[s1] = word;
			te1[s1] = word >>> 8 | word << 24;
			te2[s1] = word >>> 16 | word << 16;
			te3[s1] = word << 8 | word >>> 24;
		}
		// The value passed is 0x11b, so the top bytes run 01, 02, 04 up to 80, then 0x100 ^ 0x11b
		// = 1b, then 36.
		initRcon(0x011b | 0x100); //Initializing for AES 128
	}

	/**
	 * Copies the last round key first, writes the middle rounds backward through inverse
	 * MixColumns, and puts the first round key last unchanged; with rounds = 10, words 40..43 go
	 * to 0..3, 36..39 to 4..7, and words 0..3 end at 40..43. roundKeys needs (rounds + 1) * 4
	 * words, and rounds = 0 fails with ArrayIndexOutOfBoundsException.
	 */
	private static int[] invertKeySchedule(byte[] key, int[] roundKeys, int rounds) {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}
		int[] invRoundKeys = new int[(rounds + 1) << 2];
		int round = rounds << 2;
		invRoundKeys[0] = roundKeys[round];
		invRoundKeys[1] = roundKeys[round + 1];
		invRoundKeys[2] = roundKeys[round + 2];
		invRoundKeys[3] =  roundKeys[round + 3];
		int k = 4;
		int kk = round - 4;
		for (int r = 1; r < rounds; r++) {
			int roundKey = roundKeys[kk];
			invRoundKeys[k] = te0[sbox[roundKey >>> 24] & 0xff] ^
					te1[sbox[(roundKey >>> 16) & 0xff] & 0xff] ^
					te2[sbox[(roundKey >>> 8) & 0xff] & 0xff] ^
					te3[sbox[roundKey & 0xff] & 0xff];
			roundKey = roundKeys[kk + 1];
			invRoundKeys[k + 1] = te0[sbox[roundKey >>> 24] & 0xff] ^
					te1[sbox[(roundKey >>> 16) & 0xff] & 0xff] ^
					te2[sbox[(roundKey >>> 8) & 0xff] & 0xff] ^
					te3[sbox[roundKey & 0xff] & 0xff];
			roundKey = roundKeys[kk + 2];
			invRoundKeys[k + 2] = te0[sbox[roundKey >>> 24] & 0xff] ^
					te1[sbox[(roundKey >>> 16) & 0xff] & 0xff] ^
					te2[sbox[(roundKey >>> 8) & 0xff] & 0xff] ^
					te3[sbox[roundKey & 0xff] & 0xff];
			roundKey = roundKeys[kk + 3];
			invRoundKeys[k + 3] = te0[sbox[roundKey >>> 24] & 0xff] ^
					te1[sbox[(roundKey >>> 16) & 0xff] & 0xff] ^
					te2[sbox[(roundKey >>> 8) & 0xff] & 0xff] ^
					te3[sbox[roundKey & 0xff] & 0xff];
			k += 4;
			kk -= 4;
		}
		invRoundKeys[k] = roundKeys[kk];
		invRoundKeys[k + 1] = roundKeys[kk + 1];
		invRoundKeys[k + 2] = roundKeys[kk + 2];
		invRoundKeys[k + 3] = roundKeys[kk + 3];
		return invRoundKeys;
	}

	/**
	 * Every fourth word from index 4 takes the previous word rotated left one byte, passed through
	 * sbox and xored with the next rcon entry; each word is then xored with the word four places
	 * back. rounds = 10 uses all ten rcon entries and gives 44 words, while rounds above 10 run
	 * past rcon's end.
	 */
	public static int[] expandKey(byte[] key, int rounds) {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}
		int[] words = new int[(rounds + 1) << 2];
		for (int i = 0; i < 4; i++) {
			// The first byte needs no mask because its sign-extension bits shift past bit 31.
			words[i] = key[i << 2] << 24 | (key[(i << 2) + 1] & 0xFF) << 16 |
					(key[(i << 2) + 2] & 0xFF) << 8 | (key[(i << 2) + 3] & 0xFF);
		}

		int scheduleI = 0;
		int roundCounter = 0;
		for (int i = 4; i < words.length; i++) {
			int w = words[i - 1];
			if (scheduleI == 0) {
				w = w << 8 | (w >>> 24);
				w = sbox[w >>> 24] << 24 | (sbox[(w >>> 16) & 0xFF] & 0xFF) << 16 |
						(sbox[(w >>> 8) & 0xFF] & 0xFF) << 8 | (sbox[w & 0xFF] & 0xFF);
				w ^= rcon[roundCounter];
				scheduleI = 4;
				roundCounter++;
			}
			words[i] = w ^ words[i - 4];
			scheduleI--;
		}
		return words;
	}

	public static int[] decryptKeySchedule(byte[] key, int rounds) {
		int[] words = expandKey(key, rounds);
		return invertKeySchedule(key, words, rounds);
	}

	// Splits each of the four bytes of the int into four 2-bit values.
	public static byte[][] splitBytes(int bytes) {
		byte[][] splitBytes = new byte[4][];
		for (int i = 0; i < 4; i++) {
			// Byte i, least significant first, moves to the bottom; a low byte of 0xE4 gives {0,
			// 1, 2, 3}, lowest bit pair first.
			int b = bytes >>> (i * 8);
			splitBytes[i] = new byte[]{ (byte)(b & 0x3), (byte)(b >> 2 & 0x3), (byte)(b >> 4 & 0x3), (byte)(b >> 6 & 0x3) };
		}
		return splitBytes;
	}

	/**
	 * p visits every nonzero field element by repeated multiplication by 3 while q is divided by
	 * 3, so q stays p's inverse and the affine step fills sbox[p]; after 255 steps p is 1 again,
	 * and zero, which has no inverse, is set last.
	 */
	private static void initSboxes() {
		byte p = 1;
		byte q = 1;
		do {
			p = (byte)(p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1b : 0));
			q ^= q << 1;
			q ^= q << 2;
			q ^= q << 4;
			q = (byte)(q ^ ((q & 0x80) != 0 ? 0x09 : 0));
			sbox[p & 0xFF] = (byte)(q ^ 0x63 ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4));
		} while (p != 1);
		sbox[0] = 0x63;
	}

	private static void initRcon(int w) {
		rcon[0] = 0x01000000;
		int r = 1;
		for (int i = 1; i < 10; i++) {
			r <<= 1;
			if (r >= 256) {
				r = r ^ w;
			}
			rcon[i] = r << 24;
		}
	}

	/**
	 * The result can exceed 0xFF, so callers cut it back with a byte cast.
	 */
	private static int rotl8(byte x, int shift) {
		return ((x & 0xFF) << shift) | ((x & 0xFF) >> (8 - shift));
	}
}
