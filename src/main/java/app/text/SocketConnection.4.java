/*
 * Runs one socket connection with a reader thread and a writer thread, coordinated through the
 * inherited lock and the integer state and phase fields. setActive starts or stops the connection
 * thread and, in blocking mode, polls the handler until state changes; handleError resets state
 * and either records the error or aborts. write sends through the session when one exists,
 * otherwise directly; writeFully resumes after partial sends reported as error code 135.
 * configureSocket applies fixed options when opening and the configurable fields otherwise, while
 * attachSocket readies a writer thread with three buffers. ReadThread polls the input stream and
 * pushes the bytes into the session.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;

public class SocketConnection extends BaseHandler implements ConnectionListener {
	public int state = 0;

	/**
	 * Write progress: writeFully sets 3 while sending and 2 after a partial send, setActive sets 4
	 * to cancel, and writeFully's finally restores 0.
	 */
	public int phase = 0;

	/**
	 * 0 when setActive was called with useBlockingWrite true; then setActive waits for a state
	 * change and handleError stores errors on the handler instead of aborting.
	 */
	public int blockingWrite = 0;

	public Socket socket = null;

	public ReaderThread connectThread = null;

	public WriterThread outputThread = null;

	public String label = "";

	// 소켓 수신 버퍼 크기
	public int maxBufferSize = 1048576;

	/**
	 * Used as the socket send buffer size in configureSocket and as the length of each of the
	 * writer's three buffers in attachSocket.
	 */
	public int bufferSize2 = 262144;

	public byte[] buffer5 = BaseHandler.emptyBytes;

	/**
	 * When false, configureSocket enables linger with a zero timeout, so closing resets the
	 * connection instead of draining it.
	 */
	public boolean keepOpen = true;

	public int lingerSeconds = 0;

	/**
	 * Read by configureSocket as the TCP_NODELAY value, and applied only when true.
	 */
	public boolean closing = false;

	public boolean finished = false;

	public boolean aborted = false;

	public int bytesWritten = 0;

	/**
	 * Milliseconds ReadThread waits under the lock between polls.
	 */
	public int counter = 1;

	public ChannelState session = null;

	public ReadThread connectThread2 = null;

	public ByteBuffer2 pendingBuffer = null;

	/**
	 * True only while write pushes into the session in mode 0, so a re-entrant writeOrBuffer
	 * appends to pendingBuffer instead of sending.
	 */
	public boolean closing2 = false;

	public ConnectionHandler handler;

	// 연결을 시작하거나 종료한다.
	public void setActive(boolean enabled, boolean useBlockingWrite) throws ApiException {
		// A write in progress is asked to stop with phase 4; writeFully breaks out and resets
		// phase to 0, which is what ends this wait.
		if (phase == 3 || phase == 2) {
			phase = 4;
			// 진행중인 writeFully 가 phase 0 이 될 때까지 기다린다.
			while (phase == 4 && useBlockingWrite) {
				try {
					lock.wait();
				}
				catch (java.lang.InterruptedException e) {
				}
			}
		}

		this.blockingWrite = useBlockingWrite ? 0 : 1;

		int prevState = state;
		if (enabled) {
			state = 1;
			phase = 0;
			ReaderThread c = connectThread;
			// A reader thread that is no longer active is marked state 5 and dropped, so a fresh
			// one is started below.
			if (c != null && !ReaderThread.isActive(c)) {
				connectThread.state = 5;
				connectThread = null;
			}
			if (connectThread == null) {
				FileStreamWriter l = handler;
				connectThread = new ReaderThread(l != null && l.active);
				connectThread.start();
			}
			WriterThread o = outputThread;
			if (o != null) {
				o.active = false;
				WriterThread.requestStop(o);
			}
			c = connectThread;
			c.socket = socket;
			c.state = 1;
			lock.notifyAll();
		}
		else if (prevState == 0) {
			return;
		}
		else {
			shutdown();
		}

		// Waits only if the steps above left state equal to prevState; for example, enabling from
		// state 0 sets state 1 at once, so the loop is skipped.
		if (blockingWrite == 0) {
			// blocking 모드면 state 가 바뀔 때까지 폴링하고, 오류는 throw 로 전달한다.
			while (prevState == state) {
				try {
					handler.awaitUpdate();
				}
				catch (ApiException e) {
					shutdown();
					throw e;
				}
			}
		}
	}

	public void write(byte[] data, int offset, int length) throws ApiException {
		synchronized (lock) {
			// A concurrent writeFully is running or cancelling; aborted stops that call from
			// recording bytesWritten in its finally block.
			if (phase == 3 || phase == 2 || phase == 4) {
				aborted = true;
				throw new ApiException(null, 135, SdkUtils.unscrambleString("", 31, 22, 4));
			}

			// In mode 0 the pending buffer is flushed first, and phase ends at 1 even if the send
			// throws.
			if (handler.mode == 0) {
				try {
					flushBuffer(false);
					ChannelState p = session;
					if (p != null) {
						try {
							closing2 = true;
							p.push(data, offset, length, 1);
						}
						finally {
							closing2 = false;
						}
					}
					else {
						sendBytes(data, offset, length, 1);
					}
				}
				finally {
					phase = 1;
				}
			}
			else {
				ChannelState p = session;
				if (p != null) {
					p.push(data, offset, length, 1);
				}
				else {
					writeFully(data, offset, length, 1);
				}
			}
		}
	}

	/**
	 * Called under the lock from write; between attempts it waits through handler.awaitUpdate, and
	 * the loop exits only on a full send, phase 4 or a non-135 error.
	 */
	public void writeFully(byte[] data, int offset, int length, int flags) throws ApiException {
		bytesWritten = 0;
		aborted = false;
		phase = 3; // writing
		int sent = 0;
		try {
			for (;;) {
				try {
					int p = phase;
					if (p == 3) {
						sendBytes(data, offset, length, flags);
						sent += outputThread.chunkLength;
						break;
					}
					if (p == 4) {
						break;
					}
				}
				catch (ApiException e) {
					// Example: with length 1000 and chunkLength 400, offset moves 400 ahead,
					// length drops to 600, sent becomes 400, and the loop waits in phase 2 until
					// phase is 3 again.
					if (e.code == 135) {
						// 일부만 전송됐을 수 있으므로 전송된 만큼 앞부분을 건너뛰고 재시도한다.
						int w = outputThread.chunkLength;
						offset += w;
						length -= w;
						sent += w;
						phase = 2;
					}
					else {
						throw e;
					}
				}
				handler.awaitUpdate();
			}
		}
		finally {
			// Always restored to 0, even on a throw, so setActive's cancel wait can finish.
			phase = 0;
			if (!aborted) {
				bytesWritten = sent;
			}
		}
	}

	// 페이로드 사본을 저장한다.
	public void setPendingData(byte[] payload) {
		// Keeps its own copy, so later changes to payload do not reach buffer5.
		synchronized (lock) {
			buffer5 = ByteUtils.copy(payload);
			// In state 2 the reader thread is disabled and waiting threads are woken to see the
			// new data.
			if (state == 2) {
				ReaderThread.setEnabled(connectThread, false);
				lock.notifyAll();
			}
		}
	}

	public static void handleError(SocketConnection socketConnection, ApiException error) {
		socketConnection.state = 0;
		if (socketConnection.blockingWrite == 0) {
			socketConnection.handler.setPendingError(error);
			socketConnection.lock.notifyAll();
		}
		else {
			socketConnection.abort(error);
		}
	}

	// 연결/해제 시점에서 소켓 옵션을 설정한다.
	public void configureSocket(Socket socket, boolean isOpening) {
		// Opening uses fixed values: 65535-byte buffers, no linger, Nagle on, no keepalive and no
		// read timeout.
		if (isOpening) {
			try {
				FileStreamWriter.compat.setSendBuffer(socket, 65535);
			}
			catch (SocketException se) {
			}
			try {
				FileStreamWriter.compat.setReceiveBuffer(socket, 65535);
			}
			catch (SocketException se2) {
			}
			try {
				socket.setSoLinger(false, 0);
			}
			catch (SocketException se3) {
			}
			try {
				socket.setTcpNoDelay(false);
			}
			catch (SocketException se4) {
			}
			try {
				socket.setKeepAlive(false);
			}
			catch (SocketException se5) {
			}
			try {
				socket.setSoTimeout(0);
			}
			catch (SocketException se6) {
			}
			return;
		}

		// Otherwise the fields apply; with defaults, send is 262144 bytes and receive is 1048576
		// bytes.
		try {
			FileStreamWriter.compat.setSendBuffer(socket, bufferSize2);
		}
		catch (SocketException se7) {
		}
		try {
			FileStreamWriter.compat.setReceiveBuffer(socket, maxBufferSize);
		}
		catch (SocketException se8) {
		}
		if (keepOpen) {
			int lingerSec = lingerSeconds;
			try {
				if (lingerSec == 0) {
					socket.setSoLinger(false, 0);
				}
				else {
					socket.setSoLinger(true, lingerSec);
				}
			}
			catch (SocketException se9) {
			}
		}
		else {
			try {
				socket.setSoLinger(true, 0);
			}
			catch (SocketException se10) {
			}
		}
		boolean b = closing;
		if (b) {
			try {
				socket.setTcpNoDelay(b);
			}
			catch (SocketException se11) {
			}
		}
		if (finished) {
			try {
				socket.setKeepAlive(true);
			}
			catch (SocketException se12) {
			}
		}
		// A 100 ms read timeout makes blocking reads return regularly.
		try {
			socket.setSoTimeout(100);
		}
		catch (SocketException se13) {
		}
	}

	// 소켓을 매달고 작성자 스레드를 구동한다.
	public static void attachSocket(SocketConnection socketConnection, Socket socket) {
		socketConnection.socket = socket;
		WriterThread oe = socketConnection.outputThread;
		// A writer that is not waiting is retired with state 5 and replaced below.
		if (oe != null && !WriterThread.isWaiting(oe)) {
			socketConnection.outputThread.state = 5;
			socketConnection.outputThread.active = false;
			socketConnection.outputThread = null;
		}
		if (socketConnection.outputThread == null) {
			FileStreamWriter t = socketConnection.handler;
			socketConnection.outputThread = socketConnection.new WriterThread(t != null && t.active);
			socketConnection.outputThread.start();
		}
		WriterThread writerThread = socketConnection.outputThread;
		writerThread.socket = socket;
		writerThread.state = 1;
		writerThread.chunkLength = 0;
		byte[][] bArr = writerThread.buffers = new byte[3][socketConnection.bufferSize2];
		writerThread.currentBuffer = bArr[writerThread.bufferIndex];
		writerThread.bufferCount = 0;
		writerThread.bufferIndex = 0;
		writerThread.resizeNeeded = false;
		writerThread.overflowed = false;
		writerThread.active = true;
		try {
			writerThread.out = socket.getOutputStream();
		}
		catch (java.io.IOException e) {
			writerThread.out = null;
			ApiException error = new ApiException(e, ApiException.messageOf(e));
			ConnectionHandler connectionHandler = socketConnection.handler;
			if (connectionHandler.state == 2) {
				connectionHandler.handleFailure(error);
			}
		}
	}

	// 세션 push 중이면 pending 버퍼에 합치고, 아니면 즉시 write 한다.
	public void writeOrBuffer(byte[] source, int offset, int length, int mode, int size) {
		// The pending buffer starts at 256 and receives the bytes; bytesWritten is set to size in
		// both branches.
		if (closing2) {
			if (pendingBuffer == null) {
				pendingBuffer = new ByteBuffer2(256);
			}
			pendingBuffer.append(source, offset, length);
			bytesWritten = size;
			flushBuffer(false);
		}
		else {
			flushBuffer(true);
			writeFully(source, offset, length, mode);
			bytesWritten = size;
		}
		bytesWritten = size;
	}

	public void abort(ApiException error) {
		throw null;
	}

	@Override
	public void notifyEvent(int code, String message) {
	}

	public class ReadThread extends Thread {
		public boolean closed = false;

		public byte[] readBuffer = new byte[16384];

		public SocketConnection connection = null;

		public volatile Socket socket;

		public volatile InputStream input;

		public ReadThread(boolean daemon, Socket socket, SocketConnection connection) {
			setDaemon(daemon);
			this.socket = socket;
			this.connection = connection;
			try {
				input = socket.getInputStream();
			}
			catch (java.io.IOException e) {
			}
		}

		@Override
		public void run() {
			Thread.currentThread().setName(
					String.valueOf(SocketConnection.this.handler.getClass()) + SdkUtils.unscrambleString("", 825, 14, 113));

			// Each loop waits counter ms, then reads only when available() is nonzero, so the read
			// does not block while the lock is held; each read takes at most 16384 bytes.
			while (!closed) {
				synchronized (SocketConnection.this.lock) {
					long now = System.currentTimeMillis();
					if (!closed) {
						long wait = now + SocketConnection.this.counter - System.currentTimeMillis();
						if (wait > 0) {
							try {
								SocketConnection.this.lock.wait(wait);
							}
							catch (InterruptedException e) {
							}
						}
					}
				}

				synchronized (SocketConnection.this.lock) {
					if (closed) {
						continue;
					}
					try {
						if (input.available() != 0) {
							int n = input.read(readBuffer, 0, readBuffer.length);
							if (n > 0) {
								SocketConnection.this.session.push(readBuffer, 0, n);
							}
						}
					}
					catch (java.io.IOException e) {
						if (socket.isClosed()) {
							closed = true;
						}
					}
					catch (Exception e) {
					}
				}
			}

			// On exit the owner's connectThread2 is cleared, a closed thread reports failure under
			// the lock, and input is resumed.
			SocketConnection owner = connection;
			if (owner != null) {
				ReadThread c = owner.connectThread2;
				if (c != null) {
					boolean wasClosed = c.closed;
					owner.connectThread2 = null;
					if (wasClosed) {
						synchronized (owner.lock) {
							owner.handler.clearDispatcher();
							owner.handler.notifyFailure(null, owner.socket, null);
						}
					}
					owner.setInputPaused(false);
				}
			}
		}
	}

}
