package app.text;

/** Circular byte buffer; the size must be a power of two. */
public class SlidingWindow {
    public byte[] buffer = null;
    public int totalRead = 0, writePos = 0;
    public int size, mask;

    public SlidingWindow(int size) {
        this.size = size; mask = size - 1; buffer = new byte[size];
    }

    /** Copy bytes from a BitReader, handling wrap-around. */
    public int copyFrom(BitReader r, int n) throws ProtocolException {
        int canWrite = size - totalRead;
        if (canWrite < n) n = canWrite;
        if (r.available() < n) n = r.available();
        int count;
        if (n > size - writePos) {
            int c = r.readBytes(buffer, writePos, size - writePos);
            if (c == size - writePos) c += r.readBytes(buffer, 0, n - c);
            count = c;
        } else {
            count = r.readBytes(buffer, writePos, n);
        }
        writePos = (writePos + count) & mask;
        totalRead += count;
        return count;
    }
}
