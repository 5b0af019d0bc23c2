/*
 * Decrypts a source of 8-byte ciphertext blocks as it is read, using BlockCipher and a KeySchedule
 * built once in the constructor. Every read first calls fillBlock, which loads the next whole
 * block, decrypts it in place through decryptBlock and resets blockPos and blockLen; bytes are
 * then copied out of block until blockPos reaches blockLen. One byte past each block is read ahead
 * so the final block can be recognised and its padding dropped. In mode 2 blocks are chained, with
 * iv carrying the previous ciphertext forward.
 */
package app.tango.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream {

    private final int rounds;
    private int blockPos;
    private int blockLen;
    private byte[] block;
    private byte[] iv;
    private byte[] savedBlock;
    private int[] result;
    /**
     * Integer.MAX_VALUE marks that no look-ahead byte has been read yet; afterwards this holds the
     * first byte of the next block, or -1 at end of input.
     */
    private int lastByte = Integer.MAX_VALUE;
    private KeySchedule params;
    private int mode;

    public BlockCipherInputStream(InputStream input, int[] key, byte[] iv, int rounds, boolean isDecryption, int streamMode) {
        super(new BufferedInputStream(input, 4096));
        // Rounds are clamped to 3..16, so 20 becomes 16 and 0 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.result = new int[2];

        // Starting at 8 makes the first read load a block.
        blockPos = 8;
        blockLen = 8;
        this.mode = streamMode;

        // The caller's iv is used only in mode 2; otherwise this.iv stays all zero and is never
        // read.
        if (this.mode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        params = new KeySchedule(key, this.rounds, true, isDecryption);
    }

    private int fillBlock() throws IOException {
        int n;

        if (lastByte == Integer.MAX_VALUE) {
            lastByte = in.read();
        }

        // A short final block leaves blockPos below 8, so later calls load nothing and reads
        // report end of data; a final pad byte of 0 would instead leave blockLen at 8 and the next
        // call would throw.
        if (blockPos == 8) {
            block[0] = (byte) lastByte;
            // Empty input ends here with an exception on the first read.
            if (lastByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            n = 1;

            while (n < 8) {
                int bytesRead = in.read(block, n, 8 - n);
                if (bytesRead <= 0) {
                    break;
                }

                n += bytesRead;
            }

            // Input whose length is not a multiple of 8 fails here.
            if (n < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            decryptBlock();
            // -1 here means the block just decrypted is the last, so its final byte is taken as
            // the pad count, e.g. 3 leaves blockLen at 5.
            lastByte = in.read();
            blockPos = 0;
            // The last block carries its padding length in its final byte.
            blockLen = lastByte < 0 ? 8 - (block[7] & 0xff) : 8;
        }

        return blockLen;
    }

    private void decryptBlock() {
        // In mode 2 each decrypted block is XORed with the previous ciphertext block.
        if (mode == 2) {
            // The ciphertext must be saved before it is overwritten by plaintext, because the next
            // block is XORed with this ciphertext.
            System.arraycopy(block, 0, savedBlock, 0, block.length);
        }

        KeySchedule keySchedule = params;
        // Packs big-endian; the masks drop the sign extension Java applies to negative bytes,
        // which would otherwise set all upper bits.
        int msw = (block[0] << 24) & 0xff000000 | (block[1] << 16) & 0xff0000 | (block[2] << 8) & 0xff00 | block[3] & 0xff;
        int lsw = (block[4] << 24) & 0xff000000 | (block[5] << 16) & 0xff0000 | (block[6] << 8) & 0xff00 | block[7] & 0xff;

        BlockCipher.processBlock(msw, lsw, false, rounds, keySchedule.subkeys, keySchedule.tables, result);
        msw = result[0];
        lsw = result[1];
        block[0] = (byte) (msw >> 24);
        block[1] = (byte) (msw >> 16);
        block[2] = (byte) (msw >> 8);
        block[3] = (byte) msw;
        block[4] = (byte) (lsw >> 24);
        block[5] = (byte) (lsw >> 16);
        block[6] = (byte) (lsw >> 8);
        block[7] = (byte) lsw;

        if (mode == 2) {
            xorIv();
            // The saved ciphertext becomes the iv for the next block.
            System.arraycopy(savedBlock, 0, iv, 0, savedBlock.length);
        }
    }

    private void xorIv() {
        for (int i = 0; i < 8; i++) {
            block[i] = (byte) (block[i] ^ iv[i]);
        }
    }

    @Override
    public int available() throws IOException {
        // This may block on the source and throw, and it counts only bytes left in the current
        // block.
        fillBlock();

        return blockLen - blockPos;
    }

    @Override
    public int read() throws IOException {
        fillBlock();

        if (blockPos >= blockLen) {
            return -1;
        }

        return block[blockPos++] & 0xff;
    }

    @Override
    public long skip(long n) throws IOException {
        long i;

        for (i = 0; i < n; i++) {
            if (read() == -1) {
                break;
            }
        }

        return i;
    }

    @Override
    public int read(byte[] bs, int off, int len) throws IOException {
        // Copies across block boundaries and returns i - off, e.g. off 2 with the end reached at i
        // 5 gives 3; len 0 returns 0.
        for (int i = off; i < off + len; i++) {
            fillBlock();

            if (blockPos >= blockLen) {
                return i == off ? -1 : len - (off + len - i);
            }

            bs[i] = block[blockPos++];
        }

        return len;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
