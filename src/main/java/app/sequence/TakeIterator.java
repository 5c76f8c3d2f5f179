package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a TakeSequence: items of its source until count of them have been given.
 */
public final class TakeIterator implements Iterator {
   private int left;
   private final Iterator iterator;

   public TakeIterator(TakeSequence sequence) {
      this.left = sequence.count;
      this.iterator = sequence.source.iterator();
   }

   @Override
   public boolean hasNext() {
      return left > 0 && iterator.hasNext();
   }

   @Override
   public Object next() {
      if (left == 0) {
         throw new NoSuchElementException();
      }
      left--;
      return iterator.next();
   }
}
