/*
 * Maps numeric codes to names through a static table, and falls back to a decoded default string
 * with the code appended when no name is stored.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {

    public static Vector allSuites = new Vector();

    /**
     * 名前のテーブル.
     */
    public static Hashtable lookupTable = getNameTable();

    /**
     * コードから名前を引く.
     */
    public static String lookup(int code) {
        // The int is autoboxed to an Integer key, so only Integer-keyed entries can match.
        String name = (String) lookupTable.get(code);
        if (ByteUtils.isEmpty(name)) {
            // 名前が無い場合はコードを付けた既定の文字列を返す
            name = StringCodec.decode("",
                    0, 9, 101) + code + "";
        }
        return name;
    }

}
