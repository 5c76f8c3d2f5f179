/*
 * Keeps AgendarFragment.selectedId in step with the time spinner. A spinner position is a position
 * in the filtered adapter, so it is mapped through filteredIndices to an index into the shared
 * items list before that entry's classId is written back. onNothingSelected leaves the previous
 * selectedId in place.
 */
package app.support2;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HorarioSelectedListener implements AdapterView.OnItemSelectedListener {
   public final FilteredSpinnerAdapter adapter;

   public final ArrayList items;

   public final AgendarFragment fragment;

   public HorarioSelectedListener(ArrayList items, FilteredSpinnerAdapter adapter, AgendarFragment fragment) {
      this.items = items;
      this.adapter = adapter;
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Position to items index, using the same mapping AgendarFragment uses to seed the first
      // selection.
      Object index = this.adapter.filteredIndices.get(position);
      Intrinsics.checkNotNullExpressionValue(index, "get(...)");
      int itemIndex = ((Number)index).intValue();
      int selected = ((TutorEntry)this.items.get(itemIndex)).classId;
      this.fragment.selectedId = selected;
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
