/*
 * Plain holder pairing a byte array with a count, both public and mutable.
 */
package app.text;

public class ByteBufferHolder {
	public byte[] data;
	public int length;

}
