/*
 * Links two filtered spinners. Selecting a row in the source spinner turns its position into an
 * unfiltered index through sourceAdapter.filteredIndices. That index is stored as
 * targetAdapter.selectedPosition, and the target is redrawn.
 */
package app.support2;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FilteredSpinnerAdapter targetAdapter;
    public final FilteredSpinnerAdapter sourceAdapter;

    public SpinnerSelectionListener(FilteredSpinnerAdapter filteredSpinnerAdapter, FilteredSpinnerAdapter filteredSpinnerAdapter2) {
        targetAdapter = filteredSpinnerAdapter;
        sourceAdapter = filteredSpinnerAdapter2;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Throws when the view argument is null.
        Intrinsics.checkNotNullParameter(view, "view");
        int selected = ((Number) sourceAdapter.filteredIndices.get(position)).intValue();
        FilteredSpinnerAdapter filteredSpinnerAdapter = targetAdapter;
        // selectedPosition holds an index into the unfiltered data, not a spinner row.
        filteredSpinnerAdapter.selectedPosition = selected;
        filteredSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
