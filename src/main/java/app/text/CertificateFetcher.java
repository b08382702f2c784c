/*
 * Holds a set of public fields with fixed starting values, plus a listener reference set at
 * construction, while the context object is handed on to BaseHandler.
 */
package app.text;
import java.util.Vector;

public class CertificateFetcher extends BaseHandler {
    public static final String DEFAULT_TAG = StringPool.unscrambleString("", 0, 4, 29);
    public int state = 0;
    public Certificate2 listener5 = null;
    public int blockSize = 4;
    public byte[] table = emptyBytes;
    public String prefix = "";
    public StringBuffer buffer7 = null;
    public int limit = 365;
    public int count = 0;
    public String label = IntJoiner.join(4, 6, 78);
    public String suffix = IntJoiner.join(10, 3, 116);
    {
        new Vector<>();
    }
    public int bufferSize = 2048;
    public String separator = "";
    /**
     * Field initializers run in declaration order, so data refers to the same array object as
     * table, not a copy.
     */
    public byte[] data = table;
    public boolean closed5 = false;
    public String name = "";
    public int offset = 0;
    public String header = "";
    public String footer = IntJoiner.join(13, 3, 108);
    public String trailer = IntJoiner.join(16, 3, 100);
    public boolean dirty3 = false;
    public KeyCursor pool = new KeyCursor();
    public int level = 1;
    public CertificateListener listener2 = null;

    /**
     * super(context) runs first, then every field initializer, and only then is listener2
     * assigned.
     */
    public CertificateFetcher(Object listener, Object context) {
        super(context);
        // A non-null listener of another type throws ClassCastException here, while null passes
        // the cast and is stored as null.
        this.listener2 = (CertificateListener) listener;
    }
}
