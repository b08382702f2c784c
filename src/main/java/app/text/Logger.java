/*
 * Receives log text with a second string, optionally with an int level, or as a numeric code with
 * text.
 */
package app.text;

public interface Logger
{

    void logEntry(String s, String s1);

    void logEntryWithLevel(String s, String s1, int i);

    void logCode(int i, String s);
}
