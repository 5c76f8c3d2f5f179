package app.sequence;

import java.util.Iterator;

/**
 * Lets a SourceSequence be used in a for-each loop; each call to iterator() starts a new DelimitedRangesIterator.
 */
public final class SequenceIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

   public final SourceSequence sequence;

   public SequenceIterable(SourceSequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public final Iterator iterator() {
      return new DelimitedRangesIterator(this.sequence);
   }
}
