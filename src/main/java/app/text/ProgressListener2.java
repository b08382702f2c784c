/*
 * Callback receiving an int-tagged message, or progress as a long plus an int.
 */
package app.text;

public interface ProgressListener2
{

    void onMessage(int i, String s);

    void onProgress(long l, int i);
}
