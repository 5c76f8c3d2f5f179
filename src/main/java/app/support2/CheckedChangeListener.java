/*
 * Keeps the fragment's collection of chosen competency names in step with one checkbox, whose name
 * is fixed at construction.
 */
package app.support2;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CompetenciesFragment fragment;
    public final String nome;

    public CheckedChangeListener(CompetenciesFragment competenciesFragment, String nome) {
        this.fragment = competenciesFragment;
        this.nome = nome;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checking adds the name and unchecking removes it; the filter panel clears this
        // collection on reset and reads it on apply.
        if (checked) {
            this.fragment.getSelectedCompetencias().add(this.nome);
        } else {
            this.fragment.getSelectedCompetencias().remove(this.nome);
        }
    }
}
