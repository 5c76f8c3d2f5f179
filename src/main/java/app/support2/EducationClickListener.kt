/*
 * Handles the buttons of the education (formação) edit form and works on state shared with
 * CurriculumEditFragment. The fragment holds editingEntry, the firstCategoryEntries array and
 * sharedState.activityIndex, which is the position of the entry being edited or negative for a new
 * one. Saving copies the form widgets into editingEntry, appends it only if it is new, and then
 * calls submitCurriculum. Removing deletes the entry at activityIndex, resets the index and also
 * calls submitCurriculum.
 */
package app.support2

import android.view.View
import br.com.dorveto.ligaonline.Activities.CurriculoActivity
import br.com.dorveto.ligaonline.R
import org.json.JSONException
import org.json.JSONObject

// action 0 fecha o formulário, 1 salva a formação em edição, os demais removem a formação em edição
class EducationClickListener(
    val fragment: CurriculumEditFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (fragment.activity as CurriculoActivity).closeEditFragment()
            1 -> {
                // A new object is created only when nothing is being edited, so editing an
                // existing entry changes that entry's object itself.
                if (fragment.editingEntry == null) {
                    fragment.editingEntry = JSONObject()
                }
                val checkedId = fragment.levelRadioGroup.checkedRadioButtonId
                // Maps radio buttons to level ids: graduação 1, pós-graduação 2, extensão 3. Any
                // other id is stored as it is; for example, -1 is stored when no button is
                // checked.
                val levelId = when (checkedId) {
                    R.id.radioButtonExtensaoTipoFormacao -> 3
                    R.id.radioButtonGraduacaoTipoFormacao -> 1
                    R.id.radioButtonPosGraduacaoTipoFormacao -> 2
                    else -> checkedId
                }
                try {
                    fragment.editingEntry!!.put("id_nivel_ensino", levelId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    fragment.editingEntry!!.put("curso", fragment.courseEditText.text.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                try {
                    fragment.editingEntry!!.put("instituicao", fragment.institutionEditText.text.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The progress value picks the status: 0 gives status 1, 100 gives status 3, and
                // any other value, such as 45, gives status 2. The raw value is also stored in
                // valor_progresso.
                val progress = fragment.progressBar.progress
                when (progress) {
                    0 -> try {
                        fragment.editingEntry!!.put("id_status_progresso", 1)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    100 -> try {
                        fragment.editingEntry!!.put("id_status_progresso", 3)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    else -> try {
                        fragment.editingEntry!!.put("id_status_progresso", 2)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                try {
                    fragment.editingEntry!!.put("valor_progresso", progress)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // A negative activityIndex marks a new entry, so it is appended. Otherwise the
                // entry is already in the list and must not be added twice.
                if (fragment.sharedState.activityIndex < 0) {
                    fragment.firstCategoryEntries!!.put(fragment.editingEntry)
                }
                // submitCurriculum runs after the list changes in both the save and the remove
                // branch.
                fragment.submitCurriculum()
            }
            else -> {
                // Removal happens only when an existing entry is selected. The index is then reset
                // to -1 so that a later save treats the form as a new entry.
                if (fragment.sharedState.activityIndex >= 0) {
                    fragment.firstCategoryEntries!!.remove(fragment.sharedState.activityIndex)
                    fragment.sharedState.activityIndex = -1
                }
                fragment.submitCurriculum()
            }
        }
    }
}
