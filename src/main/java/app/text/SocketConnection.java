/*
 * Manages one socket connection whose reader and writer threads are coordinated through the lock
 * object handed to the base class. Setters change fields under that lock and call notifyAll so
 * that waiting threads re-check them. Outgoing data goes into the writer thread's buffer, and
 * bytes staged in pendingBuffer are pushed by flushBuffer, which then drops whatever was taken.
 * State 2 counts as connected and 3 as shutting down. shutdown, setSocket with a null or closed
 * socket, and reset all end or detach the connection.
 */
package app.text;

import java.io.IOException;
import java.net.Socket;
import java.util.Hashtable;

public class SocketConnection extends BaseHandler
   implements ConnectionListener
{
   // state of the connection
   public int state = 0;
   // the output thread state
   public int phase = 0;
   public int mode = 0;
   // the socket
   public Socket socket = null;
   public ReaderThread connectThread = null;
   public WriterThread outputThread = null;
   public String description = "";
   public int port = 0;
   public String localAddress = "";
   public int localPort = 0;
   /**
    * 1048576 is 1024 * 1024 bytes, so 1 MiB; the socket buffer default of 262144 is 256 KiB.
    */
   public int maxBufferSize = 1048576;
   public int socketBufferSize = 262144;
   public boolean closeOnIdle = false;
   public byte[] readBuffer = BaseHandler.emptyBytes;
   public int chunkSize = 2048;
   public int readCount = 0;
   // enable/disable reading
   public boolean readEnabled = true;
   // enable/disable SO_LINGER
   public boolean keepOpen = true;
   // the SO_LINGER time to apply if enabled with setLinger
   public int lingerSeconds = 0;
   public boolean closing = false;
   public boolean finished = false;
   public int inFlight = 0;
   public int errorCount = 0;
   public boolean aborted = false;
   public int bytesWritten = 0;
   public int sendMode = 1;
   public long totalWritten = 0L;
   public long totalRead = 0L;
   public long lastWriteTime = 0L;
   public long lastReadTime = 0L;
   public Session session = null;
   public ControlThread controlThread = null;
   public OutputBuffer pendingBuffer = null;
   public boolean connecting = false;
   public boolean inputShutdown = false;
   public boolean outputShutdown = false;
   public Hashtable properties = null;
   public ConnectionHandler handler;

   /**
    * The lock given here is the monitor that every synchronized block and notifyAll in this class
    * uses.
    */
   public SocketConnection(ConnectionHandler handler, Socket socket, Object lock)
   {
      super(lock);
      this.handler = handler;
      this.socket = socket;
   }

   // asks the reader thread to pause or resume and waits until it confirms
   public void pauseReader(boolean pause)
      throws ApiException
   {
      // A resume request is dropped when a control thread exists but is not active; a pause is
      // always passed on.
      if (!pause)
      {
         ControlThread control = controlThread;
         if (control != null && !control.active)
         {
            return;
         }
      }
      ReaderThread reader = connectThread;
      synchronized (lock)
      {
         reader.pauseRequested = pause;
         // The caller waits only if the reader is parked; otherwise the reader sees pauseRequested
         // on its next check.
         if (reader.waiting)
         {
            reader.acknowledged = false;
            // The current-thread test keeps the reader from waiting on its own acknowledgement if
            // it makes this call itself.
            while (!reader.acknowledged && reader != Thread.currentThread())
            {
               handler.waitOnLock();
            }
         }
      }
   }

   // flags: 1 = no notification, 2 = notify with a copy of the data,
   // anything else = notify with an empty array
   public void write(byte[] buf, int offset, int length, int flags)
      throws ApiException
   {
      // Only a connection in state 2 accepts writes; any other state throws code 1117.
      int written;
      if (state != 2)
      {
         throw new ApiException(null, 1117,
            TextCodec.decode("", 53, 38, 106));
      }
      // send a copy to the debug stream
      handler.writeData(0, buf, offset, length);
      try
      {
         WriterThread.bufferBytes(outputThread, buf, offset, length);
      }
      finally
      {
         // This is read in finally, so the notification reports the writer's chunkLength even if
         // bufferBytes threw. For example, flags 2 with offset 10 and chunkLength 100 copies
         // buf[10..109].
         written = outputThread.chunkLength;
         // make sure we flush the debug stream buffer
         handler.flushPending();
         if (flags != 1)
         {
            byte[] data = BaseHandler.emptyBytes;
            if (flags == 2)
            {
               data = new byte[written];
               System.arraycopy(buf, offset, data, 0, written);
            }
            handler.notifyData(written, data);
         }
         // wake up the writer thread
         lock.notifyAll();
      }
   }

   public final void releaseWindow()
   {
      // While the writer thread is in phase 2, the release is deferred by moving it to phase 3.
      if (phase == 2)
      {
         // writer thread will dispatch the notifyReleased later
         phase = 3;
      }
      else
      {
         // send the notification from the calling thread
         boolean mayFire = false;
         boolean active = handler.state == 2;
         // When state2 is 1, the listener fires only when retries is 3; otherwise it fires only
         // when the handler state is 2.
         if (handler.state2 == 1)
         {
            if (handler.retries == 3)
            {
               mayFire = true;
            }
         }
         else
         {
            mayFire = active;
         }
         if(mayFire)
         {
            if (handler.listener2!=null)
            {
               handler.listener2.notifyReleased();
            }
         }
      }
      lock.notifyAll();
   }

   public void setReadEnabled(boolean enable)
   {
      synchronized (lock)
      {
         readEnabled = enable;
         // Waiters are woken only when reading is re-enabled on a connected socket; disabling
         // needs no wake-up.
         if(state == 2 && enable)
         {
            lock.notifyAll();
         }
      }
   }

   // writes all data in the pending buffer and discards what was written
   public void flushBuffer(boolean finish)
      throws ApiException
   {
      // A missing or empty pending buffer is a no-op.
      if (pendingBuffer == null)
      {
         return;
      }
      int length = pendingBuffer.length;
      if (length <= 0)
      {
         return;
      }
      // A finishing flush uses the blocking path and discards bytesWritten bytes. A normal flush
      // discards the writer's chunkLength. For example, with 5000 pending bytes and a chunkLength
      // of 2048, 2952 bytes stay at the front.
      if(finish)
      {
         try
         {
            writeBlocking(pendingBuffer.data, 0, length, 1);
         }
         finally
         {
            // The discard runs in finally, so bytes already sent are removed even if the write
            // fails.
            pendingBuffer.discard(0, bytesWritten);
            bytesWritten = 0;
         }
      }
      else
      {
         try
         {
            write(pendingBuffer.data, 0, length, 1);
         }
         finally
         {
            pendingBuffer.discard(0, outputThread.chunkLength);
            bytesWritten = 0;
         }
      }
   }

   public void setChunkSize(int value)
   {
      synchronized(lock)
      {
         // Zero or negative sizes are ignored and leave the old chunk size.
         if(value>0)
         {
            chunkSize = value;
            if(state == 2)
            {
               lock.notifyAll();
            }
         }
      }
   }

   public void setSocket(Socket socket0)
   {
      synchronized (lock)
      {
         // store the new object, even if it is null
         socket = socket0;
         // Both threads reopen their streams from the new socket before the null or closed check
         // runs.
         if(connectThread != null)
         {
            ReaderThread.openInput(connectThread);
         }
         if(outputThread != null)
         {
            WriterThread.openStream(outputThread);
         }
         // end of life has been reached if the socket is null or closed
         if (socket0==null || socket0.isClosed())
         {
            shutdown();
         }
      }
   }

   public void setCloseOnIdle(boolean enable)
   {
      synchronized (lock)
      {
         closeOnIdle = enable;
      }
   }

   public final void shutdown()
   {
      ReaderThread t;
      // The state is set before the lock is taken, so an unsynchronized reader of state sees
      // shutdown early.
      state = 3;
      synchronized(lock)
      {
         t = connectThread;
         // A reader already in state 5 is left alone; any other reader is moved to state 4 and
         // woken.
         if(t!=null && t.state != 5)
         {
            t.state = 4;
            lock.notifyAll();
         }
         if(outputThread != null)
         {
            WriterThread.requestStop(outputThread);
         }
      }
      socket = null;
   }

   public void setLinger(boolean enable)
      throws ApiException
   {
      synchronized (lock)
      {
         // The setting is always stored, but it is applied to the socket only while connected.
         keepOpen = enable;
         // if the socket is available, try and adjust the value immediately
         if(state == 2)
         {
            try
            {
               if(enable)
               {
                  // enable if seconds > 0
                  if(lingerSeconds==0)
                  {
                     socket.setSoLinger(false, 0);
                  }
                  else
                  {
                     socket.setSoLinger(true, lingerSeconds);
                  }
               }
               else
               {
                  // Linger on with a zero timeout makes close reset the connection instead of
                  // draining it.
                  socket.setSoLinger(true, 0);
               }
            }
            catch (IOException e)
            {
               throw new ApiException(null, 700,
                  TextCodec.decode("", 91, 14, 112) + e.getMessage());
            }
         }
      }
   }

   public Hashtable getProperties()
   {
      // While a session is attached its properties are cached here, so the cached table is still
      // returned after reset detaches it.
      if(session!=null)
      {
         properties = session.properties;
      }
      return properties;
   }

   public void reset(boolean restart)
   {
      // disconnect from the session
      synchronized(lock)
      {
         if (restart)
         {
            // Only a restart marks the connection as shutting down; a plain reset keeps the
            // current state.
            state = 3;
         }
         if (session!=null)
         {
            properties = session.properties;
            session = null;
         }
         // Pending bytes are flushed with a blocking write before the buffer reference is dropped,
         // so staged data is sent rather than lost.
         flushBuffer(true);
         pendingBuffer = null;
         lock.notifyAll();
      }
   }
}
