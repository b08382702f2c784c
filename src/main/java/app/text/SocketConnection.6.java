/*
 * Keeps an outgoing TCP connection through a background ReaderThread that, while its state is 2,
 * opens a socket to the address named by description on port mode, optionally bound to a local
 * address taken from host and to localPort. The thread and the outer object share
 * SocketConnection.this.lock. The thread rechecks for state 2 under that lock before connecting,
 * after connecting and before publishing the socket, so a cancelled attempt closes what it opened.
 * On success the outer state becomes 2 and waiters are notified. On failure a ProtocolException is
 * reported and the thread's state drops to 4. The loop ends only when the thread's state is 5.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

public class SocketConnection extends BaseHandler implements ConnectionListener {
    
    /**
     * Supplies the isPassive and isReady2 flags, closes sockets through closeSocket and is told of
     * success through onConnected.
     */
    public ConnectionHandler handler;
    /**
     * Set to 2 by the reader thread once a connected socket has been published, with waiters on
     * lock woken.
     */
    public int state = 0;
    public String description = "";
    /**
     * Used as the remote port in every connect call below.
     */
    public int mode = 0;
    public String host = "";
    /**
     * When host is empty and localPort is 0, no local address is bound at all.
     */
    public int localPort = 0;
    /**
     * Only consulted with a nonzero localPort: then the socket gets SO_REUSEADDR before binding.
     */
    public boolean aborted2 = false;
    /**
     * When set and the destination resolves to IPv4, the address is looked up again through
     * StringPool.resolveAddress.
     */
    public boolean dirty2 = false;
    
    public class ReaderThread extends Thread {
        /**
         * A socket already set when an attempt starts is used as is instead of opening a new one;
         * the field is cleared after each attempt.
         */
        public volatile Socket socket;
        public volatile InputStream input;
        public int fillEnd;
        public int available;
        /**
         * 2 asks for a connection attempt, 4 is set after a failure, 5 ends run; starting at 4
         * means nothing is attempted until it is set to 2.
         */
        public int state = 4;
        public boolean active = true;
        /**
         * Cleared under the lock just before a new socket is opened and set back to true when the
         * attempt ends, either way.
         */
        public boolean connecting = true;

        @Override
        public void run() {
            setName(String.valueOf(SocketConnection.this.handler.getClass()) + StringPool.unscrambleString("",761,7,6));
            // Each pass either skips straight to the two hooks below or makes one full attempt.
            while (this.state != 5) {
                // Leaving this block skips the rest of the attempt once a connection is no longer wanted.
                attempt:
                {
                    synchronized (SocketConnection.this.lock) {
                        if (this.state != 2) {
                            break attempt;
                        }
                    }
                    // Captured before the try so the later steps know whether the socket was
                    // opened here; only such sockets are closed on failure or cancel.
                    boolean hasSocket = this.socket != null;
                    try {
                        if (!hasSocket) {
                            // An empty target fails with code 102; the message differs for a
                            // passive handler.
                            if (SocketConnection.this.description.length() == 0) {
                                if (SocketConnection.this.handler.isPassive()) {
                                    throw new ProtocolException(null, 102, StringPool.unscrambleString("",449,36,31));
                                }
                                throw new ProtocolException(null, 102, StringPool.unscrambleString("",485,34,55));
                            }
                            synchronized (SocketConnection.this.lock) {
                                if (this.state != 2) {
                                    break attempt;
                                }
                                this.connecting = false;
                            }
                            InetAddress dest = InetAddress.getByName(SocketConnection.this.description);
                            if (SocketConnection.this.dirty2 && dest.getClass() == Inet4Address.class) {
                                dest = StringPool.resolveAddress(SocketConnection.this.description, true);
                            }
                            // Without local binding the socket connects directly; when isReady2
                            // holds it is created with Proxy.NO_PROXY so no proxy is used.
                            if (SocketConnection.this.host.length() <= 0 && SocketConnection.this.localPort == 0) {
                                if (SocketConnection.this.handler.isReady2()) {
                                    this.socket = new Socket(Proxy.NO_PROXY);
                                    this.socket.connect(new InetSocketAddress(dest, SocketConnection.this.mode));
                                } else {
                                    this.socket = new Socket(dest, SocketConnection.this.mode);
                                }
                            } else {
                                String localhost = SocketConnection.this.host;
                                // Falls back to a pooled fixed name, replaced by this machine's
                                // host name unless the destination is a loopback address.
                                if (localhost == null || localhost.length() == 0) {
                                    localhost = StringPool.unscrambleString("",519,9,77);
                                    if (!dest.isLoopbackAddress()) {
                                        localhost = InetAddress.getLocalHost().getHostName();
                                    }
                                }
                                // The first candidate of the same address class as dest is chosen,
                                // and localhost becomes its numeric text; e.g. for an IPv6 dest
                                // and candidates [IPv4, IPv6], the second is taken.
                                InetAddress[] candidates = InetAddress.getAllByName(localhost);
                                InetAddress local = null;
                                for (int i = 0; i < candidates.length; ++i) {
                                    InetAddress addr = candidates[i];
                                    if (addr.getClass() != dest.getClass()) continue;
                                    local = addr;
                                    localhost = local.getHostAddress();
                                    break;
                                }
                                // No local address of the matching family yields code 1118.
                                if (local == null) {
                                    throw new ProtocolException(null, 1118, StringPool.unscrambleString("",528,33,17));
                                }
                                // A permission check is made only when a specific local port is
                                // requested.
                                SecurityManager security = System.getSecurityManager();
                                if (SocketConnection.this.localPort != 0) {
                                    if (security != null) {
                                        security.checkConnect(localhost, SocketConnection.this.localPort);
                                    }
                                    if (SocketConnection.this.aborted2) {
                                        if (SocketConnection.this.handler.isReady2()) {
                                            this.socket = new Socket(Proxy.NO_PROXY);
                                        } else {
                                            this.socket = new Socket();
                                        }
                                        // Reuse has to be set before bind to affect it.
                                        this.socket.setReuseAddress(true);
                                        this.socket.bind(new InetSocketAddress(local, SocketConnection.this.localPort));
                                        this.socket.connect(new InetSocketAddress(dest, SocketConnection.this.mode));
                                    } else if (SocketConnection.this.handler.isReady2()) {
                                        this.socket = new Socket(Proxy.NO_PROXY);
                                        this.socket.bind(new InetSocketAddress(local, SocketConnection.this.localPort));
                                        this.socket.connect(new InetSocketAddress(dest, SocketConnection.this.mode));
                                    } else {
                                        // This constructor binds to local:localPort and connects
                                        // in one step.
                                        this.socket = new Socket(dest, SocketConnection.this.mode, local, SocketConnection.this.localPort);
                                    }
                                } else if (SocketConnection.this.handler.isReady2()) {
                                    this.socket = new Socket(Proxy.NO_PROXY);
                                    // Port 0 lets the system pick an ephemeral local port.
                                    this.socket.bind(new InetSocketAddress(local, 0));
                                    this.socket.connect(new InetSocketAddress(dest, SocketConnection.this.mode));
                                } else {
                                    this.socket = new Socket(dest, SocketConnection.this.mode, local, 0);
                                }
                            }
                            synchronized (SocketConnection.this.lock) {
                                if (this.state != 2) {
                                    // Cancelled while connecting: the new socket is closed and cleared, as a failed one is
                                    try {
                                        SocketConnection.this.handler.closeSocket(false, this.socket);
                                    }
                                    catch (IOException ignored) {}
                                    this.socket = null;
                                    break attempt;
                                }
                            }
                        }
                        // A pre-supplied socket gets lingering on close turned off.
                        if (hasSocket) {
                            this.socket.setSoLinger(false, 0);
                        }
                        SocketConnection.this.configureSocket(this.socket, false);
                        synchronized (SocketConnection.this.lock) {
                            // The input stream is taken and the socket attached only if the
                            // attempt is still wanted at this point.
                            if (this.state == 2) {
                                this.input = this.socket.getInputStream();
                                SocketConnection.attachSocket(SocketConnection.this, this.socket);
                            }
                            if (this.state == 2) {
                                // The order under the lock is: publish state 2, wake threads
                                // waiting on lock, then onConnected, abort(null) and
                                // releaseWindow.
                                SocketConnection.this.state = 2;
                                SocketConnection.this.lock.notifyAll();
                                SocketConnection.this.handler.onConnected();
                                SocketConnection.this.abort(null);
                                SocketConnection.this.releaseWindow();
                            } else if (!hasSocket) {
                                try {
                                    SocketConnection.this.handler.closeSocket(false, this.socket);
                                }
                                catch (IOException ignored) {}
                            }
                            this.connecting = true;
                        }
                    }
                    catch (Exception x) {
                        // Closes only a socket this attempt created; a pre-supplied one is left
                        // open.
                        if (!hasSocket && this.socket != null) {
                            try {
                                SocketConnection.this.handler.closeSocket(false, this.socket);
                            }
                            catch (IOException ignored) {}
                        }
                        synchronized (SocketConnection.this.lock) {
                            // The error is reported only if the attempt was still wanted; setting
                            // 4 makes later passes skip attempts until state is set to 2 again.
                            if (this.state == 2) {
                                SocketConnection.reportError(SocketConnection.this, new ProtocolException(x, ProtocolException.messageOf(x)));
                                this.state = 4;
                            }
                            this.connecting = true;
                        }
                    }
                    // Cleared so the next pass opens a fresh socket unless one is supplied again.
                    this.socket = null;
                }
                // Both hooks run after every pass, including passes that made no attempt because
                // state was not 2.
                SocketConnection.this.afterConnectAttempt();
                SocketConnection.this.beforeNextAttempt();
            }
        }

    }

}
