/*
 * Reads one emoji entry, chosen by index, out of the metadata buffer held by a MetadataRepository.
 * getTable positions a per-thread reusable table object on that entry, and getCodePoint,
 * getCodePointCount and toString read fields relative to it. Because each thread shares one table,
 * a caller must finish reading before another getTable call repositions it for a different entry.
 */
package app.emoji;

import app.metadata.MetadataRepository;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * One table object per thread avoids an allocation per lookup; its position is overwritten on
     * each getTable call.
     */
    public static final ThreadLocal bufferCache = new ThreadLocal();
    public final int index;
    public volatile int offsetCache = 0;
    public final MetadataRepository metadataBuffer;

    public EmojiMetadata(MetadataRepository repository, int i) {
        this.metadataBuffer = repository;
        this.index = i;
    }

    public final int getCodePoint(int i) {
        androidx.datastore.preferences.protobuf.k_2 table = getTable();
        int a = table.a(16);
        if (a != 0) {
            // Follows the relative offset to the vector, skips its 4-byte count and steps 4 bytes
            // per element, so i = 2 reads at vector start + 4 + 8.
            int i2 = a + table.d;
            a = ((ByteBuffer) table.g).getInt(((i * 4) + (((ByteBuffer) table.g).getInt(i2) + i2)) + 4);
        }
        return a;
    }

    public final int getCodePointCount() {
        androidx.datastore.preferences.protobuf.k_2 table = getTable();
        int a = table.a(16);
        if (a != 0) {
            int i = a + table.d;
            a = ((ByteBuffer) table.g).getInt(((ByteBuffer) table.g).getInt(i) + i);
        }
        return a;
    }

    public final androidx.emoji2.text.flatbuffer.a_2 getTable() {
        ThreadLocal threadLocal = bufferCache;
        androidx.emoji2.text.flatbuffer.a_2 table = (androidx.emoji2.text.flatbuffer.a_2) threadLocal.get();
        if (table == null) {
            table = new androidx.emoji2.text.flatbuffer.a_2(1);
            threadLocal.set(table);
        }
        androidx.datastore.preferences.protobuf.k_2 metadataList = (androidx.emoji2.text.flatbuffer.b_2) this.metadataBuffer.metadataList;
        int a1 = metadataList.a(6);
        // When the lookup yields 0, the table keeps the position from its previous use on this
        // thread.
        if (a1 != 0) {
            int i = a1 + metadataList.d;
            int i2 = ((ByteBuffer) metadataList.g).getInt(i) + i + 4;
            int i3 = this.index;
            // Each slot is 4 bytes, so index 3 reads the slot 12 bytes past the first; that slot
            // holds a relative offset to the entry.
            int i4 = i2 + (i3 * 4);
            int i5 = ((ByteBuffer) metadataList.g).getInt(i4) + i4;
            ByteBuffer buffer = (ByteBuffer) metadataList.g;
            table.g = buffer;
            if (buffer != null) {
                table.d = i5;
                table.e = i5 - buffer.getInt(i5);
                table.f = ((ByteBuffer) table.g).getShort(table.e);
            } else {
                table.d = 0;
                table.e = 0;
                table.f = 0;
            }
        }
        return table;
    }

    @Override
    public final String toString() {
        int codePointCount = getCodePointCount();
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        androidx.datastore.preferences.protobuf.k_2 table = getTable();
        int a = table.a(4);
        sb.append(Integer.toHexString(a != 0 ? ((ByteBuffer) table.g).getInt(a + table.d) : 0));
        sb.append(", codepoints:");
        for (int i = 0; i < codePointCount; i++) {
            sb.append(Integer.toHexString(getCodePoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
