package app.sequence;

import java.util.Iterator;

/**
 * Lets a SourceSequence be used in a for-each loop; each call to iterator() starts a new f6.b_2.
 */
public final class SequenceIterable implements Iterable, Y5.a_2 {

   public final SourceSequence sequence;

   public SequenceIterable(SourceSequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public final Iterator iterator() {
      return new f6.b_2(this.sequence);
   }
}
