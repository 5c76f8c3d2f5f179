/*
 * Handles the buttons of the experience editor according to mode. Mode 0 closes the editor, mode 1
 * deletes the entry at the shared activityIndex, and any other value copies the form into the
 * selected experience. Deleting and saving both change the host's experiencia array and then call
 * submitCurriculo. In the shared activityIndex, zero or more marks an edited entry and a value
 * below zero marks a new one.
 */
package app.support2

import android.view.View
import br.com.dorveto.ligaonline.Activities.CurriculoActivity
import br.com.dorveto.ligaonline.R
import org.json.JSONException
import org.json.JSONObject

internal class ExperienceClickListener(private val formHost: CurriculoFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> (formHost.getActivity() as CurriculoActivity).closeEditFragment()
            1 -> {
                val sharedState = formHost.getSharedState()
                if (sharedState.activityIndex >= 0) {
                    // After the entry is removed, the index is reset to -1, because the old value
                    // would now point at the following entry. getExperienciaArray must be non-null
                    // here, or the !! throws.
                    formHost.getExperienciaArray()!!.remove(sharedState.activityIndex)
                    sharedState.activityIndex = -1
                    formHost.submitCurriculo()
                } else {
                    // With no index selected, an error message is shown only while the fragment
                    // still has an activity; otherwise the click does nothing.
                    val baseActivity = formHost.activity
                    if (baseActivity != null) {
                        baseActivity.showMessageFromResources(
                            R.string.operation_invalid,
                            R.string.message_deletion_item_missing
                        )
                    }
                }
            }

            else -> {
                // A new JSONObject is made only when nothing is selected, so editing an entry
                // keeps its other keys.
                if (formHost.getSelectedExperience() == null) {
                    formHost.setSelectedExperience(JSONObject())
                }
                try {
                    formHost.getSelectedExperience()?.put("corporacao", formHost.getCompanyNameEditText().getText().toString())
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                try {
                    formHost.getSelectedExperience()?.put("cargo", formHost.getPositionEditText().getText().toString())
                } catch (jsonException2: JSONException) {
                    jsonException2.printStackTrace()
                }
                formHost.getFromMonthSpinner()
                formHost.getFromYearSpinner()
                // Dates are the two-digit month number followed by the selected year
                val startMonth = String.format(
                    "%02d/",
                    formHost.getFromMonthSpinner().getSelectedItemPosition() + 1
                )
                // Nothing is stored or submitted unless a start year is selected. Spinner
                // positions start at zero, so month position 2 gives the prefix "03/" before the
                // year text.
                if (formHost.getFromYearSpinner().getSelectedItem() != null) {
                    val startDate = startMonth + (formHost.getFromYearSpinner().getSelectedItem()?.toString()
                        ?: "err")
                    try {
                        formHost.getSelectedExperience()?.put("data_inicio", startDate)
                    } catch (jSONException: JSONException) {
                        jSONException.printStackTrace()
                    }
                    val endDate = String.format(
                        "%02d/",
                        formHost.toMonthSpinner.getSelectedItemPosition() + 1
                    ) + formHost.toYearSpinner.getSelectedItem()?.toString()
                    try {
                        formHost.getSelectedExperience()?.put("data_final", endDate)
                    } catch (jSONException2: JSONException) {
                        jSONException2.printStackTrace()
                    }
                    // Only a new entry is appended. With activityIndex set, the changes were made
                    // on the selected object itself and no element is added.
                    if (formHost.getSharedState().activityIndex < 0) {
                        val experienciaArray = formHost.getExperienciaArray()
                        experienciaArray?.put(formHost.getSelectedExperience())
                    }
                    formHost.submitCurriculo()
                }
            }
        }
    }
}
