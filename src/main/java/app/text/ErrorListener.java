package app.text;

/** Receives error and position reports. */
public interface ErrorListener {
    void reportError(int code, String message);
    void reportPosition(long position, int bytesProcessed);
}
