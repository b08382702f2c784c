/*
 * Holds settings for a datagram receiver and runs a receive loop in an inner thread that copies
 * each incoming datagram and passes it, with the sender's host and port, to onDatagram. Shared
 * fields are read and written under the inherited lock, so the setter and the thread see
 * consistent values. Before each receive the loop rereads the buffer size. While reuseAddress is
 * false it holds back delivery. On I/O errors it reports through notifyEvent and may call
 * reopenSocket before retrying.
 */
package app.text;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class DatagramSocketOptions extends FileStreamWriter
{

   /**
    * When this is 2, setTimeout2 rejects changes; it starts at 1.
    */
   public int state = 1;
   public DatagramSocket socket = null;
   public int localPort = 0;
   /**
    * Size in bytes of the receive buffer; a running thread applies a change before its next
    * receive.
    */
   public int receiveBufferSize = 2048;
   /**
    * While false, the receive thread holds each received datagram instead of delivering it,
    * checking again every 100 ms.
    */
   public boolean reuseAddress = true;
   /**
    * Enables reopening the socket after an I/O error with code 700 and a matching message.
    */
   public boolean autoReconnect = false;

   /**
    * Stores the argument in localPort under the lock, or throws code 106 when state is 2 and
    * leaves localPort unchanged.
    */
   public void setTimeout2(int p_timeout) throws ProtocolException {
      synchronized(this.lock) {
         if(this.state == 2) {
            throw new ProtocolException(null, 106, StringPool.unscrambleString("",608, 52, 25));
         } else {
            this.localPort = p_timeout;
         }
      }
   }

   @Override
   public void notifyEvent(int p_id, String p_string) {
      throw null;
   }

   public void onDatagram(byte[] p_data, String p_host, int p_port) {
      throw null;
   }

   public class ReceiveThread extends Thread
   {

      public boolean running = true;

      /**
       * Must be called before start, since Thread.setDaemon fails on a live thread.
       */
      public ReceiveThread(boolean p_daemon) {
         this.setDaemon(p_daemon);
      }

      @Override
      public void run() {
         int bufferSize;
         DatagramPacket packet;
         DatagramSocket socket;
         // Takes a consistent snapshot of the size and socket before the loop starts.
         synchronized(DatagramSocketOptions.this.lock) {
            if(!this.running) {
               return;
            }
            bufferSize = DatagramSocketOptions.this.receiveBufferSize;
            int len = DatagramSocketOptions.this.receiveBufferSize;
            byte[] buffer = new byte[len];
            packet = new DatagramPacket(buffer, len);
            socket = DatagramSocketOptions.this.socket;
         }

         while(true) {
            int reconnect = 0;

            try {
               synchronized(DatagramSocketOptions.this.lock) {
                  int newSize = DatagramSocketOptions.this.receiveBufferSize;
                  // Shrinking only lowers the packet length and keeps the larger array; with a
                  // 2048-byte array and a new size of 1024, at most 1024 bytes are read while
                  // bufferSize stays 2048.
                  if(newSize < bufferSize) {
                     packet.setLength(newSize);
                  } else if(newSize > bufferSize) {
                     // Growing needs a new array, because a packet's length cannot exceed its
                     // array.
                     byte[] grown = new byte[newSize];
                     packet.setData(grown);
                     bufferSize = DatagramSocketOptions.this.receiveBufferSize;
                  }
               }

               socket.receive(packet);
               int length = packet.getLength();
               // A copy keeps the next receive into the shared array from overwriting data already
               // handed to onDatagram.
               byte[] data = new byte[length];
               System.arraycopy(packet.getData(), 0, data, 0, length);
               DatagramSocketOptions.this.onPacketReceived();
               // receive shrinks the packet length to the datagram's size, so the full length is
               // restored before the next read.
               packet.setLength(bufferSize);
               synchronized(DatagramSocketOptions.this.lock) {
                  // hold delivery until datagrams are accepted again or the thread is stopped
                  while(this.running && !DatagramSocketOptions.this.reuseAddress) {
                     try {
                        DatagramSocketOptions.this.lock.wait(100L);
                     } catch (InterruptedException ignored) {
                        ;
                     }
                  }

                  DatagramSocketOptions.this.onDatagram(data, packet.getAddress().getHostAddress(), packet.getPort());
                  if(!this.running) {
                     return;
                  }
                  continue;
               }
            } catch (InterruptedIOException error1) {
               // A receive timeout (SocketTimeoutException is an InterruptedIOException) just
               // starts the next receive.
               continue;
            } catch (IOException error3) {
               synchronized(DatagramSocketOptions.this.lock) {
                  // Errors that arrive after running is cleared end the thread through the return
                  // below.
                  if(this.running) {
                     String message = ProtocolException.messageOf(error3);
                     int code = ProtocolException.codeOf(error3);
                     ProtocolException error = new ProtocolException(error3, code, message);
                     DatagramSocketOptions.this.notifyEvent(error.code, error.getMessage());
                     if(DatagramSocketOptions.this.autoReconnect && error.code == 700 && error.getMessage().equalsIgnoreCase(StringPool.unscrambleString("",768, 27, 8))) {
                        reconnect = 1;
                     }

                     if(reconnect != 0) {
                        try {
                           DatagramSocketOptions.this.reopenSocket();
                           socket = DatagramSocketOptions.this.socket;
                        } catch (IOException ignored) {
                           ;
                        }
                     }
                     continue;
                  }
               }
            }

            // Reached only when an IOException occurs after running is false.
            return;
         }
      }
   }

}
