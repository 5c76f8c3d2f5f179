/*
 * Kotlin Sequence that stores a kind code, a value and a function, and picks which iterator class
 * walks it from the kind code.
 */
package app.sequence;

import kotlin.Function;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SourceSequence implements Sequence {
   public final int kind;
   public final Object value;
   public final Function transform;

   public SourceSequence(int kind, Function1 transform, Object value) {
      this.kind = kind;
      this.value = value;
      this.transform = transform;
   }

   public SourceSequence(String input, Function2 getNextValue) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter(input, "input");
      this.value = input;
      this.transform = getNextValue;
   }

   @Override
   public final Iterator iterator() {
      // kind 0 gives SequenceIterator and 1 gives TreeIterator. Any other value, including the 2
      // set by the String constructor, gives DelimitedRangesIterator. A new iterator object is
      // made on every call.
      switch (kind) {
         case 0:
            return new SequenceIterator(this);

         case 1:
            return new TreeIterator(this);

         default:
            return new DelimitedRangesIterator(this);
      }
   }
}
