/*
 * Manages one socket connection and its reader and writer threads, with changes made under a
 * shared lock. Mode and username can be changed only in state 0 or 3. Attaching a session opens
 * the thread streams and shuts down if the socket is absent or closed. It then starts a read
 * thread once, with input paused, clears the session's pending data and resumes or stages the
 * session. A buffer size set in state 2 is applied to the live socket immediately.
 */
package app.text;
import java.net.Socket;
import java.net.SocketException;

public class SocketConnection extends BaseHandler implements ConnectionListener {
    public ConnectionHandler handler;

    public int state = 0;
    public Socket socket = null;
    public ReaderThread connectThread = null;
    public WriterThread outputThread = null;

    public String description = "";
    public int mode = 0;

    /**
     * Default is 256 * 1024 = 262144 bytes.
     */
    public int bufferSize2 = 256 * 1024;

    public ChannelState session = null;
    public ReadThread connectThread2 = null;
    public boolean closing2 = false;

    @Override
    public void setMode(int i) throws ApiException {
        synchronized (lock) {
            // In any other state the call throws with code 100 and leaves mode unchanged.
            if (state == 0 || state == 3) {
                mode = i;
            } else {
                throw new ApiException(null, 100, StringCodec.decode("", 378, 71, 103));
            }
        }
    }

    @Override
    public void attach(ChannelState channelState) {
        session = channelState;

        synchronized (lock) {
            if (connectThread != null) {
                ReaderThread.openInput(connectThread);
            }

            if (outputThread != null) {
                WriterThread.openStream(outputThread);
            }

            // Runs after both streams are opened and while the lock is still held.
            if (socket == null || socket.isClosed()) {
                shutdown();
            }
        }

        // Runs outside the lock, and only when no read thread exists yet and a socket is present,
        // so one instance starts at most one.
        if (connectThread2 == null && socket != null) {
            boolean emitError = (handler != null && handler.active);
            connectThread2 = new ReadThread(emitError, socket, this);
            setInputPaused(true);
            connectThread2.start();
        }

        // Links the session back to this connection and resets its pending fields; a ready session
        // resumes, otherwise its stage becomes 2.
        ChannelState udb = session;
        udb.connection = this;
        try {
            udb.pendingBytes = null;
            udb.pendingObject = null;
            udb.pendingText = "";

            if (udb.ready) {
                udb.resume();
            } else {
                udb.stage = 2;
            }
        } catch (Exception e) {
            udb.recordError(e);
            String errorText = ApiException.messageOf(e);
            int errorCode = ApiException.codeOf(e);
            throw new ApiException(e, errorCode, errorText);
        }
    }

    @Override
    public void setUsername(String str) throws ApiException {
        synchronized (lock) {
            if (state == 0 || state == 3) {
                // A null name is stored as an empty string.
                description = (str == null) ? "" : str;
            } else {
                throw new ApiException(null, 101, StringCodec.decode("", 307, 71, 56));
            }
        }
    }

    @Override
    public void setBufferSize(int bufferSize) throws ApiException {
        synchronized (lock) {
            this.bufferSize2 = bufferSize;
            // In any other state the size is only stored; in state 2 it is applied and the writer
            // is flagged to resize.
            if (state == 2) {
                Socket sock = socket;
                try {
                    FileStreamWriter.compat.setBufferSize(sock, bufferSize);
                    outputThread.resizeNeeded = true;
                } catch (SocketException e) {
                    throw new ApiException(e, ApiException.messageOf(e));
                }
            }
        }
    }
}
