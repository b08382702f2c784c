/*
 * Moves transfer bytes either to a caller's output stream or into a random-access file named by
 * fileName2, and reports the size of the file at filePath. The constructor starts with empty
 * names, no open file, two Slot objects, a timeout of 60 and auto-flush. openFile, writeToFile and
 * closeFile share the file field. writeToFile does nothing while file is null, and a failed write
 * closes the file before throwing. I/O failures become ProtocolException code 304, and a missing
 * filePath gives code 303.
 */
package app.text;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;

public class FileTransfer extends ConnectionHandler
{

    public FileTransfer(Object obj, Object obj1)
    {
        // Delegates with no socket.
        this(obj, null, obj1);
    }

    public FileTransfer(Object obj, Socket socket, Object obj1)
    {
        super(obj, socket, obj1);
        buffer10 = new ByteArrayBuilder();
        filePath = "";
        fileName2 = "";
        file = null;
        position = 0L;
        slots = (new Slot[] {
            new Slot(), new Slot()
        });
        index2 = 0;
        setTimeout(60);
        setAutoFlush(true);
    }

    public void writeToFile(byte abyte0[], int i, int j, byte abyte1[])
        throws ProtocolException
    {
        if(file != null)
            try
            {
                file.write(abyte0, i, j);
                // The second array is appended after the slice only when it is non-empty.
                if(abyte1.length > 0)
                    file.write(abyte1);
            }
            catch(IOException ioexception)
            {
                // Closing first leaves file null, so later writeToFile calls do nothing.
                closeFile();
                throw new ProtocolException(null, 304, SdkUtils.unscrambleString("", 101, 19, 49) + fileName2 + "");
            }
    }

    @Override
    public void resetSession()
    {
        super.resetSession();
        state2 = 1;
    }

    @Override
    public void clampAttempts()
    {
        // A non-zero configuredAttempts wins. Otherwise the count is 2 when port equals index2 (0
        // from the constructor) and 1 in every other case.
        attempts = configuredAttempts != 0 ? configuredAttempts : port != index2 ? 1 : 2;
    }

    @Override
    public void onWrite(int i, byte abyte0[])
    {
        throw null;
    }

    public void writeBlock(byte abyte0[], int i, int j, int k, OutputStream outputstream)
        throws ProtocolException
    {
        // With no stream, the bytes go to the inherited four-argument write.
        if(outputstream == null)
        {
            write(abyte0, i, j, k);
            return;
        }
        try
        {
            outputstream.write(abyte0, i, j);
            if(k != 1)
                onWrite(j, abyte0);
        }
        catch(IOException ioexception)
        {
            throw new ProtocolException(null, 304, ioexception.getMessage());
        }
    }

    public void write(byte abyte0[], int i)
        throws ProtocolException
    {
        // Sends the whole array with no stream, so the bytes take the inherited write path.
        writeBlock(abyte0, 0, abyte0.length, i, null);
    }

    public void finish()
        throws ProtocolException
    {
        // Runs under lock only when not connected. It turns off auto-authentication and clears
        // buffer10 before connect(true, true).
        synchronized(lock)
        {
            if(!isConnected())
            {
                setAutoAuthenticate(false);
                buffer10.reset();
                connect(true, true);
            }
        }
    }

    public void closeFile()
    {
        if(file != null)
            try
            {
                // Close errors are ignored, and finally always clears file, so calling closeFile
                // again is harmless.
                file.close();
            }
            catch(IOException ioexception) { }
            finally
            {
                file = null;
            }
    }

    public void openFile(long l)
        throws ProtocolException
    {
        try
        {
            // Passes fileName2 and l to FileStreamWriter.compat.open.
            file = FileStreamWriter.compat.open(fileName2, l);
        }
        catch(IOException ioexception)
        {
            throw new ProtocolException(null, 304, SdkUtils.unscrambleString("", 48, 24, 32) + fileName2 + "");
        }
    }

    public boolean hasFileName()
    {
        return fileName2.length() != 0;
    }

    public void setFileName(String s)
    {
        // A null name is stored as "", so hasFileName and getFileName never see null.
        if(s == null)
            s = "";
        fileName2 = s;
        s.length();
    }

    public String getFileName()
    {
        return fileName2;
    }

    public long getFileLength()
    {
        // A null or empty filePath reports 0 rather than failing.
        if(filePath != null && filePath.length() > 0)
        {
            File file1 = new File(filePath);
            if(!file1.exists())
                throw new ProtocolException(null, 303, SdkUtils.unscrambleString("", 18, 30, 82));
            else
                return file1.length();
        } else
        {
            return 0L;
        }
    }

    static 
    {
        ArrayCopies.validate(" ");
        ArrayCopies.validate("");
    }

    public ByteArrayBuilder buffer10;
    public String filePath;
    public String fileName2;
    public RandomAccessFile file;
    public long position;
    public int mode;
    public Slot slots[];
    public int index2;

}
