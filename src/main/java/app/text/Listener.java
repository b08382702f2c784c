/*
 * Callback contract for receiving header bytes, body bytes, and a status code with its text.
 */
package app.text;

public interface Listener {
    void onHeader(byte[] data);

    void onData(byte[] data);

    void onStatus(int code, String status);
}
