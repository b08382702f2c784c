/*
 * Passes AbstractHmac a name built by IntStrings.intsToString and a null second argument.
 */
package app.text;

public class DesKeyCipher extends AbstractHmac {

    public DesKeyCipher(final byte[] array) throws CryptoException {
        super(IntStrings.intsToString(0, 6, 3), null);
    }
}
