/*
 * Reads a zlib stream on top of an inflating stream. It checks the two-byte header before the
 * first read, feeds every decompressed chunk into an Adler-32 checksum, and finish compares the
 * four trailing bytes with that checksum.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;

public class ZlibInputStream extends InflateInputStream {

    public boolean headerRead = false;
    public Adler32Checksum adler = new Adler32Checksum();

    public ZlibInputStream(InputStream base, boolean raw) throws IOException {
        super(base, new Decompressor(), 4096);
        // When raw is true the header is read here; otherwise the first read call reads it.
        if (raw) {
            readHeader();
        }
    }

    @Override
    public int read(byte[] buf, int offset, int count) throws IOException {
        if (!headerRead) {
            readHeader();
        }
        int read = super.read(buf, offset, count);
        // Only positive counts are checksummed, so an end-of-stream -1 leaves the sum unchanged.
        if (read > 0) {
            adler.update(buf, offset, read);
        }
        return read;
    }

    public void readHeader() throws IOException {
        int flags = source.read();
        if (flags == -1) {
            throw new IOException(StringPool.unscrambleString("", 0, 27, 16));
        }
        int second = source.read();
        if (second == -1) {
            throw new IOException(StringPool.unscrambleString("", 27, 27, 84));
        }
        // The low nibble must be compression method 8, and values above 127 mean a window above
        // 32K. Header bit 32 marks a preset dictionary, which is rejected.
        if ((flags & 15) != 8) {
            throw new IOException(StringPool.unscrambleString("", 54, 67, 117));
        }
        if (flags > 127) {
            throw new IOException(StringPool.unscrambleString("", 121, 29, 110));
        }
        if ((second & 32) == 32) {
            throw new IOException(StringPool.unscrambleString("", 150, 31, 30));
        }
        // For example, 0x78 0x9C gives 120*256+156 = 30876 = 31*996, which passes.
        if (((flags << 8) + second) % 31 != 0) {
            throw new IOException(StringPool.unscrambleString("", 181, 26, 127));
        }
        bytesRead += 2;
        headerRead = true;
    }

    @Override
    public void finish() throws IOException {
        byte[] expected = readBytes(4);
        byte[] actual = adler.toBytes();
        // Any byte that differs between the stored trailer and the running Adler-32 value raises
        // ProtocolException.
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] != actual[i]) {
                throw new ProtocolException(null, 127, StringPool.unscrambleString("", 207, 35, 72));
            }
        }
    }
}
