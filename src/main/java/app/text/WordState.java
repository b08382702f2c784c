/*
 * Holds five int arrays, each allocated with 16 elements when the object is constructed.
 */
package app.text;

public class WordState {
       public WordState() {
		wordsA = new int[16];
		wordsB = new int[16];
		wordsC = new int[16];
		wordsD = new int[16];
		wordsE = new int[16];
       }
	public int[] wordsA;

	public int[] wordsB;
        
	public int[] wordsC;
        
	public int[] wordsD;
        
	public int[] wordsE;
        
	
}
