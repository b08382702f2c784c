package app.text;

public class CertificateFetcher
    extends BaseHandler {
    public int blockSize = 4;

    /**
     * Stores the given value; 20 is rejected.
     *
     * @param i int
     * @throws ProtocolException if i is 20
     */
    public void setLevel(int i) {
        if (i == 20) {
            throw new ProtocolException(null, 702,
                                        StringPool.unscrambleString(
                "",
                360, 61, 95));
        }
        this.blockSize = i;
    }
}
