/*
 * Fixed-capacity stack of reusable objects. acquire pops the most recently released item, or
 * returns null when the pool is empty. release pushes an item unless the pool is full; then it
 * returns false and the item is not kept. Releasing an instance that is already pooled throws.
 */
package util;

public class ObjectPool<T> {
  private int size;
  private final Object[] items;

  public ObjectPool(int maxSize) {
    if (maxSize<=0)
      throw new IllegalArgumentException(("The max pool size must be > 0")
          .toString());
    this.items = new Object[(maxSize)];
  }

  private final boolean contains(T instance) {
    for (int i = 0; i<size; ++i) {
      // Compares by identity, not equals, scanning every held item on each release.
      if (this.items[i]==instance)
        return true;
    }
    return false;
  }

  public T acquire() {

    int sz = size;
    if (sz>0) {
      int ai = sz-1;
      Object item = items[ai];
      items[ai] = null;
      --size;
      return ((T) item);
    }
    return null;
  }

  public boolean release(T instance) {
      if (contains(instance))
        throw new IllegalStateException(("Already in the pool!")
            .toString());
      if (size<items.length) {
        items[size] = instance;
        ++size;
        return true;
      }
      return false;

  }
}
