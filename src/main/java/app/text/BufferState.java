package app.text;

/**
 * Plain mutable holder for a buffer, block offset and size tables, and key, IV, salt and tag
 * bytes, with no behavior of its own.
 */
public class BufferState {
    public byte[] buffer;
    public long[] blockOffsets;
    public long[] blockSizes;
    public int count;
    public int index;
    public int[] indexes;
    public boolean enabled = true;
    public byte[] iv = null;
    public byte[] key = null;
    public long limit = 0;
    public int length = 0;
    public int offset = 0;
    public long position = 0;
    public byte[] salt = null;
    public byte[] tag = null;

    public BufferState() {
        this.buffer = null;
        this.blockOffsets = null;
        this.blockSizes = null;
        this.indexes = null;
        this.count = 0;
        // index starts at -1, unlike offset and length, which start at 0.
        this.index = -1;
    }
}
