/*
 * Exposes a fixed-size, read-only list view over the first length slots of a backing Object array.
 * It shares that array rather than copying it, and its internal accessors let callers read the
 * array directly from index 0 up to length.
 */
package app.codec;

import app.collect.IndexChecks;
import java.util.Objects;

public final class ImmutableArray extends HistoryFragment {
   /**
    * Shared zero-length instance, so empty results need no new allocation.
    */
   public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableArray(int size, Object[] elements) {
      this.elements = elements;
      this.length = size;
   }

   @Override
   public final int copyIntoArray(Object[] dst) {
      System.arraycopy(this.elements, 0, dst, 0, this.length);
      return this.length;
   }

   @Override
   public final int internalArrayEnd() {
      return this.length;
   }

   @Override
   public final int internalArrayStart() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      // Bounds are checked against length, not elements.length. With length 2 over a 5-slot array,
      // index 3 fails, and a null slot throws.
      IndexChecks.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
