/*
 * Reports whether items exists and index still falls inside it.
 */
package app.text;

import java.util.Vector;

public class StringCursor {
    public Vector<String> items = null;
    public int index = 0;

    public boolean hasMore() {
        Vector<String> v = this.items;
        return v != null && this.index < v.size();
    }
}
