/*
 * At construction, builds a binary trie from the parallel lists PrefixTables.codes and
 * PrefixTables.symbols. The bit path of each code, followed from the root, ends at a node holding
 * that code's symbol.
 */
package app.text;

public class PrefixTreeBuilder {
    public TrieNode root = new TrieNode(null, null, null);

    public PrefixTreeBuilder() {
        this.buildTrie();
    }

    public final void buildTrie() {
        for (int i = 0; i < PrefixTables.codes.size(); ++i) {
            final byte[] codeBits = (byte[]) PrefixTables.codes.get(i);
            final char symbol = (Character) PrefixTables.symbols.get(i);
            TrieNode current = this.root;
            for (int j = 0; j < codeBits.length; ++j) {
                // Any byte other than 1 follows the zero branch. Example: code {1,0} creates
                // root.one, then its zero child, and stores the symbol there. A repeated code
                // overwrites the earlier symbol.
                if (codeBits[j] == 1) {
                    if (current.one == null) {
                        current.one = new TrieNode(current, null, null);
                    }
                    current = current.one;
                } else {
                    if (current.zero == null) {
                        current.zero = new TrieNode(current, null, null);
                    }
                    current = current.zero;
                }
            }
            current.value = symbol;
        }
    }
}
