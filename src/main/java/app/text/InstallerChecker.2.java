/*
 * Supplies a fixed list of three strings, each obtained by calling StringPool.unscrambleString
 * with an empty string and three numeric arguments.
 */
package app.text;
import java.util.Arrays;
import java.util.List;

public class InstallerChecker {
    // Decodes three entries from the string pool.
    public static List<String> getEntries() {
        // Arrays.asList gives a fixed-size list, so callers that add or remove entries get
        // UnsupportedOperationException. Each call's second argument plus its third equals the
        // next call's second argument (1595+22=1617, 1617+32=1649).
        return Arrays.asList(
                StringPool.unscrambleString("",
                        1595,
                        22,
                        0b01010000),
                StringPool.unscrambleString("",
                        1617,
                        32,
                        0b01010000),
                StringPool.unscrambleString("",
                        1649,
                        20,
                        0b00010010)
        );
    }
}
