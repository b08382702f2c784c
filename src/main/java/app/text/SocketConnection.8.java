/*
 * A reader thread keeps a circular byte buffer over the connection's socket input, with bytesRead
 * marking where reading starts and fillEnd where data ends, and wrapIndex folding positions back
 * into range. reset sizes the buffers from the outer connection's settings, and openInput attaches
 * the socket's stream. flushTo and forwardMessage hold the outer lock and pass data or errors to
 * the owning handler only while the reader's state is 2.
 */
package app.text;
import java.io.InputStream;
import java.net.Socket;

public class SocketConnection extends BaseHandler implements ConnectionListener {
	public class ReaderThread extends Thread {

		public int state = 4;

		public int fillEnd, bytesRead, available, lastByte = -1;
		public volatile InputStream input;
		
		public volatile Socket socket;

		public byte[] buffer, copyBuffer = null;

		public boolean hasData = false, active = true, aborted = false;

		public boolean finished;

		// Takes over the connection's socket and opens its input stream.
		public static void openInput(ReaderThread reader) {
			reader.socket = reader.outer().socket;
			try {
				if (reader.socket != null) {
					reader.input = reader.socket.getInputStream();
				} else {
					reader.input = null;
				}
			} catch (Exception e) {
				// A failing stream lookup leaves input null, and aborted is cleared either way.
				reader.input = null;
			}
			reader.aborted = false;
		}

		public final void reset() {
			this.state = 2;
			this.lastByte = -1;
			SocketConnection connection = SocketConnection.this;
			connection.maxLength = connection.maxLength;
			this.hasData = false;
			// With the defaults, min(65536, 1048576) is 65536 and max(2048, 65536) is 65536, so
			// both buffers get 65537 bytes.
			int size = Math.max(connection.bufferSize, Math.min(65536, connection.maxBufferSize)) + 1;
			this.buffer = new byte[size];
			this.finished = false;
			this.active = true;
			this.fillEnd = 0;
			this.available = 0;
			this.bytesRead = 0;
			this.copyBuffer = SocketConnection.this.handler.keepCopy ? new byte[size] : null;
		}

		public final boolean isAvailable() {
			// The wrapped distance from bytesRead to fillEnd is the unread count, and equal
			// positions mean empty; with length 10, fillEnd 2 and bytesRead 8, -6 wraps to 4.
			this.hasData = wrapIndex(this.fillEnd, -this.bytesRead) != 0;
			return this.hasData ;
		}
		
		public final int readUntil(int delimiter, int offset, int maxLength) {
			int i = wrapIndex(delimiter, offset);
			// Gives the wrapped position only if at least maxLength bytes lie between it and
			// fillEnd, else -1.
			return (wrapIndex(this.fillEnd, -i) >= maxLength) ? i : -1;
		}

		public final void copyFromBuffer(byte[] dest, int size) {
			if (this.fillEnd > this.bytesRead) {
				System.arraycopy(this.buffer, this.bytesRead, dest, 0, size);
			} else if (this.bytesRead + size <= this.buffer.length) {
				System.arraycopy(this.buffer, this.bytesRead, dest, 0, size);
			} else {
				// Data crossing the end is copied in two parts; with length 10, bytesRead 8 and
				// size 4, bytes 8–9 then 0–1 go out.
				System.arraycopy(this.buffer, this.bytesRead, dest, 0, this.buffer.length - this.bytesRead);
				System.arraycopy(this.buffer, 0, dest, this.buffer.length - this.bytesRead, size - (this.buffer.length - this.bytesRead));
			}
		}

		// Wraps an index into the bounds of the circular buffer.
		public final int wrapIndex(int index, int offset) {
			// Only one buffer length is added or removed, so index plus offset must lie within one
			// length of the valid range.
			index = index + offset;
			if (index < 0) {
				index = index + this.buffer.length;
			} else if (index < this.buffer.length) {
			} else {
				index = index - this.buffer.length;
			}
			return index;
		}

		public final void flushTo(byte[] dest, boolean strip) {
				synchronized (SocketConnection.this.lock) {
					// Blocks on the lock until waiting is set, unless the state leaves 2 or the
					// reader goes inactive.
					while ((this.state == 2) && this.active) {
						if (waiting) {
							if (dest == this.copyBuffer) {
								int copyMode = handler.copyMode;
							}
							handler.beginData();
							// The handler that owns this connection
							((ConnectionHandler$1) SocketConnection.this).this$0.processData(dest, strip);
							this.bytesRead = this.available;
							SocketConnection.this.lock.notifyAll();
							return;
						} else {
							try {
								SocketConnection.this.lock.wait();
							} catch (InterruptedException interruptedException4) {
							}
						}
					}
					// When no handoff happened, pending bytes are rolled back to bytesRead.
					this.available = this.bytesRead;
					this.lastByte = -1;
				}
		}

		public final void forwardMessage(ProtocolException errorCode) {
				synchronized (SocketConnection.this.lock) {
					// Errors go to the handler only when both the reader and the handler are in
					// state 2.
					if ((this.state == 2) && (((ConnectionHandler$1) SocketConnection.this).this$0.state == 2)) {
						((ConnectionHandler$1) SocketConnection.this).this$0.onError(errorCode);
					}
				}
		}

		private SocketConnection outer() {
			return SocketConnection.this;
		}

	}

	public Socket socket = null;
	public int bufferSize = 2048, maxBufferSize = 1048576, maxLength = 0;
	public ConnectionHandler handler;
	public boolean waiting = true;
}
