/*
 * Presents a collection of stored IN_T values as a collection of OUT_T values, converting on the
 * fly. Arguments are encoded before they reach delegate, and elements are decoded as they are
 * iterated, with null passing through unconverted both ways. No copy is kept, so size, emptiness
 * and contents follow the delegate. When readOnly is set, add, clear, remove, removeAll and
 * retainAll throw UnsupportedOperationException, and the iterator refuses remove.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;

public abstract class ConvertingCollection<OUT_T, IN_T> implements Collection<OUT_T> {

    public Collection delegate;
    public boolean readOnly;

    public ConvertingCollection(Collection delegate, boolean readOnly) {
        this.delegate = delegate;
        this.readOnly = readOnly;
    }

    /**
     * The iterator returns null elements without calling this, so implementations see only
     * non-null values.
     */
    public abstract OUT_T decode(IN_T element);

    public abstract IN_T encode(OUT_T element);

    @Override
    public boolean add(final OUT_T e) {
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 0, 40, 126));
        return delegate.add(encodeNullable(e));
    }

    @Override
    public boolean addAll(final Collection<? extends OUT_T> c) {
        // Throws whether or not readOnly is set, so bulk adds must go through add one element at a
        // time.
        throw new RuntimeException(SdkUtils.unscrambleString("", 40, 30, 44));
    }

    @Override
    public void clear() {
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 70, 40, 94));
        delegate.clear();
    }

    @Override
    public boolean contains(final Object o) {
        // The probe is encoded first, so membership is decided by the delegate comparing stored
        // values, not decoded ones.
        return delegate.contains(encodeNullable((OUT_T) o));
    }

    @Override
    public boolean containsAll(final Collection<?> c) {
        // Stops at the first miss; an empty c yields true.
        boolean allContains = true;
        for (Object o : c) {
            if (!contains(o)) {
                allContains = false;
                break;
            }
        }
        return allContains;
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<OUT_T> iterator() {
        return new ConvertingIterator<OUT_T, IN_T>(delegate.iterator(), readOnly) {

            @Override
            public OUT_T decode(final IN_T element) {
                return ConvertingCollection.this.decode(element);
            }
        };
    }

    @Override
    public boolean remove(final Object o) {
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 110, 40, 16));
        return delegate.remove(encodeNullable((OUT_T) o));
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 150, 40, 70));
        // Each element of c is encoded and passed once to remove; the result is true if any of
        // those calls changed the delegate.
        boolean changed = false;
        for (Object o : c) {
            if (remove(o))
                changed = true;
        }
        return changed;
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        if (readOnly)
            throw new UnsupportedOperationException(SdkUtils.unscrambleString("", 190, 40, 55));
        boolean changed = false;
        // Tests c against decoded values and removes through the converting iterator, which
        // forwards each removal to the delegate's iterator.
        Iterator<OUT_T> it = iterator();
        while (it.hasNext()) {
            OUT_T next = it.next();
            if (!c.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        return toArray(new Object[size()]);
    }

    public final IN_T encodeNullable(OUT_T e) {
        return e == null ? null : encode(e);
    }

    public final OUT_T decodeNullable(IN_T e) {
        return e == null ? null : decode(e);
    }

    @Override
    public <T> T[] toArray(final T[] a) {
        // Reuses a if it is big enough, otherwise allocates an array of the same component type.
        // For example, with a of length 5 and three elements, slots 0-2 are filled, slot 3 is set
        // to null and slot 4 is left as it was.
        T[] ret = a;
        if (ret.length < size()) {
            ret = (T[]) java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), size());
        }
        Iterator<OUT_T> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            ret[i++] = (T) it.next();
        }
        if (ret.length > size()) {
            ret[size()] = null;
        }
        return ret;
    }

}
