/*
 * Holds three ByteSink text buffers and an enabled flag, which the default constructor leaves
 * empty and false.
 */
package app.text;

public class StringTriple extends CipherBase {

    public ByteSink firstText = new ByteSink();
    public ByteSink secondText = new ByteSink();
    public ByteSink thirdText = new ByteSink();
    public boolean enabled = false;

    public StringTriple() {
    }

    public StringTriple(String first, String second, boolean third, String fourth) {
        firstText.append(first);
        secondText.append(second);
        // The fourth argument, not the third, fills thirdText, and the boolean sets enabled.
        thirdText.append(fourth);
        enabled = third;
    }
}
