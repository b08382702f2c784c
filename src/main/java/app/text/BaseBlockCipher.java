/*
 * Abstract layer between CipherState and concrete block ciphers; it adds no state or behaviour of
 * its own.
 */
package app.text;

public abstract class BaseBlockCipher extends CipherState
{

    public BaseBlockCipher()
    {
    }
}
