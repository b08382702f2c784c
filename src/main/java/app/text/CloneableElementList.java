package app.text;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CloneableElementList extends ConvertingList 
		implements Cloneable { 

	/**
	 * Create a new CloneableElementList backed by the given list.
	 *
	 * @param readOnly <code>true</code> to prevent the list from being
	 *        changed.
	 */
	public CloneableElementList(List delegate, boolean readOnly) {
		super(delegate, readOnly);
	}
	
	/**
	 * Clone of <code>java.lang.Object</code>.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		Vector copy = new Vector();
		for (int i = 0; i < delegate.size(); i++)
			copy.add(((AttributeElement) get(i)).pair.clone());
		return new CloneableElementList(copy, readOnly);
	}
	
	/**
	 * Report the number of items in the list. 
	 *
	 * @see java.util.List#size
	 */
	@Override
	public int size() {
		return delegate.size();
	}

  @Override
  public Object wrapElement(Object element) {
    NameValuePair nvp = (NameValuePair) element;
		return new AttributeElement(nvp);
  }

  @Override
  public Object unwrapElement(Object element) {
    return ((AttributeElement) element).pair;
  }

	/**
	 * Add clones of the elements from c to the list.
	 */
	@Override
	public boolean addAll(int index, Collection c) {
		if (readOnly)
			throw new UnsupportedOperationException(SdkUtils.unscrambleString("",0, 40, 7));
    boolean changed = false;

		Iterator ii = c.iterator();

    if (ii.hasNext())
      changed = true;
		while (ii.hasNext()) {
      // One element per step: its clone, or the element itself when it cannot be cloned.
      Object element = ii.next();
      try {
        element = (AttributeElement)
                     ((AttributeElement) element).clone();
      }
      catch (CloneNotSupportedException x) {
      }
      add(index++, element);
    }
    return changed;
	}

  @Override
  public boolean addAll(Collection c) {
    return addAll(delegate.size(), c);
  }
}
