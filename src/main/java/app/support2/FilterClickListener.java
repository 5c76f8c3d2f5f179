/*
 * Click handler for the filter screen, where action picks the job. Action 0 goes back; 1 and 2
 * clear the selection and open a date picker with a DateSelectedCallback of kind 1 or 0; 3 resets
 * the category buttons, date fields and agenda boxes; any other value applies the filters.
 * Applying reads the selected category buttons and the dates, agendaFilter and canalTipo stored on
 * FilterFragment. It then rebuilds the host VerMaisEventosAtivity's eventosVisiveis from
 * eventosUser in three passes (area and date, agenda, channel) and goes back.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;
import br.com.dorveto.ligaonline.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final FilterFragment filterFragment;

    public FilterClickListener(FilterFragment filterFragment, int i) {
        this.action = i;
        this.filterFragment = filterFragment;
    }

    // Handles the filter screen's buttons: back, date pickers, clear and apply
    @Override
    public final void onClick(final View view) {
        try {
            switch (this.action) {
                case 0: {
                    FilterFragment fragment = this.filterFragment;
                    androidx.activity.ComponentActivity activity = fragment.activity;
                    if (activity != null) {
                        // Going back is left to the host activity; with no activity attached, the
                        // click does nothing.
                        activity.onBackPressed();
                    }
                    return;
                }
                case 1: {
                    FilterFragment fragment = this.filterFragment;
                    fragment.clearSelection();
                    fragment.showDatePicker(new DateSelectedCallback(fragment, 1));
                    return;
                }
                case 2: {
                    FilterFragment fragment = this.filterFragment;
                    fragment.clearSelection();
                    fragment.showDatePicker(new DateSelectedCallback(fragment, 0));
                    return;
                }
                case 3: {
                    FilterFragment fragment = this.filterFragment;

                    Iterator it = fragment.categoryButtons.iterator();
                    while (it.hasNext()) {
                        Button button = (Button) it.next();
                        button.setSelected(false);
                        fragment.updateButtonStyle(button);
                    }
                    EditText startInput = fragment.startDateField;
                    if (startInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtroDataInicial");
                        throw null;
                    }
                    // Clearing the text fields alone does not reset the filter, so startDate and
                    // endDate are also set to null, since the apply step reads only those fields.
                    startInput.getText().clear();
                    EditText endInput = fragment.endDateField;
                    if (endInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filtroDataFinal");
                        throw null;
                    }
                    endInput.getText().clear();
                    fragment.startDate = null;
                    fragment.endDate = null;
                    Iterator it2 = fragment.categoryButtons.iterator();
                    while (it2.hasNext()) {
                        Button button2 = (Button) it2.next();
                        button2.setSelected(false);
                        fragment.updateButtonStyle(button2);
                    }
                    fragment.clearDateFilters();
                    fragment.clearSelection();
                    CompoundButton checkBoxInscrito = fragment.enrolledCheckBox;
                    if (checkBoxInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxInscrito");
                        throw null;
                    }
                    checkBoxInscrito.setChecked(false);
                    CompoundButton checkBoxNaoInscrito = fragment.notEnrolledCheckBox;
                    if (checkBoxNaoInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                        throw null;
                    }
                    checkBoxNaoInscrito.setChecked(false);
                    // Unchecking the two boxes above may already null agendaFilter through their
                    // listeners, and it is also set to null here directly.
                    fragment.agendaFilter = null;
                    return;
                }
                default: {
                    FilterFragment fragment = this.filterFragment;

                    ArrayList listFiltered = new ArrayList();

                    // Collects the label text of each selected category button. An event later
                    // matches when its "area_nome" equals one of these texts exactly.
                    Iterator it3 = fragment.categoryButtons.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (((Button) next).isSelected()) {
                            listFiltered.add(next);
                        }
                    }
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listFiltered, 10));
                    Iterator it4 = listFiltered.iterator();
                    while (it4.hasNext()) {
                        arrayList.add(((Button) it4.next()).getText().toString());
                    }
                    androidx.fragment.app.FragmentActivity host = fragment.getActivity();
                    // Filtering happens only when the host is a VerMaisEventosAtivity; otherwise
                    // only the back step below runs.
                    VerMaisEventosAtivity verMaisEventosAtivity = host instanceof VerMaisEventosAtivity ? (VerMaisEventosAtivity) host : null;
                    if (verMaisEventosAtivity != null) {
                        Date startDate2 = fragment.startDate;
                        Date endDate2 = fragment.endDate;
                        Boolean bool2 = fragment.agendaFilter;
                        Integer num = fragment.canalTipo;
                        VerMaisEventosAtivity verMais = verMaisEventosAtivity;
                        // eventosVisiveis is emptied first, so the result is built only from
                        // eventosUser and never adds to an earlier filter run.
                        verMais.eventosVisiveis.clear();
                        // Start dates must look like "2024-03-15T10:30:00". parse reads from the
                        // start of the text and ignores anything after the seconds. Text that does
                        // not match throws ParseException, which aborts the whole apply step
                        // before the list is refreshed or the screen is left.
                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                        ArrayList arrayList2 = verMais.eventosVisiveis;
                        ArrayList arrayList3 = verMais.eventosUser;

                        ArrayList listFiltered2 = new ArrayList();
                        for (Object next2 : arrayList3) {
                            JSONObject jSONObject = (JSONObject) next2;
                            // A null entry gives a null area and empty start text. With categories
                            // selected such an entry never matches; with none selected it is kept
                            // unless a date bound is set.
                            String areaName = jSONObject != null ? jSONObject.optString("area_nome", "") : null;
                            String startText = jSONObject != null ? jSONObject.optString("data_inicio", "") : null;
                            if (startText == null) {
                                startText = "";
                            }
                            Date date;
                            if (startText.length() > 0) {
                                date = dateFormat2.parse(startText);
                            } else {
                                date = null;
                            }
                            boolean areaMatches;
                            // An empty category selection lets every area pass.
                            if (!arrayList.isEmpty()) {
                                areaMatches = CollectionsKt.contains(arrayList, areaName);
                            } else {
                                areaMatches = true;
                            }
                            // Events without a start date are dropped whenever a date bound is set
                            boolean outOfRange = startDate2 != null && endDate2 != null
                                    ? date == null || date.compareTo(startDate2) < 0 || date.compareTo(endDate2) > 0
                                    : startDate2 != null ? date == null || date.compareTo(startDate2) < 0
                                    : endDate2 != null && (date == null || date.compareTo(endDate2) > 0);
                            // The bounds are inclusive. With startDate 2024-03-01 00:00:00 and
                            // endDate 2024-03-31 00:00:00, an event at 2024-03-31T00:00:00 stays,
                            // but one at 2024-03-31T10:00:00 compares after endDate and is
                            // dropped.
                            if (areaMatches && !outOfRange) {
                                listFiltered2.add(next2);
                            }
                        }
                        // The first pass fills the existing list. The later passes replace
                        // eventosVisiveis with new list objects.
                        arrayList2.addAll(listFiltered2);
                        if (bool2 != null) {
                            ArrayList listEventosVisiveis = verMais.eventosVisiveis;

                            ArrayList listFiltered3 = new ArrayList();
                            for (Object next3 : listEventosVisiveis) {
                                JSONObject event = (JSONObject) next3;
                                // A null entry yields null, which never equals bool2, so that
                                // entry is dropped; a missing "agenda" key counts as false.
                                if (Intrinsics.areEqual(event != null ? Boolean.valueOf(event.optBoolean("agenda", false)) : null, bool2)) {
                                    listFiltered3.add(next3);
                                }
                            }
                            verMais.eventosVisiveis = listFiltered3;
                        }
                        if (num != null) {
                            ArrayList listEventosVisiveis2 = verMais.eventosVisiveis;

                            ArrayList listFiltered4 = new ArrayList();
                            for (Object next4 : listEventosVisiveis2) {
                                JSONObject jSONObject2 = (JSONObject) next4;
                                Integer canal;
                                if (jSONObject2 != null) {
                                    // A missing "canal_tipo" key becomes -1.
                                    canal = jSONObject2.optInt("canal_tipo", -1);
                                } else {
                                    canal = null;
                                }
                                // canalTipo 1 keeps only channel 1, and any other value keeps
                                // everything except channel 1. Example: events with canal_tipo 1,
                                // 0 and none leave one event for canalTipo 1 and two for canalTipo
                                // 0.
                                if (num.intValue() == 1 ? canal != null && canal.intValue() == 1
                                        : canal == null || canal.intValue() != 1) {
                                    listFiltered4.add(next4);
                                }
                            }
                            verMais.eventosVisiveis = listFiltered4;
                        }
                        // The filter icon switches to the active drawable only when some event was
                        // removed; if every event passes, the icon is left as it was.
                        if (verMais.eventosVisiveis.size() != arrayList3.size()) {
                            ImageView imageView = verMais.btFiltros;
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btFiltros");
                                throw null;
                            }
                            imageView.setImageResource(R.drawable.filtro_ativo);
                        }
                        // The adapter is notified once, after all three passes have finished.
                        verMais.adapter.notifyDataSetChanged();
                    }
                    androidx.activity.ComponentActivity activity2 = fragment.activity;
                    if (activity2 != null) {
                        // The screen goes back whether or not the host could be filtered.
                        activity2.onBackPressed();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, including the checked ParseException, is rethrown here without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (date parsing) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
