/*
 * Check-box listener whose type decides which FilterFragment field it writes. Types 0 and 1 set
 * canalTipo to 1 or 0, types 2 and 3 set agendaFilter to TRUE or FALSE, and any other type passes
 * the event on to a Chip's listener. When a box is checked, its partner box is unchecked first and
 * the field is written afterwards. When a box is unchecked, the field is cleared only if the
 * partner is unchecked too. FilterClickListener reads both fields later to filter the event list.
 */
package app.support2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch. Types 0 to 3 expect target to be a FilterFragment and any other value
     * expects a Chip; a target of the wrong kind fails with ClassCastException at the cast.
     */
    public final int type;
    public final Object target;

    public FilterCheckListener(int i, Object o) {
        this.type = i;
        this.target = o;
    }

    // The paired check boxes exclude each other; unchecking both clears the filter
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                FilterFragment filterFragment = (FilterFragment) this.target;
                if (isChecked) {
                    CompoundButton checkBoxOnline = filterFragment.onlineCheckBox;
                    if (checkBoxOnline == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                        throw null;
                    }
                    // setChecked(false) fires the online box's own listener if that box was
                    // checked. Assigning canalTipo afterwards makes 1 the final value, whatever
                    // that listener wrote.
                    checkBoxOnline.setChecked(false);
                    filterFragment.canalTipo = 1;
                } else {
                    CompoundButton checkBoxOnline = filterFragment.onlineCheckBox;
                    if (checkBoxOnline == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                        throw null;
                    }
                    // Example: checking this box and then unchecking it, with the online box still
                    // off, leaves canalTipo null, so no channel filter applies.
                    if (!checkBoxOnline.isChecked()) {
                        filterFragment.canalTipo = null;
                    }
                }
                break;
            }
            case 1: {
                FilterFragment filterFragment2 = (FilterFragment) this.target;
                if (isChecked) {
                    CompoundButton checkBoxPresencial = filterFragment2.presencialCheckBox;
                    if (checkBoxPresencial == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                        throw null;
                    }
                    checkBoxPresencial.setChecked(false);
                    // With canalTipo 0, the apply step keeps events whose canal_tipo is anything
                    // other than 1, including events that lack the key.
                    filterFragment2.canalTipo = 0;
                } else {
                    CompoundButton checkBoxPresencial = filterFragment2.presencialCheckBox;
                    if (checkBoxPresencial == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                        throw null;
                    }
                    if (!checkBoxPresencial.isChecked()) {
                        filterFragment2.canalTipo = null;
                    }
                }
                break;
            }
            case 2: {
                FilterFragment filterFragment3 = (FilterFragment) this.target;
                if (isChecked) {
                    CompoundButton checkBoxNaoInscrito = filterFragment3.notEnrolledCheckBox;
                    if (checkBoxNaoInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                        throw null;
                    }
                    checkBoxNaoInscrito.setChecked(false);
                    // TRUE makes the apply step keep only events whose "agenda" flag is true.
                    filterFragment3.agendaFilter = Boolean.TRUE;
                } else {
                    CompoundButton checkBoxNaoInscrito = filterFragment3.notEnrolledCheckBox;
                    if (checkBoxNaoInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                        throw null;
                    }
                    if (!checkBoxNaoInscrito.isChecked()) {
                        filterFragment3.agendaFilter = null;
                    }
                }
                break;
            }
            case 3: {
                FilterFragment filterFragment4 = (FilterFragment) this.target;
                if (isChecked) {
                    CompoundButton checkBoxInscrito = filterFragment4.enrolledCheckBox;
                    if (checkBoxInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxInscrito");
                        throw null;
                    }
                    checkBoxInscrito.setChecked(false);
                    // FALSE keeps events whose "agenda" flag is false or missing, because
                    // optBoolean defaults to false.
                    filterFragment4.agendaFilter = Boolean.FALSE;
                } else {
                    CompoundButton checkBoxInscrito = filterFragment4.enrolledCheckBox;
                    if (checkBoxInscrito == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkBoxInscrito");
                        throw null;
                    }
                    if (!checkBoxInscrito.isChecked()) {
                        filterFragment4.agendaFilter = null;
                    }
                }
                break;
            }
            default: {
                // target must be a Chip here; the event is passed on to its stored listener, if
                // any. The served material keeps that listener private, so none is reachable here.
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
            }
        }
    }
}
