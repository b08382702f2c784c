/*
 * Runs a background thread that reads a socket into a ring buffer and cuts the bytes into units
 * for a ConnectionHandler. If closeOnIdle is set, units end at CR or LF. Otherwise they end at the
 * buffer5 delimiter or at a size cap, and with no delimiter each read's bytes are handed over
 * whole. readLoop alternates between cutting units out of the buffered bytes and calling
 * fillBuffer to read more. All flags it shares with the owning connection are read and written
 * under SocketConnection.this.lock, and ready plus notifyAll wake threads waiting on that lock.
 * When a session is set, fillBuffer writes raw bytes to it instead of buffering them.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Socket;

/**
 * SocketConnection — socket connection with a background reader thread that
 * splits incoming data into lines, delimited chunks or fixed-size blocks.
 */
public class SocketConnection extends ErrorRelay implements ConnectionListener {

    // ─── State ────────────────────────────────────────────────────────────
    public int state = 0;
    /**
     * When true, readLoop first tries to end a unit at the next CR (13) or LF (10) byte, before
     * any delimiter search.
     */
    public boolean closeOnIdle = false;

    // ─── Reader ───────────────────────────────────────────────────────────
    public byte[] buffer5 = ErrorRelay.EMPTY_BYTES;
    /**
     * Largest unit readLoop hands over. Once this many bytes are buffered without a terminator,
     * exactly this many are delivered.
     */
    public int bufferSize = 2048;
    /**
     * Zero means no extra cap. The delimiter search uses it only when positive, and the size check
     * uses it whenever it is nonzero, taking the smaller of it and bufferSize.
     */
    public int maxLength = 0;

    // ─── Lifecycle ────────────────────────────────────────────────────────
    public int connectTimeout = 1;
    /**
     * If non-null, fillBuffer sends every read straight to this session and leaves the ring buffer
     * untouched.
     */
    public ChannelState session = null;

    // ─── Handler ──────────────────────────────────────────────────────────
    public ConnectionHandler handler;

    // ═══════════════════════════════════════════════════════════════════════
    // READER THREAD
    // ═══════════════════════════════════════════════════════════════════════

    public class ReaderThread extends Thread {

        // ─── I/O ──────────────────────────────────────────────────────
        public byte[] buffer;                 // ring buffer for incoming data
        /**
         * Volatile so a socket set by another thread is seen by the reader without taking the
         * lock.
         */
        public volatile Socket socket;
        /**
         * fillBuffer reads this stream outside the lock, so it is volatile too.
         */
        public volatile InputStream input;
        /**
         * fillBuffer never lets it catch up to start from behind. So position == start means the
         * buffer is empty, not full.
         */
        public int position;                  // write position in buffer
        /**
         * Set after the first read attempt; the notifyAll that goes with it wakes threads blocked
         * on the lock.
         */
        public boolean ready;
        public boolean open;                  // buffer may hold an unprocessed unit
        public int start;                     // start offset of valid data
        public int scanPos;                   // current scan position

        // ─── Flags ────────────────────────────────────────────────────
        public int threadState = 4;
        /**
         * Makes the next loop pass rescan from start, even if the buffer was already marked as
         * holding no complete unit.
         */
        public boolean rescanRequested = false;
        /**
         * False forces the same rescan from start as rescanRequested; the loop then sets it back
         * to true.
         */
        public boolean active = true;
        /**
         * True once end of stream was seen but handler.isReady4() accepted it. Reads stop until
         * the connection state clears the flag.
         */
        public boolean handled = false;

        // ─── Buffer management ────────────────────────────────────────
        public byte[] reuseBuffer = null;
        /**
         * Holds 13 or 10 after a line is cut, so the next pass can drop an LF that follows a CR.
         */
        public int pendingTerminator = -1;    // line terminator left over from the last line
        /**
         * While true, the loop polls every 100 ms and does not read.
         */
        public boolean closed = false;
        /**
         * True only while a read runs outside the lock.
         */
        public boolean pending = false;
        /**
         * Allocated on first use, at 16384 bytes, and only in session mode.
         */
        public byte[] rawBuffer = null;

