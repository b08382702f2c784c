/*
 * Wraps an Iterator so a caller can step with advance() and then read the element it reached from
 * current.
 */
package app.text;

import java.util.Iterator;

public class IteratorCursor {
    public Iterator iterator;
    public Object current = null;

    public IteratorCursor(Iterator i) {

        this.iterator = i;
    }

    public boolean advance() {
        if (!this.iterator.hasNext()) {
            // When the iterator is exhausted, current keeps the last element it held.
            return false;
        }
        this.current = this.iterator.next();
        return true;
    }
}
