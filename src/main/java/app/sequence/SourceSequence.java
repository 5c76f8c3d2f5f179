package app.sequence;

import J5.a_2;

import Q.q_2;

import W5.l_2;
import W5.p_2;

import X5.h_2;

import java.util.Iterator;

/**
 * One class for several sequence shapes; kind picks the iterator, and value and transform are read
 * by it.
 */
public final class SourceSequence implements Sequence {
   public final int kind;
   public final Object value;
   public final a_2 transform;

   public SourceSequence(int kind, l_2 transform, Object value) {
      this.kind = kind;
      this.value = value;
      this.transform = transform;
   }

   /**
    * This form always uses kind 2, so iterator() reaches the default branch for it.
    */
   public SourceSequence(String input, p_2 getNextValue) {
      this.kind = 2;
      h_2.e(input, "input");
      this.value = input;
      this.transform = getNextValue;
   }

   @Override
   public final Iterator iterator() {
      switch (kind) {
         case 0:
            return new SequenceIterator(this);

         case 1:
            return new q_2(this);

         // Any kind other than 0 or 1 lands here, not only 2.
         default:
            return new f6.b_2(this);
      }
   }
}
