/*
 * Holds the cipher context selected by numeric id, a running sequence number and a pending-reset
 * flag. selectContext must have found a known id before applyKeyMaterial runs, because that method
 * reads context.factory.
 */
package app.text;

public class ContextHolder {

    public int contextId;
    public CipherState context;

    public boolean resetPending = false;

    public long sequence = 0;

    public boolean forEncryption = true;

    public ContextHolder() {

    }

    public long nextSequence() {
        // Returns the current value and then increments it, so after reset the first call gives 0.
        return sequence++;
    }

    public void selectContext(int contextId) throws Exception {
        CipherState sym = (CipherState)CipherState.suitesById.get(new Integer(contextId));

        boolean forEncryption = this.forEncryption;

        // An id missing from suitesById leaves context null.
        this.context = sym == null ? null : sym.createCipher(forEncryption);
    }

    public void reset() {
        resetPending = true;

        sequence = 0;
    }

    public void applyKeyMaterial(byte[] salt, byte[] key) throws KeyException {
        CipherState context = this.context;

        if (key != null && key.length > 0) {
            if (context.factory instanceof BaseBlockCipher) {
                ((BaseBlockCipher)context.factory).setIv(key);
            } else {
                context.factory.setIv(key);
            }
        }

        // The salt is written to the factory whether or not a key was given.
        CryptoUtils.writeBytes(context.factory, salt);
    }

}
