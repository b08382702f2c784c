/*
 * Buffers outgoing bytes for a socket and flushes them from a writer thread, throttled against a
 * bytes-per-second limit; a reader thread type holds the matching input-side flags. Producers
 * append with bufferBytes into the current fill buffer. writeLoop, woken on the outer lock, copies
 * that buffer into a send slot, swaps fill buffers, stalls while measured throughput exceeds
 * rateLimit, then writes outside the lock. run waits up to counter milliseconds to be signalled
 * into state 1, drains with writeLoop, and then disconnect ends the session and closes the socket.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Hashtable;

public class SocketConnection extends ErrorRelay implements ConnectionListener {
    public int state = 0;
    public Socket socket = null;
    /**
     * Length in bytes of each of the three arrays allocated when resizeBuffer is set; 262144 is
     * 256 KiB.
     */
    public int bufferSize = 262144;
    public boolean keepOpen = true;
    /**
     * Milliseconds that run waits for state 1 before it gives up with state 5.
     */
    public int counter = 1;
    /**
     * Bytes written to the output since createdAt; getThroughput divides it by the elapsed
     * seconds.
     */
    public long bytesIn = 0L;
    /**
     * Ceiling in bytes per second; zero or less disables throttling because getThroughput then
     * returns -1.
     */
    public long rateLimit = 0L;
    public long createdAt = 0L;
    /**
     * Time of the last successful write; a gap of more than 60000 ms restarts the measuring
     * window.
     */
    public long lastActivityTime = 0L;
    public ChannelState session = null;
    public boolean handshakeComplete = false;
    public Hashtable properties = null;
    public ConnectionHandler handler;

    // Background thread that flushes buffered output to the socket, throttled by rateLimit.
    public class WriterThread extends Thread {
        public byte bufIndex;
        public volatile Socket activeSocket;
        public volatile OutputStream activeOutput;
        public byte[] currentBuffer;
        public byte[][] buffers;
        public int chunkLength;
        public boolean overflowed;
        public boolean resizeBuffer;
        public int bufferedOffset;
        /**
         * Values used here: 4 waiting in run, 1 signalled to start, 2 writing (writeLoop keeps
         * waiting for data), 3 set by exitThread, 5 finished.
         */
        public int state = 4;
        /**
         * While true, write failures are reported, overflows are released and disconnect completes
         * the request.
         */
        public boolean stopping = true;

        public WriterThread(boolean daemon) {
            setDaemon(daemon);
        }

        public static boolean isWaiting(WriterThread writer) {
            return writer.state == 4;
        }

        /**
         * The caller must hold the outer lock, since notifyAll throws IllegalMonitorStateException
         * otherwise; waking writeLoop out of state 2 lets it return once the buffer is empty.
         */
        public static void exitThread(WriterThread writer) {
            if (writer.state != 5) {
                writer.state = 3;
                if (!writer.outer().keepOpen && writer.activeSocket != null) {
                    writer.disconnect();
                }
                writer.outer().lock.notifyAll();
            }
        }

        /**
         * If the socket is null or its stream cannot be obtained, activeOutput is null and run
         * then moves to state 5 instead of 2.
         */
        public static void bindSocket(WriterThread writer) {
            writer.activeSocket = writer.outer().socket;
            try {
                writer.activeOutput = (writer.activeSocket != null) ? writer.activeSocket.getOutputStream() : null;
            } catch (Exception e) {
                writer.activeOutput = null;
            }
        }

        @Override
        public void run() {
            Thread.currentThread()
                .setName(handler.getClass() + SdkUtils.unscrambleString("", 812, 7, 35));
            while (true) {
                if (state == 5) return;
                synchronized (lock) {
                    // With counter at 1, the writer waits at most 1 ms for its start signal.
                    long deadline = System.currentTimeMillis() + counter;
                    while (true) {
                        long remaining = deadline - System.currentTimeMillis();
                        if (state == 1) {
                            state = (activeOutput != null) ? 2 : 5;
                            break;
                        }
                        if (remaining > 0) {
                            state = 4;
                            try { lock.wait(remaining); } catch (InterruptedException e) { /* ignore */ }
                        } else {
                            state = 5;
                            break;
                        }
                    }
                }
                // Called even when the wait ended in state 5, so bytes still buffered are flushed
                // before the socket is closed.
                writeLoop();
                synchronized (lock) {
                    if (activeSocket != null) {
                        Object msg = handler.payload2;
                        disconnect();
                    }
                }
            }
        }

        /**
         * Called after each successful write so that a producer that overflowed gets its window
         * released once rather than on every write.
         */
        public final void resumeOutput() {
            synchronized (lock) {
                if (stopping && overflowed) {
                    overflowed = false;
                    releaseWindow();
                }
            }
        }

        // Bytes per second written since the current measuring window began; -1 when unlimited.
        public final long getThroughput() {
            synchronized (lock) {
                long now = System.currentTimeMillis();
                // After more than a minute idle, the window restarts so old traffic does not lower
                // the measured rate.
                if (now - lastActivityTime > 60000L) {
                    createdAt = now;
                    lastActivityTime = now;
                    bytesIn = 0L;
                }
                if (rateLimit <= 0L) return -1L;
                long elapsed = now - createdAt;
                if (elapsed <= 0L) return 0L;
                if (bytesIn < 0L) bytesIn = 0L;
                // For example, bytesIn 500000 over 2500 ms gives 500000 / 2.5 = 200000 bytes per
                // second.
                return (long) (bytesIn / (elapsed / 1000.0));
            }
        }

        public final void writeLoop() {
            while (true) {
                synchronized (lock) {
                    // With nothing buffered, the loop waits only while in state 2; any other state
                    // ends the drain.
                    if (bufferedOffset == 0) {
                        if (state != 2) return;
                        try { lock.wait(); } catch (InterruptedException e) { /* ignore */ }
                    }
                    if (resizeBuffer) {
                        resizeBuffer = false;
                        // currentBuffer keeps its old array until the next swap, and the new
                        // arrays start out empty.
                        buffers = new byte[3][bufferSize];
                    }
                }
                // Checked again because the wait can end with nothing buffered, for example after
                // the notifyAll in exitThread.
                if (bufferedOffset <= 0) continue;
                try {
                    byte[] flushBuf;
                    int    flushLen;
                    synchronized (lock) {
                        // Slot 2 holds the outgoing copy; slots 0 and 1 alternate as the fill buffer
                        flushBuf = buffers[2];
                        flushLen = bufferedOffset;
                        // The copy happens under the lock so that no append lands mid-copy; after
                        // the swap, for example bufIndex 0 to 1, producers fill the other buffer
                        // while this one is sent.
                        System.arraycopy(currentBuffer, 0, flushBuf, 0, flushLen);
                        bufIndex = (byte)(1 - bufIndex);
                        currentBuffer = buffers[bufIndex];
                        bufferedOffset = 0;

                        long throughput = getThroughput();
                        if (throughput >= 0L) {
                            // The lock stays held while handler.pump is called, and the rate is
                            // measured again after each call until it falls to rateLimit or below.
                            while (throughput > rateLimit) {
                                handler.pump();
                                throughput = getThroughput();
                            }
                        }
                    }
                    if (activeOutput != null) {
                        // The write happens outside the lock so that a slow socket does not block
                        // threads waiting on the lock.
                        activeOutput.write(flushBuf, 0, flushLen);
                        synchronized (lock) {
                            lastActivityTime = System.currentTimeMillis();
                            bytesIn += flushLen;
                        }
                        resumeOutput();
                    }
                } catch (IOException e) {
                    synchronized (lock) {
                        // A failure is reported only while stopping and only if the handler is in
                        // state 2; the loop then keeps draining.
                        if (stopping) {
                            String message = ApiException.messageOf(e);
                            int code = ApiException.codeOf(e);
                            ApiException error = new ApiException(e, code, message);
                            ConnectionHandler owner = handler;
                            if (owner.state == 2) {
                                owner.onFailure(error);
                            }
                        }
                    }
                }
            }
        }

        /**
         * If the connection state is neither 0 nor 3, it sends command (1, 0) once, ignoring
         * errors, and marks the session status 20; a session already at 20 instead has its pending
         * value dropped. The session table is then kept in properties, and any close failure is
         * wrapped and passed to finishRequest.
         */
        public final void disconnect() {
            SocketConnection connection = SocketConnection.this;
            ChannelState savedSession = connection.session;
            if (savedSession != null) {
                int connectionState = connection.state;
                if (connectionState != 0 && connectionState != 3) {
                    if (savedSession.status != 20) {
                        try {
                            savedSession.sendCommand(1, 0);
                        } catch (Exception e) {
                            // ignore
                        }
                        savedSession.status = 20;
                    } else {
                        savedSession.pending = null;
                    }
                }

                properties = savedSession.table;
                session = null;
            }

            ApiException closeError;
            try {
                handler.closeSocket(false, activeSocket);
                closeError = null;
            } catch (IOException e) {
                closeError = new ApiException(e, ApiException.messageOf(e));
            }

            // Cleared after closing so that run's activeSocket check does not disconnect a second
            // time.
            activeSocket = null;
            activeOutput = null;

            synchronized (lock) {
                if (stopping)
                    finishRequest(SocketConnection.this, closeError);
            }
        }

        /**
         * Copies as much as fits and keeps that prefix buffered. For example, with a 262144-byte
         * buffer at offset 262000 and len 200, 144 bytes are copied, chunkLength is 144,
         * overflowed is set and error 135 is thrown.
         */
        public static void bufferBytes(WriterThread writer, byte[] data, int offset, int len) throws ApiException {
            int copied = writer.chunkLength = Math.min(writer.currentBuffer.length - writer.bufferedOffset, len);
            System.arraycopy(data, offset, writer.currentBuffer, writer.bufferedOffset, copied);
            writer.bufferedOffset += writer.chunkLength;
            if (writer.chunkLength < len) {
                writer.overflowed = true;
                throw new ApiException(null, 135,
                    SdkUtils.unscrambleString("",
                    790, 22, 91));
            }
        }

        private SocketConnection outer() { return SocketConnection.this; }
    }

    /**
     * The input-side thread; in the code here it holds only buffers and state flags.
     */
    public class ReaderThread extends Thread {
        public byte[] buffer;
        public volatile Socket activeSocket;
        public volatile InputStream activeInput;
        public int bytesRead;
        public boolean endOfStream;
        public boolean resizeBuffer;
        public int maxRead;
        public int pendingLength;
        public int state = 4;
        public boolean waiting = false;
        public boolean reading = true;
        public boolean running = true;
        public boolean drainPending = false;
        public byte[] readBuffer = null;
        public int bytesAvailable = -1;
        public boolean exiting = false;
        public boolean stopping = false;
        public byte[] pendingData = null;

        public ReaderThread(boolean daemon) {
            setDaemon(daemon);
        }

        public static boolean isRunning(ReaderThread reader) {
            // True only while the thread is alive, the running flag is set and the state is not 5.
            return reader.isAlive() && reader.running && reader.state != 5;
        }

        /**
         * Returns the value it stores so that it can be used inside an expression.
         */
        public static boolean setReading(ReaderThread reader, boolean value) {
            reader.reading = value;
            return value;
        }
    }
}
