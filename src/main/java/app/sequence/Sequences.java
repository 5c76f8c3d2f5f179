package app.sequence;

import K5.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceBase {
   /**
    * Reads the sequence exactly once, so it also works for one-shot sequences.
    */
   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      // Empty input returns the shared u_2.s instead of a new list.
      if (!iterator.hasNext()) {
         return u_2.s;
      } else {
         Object item = iterator.next();
         // A single item gets its own result from t2.a_2.n; only two or more items build an
         // ArrayList.
         if (!iterator.hasNext()) {
            return t2.a_2.n(item);
         } else {
            ArrayList list = new ArrayList();
            list.add(item);

            do {
               list.add(iterator.next());
            } while (iterator.hasNext());
            return list;
         }
      }
   }
}
