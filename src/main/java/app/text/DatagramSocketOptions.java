/*
 * Manages a UDP socket's lifecycle and settings, sharing a lock inherited from NetSocket.
 * setOpen(true) calls open(), starts a ReceiveThread and then marks state 2; if open() throws an
 * IOException, close() runs and the error is rethrown as a ProtocolException. While open, the
 * getters read live values from the socket; while closed, they return the stored fields. send and
 * setHost work on the one shared packet.
 */
package app.text;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class DatagramSocketOptions extends NetSocket {
    public ReceiveThread receiver;
    public DatagramPacket packet;
    // 1 = closed, 2 = open
    public int state = 1;
    public DatagramSocket socket = null;
    public String host = "";
    public int remotePort = 0;
    public String localAddress = "";
    public int localPort = 0;
    public int receiveBufferSize = 2048;
    public int sendBufferSize = 2048;
    public boolean reuseAddress = true;
    public boolean broadcastEnabled = false;
    public int bufferSize3 = 2048;
    public int ttl = 1;
    public boolean broadcast = false;
    public boolean autoReconnect = false;
    public UdpListener listener4;

    public DatagramSocketOptions(Object obj, Object obj2) {
        super(obj2);
        if (obj instanceof UdpListener) {
            this.listener4 = (UdpListener) obj;
        }
    }

    /**
     * Marks the socket closed, stops the receiver by clearing its running flag and waking threads
     * waiting on lock, then closes and drops the socket and packet. Each resource is null-checked,
     * so a second call finds nothing left to release.
     */
    public final void close() {
        state = 1;
        ReceiveThread current = receiver;
        if (current != null) {
            current.running = false;
            lock.notifyAll();
            receiver = null;
        }
        DatagramSocket socket = this.socket;
        if (socket != null) {
            socket.close();
        }
        this.socket = null;
        packet = null;
    }

    /**
     * While open, reports the address the socket is actually bound to, which can differ from the
     * configured localAddress.
     */
    public String getLocalAddress() {
        synchronized (lock) {
            if (state == 2) {
                return socket.getLocalAddress().getHostAddress();
            }
            return localAddress;
        }
    }

    public void setOpen(boolean flag) throws ProtocolException {
        synchronized (lock) {
            if (flag) {
                // Opening an already-open socket is rejected with code 104 instead of replacing
                // the existing socket and receiver.
                if (state == 2) {
                    throw new ProtocolException(null, 104,
                            SdkUtils.unscrambleString("", 247, 26, 112));
                }
                try {
                    open();
                    receiver = new ReceiveThread(active);
                    receiver.start();
                    // State becomes 2 only after the receiver starts, so an IOException from
                    // open() leaves state at 1 while close() releases whatever was partly created.
                    state = 2;
                } catch (IOException i) {
                    close();
                    throw new ProtocolException(i, ProtocolException.messageOf(i));
                }
            } else if (state == 2) {
                close();
            }
        }
    }

    public int getLocalPort() {
        synchronized (lock) {
            if (this.state == 2) {
                return this.socket.getLocalPort();
            }
            return this.localPort;
        }
    }

    public void send(byte[] bArr) throws ProtocolException {
        // A null or empty array is ignored: nothing is sent and no exception is thrown.
        if (bArr != null && bArr.length != 0) {
            int length = bArr.length;
            if (length != 0) {
                synchronized (lock) {
                    if (state != 2) {
                        throw new ProtocolException(null, 109, SdkUtils.unscrambleString("", 450, 42, 73));
                    }
                    try {
                        // The payload is written into the shared packet under the lock, so
                        // concurrent sends cannot mix their data in that one packet.
                        compat.writePacket(packet, bArr, 0, length);
                        socket.send(packet);
                        refreshActivity();
                    } catch (IOException i) {
                        throw new ProtocolException(i, ProtocolException.messageOf(i));
                    }
                }
            }
        }
    }

    /**
     * Null becomes an empty string. While open, the name is resolved and applied to the packet at
     * once, and a resolution failure throws before host changes. While closed, only the field is
     * stored.
     */
    public void setHost(String str) throws ProtocolException {
        synchronized (lock) {
            if (str == null) {
                str = "";
            }
            if (state == 2) {
                if (broadcastEnabled) {
                    throw new ProtocolException(null, 114, SdkUtils.unscrambleString("", 660, 52, 24));
                }
                try {
                    packet.setAddress(InetAddress.getByName(str));
                } catch (UnknownHostException e) {
                    String message = ProtocolException.messageOf(e);
                    int code = ProtocolException.codeOf(e);
                    throw new ProtocolException(e, code, message);
                }
            }
            host = str;
        }
    }

    /**
     * Reports the ttl field, default 1, as the buffer size, and setBufferSize writes the same
     * field.
     */
    @Override
    public int getBufferSize() {
        return ttl;
    }

    @Override
    public void setBufferSize(int i) {
        ttl = i;
    }
}