        /**
         * Main reader loop — reads from the socket and dispatches complete
         * units of data to the connection handler.
         */
        public final void readLoop() {
            // Becomes false at end of stream or on a read failure. After that no more reads happen
            // unless the connection state resets it.
            boolean dataRead = true;
            ApiException lastException = null;
            // Target for continue statements in the nested search loops, so each delivered unit
            // restarts a full pass.
            handler:
            while (true) {
                // ── Wait for activation or available data ──
                synchronized (SocketConnection.this.lock) {
                    // Any threadState other than 2, even one set mid-pass by another thread, ends
                    // the loop at the next pass.
                    if (threadState != 2) {
                        return;
                    }
                    if (!active || rescanRequested) {
                        this.scanPos = start;
                        open = true;
                        active = true;
                        rescanRequested = false;
                    }
                }

                // ── Process buffer if marked open ──
                if (open) {
                    int scanPos = this.scanPos;
                    // scanPos == position means every buffered byte has been scanned, so there is
                    // nothing to cut.
                    if (scanPos != position) {
                        int terminator = pendingTerminator;
                        if (terminator != -1) {
                            // Skip the \n of a \r\n pair split across reads
                            if (terminator == 13 && buffer[scanPos] == 10) {
                                // Drops the LF so that a CR LF pair gives one line, not a line
                                // plus an empty one.
                                start = this.scanPos = find(scanPos, 1, 0);
                            }
                            // The terminator is cleared whether or not an LF followed, and the
                            // pass restarts from the new scan position.
                            pendingTerminator = -1;
                            continue;
                        }

                        if (SocketConnection.this.closeOnIdle) {
                            int startPos = 0;
                            // Split on \r or \n
                            while (true) {
                                // startPos becomes 1 after a candidate fails, so the next find
                                // call starts past the byte just rejected.
                                int matched = find(this.scanPos, startPos, 1);
                                byte[] result;
                                if (matched != -1) {
                                    this.scanPos = matched;
                                    byte matchedByte = buffer[matched];
                                    if (matchedByte != 13 && matchedByte != 10) {
                                        startPos = 1;
                                        continue;
                                    }
                                    // The length excludes the terminator. Example: start 10 and CR
                                    // at 15 give scanPos 16, an offset of 6, and a 5-byte line,
                                    // bytes 10 to 14.
                                    int endPos = wrapIndex(this.scanPos = wrapIndex(matched, 1), -start) - 1;
                                    // With a reuse buffer, the handler gets the valid length
                                    // through reuseLength instead of a new array sized to fit.
                                    result = reuseBuffer;
                                    if (result != null) {
                                        SocketConnection.this.handler.reuseLength = endPos;
                                    } else {
                                        result = new byte[endPos];
                                    }
                                    copyFromBuffer(result, endPos);
                                    pendingTerminator = matchedByte;
                                } else {
                                    result = null;
                                }
                                if (result != null) {
                                    deliver(result, true);
                                    continue handler;
                                }
                                break;
                            }
                        }

                        // ── Search for buffer5 delimiter in buffer ──
                        SocketConnection connection = SocketConnection.this;
                        // An empty delimiter skips this search, and the size check below then
                        // hands over all buffered bytes.
                        byte[] delimiter = connection.buffer5;
                        if (delimiter.length != 0) {
                            boolean[] found = {false};
                            int bufLen = delimiter.length;
                            int limit = connection.bufferSize;
                            int max = connection.maxLength;
                            if (max > 0) {
                                limit = Math.min(max, limit);
                            }
                            int startPos = 0;
                            while (true) {
                                int matched = find(this.scanPos, startPos, bufLen);
                                byte[] dataBuf;
                                if (matched != -1) {
                                    this.scanPos = matched;
                                    // If the candidate sits exactly limit bytes past start, the
                                    // unit is cut at the cap with no delimiter, and found stays
                                    // false.
                                    if (limit > 0 && wrapIndex(matched, -start) == limit) {
                                        // Size limit reached before a delimiter
                                        dataBuf = reuseBuffer;
                                        if (dataBuf != null) {
                                            SocketConnection.this.handler.reuseLength = limit;
                                        } else {
                                            dataBuf = new byte[limit];
                                        }
                                        copyFromBuffer(dataBuf, limit);
                                    } else {
                                        int dPos = this.scanPos;
                                        int dLen = 0;
                                        // Compares the delimiter byte by byte from the candidate,
                                        // wrapping at the buffer end. dPos ends one past the last
                                        // byte that matched.
                                        for (; dLen < bufLen && buffer[dPos] == delimiter[dLen]; dPos = wrapIndex(dPos, 1), dLen++) {}
                                        // On a partial match the search resumes just past this
                                        // candidate.
                                        if (dLen != bufLen) {
                                            startPos = 1;
                                            continue;
                                        }
                                        // Payload length, not counting the delimiter. Example:
                                        // start 100, a 2-byte delimiter at 104, and dPos 106 give
                                        // an offset of 6 minus 2, so a 4-byte unit.
                                        int endPos = wrapIndex(dPos, -start) - bufLen;
                                        dataBuf = reuseBuffer;
                                        if (dataBuf != null) {
                                            SocketConnection.this.handler.reuseLength = endPos;
                                        } else {
                                            dataBuf = new byte[endPos];
                                        }
                                        copyFromBuffer(dataBuf, endPos);
                                        // The scan continues after the delimiter, so its bytes are
                                        // in neither this unit nor the next.
                                        this.scanPos = dPos;
                                        found[0] = true;
                                    }
                                } else {
                                    dataBuf = null;
                                }
                                if (dataBuf != null) {
                                    deliver(dataBuf, found[0]);
                                    continue handler;
                                }
                                break;
                            }
                        }

                        // ── Buffer size limit check ──
                        SocketConnection owner = SocketConnection.this;
                        int effectiveLimit = owner.bufferSize;
                        int max = owner.maxLength;
                        if (max != 0) {
                            effectiveLimit = Math.min(max, effectiveLimit);
                        }
                        byte[] dataBuf;
                        // This forced cut covers data already past the cap, including data with no
                        // delimiter found.
                        if (wrapIndex(position, -start) >= effectiveLimit) {
                            dataBuf = reuseBuffer;
                            if (dataBuf != null) {
                                SocketConnection.this.handler.reuseLength = effectiveLimit;
                            } else {
                                dataBuf = new byte[effectiveLimit];
                            }
                            copyFromBuffer(dataBuf, effectiveLimit);
                            // The next unit starts right after the effectiveLimit bytes just
                            // copied.
                            this.scanPos = wrapIndex(start, effectiveLimit);
                        } else if (SocketConnection.this.buffer5.length == 0) {
                            // No delimiter: hand over whatever is available
                            int availBytes = wrapIndex(position, -start);
                            dataBuf = reuseBuffer;
                            if (dataBuf != null) {
                                SocketConnection.this.handler.reuseLength = availBytes;
                            } else {
                                dataBuf = new byte[availBytes];
                            }
                            copyFromBuffer(dataBuf, availBytes);
                            // Everything up to position has been taken, so scanPos == position and
                            // the next pass skips cutting.
                            this.scanPos = position;
                        } else {
                            dataBuf = null;
                        }
                        if (dataBuf != null) {
                            deliver(dataBuf, false);
                            // Restarts the pass to cut any further unit before reading again.
                            continue;
                        }
                        // No complete unit yet
                        open = false;
                    }
                }

                // ── Wait/read loop ──
                synchronized (SocketConnection.this.lock) {
                    // Waiting on the lock lets a notifyAll end the 100 ms pause early.
                    if (closed) {
                        try {
                            SocketConnection.this.lock.wait(100L);
                        } catch (InterruptedException ignored) {
                        }
                        continue;
                    }
                    pending = true;
                }

                // ── Perform blocking I/O read ──
                if (dataRead && !handled) {
                    try {
                        dataRead = fillBuffer();
                        // fillBuffer returns false only at end of stream. If the handler accepts
                        // that through isReady4, the loop keeps running and leaves the decision to
                        // the connection state.
                        if (!dataRead && SocketConnection.this.handler.isReady4()) {
                            handled = true;
                            dataRead = true;
                        }
                    } catch (Exception e) {
                        // Any read failure is wrapped with its code and message for reporting
                        // below, and ends reading.
                        String msg = ApiException.messageOf(e);
                        int code = ApiException.codeOf(e);
                        lastException = new ApiException(e, code, msg);
                        dataRead = false;
                    }
                }

                // ── Post-read cleanup ──
                synchronized (SocketConnection.this.lock) {
                    // Only the first pass notifies, so waiters are woken once when the reader has
                    // first tried a read.
                    if (!ready) {
                        ready = true;
                        SocketConnection.this.lock.notifyAll();
                    }
                    pending = false;
                }

                // ── Socket redirection ──
                if (handled) {
                    synchronized (SocketConnection.this.lock) {
                        SocketConnection connection = SocketConnection.this;
                        int connectionState = connection.state;
                        // In state 2, with the handler not in state 3, the handler's socket is
                        // closed and the pass retried.
                        if (connectionState == 2) {
                            ConnectionHandler connectionHandler = connection.handler;
                            if (connectionHandler.state != 3) {
                                connectionHandler.closeSocket();
                                continue;
                            }
                        }
                        // State 3 ends reading for good. State 0 clears handled and resumes reads
                        // with dataRead still true.
                        if (connectionState == 3) {
                            handled = false;
                            dataRead = false;
                        } else if (connectionState == 0) {
                            handled = false;
                        }
                    }
                }

                if (!dataRead) {
                    synchronized (SocketConnection.this.lock) {
                        // An inactive or data-holding buffer is rescanned first, so buffered units
                        // are delivered before the error is acted on.
                        if (!active) {
                            continue;
                        }
                        if (hasAvailable()) {
                            continue;
                        }
                    }

                    // ── Error handling ──
                    if (lastException != null) {
                        // The failure is forwarded before the lock is taken again.
                        forwardMessage(lastException);
                    }
                    synchronized (SocketConnection.this.lock) {
                        if (threadState == 2) {
                            try {
                                SocketConnection connection = SocketConnection.this;
                                // The handler gets the error only in connection state 2, when not
                                // muted, and only if its message has neither filtered text. The
                                // first filter applies only when filterErrors is set.
                                if (connection.state == 2 && lastException != null) {
                                    ConnectionHandler connectionHandler = connection.handler;
                                    if (!connectionHandler.muted && (!connectionHandler.filterErrors || !lastException.getMessage()
                                            .contains(Strings.decode("",
                                            690, 55, 64))) && !lastException.getMessage()
                                            .contains(Strings.decode("",
                                            745, 16, 116))) {
                                        SocketConnection.this.handler.reportError((Exception) lastException);
                                    }
                                }
                                // Deactivates the connection. An ApiException thrown here is
                                // dropped so the loop can still see the new threadState.
                                SocketConnection.this.setActive(false, false);
                            } catch (ApiException ignored) {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Waits up to the connect timeout for the thread to be activated.
         */
        public final void awaitConnect() {
            // Everything runs under the lock, and wait() releases it so another thread can change
            // threadState.
            synchronized (SocketConnection.this.lock) {
                long startTime = System.currentTimeMillis();
                while (true) {
                    // The deadline is startTime plus connectTimeout, counted in milliseconds. The
                    // default of 1 waits about 1 ms.
                    long remaining = SocketConnection.this.connectTimeout + startTime - System.currentTimeMillis();
                    // threadState is checked before the deadline, so a state 1 that arrives just
                    // at timeout still counts as connected.
                    if (threadState == 1) {
                        onConnected();
                        return;
                    }
                    if (remaining <= 0L) {
                        threadState = 5;
                        return;
                    }
                    // Marks the thread as waiting again before each wait, including after a
                    // spurious wakeup.
                    threadState = 4;
                    try {
                        SocketConnection.this.lock.wait(remaining);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        /**
         * Reads from the socket into the ring buffer, or straight to the
         * session if one is set. Returns false at end of stream.
         */
        public final boolean fillBuffer() throws IOException {
            ChannelState channel = SocketConnection.this.session;
            boolean result = false;
            // Session mode skips the ring buffer, so readLoop never gets units while a session is
            // set.
            if (channel != null) {
                if (rawBuffer == null) {
                    rawBuffer = new byte[16384];
                }
                try {
                    InputStream stream = input;
                    byte[] raw = rawBuffer;
                    // One read of up to 16384 bytes is passed through under the lock.
                    int read = stream.read(raw, 0, raw.length);
                    if (read == -1) {
                        return result;
                    }
                    synchronized (SocketConnection.this.lock) {
                        SocketConnection.this.session.write(rawBuffer, 0, read);
                    }
                } catch (InterruptedIOException ignored) {
                }
                // A timed-out or interrupted read counts as "still open" and returns true, as does
                // a normal read.
                return true;
            }
            // Both segments are checked in one call, so a read that fills the tail and wraps
            // position to 0 can be followed by a read into the head.
            int writePos = position;
            int readPos = start;
            if (writePos >= readPos) {
                // Room from position to the array end. Example: length 8, start 0, position 3
                // gives free 5 and count 4, so position can only reach 7.
                int free = buffer.length - writePos;
                // Keep one slot free when the read position is at the start
                int count = readPos == 0 ? free - 1 : free;
                int read;
                try {
                    read = input.read(buffer, position, count);
                    SocketConnection.this.handler.trace(1, buffer, position, read);
                } catch (InterruptedIOException e) {
                    // An interrupted read leaves position unchanged and reports the stream as
                    // still open.
                    return true;
                }
                if (read == -1) {
                    return false;
                }
                // The write position wraps to 0 when a read fills the buffer to its end.
                position = wrapIndex(position, read);
                open = true;
            }
            int wrappedPos = position;
            int wrappedStart = start;
            if (wrappedPos < wrappedStart) {
                // Stops one byte short of start, so position never equals start when the buffer is
                // full.
                int free = wrappedStart - wrappedPos - 1;
                // Each read into the head region is capped at 2048 bytes.
                int count = free > 2048 ? 2048 : free;
                int read;
                try {
                    read = input.read(buffer, position, count);
                    SocketConnection.this.handler.trace(1, buffer, position, read);
                    if (read == -1) {
                        return false;
                    }
                } catch (InterruptedIOException e) {
                    return true;
                }
                position = wrapIndex(position, read);
                open = true;
            }
            // True means the stream may still have data, even when this call read nothing.
            return true;
        }
    }
}
