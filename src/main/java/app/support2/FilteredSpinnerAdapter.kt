/*
 * Spinner adapter over a list of TutorEntry values with two modes. filterMode 1 shows one row per
 * distinct slotLabel. filterMode 2 shows the slotDescription of every entry that shares the label
 * of the item at selectedPosition. getCount rebuilds filteredIndices, which maps each adapter
 * position to an index in items, and the view methods read that mapping, so the count must be
 * taken before rows are drawn.
 */
package app.support2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity

internal class FilteredSpinnerAdapter(
    g: AppCompatActivity,
    items: ArrayList<TutorEntry>,
    private val filterMode: Int
) :
    ArrayAdapter<TutorEntry>(
        g,
        android.R.layout.simple_spinner_dropdown_item,
        0,
        items
    ) {
    /**
     * selectedPosition indexes items directly, not filteredIndices, and must be in range when
     * filterMode is 2.
     */
    @JvmField var selectedPosition = 0
    private val items: ArrayList<TutorEntry>
    private val inflater: LayoutInflater
    private val layoutRes: Int
    /**
     * The indices here point into items, and they are only valid after the latest getCount call.
     */
    @JvmField val filteredIndices = ArrayList<Int>()

    init {
        this.items = items
        this.inflater = LayoutInflater.from(g)
        this.layoutRes = android.R.layout.simple_spinner_dropdown_item
    }

    /**
     * convertView is never reused, so each call inflates a new row. For any mode other than 1 or
     * 2, the row gets no text.
     */
    fun createItemView(group: ViewGroup, position: Int): CheckedTextView {
        val checkedTextView = inflater.inflate(this.layoutRes, group, false) as CheckedTextView
        when (this.filterMode) {
            1 -> checkedTextView.setText(this.items.get(filteredIndices.get(position)).slotLabel)
            2 -> {
                // Out-of-range indices fall back to the first item
                val index = this.filteredIndices.get(position).coerceAtLeast(0)
                checkedTextView.setText(
                    this.items.get(if (index < this.items.size) index else 0).slotDescription
                )
            }
        }
        return checkedTextView
    }

    override fun getCount(): Int {
        when (this.filterMode) {
            1 -> {
                // Keep the first index of every distinct label
                this.filteredIndices.clear()
                var i = 0
                val l = this.items.size
                while (i < l) {
                    var j = 0
                    val l1 = this.filteredIndices.size
                    var found = false
                    while (j < l1) {
                        if (this.items.get(i).slotLabel.equals(this.items.get(this.filteredIndices.get(j)).slotLabel)) {
                            found = true
                            break
                        }
                        j++
                    }
                    if (!found) {
                        filteredIndices.add(i)
                    }
                    i++
                }
                return this.filteredIndices.size
            }

            2 -> {
                // Keep every index sharing the label of the selected item
                this.filteredIndices.clear()
                val label: String = this.items.get(this.selectedPosition).slotLabel
                val l = this.items.size
                for (i in 0..<l) {
                    if (label.equals(this.items.get(i).slotLabel)) {
                        this.filteredIndices.add(i)
                    }
                }
                return this.filteredIndices.size
            }

            else -> return 0
        }
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return this.createItemView(parent, position)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return this.createItemView(parent, position)
    }
}
