/*
 * Splits written bytes across a series of files, each capped at maxSize bytes when maxSize is
 * positive. The constructor opens the first file. Both write methods add to bytesWritten and call
 * openFile once the cap is reached. openFile closes the current stream, resets the count, builds
 * the next name from fileName and fileIndex, and opens a buffered stream on it. Close, open and
 * overwrite failures surface as ProtocolException.
 */
package app.text;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RollingFileOutputStream extends OutputStream {
    /**
     * A maxSize of zero or less disables rolling, so every write goes to the first file.
     */
    public long maxSize; 
    public String fileName; 
    public int fileIndex; 
    /**
     * Byte count for the current file only; openFile resets it to zero.
     */
    public long bytesWritten; 
    public OutputStream out ; 
    public boolean overwrite; 

    /**
     * @param name the name of the file to write to, with fill characters ("?") which are replaced with
     *      the padded fileIndex.
     * @param maxSize the maximum size, in bytes, of each file
     * @param overwrite whether an existing file may be overwritten
     * @exception ProtocolException if the initial file can't be opened for writing.
     */
    public RollingFileOutputStream(String name, long maxSize, boolean overwrite) throws ProtocolException
    {
        super();
        out = null;
        bytesWritten = 0;
        fileIndex = 0;
        this.maxSize = maxSize;
        this.fileName = name;
        this.overwrite = overwrite;
        // With overwrite false and the first file already present, construction fails here.
        openFile(name);
    }

    @Override
    public void close() throws IOException
    {
        out.close();
    }

    @Override
    public void flush() throws IOException
    {
        out.flush();
    }

    @Override
    public void write(byte[] b) throws IOException
    {
        write(b, 0, b.length);
    }

    public final void openFile(String name) throws ProtocolException
    {
        try {
            // out is null only on the call made from the constructor.
            if (out != null)
                out.close();
        }
        catch (IOException e) {
            throw new ProtocolException(null, 304,
                    StringPool.unscrambleString("", 1343, 20, 113) + name + ""); 
        }
        bytesWritten = 0;

        // Replace the run of fill characters with the padded file index.
        if (maxSize > 0 && name.indexOf("") > 0) {
            int wildCardIndex = name.indexOf("");
            int wildCardSize = 0;
            // Counts the consecutive '?' characters starting at wildCardIndex, stopping at the
            // first other character.
            for (int i = wildCardIndex; i < name.length(); i++) {
                if (name.charAt(i) == '?')
                    wildCardSize++;
                else
                    break;
            }
            String formattedNumber = "" + fileIndex;
            while (wildCardSize > formattedNumber.length())
                formattedNumber = "" + formattedNumber;
            // Keeps the text before and after the '?' run and puts the padded index in its place.
            name = name.substring(0, wildCardIndex) + formattedNumber + name.substring(wildCardIndex + wildCardSize);
            fileIndex++;
        }

        // Existence is checked before opening because FileOutputStream would truncate an existing
        // file.
        boolean exists = (new File(name)).exists();
        if (!overwrite && exists)
            throw new ProtocolException(null, 8, 
                    StringPool.unscrambleString("", 1363, 6, 25) + name +  
                            StringPool.unscrambleString("", 1369, 39, 11)); 

        try {
            out =
                new BufferedOutputStream(new FileOutputStream(name));
        }
        catch (IOException e) {
            throw new ProtocolException(null, 3,
                    StringPool.unscrambleString("", 1408, 20, 19)
                            + name + ""); 
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException
    {
        if (b == null)
            throw new NullPointerException();

        // The off+len<0 test catches int overflow of the sum.
        if ((off < 0) || (off > b.length) || (len < 0) ||
                ((off + len) > b.length) || ((off + len) < 0))
            throw new IndexOutOfBoundsException();

        if (len == 0)
            return;

        while (len > 0) {
            int actualLen = len;
            // Limits each chunk to the room left in the current file. For example, with maxSize
            // 100, bytesWritten 90 and len 25, 10 bytes are written, the file rolls, and the
            // remaining 15 go to the next file.
            if (maxSize > 0)
                actualLen = (int)Math.min((long)len, maxSize - bytesWritten);

            out.write(b, off, actualLen);
            off += actualLen;
            len -= actualLen;
            bytesWritten += actualLen;
            // Rolls as soon as the file is full, so a new empty file is opened even if no more
            // data follows.
            if (maxSize > 0 && bytesWritten >= maxSize)
                openFile(fileName);
        }
    }

    @Override
    public void write(int b) throws ProtocolException
    {
        // Unlike the array write, this rolls before writing, only when the next byte would exceed
        // the cap.
        if (maxSize > 0 && bytesWritten >= maxSize)
            openFile(fileName);

        try {
            out.write(b);
        }
        catch (IOException e) {
            throw new ProtocolException(null, 3,
                    StringPool.unscrambleString("", 1428, 20, 118)
                            + fileName + ""); 
        }
        bytesWritten++;
    }
}
