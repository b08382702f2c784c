/*
 * Keeps SdkComponent values wrapped in CloneableItem through the wrap and unwrap hooks of
 * ConvertingList, and copies items instead of sharing them. addAll inserts clones, and clone
 * builds a new list from cloned values with the same readOnly flag.
 */
package app.text;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CloneableItemList
  extends ConvertingList
  implements Cloneable
{
  public CloneableItemList(List<Object> paramList, boolean paramBoolean)
  {
    super(paramList, paramBoolean);
  }
  
  @Override
  public boolean addAll(int paramInt, Collection<? extends Object> paramCollection)
  {
    // Returns true when the collection had any element, and throws while readOnly is set.
    boolean locked = readOnly;
    boolean bool = false;
    if (locked) {
      throw new UnsupportedOperationException(SdkUtils.unscrambleString("",
      	      0, 40, 122));
    }
    Iterator localIterator = paramCollection.iterator();
    if (localIterator.hasNext()) {
      bool = true;
    }
    for (;;)
    {
      if (!localIterator.hasNext()) {
        return bool;
      }
      // One item per step: its clone, or the item itself when it cannot be cloned.
      Object localObject = localIterator.next();
      try
      {
        localObject = (CloneableItem)((CloneableItem)localObject).clone();
      }
      catch (CloneNotSupportedException localCloneNotSupportedException)
      {
      }
      // The post-increment keeps the collection's order: inserting a, b at index 2 puts a at 2 and
      // b at 3.
      add(paramInt++, localObject);
    }
  }
  
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    int i = 0;
    Vector localVector = new Vector();
    for (int j = i;; j++)
    {
      if (j >= delegate.size()) {
        return new CloneableItemList(localVector, readOnly);
      }
      // The new list holds a clone of each element's value, not the value itself.
      localVector.add((Object)((CloneableItem)get(j)).value.clone());
    }
  }
  
  @Override
  public int size()
  {
    return delegate.size();
  }
  
  @Override
  public Object wrap(Object paramObject)
  {
    return new CloneableItem((SdkComponent)paramObject);
  }
  
  @Override
  public Object unwrap(Object paramObject)
  {
    return ((CloneableItem)paramObject).value;
  }
  
  @Override
  public boolean addAll(Collection<? extends Object> paramCollection)
  {
    return addAll(delegate.size(), paramCollection);
  }
}
