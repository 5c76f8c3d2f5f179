/*
 * Sequence that pairs a source with a non-negative count and returns a new TakeIterator from each
 * iterator() call.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TakeSequence implements Sequence {

   public final Sequence source;
   public final int count;

   public TakeSequence(Sequence sequence, int count) {
      this.source = sequence;
      this.count = count;
      // The check runs after both fields are set. A count of -2 throws IllegalArgumentException
      // with "count must be non-negative, but was -2."
      if (count < 0) {
         String message = "count must be non-negative, but was " + count + '.';
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final Iterator iterator() {
      return new TakeIterator(this);
   }
}
