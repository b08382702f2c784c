/*
 * Handles option commands for a UDP datagram socket. handleCommand compares each PropertyLine key
 * with encoded keys from StringTable. A line with a separator sets the option, and an empty string
 * means the set succeeded; a line without one returns the current value as a string. Several
 * settings take the inherited lock and are rejected while state is 2, but the receive-buffer
 * setting is applied to the open socket instead. Any key that matches none of these goes to the
 * superclass handler.
 */
package app.text;

import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * This class is used to set and get all the options for sending a writing to the socket port using UDP
 */
public class DatagramSocketOptions extends FileStreamWriter {
  /**
   * Socket state; options that are fixed once the socket is open are rejected while it is 2.
   */
  public int state = 1;

  /**
   * Socket used for UDP communications
   */
  public DatagramSocket socket = null;

  /**
   * buffer Size on receiving side
   */
  public int receiveBufferSize = 2048;
  /**
   * buffer size on send side
   */
  public int sendBufferSize = 2048;

  public boolean reuseAddress = true;

  public boolean broadcastEnabled = false;
  public int bufferSize3 = 2048;
  public int ttl = 1;
  public boolean broadcast = false;
  public boolean autoReconnect = false;

  /**
   * Sets the option named by the line, or returns its current value when the line has no separator.
   * Option keys and messages are looked up encoded through StringTable.
   */
  @Override
  public String handleCommand(PropertyLine line) throws ProtocolException {
    // For this key and one further down, a set still parses the integer first, so any error from
    // getIntValue comes before the fixed 702 rejection; a query returns an empty string.
    if (line.keyEquals(StringTable.get("", 0, 8, 64))) {
      if (!line.noSeparator) {
        line.getIntValue();
        throw new ProtocolException(null, 702, StringTable.get("", 215, 32, 99));
      } else {
        return "";
      }
    } else if (line.keyEquals(StringTable.get("", 8, 14, 112))) {
      if ( !line.noSeparator ) {
        boolean value = line.getBooleanValue();
        // The value is parsed before the lock is taken, so a parse error leaves broadcast
        // unchanged and the lock covers only the state check and the write.
        synchronized (lock) {
          if ( state==2 ) {
            throw new ProtocolException(null, 113, StringTable.get("", 492, 64, 1));
          }
          broadcast = value;
          return "";
        }
      } else {
        return ""+ broadcast;
      }
    } else if (line.keyEquals(StringTable.get("", 22, 13, 64))) {
      if (!line.noSeparator) {
        boolean value = line.getBooleanValue();
        synchronized (lock) {
          if ( state==2 ) {
            throw new ProtocolException(null, 117, StringTable.get("", 342, 52, 48));
          }
          broadcastEnabled = value;
          return "";
        }
      } else {
        return ""+ broadcastEnabled;
      }
    } else if (line.keyEquals(StringTable.get("", 35, 13, 53))) {
      if (!line.noSeparator) {
        int value = line.getIntValue();
        synchronized (lock) {
          if ( state==2 ) {
            throw new ProtocolException(null, 112, StringTable.get("", 394, 56, 26));
          }
          bufferSize3 = value;
          return "";
        }
      } else {
        return "" + bufferSize3;
      }
    } else if (line.keyEquals(StringTable.get("", 48, 12, 61))) {
      if (!line.noSeparator) {
        int value = line.getIntValue();

        synchronized (lock) {
          // Unlike the other guarded options, an open socket does not reject this one. The value
          // is passed to the socket first, and a SocketException is rewrapped with its derived
          // code and message, so the field changes only once the socket has taken the value.
          if (this.state == 2) {
            try {
              compat.waitFor(socket, value);
            } catch (SocketException ex) {
              String errText = ProtocolException.messageOf(ex);
              int errCode = ProtocolException.codeOf(ex);
              throw new ProtocolException(ex, errCode, errText);
            }
          }
          receiveBufferSize = value;
          return "";
        }
      } else {
        return "" + receiveBufferSize;
      }
    } else if (line.keyEquals(StringTable.get("", 60, 13, 19))) {
      if (!line.noSeparator) {
        // Delegates to setSendBufferSize without taking the lock here, so any state rules are left
        // to that method.
        setSendBufferSize(line.getIntValue());
        return "";
      } else {
        return "" + sendBufferSize;
      }
    } else if (line.keyEquals(StringTable.get("", 73, 15, 127))) {
      // This key gets an empty reply for both set and query and stores nothing.
      return "";
    } else if (line.keyEquals(StringTable.get("", 88, 12, 60))) {
      if (!line.noSeparator) {
        // The raw value is cast straight to DatagramSocket; a query returns the socket's string
        // form, which is "null" until one is set.
        socket = (DatagramSocket) (Object) line.value;
        return "";
      } else {
        return ""+ socket;
      }
    } else if (line.keyEquals(StringTable.get("", 100, 10, 84))) {
      if (!line.noSeparator) {
        line.getIntValue();
        throw new ProtocolException(null, 702, StringTable.get("", 181, 34, 98));
      } else {
        return "";
      }
    } else if (line.keyEquals(StringTable.get("", 110, 16, 101))) {
      if (!line.noSeparator) {
        autoReconnect = line.getBooleanValue();
        return "";
      } else {
        // The query reply is one of two StringTable entries chosen by the flag, not Boolean text.
        return autoReconnect ? StringTable.get("", 126, 4, 93) : StringTable.get("", 130, 5, 69);
      }
    } else if (line.keyEquals(StringTable.get("", 135, 9, 89))) {
      // From here on, the set branches do not return and fall through to the empty-string reply at
      // the end.
      if (line.noSeparator) {
        return getLocalAddress();
      } else {
        setLocalHost(line.value);
      }
    } else if (line.keyEquals(StringTable.get("", 144, 9, 5))) {
      if (line.noSeparator) {
        return "" + getLocalPort();
      } else {
        setLocalPort(line.getIntValue());
      }
    } else if (line.keyEquals(StringTable.get("", 153, 8, 61))) {
      if (line.noSeparator) {
        return "" + ttl;
      } else {
        ttl =line.getIntValue();
      }
    } else if (line.keyEquals(StringTable.get("", 161, 10, 40))) {
      if (line.noSeparator) {
        return "" + reuseAddress;
      } else {
        setBlocking(line.getBooleanValue());
      }
    } else if (line.keyEquals(StringTable.get("", 171, 10, 87)) && !line.noSeparator) {
      send(Converter.toBytes(line.value));
    } else {
      return super.handleCommand(line);
    }
    // Shared empty reply for the set branches that fall out of the if chain.
    return "";
  }
}
