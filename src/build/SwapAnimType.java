/*
 * Copies every entry of the input APK into a new APK in the same order, changing bytes only in
 * resources.arsc. main reads each entry fully into memory and hands the arsc bytes to swap as a
 * little-endian buffer. swap edits values in place and never changes a length, so every offset in
 * the table stays valid.
 */
import java.io.*;
import java.nio.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build step: aapt(1) keeps resource type 0x01 for attr, but the committed R classes have anim at
 * 0x7f01. public.xml pins anim at 0x7f02; this swaps types 1 and 2 in resources.arsc (type-name pool
 * order and typeSpec/type chunk ids). Nothing refers to attr or anim ids from XML, so no value is rewritten.
 * Usage: java SwapAnimType.java in.apk out.apk
 */
public class SwapAnimType {
    public static void main(String[] args) throws IOException {
        try (ZipFile in = new ZipFile(args[0]); ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(entry).readAllBytes();
                if (entry.getName().equals("resources.arsc")) {
                    swap(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                }
                // A fresh entry is built rather than reusing the source entry, so a deflated entry
                // carries no stale compressed size and ZipOutputStream computes it afresh.
                ZipEntry copy = new ZipEntry(entry.getName());
                // For a STORED entry, ZipOutputStream needs the size and CRC set before
                // putNextEntry, so they are computed from the possibly edited bytes.
                if (entry.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                out.putNextEntry(copy);
                out.write(data);
            }
        }
    }

    /**
     * Expects exactly one package chunk right after the global string pool, and at least two type
     * names in that package's pool.
     */
    static void swap(ByteBuffer b) {
        int pkg = b.getShort(2);                         // the table header is followed by the global string pool
        pkg += b.getInt(pkg + 4);                        // then the package chunk
        int pool = pkg + b.getInt(pkg + 268);            // the type-name string pool
        int index = pool + b.getShort(pool + 2);         // string offsets: name of type id i at i - 1
        // Exchanges the first two offsets in the pool's index, so type ids 1 and 2 trade names
        // while the string data stays where it is.
        int first = b.getInt(index);
        b.putInt(index, b.getInt(index + 4));
        b.putInt(index + 4, first);
        // Walks the package's child chunks, from the end of its header to its total size, stepping
        // by each chunk's own size field.
        for (int c = pkg + b.getShort(pkg + 2); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
            int type = b.getShort(c);
            if ((type == 0x0201 || type == 0x0202) && (b.get(c + 8) == 1 || b.get(c + 8) == 2)) {
                // The byte at offset 8 of a type (0x0201) or typeSpec (0x0202) chunk is its id,
                // and 3 - id maps 1 to 2 and 2 to 1.
                b.put(c + 8, (byte) (3 - b.get(c + 8)));
            }
        }
    }
}
