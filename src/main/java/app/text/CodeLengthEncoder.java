/*
 * Turns the code-length array inherited from CodeTree into the DEFLATE code-length alphabet:
 * literal lengths 0–15 plus the repeat symbols 16, 17 and 18. encodeRuns fills three parallel
 * arrays (symbols, extra-bit values and extra-bit widths), using symbolCount as their shared
 * cursor. countFrequencies and writeTo then read those arrays up to symbolCount, so encodeRuns
 * must run first.
 */
package app.text;

public class CodeLengthEncoder extends CodeTree {

    public byte[] symbols;
    public int[] extraBits;
    public int[] codeSymbols;
    public int symbolCount = 0;

    public CodeLengthEncoder(int size, int defaultValue) {
        super(size, defaultValue);
    }

    // Run-length encodes the code lengths with the repeat symbols 16, 17 and 18.
    public void encodeRuns() {
        // The arrays are sized to lengths.length because each emitted symbol consumes at least one
        // length, so symbolCount cannot outgrow them.
        symbols = new byte[lengths.length];
        extraBits = new int[lengths.length];
        codeSymbols = new int[lengths.length];
        int index = 0;
        while (index < lengths.length) {
            byte a = lengths[index];
            if (a == 0) {
                int next = index + 1;
                // The cap of 137 plus the current zero limits a run to 138, the most symbol 18 can
                // carry (11 plus 127).
                int skip = countRun(0, next, 137) + 1;
                index += skip;
                // Zeros that reach the end are dropped, except that an all-zero array still yields
                // a single literal 0.
                if (index == lengths.length) {
                    if (symbolCount == 0) {
                        int tmp = symbolCount;
                        symbolCount = tmp + 1;
                        symbols[tmp] = 0;
                    }
                    break;
                }
                // For example, 20 zeros become symbol 18 with 9 in 7 extra bits, and 5 zeros
                // become symbol 17 with 2 in 3 extra bits.
                if (skip >= 11) {
                    codeSymbols[symbolCount] = 7;
                    extraBits[symbolCount] = skip - 11;
                    int tmp = symbolCount;
                    symbolCount = tmp + 1;
                    symbols[tmp] = 18;
                } else if (skip >= 3) {
                    codeSymbols[symbolCount] = 3;
                    extraBits[symbolCount] = skip - 3;
                    int tmp = symbolCount;
                    symbolCount = tmp + 1;
                    symbols[tmp] = 17;
                } else {
                    int tmp = symbolCount;
                    symbolCount = tmp + 1;
                    symbols[tmp] = 0;
                    // A run of one or two zeros emits only the first zero and rewinds, so the next
                    // zero is handled by the following iteration.
                    index = next;
                }
            } else {
                int skip = countRun(a, index + 1, 6) + 1;
                int tmp = symbolCount;
                symbolCount = tmp + 1;
                symbols[tmp] = lengths[index];
                // Five equal lengths of 8 give literal 8 and then 16 with extra value 1, a repeat
                // of 4. Three equal lengths give no repeat, only a literal for each.
                if (skip >= 4) {
                    extraBits[symbolCount] = (byte) (skip - 4);
                    codeSymbols[symbolCount] = 2;
                    tmp = symbolCount;
                    symbolCount = tmp + 1;
                    symbols[tmp] = 16;
                    // Together with the increment below, this moves index past all skip equal
                    // lengths.
                    index += skip - 1;
                }
                index++;
            }
        }
    }

    /**
     * The writer is set on the tree before any symbol is added. Each repeat symbol is followed by
     * its extra bits, with the width taken from codeSymbols.
     */
    public void writeTo(BitWriter writer, CodeTree tree) {
        tree.writer = writer;
        for (int i = 0; i < symbolCount; i++) {
            tree.addSymbol(symbols[i]);
            if (symbols[i] > 15) {
                writer.writeBits(extraBits[i], codeSymbols[i]);
            }
        }
    }

    /**
     * Counts consecutive entries equal to value from pos, stopping at the array end or after max
     * matches. It returns 0 when pos is already at the end.
     */
    public final int countRun(int value, int pos, int max) {
        int found = 0;
        while (true) {
            if (pos < lengths.length && found < max) {
                int val = pos + 1;
                if (lengths[pos] != value) {
                    break;
                }
                pos = val;
                found++;
                continue;
            }
            break;
        }
        return found;
    }

    /**
     * Each emitted symbol counts once, so a repeat adds one to 16, 17 or 18 rather than one per
     * length it covers.
     */
    public void countFrequencies(CodeTree target) {
        for (int i = 0; i < symbolCount; i++) {
            int[] tmp = target.frequencies;
            int tmpIndex = symbols[i];
            tmp[tmpIndex] = tmp[tmpIndex] + 1;
        }
    }
}
