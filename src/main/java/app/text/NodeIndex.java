/*
 * Keeps StringPair entries in groups and looks them up by scope. addNode appends to the current
 * group and opens a new group only while current is null. Before opening one, it inserts
 * pendingGaps-1 null placeholders, which findNode skips.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

public class NodeIndex {
    public List<List<StringPair>> groups;
    public List<StringPair> current;
    public int pendingGaps;

    public NodeIndex() {
        this.groups = new ArrayList<List<StringPair>>();
        this.pendingGaps = 0;
    }

    public void addNode(final StringPair stringPair) {
        if (this.current == null) {
            if (this.pendingGaps > 0) {
                // Example: pendingGaps 3 adds two nulls before the new group.
                for (int i = 0; i < this.pendingGaps - 1; ++i) {
                    this.groups.add(null);
                }
                this.pendingGaps = 0;
            }
            this.groups.add(this.current = new ArrayList<StringPair>());
        }
        this.current.add(stringPair);
    }

    public StringPair findNode(String s) {
        // A null scope is looked up as the empty string.
        if (s == null) {
            s = "";
        }
        // Groups are searched newest first, and within a group the earliest entry wins, so a later
        // group shadows an earlier one with the same scope.
        for (int i = this.groups.size() - 1; i >= 0; --i) {
            final List<StringPair> list = this.groups.get(i);
            if (list != null) {
                for (int j = 0; j < list.size(); ++j) {
                    final StringPair stringPair = list.get(j);
                    if (s.equals(stringPair.scope)) {
                        return stringPair;
                    }
                }
            }
        }
        return null;
    }
}
