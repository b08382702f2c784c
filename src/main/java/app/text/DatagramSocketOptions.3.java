/*
 * Keeps UDP endpoint settings under a shared lock and builds a DatagramSocket from them. While
 * state is 2, some setters push the new value to the live socket or packet and others refuse the
 * change. open() reads the stored fields to create, configure and, when broadcastEnabled is set,
 * connect the socket, then prepares a packet addressed to the remote endpoint.
 */
package app.text;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Holds UDP connection settings. Setters apply a value to the socket while the
 * connection is open, or store it for the next open.
 */
public class DatagramSocketOptions extends FileStreamWriter {

  // 1 = closed, 2 = open
  public int state = 1;

  public DatagramSocket socket = null;
  public String remoteAddress = "";
  public int remotePort = 0;
  public String localAddress = "";
  public int localPort = 0;
  public int receiveBufferSize = 2048;
  public int sendBufferSize = 2048;

  public boolean reuseAddress = true;
  public boolean broadcastEnabled = false;
  public boolean broadcast = false;
  public DatagramPacket packet;

  /**
   * When open with broadcastEnabled set this throws and stores nothing; otherwise it stores the
   * port.
   */
  public void setRemotePort(int val) throws ProtocolException {
    synchronized (lock) {
      if (state == 2)
        if (broadcastEnabled)
          throw new ProtocolException(null, 115, SdkUtils.unscrambleString("", 712, 56, 63));
        else {
          // Retargets the packet built by open(), so later sends use the new port.
          packet.setPort(val);
        }
      this.remotePort = val;
    }
  }

  @Override
  public void abort() {
    synchronized (lock) {
      super.abort();
      try {
        // A failure while closing is ignored so abort() always completes.
        setOpen(false);
      } catch (ProtocolException e) {
        // do nothing.
      }
    }
  }

  public final void open() throws IOException {

    // Closes any earlier socket so a repeated open() replaces it.
    if (socket != null) {
      socket.close();
      socket = null;
    }
    InetAddress localAddress ;
    // An empty local address becomes null instead of a name lookup.
    if (this.localAddress.length() == 0)
    	localAddress = null;
    else
    	localAddress = InetAddress.getByName(this.localAddress);
    InetAddress remoteAddress = InetAddress.getByName(this.remoteAddress);
    socket = compat.createSocket(localAddress, this.localPort, broadcast);
    broadcast =  compat.applyBroadcast(socket);
    // short timeout so receive loops can check for state changes
    socket.setSoTimeout(100);
    if (broadcastEnabled) {
      // A connected socket needs a real port, so port 0 is rejected before connecting.
      if (this.remotePort == 0)
        throw new ProtocolException(null, 116, SdkUtils.unscrambleString("", 273, 69, 102));
      compat.connect(socket, remoteAddress, this.remotePort);
    }
    compat.setSendBufferSize(socket, sendBufferSize);
    compat.setReceiveBufferSize(socket, receiveBufferSize);
    packet = new DatagramPacket(ByteArrays.EMPTY, 0, remoteAddress, this.remotePort);
  }

  public void setSendBufferSize(int val) throws ProtocolException {
    synchronized (lock) {
      if (state == 2) {
        try {
          compat.setSendBufferSize(socket, val);
        } catch (SocketException e) {
          // The field is left unchanged when the live socket rejects the size.
          throw new ProtocolException(e, ProtocolException.messageOf(e));
        }
      }
      this.sendBufferSize = val;
    }
  }

  public void setBlocking(boolean blocking) {
    synchronized (lock) {
      this.reuseAddress = blocking;
      lock.notifyAll();
    }
  }

  public void setLocalHost(String value) throws ProtocolException {
    synchronized (lock) {
      if (state == 2) {
        throw new ProtocolException(null, 107, SdkUtils.unscrambleString("", 556, 52, 65));
      } else {
        // Null is stored as empty, which open() treats as no local address.
        this.localAddress = value == null ? "" : value;
      }
    }
  }
}
