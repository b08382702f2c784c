/*
 * Plain holder for five byte arrays, each null until a caller sets it.
 */
package app.text;

public class KeyBundle
{
  public byte[] bytesOne = null;
  public byte[] bytesTwo = null;
  public byte[] bytesThree = null;
  public byte[] bytesFour = null;
  public byte[] bytesFive = null;
  
  public KeyBundle() {}
}
