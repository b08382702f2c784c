/*
 * Read-through iterator that decodes each element of a delegate iterator on demand, returning
 * nulls undecoded, and forwards removal to the delegate unless readOnly is set.
 */
package app.text;

import java.util.Iterator;

public abstract class ConvertingIterator<OUT_T, IN_T> implements Iterator<OUT_T> {

    public Iterator delegate;
    public boolean readOnly;

    public ConvertingIterator(Iterator delegate, boolean readOnly) {
        this.delegate = delegate;
        this.readOnly = readOnly;
    }

    public abstract OUT_T decode(IN_T element);

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public OUT_T next() {
        Object innerResult = delegate.next();
        return innerResult == null ? null : decode((IN_T) innerResult);
    }

    @Override
    public void remove() {
        // When readOnly is set, this throws before touching the delegate, so the underlying
        // collection stays unchanged.
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 196, 46, 80));
        delegate.remove();
    }

}
