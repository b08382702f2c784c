/*
 * Picks one of three Codec implementations by a case-insensitive name, and throws KeyException for
 * any other name.
 */
package app.text;

import java.util.List;
import java.util.Vector;

public class EntryTable extends CryptoFactory {
public List entries = new Vector();



@Override
public Codec create(String name) throws KeyException {
    // Names are lowercased before comparison, so any letter case of a known name matches.
    String lowerName = name.toLowerCase();

    if (lowerName.equals(StringPool.unscrambleString("",
                1887, 3, 121))) {
        return new SecureRandomSource();
    } else if (lowerName.equals(StringPool.unscrambleString("",
                1890, 3, 76))) {
        return new Rc4Cipher();
    } else if (lowerName.equals(StringPool.unscrambleString("",
                1893, 9, 49))) {
        return new GenericCodec();
    }

    // The message quotes the caller's name as given, not lowercased.
    throw new KeyException(StringPool.unscrambleString("",
            1902, 43, 113) + name
        + StringPool.unscrambleString("",
            1945, 16, 27));
}



@Override
public String getName() {
    // This class never assigns label.
    return label;
}
}
