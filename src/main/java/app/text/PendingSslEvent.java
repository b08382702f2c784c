/*
 * Carries one captured connection or SSL event and replays it to the owning ConnectionHandler when
 * dispatch runs. A producer fills eventType and the fields that event uses, then calls dispatch.
 * dispatch holds the owner's eventLock, routes the event by its numeric type to one handler
 * method, and wakes every thread waiting on that lock.
 */
package app.text;

/**
 * Holds a captured event and replays it into the owning handler under the handler's lock.
 */
public class PendingSslEvent {
    /**
     * The owner's eventLock, so dispatch is serialized with any other code that synchronizes on
     * the same object.
     */
    public Object lock;
    public int eventType;
    public boolean[] trustFlags;
    public String statusMessage;
    public String host;
    public String issuer;
    public byte[] certificate;
    public ProtocolException exception;
    public String hostName;
    public Object token;
    public Object payload;
    public ConnectionHandler owner;

    public PendingSslEvent(ConnectionHandler owner) {
        this.owner = owner;
        this.lock = owner.eventLock;
    }

    /** Replay the captured event into the owner handler. */
    public void dispatch() {
        synchronized (this.lock) {
            int evt = this.eventType;
            // The type is cleared before routing; 0 matches no case, so calling dispatch again
            // without setting a new type only sends the notify.
            this.eventType = 0;
            switch (evt) {
                case 3:
                    this.owner.fireSSLServerAuthentication(
                        this.certificate, this.host, this.issuer,
                        this.statusMessage, this.trustFlags);
                    break;
                case 2:
                    this.owner.fireSSLStatus(this.statusMessage);
                    break;
                case 7:
                    this.owner.reportHostFailure(this.hostName, this.exception);
                    break;
                case 8:
                    this.owner.handleError(this.exception);
                    break;
                case 4:
                    this.owner.finishWith(this.exception);
                    break;
                case 5:
                    this.owner.onFailure(this.exception);
                    break;
                case 6: {
                    ConnectionHandler h = this.owner;
                    ProtocolException err = this.exception;
                    Object conn = this.token;
                    Object extra = this.payload;
                    // Ignore results that belong to a connection that is no longer current.
                    if (h.state.activeToken != conn) {
                        break;
                    }
                    if (err != null) {
                        h.recordError((Exception) err);
                        h.reportStatus(StringPool.decode(
                            "", 4526, 22, 35), h.statusTarget);
                    } else {
                        h.reportStatus(StringPool.decode(
                            "", 4548, 23, 47), h.statusTarget);
                    }
                    // complete runs on both the error and success paths, after the status message.
                    h.complete(err, conn, extra, true);
                    break;
                }
            }
            // Runs for every type, including unmatched or stale ones, so threads waiting on the
            // lock are always woken.
            this.lock.notifyAll();
        }
    }
}
