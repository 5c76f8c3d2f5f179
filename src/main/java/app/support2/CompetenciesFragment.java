/*
 * Builds a filter panel with four toggle buttons, select-all and deselect-all buttons, a grid of
 * hour check boxes, a list of competency check boxes and a horizontal tutor list. onViewCreated
 * must run first, because it binds the views and creates the competency lists. Until then the
 * guarded getters and the competency rebuild throw an uninitialized-property exception. Competency
 * boxes are built from filteredCompetencias, which starts as a copy of originalCompetencias,
 * itself a snapshot of tutorFilterOptions. Two TutorFilterWatcher instances, mode 0 for tutors and
 * mode 1 for competencies, replace the tutor adapter's list or filteredCompetencias as the user
 * types.
 */
package app.support2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ui.ClickDispatcher;
import app.ui.MultiTypeAdapter;

import br.com.dorveto.ligaonline.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompetenciesFragment extends BaseFragment {
    /**
     * Created empty on each view creation; getSelectedCompetencias throws until then.
     */
    public ArrayList selectedCompetencias;
    public EditText tutorFilterInput;
    public EditText competenciasFilterInput;
    public LinearLayout workloadLayout;
    public LinearLayout competenciasLayout;
    public MultiTypeAdapter tutorAdapter;
    public RecyclerView tutoresRecycler;
    /**
     * A read-only snapshot taken in onViewCreated, so items added to tutorFilterOptions afterwards
     * never reach the competency filter.
     */
    public List originalCompetencias;
    /**
     * Holds the entries currently shown as check boxes; the competency watcher replaces it with a
     * new list on each edit.
     */
    public ArrayList filteredCompetencias;
    public ScrollView competenciasScroll;
    /**
     * The full, unfiltered tutors; the tutor watcher filters from here every time.
     */
    public final ArrayList tutorList = new ArrayList();
    public final ArrayList selectedTutorOptions = new ArrayList();
    public final ArrayList competenciaOptions = new ArrayList();
    public final ArrayList periodOptions = new ArrayList();
    /**
     * Hour values, one check box each, read only once in onViewCreated.
     */
    public final ArrayList hourOptions = new ArrayList();
    public final ArrayList subjectOptions = new ArrayList();
    /**
     * Filled in the same order as hourOptions.
     */
    public final ArrayList hourCheckBoxes = new ArrayList();
    public final ArrayList tutorFilterOptions = new ArrayList();
    /**
     * Zero until assigned; the competency watcher writes it into the competency layout height
     * before each rebuild.
     */
    public int competenciaListHeight;
    /**
     * Filled from tutorList in onViewCreated and handed to the adapter as its first source.
     */
    public final ArrayList displayedTutors = new ArrayList();

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Button button = (Button) view.findViewById(R.id.btAgendar);
        Button button2 = (Button) view.findViewById(R.id.btCertificar);
        Button button3 = (Button) view.findViewById(R.id.btCompetencias);
        Button button4 = (Button) view.findViewById(R.id.btTutores);
        Button button5 = (Button) view.findViewById(R.id.btSelectAll);
        Button button6 = (Button) view.findViewById(R.id.btDeselectAll);
        View findViewById = view.findViewById(R.id.llCargaHor);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.workloadLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.llCompetencias);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.competenciasLayout = (LinearLayout) findViewById2;
        this.competenciasFilterInput = (EditText) view.findViewById(R.id.etFiltroCompetencias);
        this.competenciasScroll = (ScrollView) view.findViewById(R.id.svCompetencias);
        View findViewById3 = view.findViewById(R.id.RvTutores);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tutoresRecycler = (RecyclerView) findViewById3;
        View findViewById4 = view.findViewById(R.id.etFiltroTutores);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tutorFilterInput = (EditText) findViewById4;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.ibVoltar);
        imageButton.setOnClickListener(new ClickDispatcher(28, this));
        // Each toggle listener gets its own button and a distinct index from 0 to 3.
        button.setOnClickListener(new ButtonToggleListener(button, this, 0));
        button2.setOnClickListener(new ButtonToggleListener(button2, this, 1));
        button3.setOnClickListener(new ButtonToggleListener(button3, this, 2));
        button4.setOnClickListener(new ButtonToggleListener(button4, this, 3));
        // Select-all and deselect-all get the same four buttons and differ only in the last
        // argument, 0 or 1.
        button5.setOnClickListener(new FilterClickListener2(button, this, button2, button3, button4, 0));
        button6.setOnClickListener(new FilterClickListener2(button, this, button2, button3, button4, 1));
        List mutableList = CollectionsKt.toList(this.tutorFilterOptions);
        this.originalCompetencias = mutableList;
        // Kotlin's toMutableList returns an ArrayList, and this cast relies on that.
        this.filteredCompetencias = (ArrayList) CollectionsKt.toMutableList((Collection) mutableList);
        this.selectedCompetencias = new ArrayList();
        Typeface font = ResourcesCompat.getFont(requireContext(), R.font.font_main);
        LinearLayout linearLayout = null;
        int i = 0;
        for (Object obj : this.hourOptions) {
            int i2 = i + 1;
            // Guards the index counter against wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int intValue = ((Number) obj).intValue();
            // Three hour check boxes per row
            if (i % 3 == 0) {
                // A new row starts at indices 0, 3, 6 and so on, so seven hours give rows of 3, 3
                // and 1. Each row is horizontal, full width and wrap-content high, with an 8 dp
                // bottom gap.
                linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(0);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, 0, 0, dpToPx(8));
                linearLayout.setLayoutParams(layoutParams);
                // The weight sum is 3 and each box has weight 1, so a box takes a third of the
                // row, even in a short last row.
                linearLayout.setWeightSum(3.0f);
                LinearLayout linearLayout2 = this.workloadLayout;
                if (linearLayout2 != null) {
                    linearLayout2.addView(linearLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("llCargaHor");
                    throw null;
                }
            }
            CheckBox checkBox = new CheckBox(getContext());
            // Pads to two digits, so 8 becomes "08h" and 12 stays "12h".
            checkBox.setText(String.format(Locale.getDefault(), "%02dh", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1)));
            checkBox.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            checkBox.setTypeface(font);
            checkBox.setTextSize(16.0f);
            checkBox.setTextColor(checkBox.getResources().getColor(R.color.txt_gray));
            checkBox.setButtonDrawable(checkBox.getContext().getDrawable(R.drawable.custom_checkbox));
            checkBox.setPadding(dpToPx(4), 0, 0, 0);
            this.hourCheckBoxes.add(checkBox);
            if (linearLayout != null) {
                linearLayout.addView(checkBox);
            }
            i = i2;
        }
        // At this point filteredCompetencias holds every original entry, so all competencies
        // appear.
        refreshCompetenciaCheckboxes();
        EditText editText = this.competenciasFilterInput;
        if (editText != null) {
            editText.addTextChangedListener(new TutorFilterWatcher(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputFiltroCompetencias");
            throw null;
        }
        // Two layout listeners are added, mode 1 on the root view and mode 0 on the competency
        // layout.
        View rootView = getView();
        if (rootView != null) {
            ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new LayoutChangeListener(this, 1));
            }
        }
        getCompetenciasLayout().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, 0));
        ArrayList tutors = this.displayedTutors;
        tutors.addAll(this.tutorList);
        RecyclerView recyclerView = this.tutoresRecycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vRvTutores");
            throw null;
        }
        // Orientation 0 is horizontal, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // The adapter's source is this same list object, not a copy.
        adapter.source = tutors;
        this.tutorAdapter = adapter;
        RecyclerView recyclerView2 = this.tutoresRecycler;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vRvTutores");
            throw null;
        }
        recyclerView2.setAdapter(adapter);
        EditText editText2 = this.tutorFilterInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vEtFiltroTutores");
            throw null;
        }
        // Mode 0 makes this watcher filter tutors by name.
        editText2.addTextChangedListener(new TutorFilterWatcher(this, 0));
    }

    /**
     * Throws an uninitialized-property exception if called before onViewCreated.
     */
    public final List getSelectedCompetencias() {
        ArrayList arrayList = this.selectedCompetencias;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("competenciasSelecionadas");
            throw null;
        }
        return arrayList;
    }

    /**
     * The host whose onBackPressed the back button of this panel calls, so the host closes the
     * panel; null while detached.
     */
    public final FragmentActivity getBackDispatcher() {
        return getActivity();
    }

    /**
     * Same guard as above: it throws until onViewCreated has bound llCompetencias.
     */
    public final LinearLayout getCompetenciasLayout() {
        LinearLayout linearLayout = this.competenciasLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llCompetencias");
        throw null;
    }

    /**
     * The style is read from isSelected, so whoever flips a button's selection must call this
     * afterwards for the colors to match.
     */
    public final void updateButtonStyle(Button inBt) {
        Intrinsics.checkNotNullParameter(inBt, "inBt");
        if (inBt.isSelected()) {
            inBt.setTextColor(requireContext().getColor(R.color.white));
            inBt.setBackground(requireContext().getDrawable(R.drawable.button_selected));
        } else {
            inBt.setTextColor(requireContext().getColor(R.color.txt_main));
            inBt.setBackground(requireContext().getDrawable(R.drawable.button_unselected));
        }
    }

    /**
     * Clears the layout and adds one new box per entry of filteredCompetencias, and every rebuilt
     * box starts unchecked. Each box gets a CheckedChangeListener bound to its own text.
     */
    public final void refreshCompetenciaCheckboxes() {
        getCompetenciasLayout().removeAllViews();
        Typeface font = ResourcesCompat.getFont(requireContext(), R.font.font_main);
        int dpToPx = dpToPx(4);
        ArrayList arrayList = this.filteredCompetencias;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(str);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(0, 0, 0, dpToPx);
                checkBox.setLayoutParams(layoutParams);
                checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, str));
                checkBox.setTypeface(font);
                checkBox.setTextSize(16.0f);
                checkBox.setTextColor(checkBox.getResources().getColor(R.color.txt_gray));
                checkBox.setButtonDrawable(checkBox.getContext().getDrawable(R.drawable.custom_checkbox));
                // The left padding is converted from dp, while the bottom 4 is raw pixels.
                checkBox.setPadding(dpToPx(4), 0, 0, 4);
                getCompetenciasLayout().addView(checkBox);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("competenciasFiltradas");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the view itself.
        return inflater.inflate(R.layout.fragment_skills, container, false);
    }
}
