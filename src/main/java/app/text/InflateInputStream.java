package app.text;

import java.io.IOException;
import java.io.InputStream;

public class InflateInputStream extends InputStream {
    public InputStream source;
    public Decompressor decompressor;
    public int lastRead;
    public byte[] inBuffer;
    public long bytesRead = 0L;
    public byte[] oneByte = new byte[1];
    public boolean closed;
    public boolean closeSource;
    public boolean allowEmptyRead = false;
    public boolean tolerateEmpty = false;

    public InflateInputStream(InputStream stream) {
        this.closeSource = false;
        this.source = stream;
        this.decompressor = new Decompressor();
        this.lastRead = 0;
        this.inBuffer = new byte[4096];
        this.closed = false;
    }

    public InflateInputStream(InputStream stream, Decompressor decompressor, int bufferSize) {
        this.source = stream;
        this.decompressor = decompressor;
        this.lastRead = 0;
        this.inBuffer = new byte[bufferSize];
        this.closed = false;
    }

    @Override
    public int available() throws IOException {
        if (this.closed) {
            throw new IOException(StringPool.unscrambleString("", 0, 32, 68));
        } else {
            return this.decompressor.isFinished() ? 0 : 1;
        }
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            if (this.decompressor.isFinished()) {
                this.finish();
            }

            if (this.closeSource) {
                this.source.close();
            }

            this.closed = true;
        }
    }

    @Override
    public int read() throws IOException {
        return this.read(this.oneByte, 0, 1) > 0 ? this.oneByte[0] & 255 : -1;
    }

    public int fill() throws IOException {
        this.lastRead = this.source.read(this.inBuffer, 0, this.inBuffer.length);
        this.bytesRead += (long)this.lastRead;
        if (this.tolerateEmpty && this.lastRead <= 0) {
            return 0;
        } else if (this.lastRead < 0) {
            throw new ProtocolException(null, 150, StringPool.unscrambleString("", 117, 27, 109));
        } else {
            if (this.lastRead > -1) {
                this.decompressor.setInput(this.inBuffer, 0, this.lastRead);
            }

            return this.lastRead;
        }
    }

    public void setCloseSource(boolean closeSource) {
        this.closeSource = closeSource;
    }

    public int readLittleEndian(byte[] buffer, int offset, int length) throws IOException {
        int result = 0;
        for(int index = length - 1; index >= 0; --index) {
            result = (result << 8) + (buffer[offset + index] & 255);
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead;
        if (this.closed) {
            throw new IOException(StringPool.unscrambleString("", 62, 32, 33));
        } else if (offset >= 0 && offset + length <= buffer.length) {
            while(true) {
                while(true) {
                    bytesRead = this.decompressor.inflate(buffer, offset, length);
                    if (bytesRead > 0) {
                        return bytesRead;
                    }

                    if (this.decompressor.isFinished()) {
                        return -1;
                    }

                    if (!this.decompressor.needsInput()) {
                        throw new ProtocolException(null, 199, StringPool.unscrambleString("", 120, 15, 94));
                    }

                    try {
                        if (this.fill() == 0 && this.allowEmptyRead) {
                            return 0;
                        }
                    } catch (ProtocolException e) {
                        if (bytesRead <= 0) {
                            throw e;
                        }

                        return bytesRead;
                    }
                }
            }
        } else {
            throw new ArrayIndexOutOfBoundsException(StringPool.unscrambleString("", 94, 26, 53));
        }
    }

    public byte[] readBytes(int length) throws ProtocolException {
        byte[] result = new byte[length];
        byte[] data = new byte[length > this.decompressor.input.availableBytes() ? this.decompressor.input.availableBytes() : length];

        // Discard the bits of a partly consumed byte so copying starts on a byte boundary
        BitReader input = this.decompressor.input;
        int bitBuffer = input.bitBuffer;
        int bitCount = input.bitCount;
        input.bitBuffer = bitBuffer >> (bitCount & 7);
        input.bitCount = 0xfff8 & bitCount;
        input.readBytes(data, 0, data.length);
        System.arraycopy(data, 0, result, 0, data.length);

        for(int offset = data.length; offset < length; ++offset) {
            try {
                int read = this.source.read();
                ++this.bytesRead;
                if (read == -1) {
                    throw new ProtocolException(null, 127, StringPool.unscrambleString("", 201, 34, 1));
                }

                result[offset] = (byte)read;
            } catch (IOException e) {
                throw new ProtocolException(null, 127, StringPool.unscrambleString("", 235, 34, 50));
            }
        }

        return result;
    }

    // Called on close once the decompressor has finished; does nothing here
    public void finish() throws IOException {
    }

    @Override
    public long skip(long length) throws IOException {
        byte[] buffer = new byte[1000];
        long remaining = length;
        long read = 0L;
        while (remaining != 0L) {
            read = remaining > 1000L ? 1000L : remaining;
            int result = this.read(buffer, 0, (int)read);
            if (result <= 0) {
                return length - remaining;
            }
            remaining -= result;
        }
        return length;
    }
}
