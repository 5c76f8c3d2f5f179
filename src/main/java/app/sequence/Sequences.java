package app.sequence;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceBase {
   /**
    * Reads the sequence exactly once, so it also works for one-shot sequences.
    */
   public static List toList(Sequence sequence) {
      Iterator iterator = sequence.iterator();
      // Empty input returns the shared empty list instead of a new list.
      if (!iterator.hasNext()) {
         return CollectionsKt.emptyList();
      } else {
         Object item = iterator.next();
         // A single item gets its own result from listOf; only two or more items build an
         // ArrayList.
         if (!iterator.hasNext()) {
            return CollectionsKt.listOf(item);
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
