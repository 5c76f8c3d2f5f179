package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Iterates a kind 2 SourceSequence: the ranges of value (the input) between the matches that
 * transform gives for a search index, as a (start, length) pair or null when none is left.
 */
public final class DelimitedRangesIterator implements Iterator {
   private final CharSequence input;
   private final Function2 getNextMatch;
   // -1: not computed yet, 0: done, 1: nextItem is ready
   private int nextState = -1;
   private int currentStartIndex;
   private int nextSearchIndex;
   private IntRange nextItem;

   public DelimitedRangesIterator(SourceSequence sequence) {
      this.input = (CharSequence) sequence.value;
      this.getNextMatch = (Function2) sequence.transform;
   }

   private void calcNext() {
      if (nextSearchIndex < 0) {
         nextState = 0;
         nextItem = null;
         return;
      }
      Pair match = nextSearchIndex > input.length() ? null : (Pair) getNextMatch.invoke(input, nextSearchIndex);
      if (match == null) {
         nextItem = new IntRange(currentStartIndex, input.length() - 1);
         nextSearchIndex = -1;
      } else {
         int index = (Integer) match.getFirst();
         int length = (Integer) match.getSecond();
         nextItem = new IntRange(currentStartIndex, index - 1);
         currentStartIndex = index + length;
         nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
      }
      nextState = 1;
   }

   @Override
   public boolean hasNext() {
      if (nextState == -1) {
         calcNext();
      }
      return nextState == 1;
   }

   @Override
   public Object next() {
      if (nextState == -1) {
         calcNext();
      }
      if (nextState == 0) {
         throw new NoSuchElementException();
      }
      IntRange result = nextItem;
      nextItem = null;
      nextState = -1;
      return result;
   }
}
