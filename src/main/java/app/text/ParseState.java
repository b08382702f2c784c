/*
 * Holds mutable parse state for one Source: a cursor, step, bounds read from the source, done and
 * failed flags, and growing item and byte collections.
 */
package app.text;

import java.util.Vector;

public class ParseState {

  public Source sink = null;
  public static final String EMPTY_TEXT = SdkUtils.unscrambleString("", 296, 5, 26); 

  public boolean done = false;
  
  public int index = 0;
  public int step = 1;
  public int limit = 0;
  public int start = 0;
  
  public boolean failed = false;
  
  public Vector items = new Vector();
  public ByteBuffer2 buffer = new ByteBuffer2(); 
  
  
  
  /**
   * A null source throws NullPointerException at offset(); start and limit are copied once here,
   * so later source changes don't update them.
   */
  public ParseState(Source newSource) {
  
    sink = newSource;
    start = sink.offset();
    limit = sink.length();
  }

}
