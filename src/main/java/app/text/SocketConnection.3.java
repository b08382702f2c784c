/*
 * Ends a connection's current request: it advances phase 2 to 3 and records the error on the
 * connection's handler. If the connection was in state 3, it passes the error to the owning
 * handler, resets that handler and finishes or fails it. Last, it wakes all threads waiting on the
 * connection's lock.
 */
package app.text;

public class SocketConnection extends BaseHandler implements ConnectionListener {
   public int state = 0;
   public int phase = 0;
   public int blockingWrite = 0;
   public ConnectionHandler handler;

   public static void finishRequest(SocketConnection connection, ProtocolException error) {
      if(connection.phase == 2) {
         connection.phase = 3;
      }

      if(connection.blockingWrite == 0) {
         connection.handler.recordError(error);
      }

      // The state must be read before it is reset to 0 below, or the owner handling would never
      // run.
      boolean wasActive;
      if(connection.state == 3) {
         wasActive = true;
      } else {
         wasActive = false;
      }

      connection.state = 0;
      if(wasActive) {
         ProtocolException reportedError = error;
         // With no blocking write, the handler's pendingError replaces the argument, so a null
         // pendingError skips the recording below.
         if(connection.blockingWrite == 0) {
            reportedError = connection.handler.pendingError;
         }

         // the owning handler of this connection instance
         ConnectionHandler owner = ((ConnectionHandler$1)connection).this$0;
         if(reportedError != null) {
            owner.recordError(reportedError);
         }

         owner.resetState();
         owner.retries = 0;
         // State 1 finishes with pendingError or a new code-32000 exception; other nonzero states
         // report failure with pendingError, even null; state 0 does neither.
         if(owner.state == 1) {
            ProtocolException finalError;
            if(owner.pendingError != null) {
               finalError = owner.pendingError;
            } else {
               finalError = new ProtocolException(null, 32000, StringPool.unscrambleString("", 4111, 31, 69));
            }

            owner.finishWith(finalError);
         } else if(owner.state != 0) {
            owner.onFailure(owner.pendingError);
         }

         ProxySettings settings = owner.proxySettings;
         if(settings != null) {
            settings.locked = false;
         }
      }

      // notifyAll needs the caller to hold this lock's monitor, or it throws
      // IllegalMonitorStateException.
      connection.lock.notifyAll();
   }
}
