package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Iterates a kind 1 SourceSequence depth first: the children that transform gives for value, each one
 * followed by its own children (transform gives null or an empty iterator for a leaf).
 */
public final class TreeIterator implements Iterator {
   private final Function1 getChildIterator;
   private final ArrayList<Iterator> stack = new ArrayList<>();
   private Iterator iterator;

   public TreeIterator(SourceSequence sequence) {
      this.getChildIterator = (Function1) sequence.transform;
      Iterator root = (Iterator) getChildIterator.invoke(sequence.value);
      this.iterator = root != null ? root : new ArrayList().iterator();
   }

   @Override
   public boolean hasNext() {
      return iterator.hasNext();
   }

   @Override
   public Object next() {
      if (!iterator.hasNext()) {
         throw new NoSuchElementException();
      }
      Object item = iterator.next();
      Iterator children = (Iterator) getChildIterator.invoke(item);
      if (children != null && children.hasNext()) {
         stack.add(iterator);
         iterator = children;
      } else {
         while (!iterator.hasNext() && !stack.isEmpty()) {
            iterator = stack.remove(stack.size() - 1);
         }
      }
      return item;
   }
}
