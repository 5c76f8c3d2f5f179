/*
 * Builds a filter panel with six range buttons that set a start and end date, two text fields that
 * open date pickers, a grid of category buttons and four check boxes. onViewCreated finds the
 * views, wires listeners (MonthRangeClickListener, FilterClickListener, FilterCheckListener) and
 * builds the category rows. MonthRangeClickListener calls back into clearSelection, selectButton
 * and clearDateFilters. startDate and endDate hold the shared result: range buttons and
 * DateSelectedCallback write them, and clearDateFilters resets them. Views are bound only in
 * onViewCreated, and clearDateFilters throws if it runs before then.
 */
package app.support2;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.base.BaseFragment;
import app.providers.ButtonListProvider;
import app.ui.ButtonClick;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterFragment extends BaseFragment {
    /**
     * Category buttons created in onViewCreated, appended in grid order, two per row.
     */
    public final ArrayList categoryButtons;
    /**
     * Category labels; onViewCreated replaces this list with a fixed list of seven names before it
     * builds the grid.
     */
    public ArrayList categories;
    public final ArrayList eventList = new ArrayList();
    public Button currentMonthButton;
    /**
     * Uses the device locale; DateSelectedCallback uses it to render a picked date into the start
     * or end field.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Upper bound of the chosen range. Null means no upper bound, as set by clearDateFilters and
     * by the open-ended range button.
     */
    public Date endDate;
    public EditText endDateField;
    public CheckBox enrolledCheckBox;
    public Boolean agendaFilter;
    public Button moreThanTwelveButton;
    public CheckBox notEnrolledCheckBox;
    public CheckBox onlineCheckBox;
    public Button previousMonthButton;
    public CheckBox presencialCheckBox;

    public final ArrayList selectableButtons;
    public Integer canalTipo;
    public Button sixMonthsButton;
    /**
     * Lower bound of the range, set by a range button or the date picker and reset to null by
     * clearDateFilters.
     */
    public Date startDate;
    public EditText startDateField;
    public Button threeMonthsButton;
    public Button twelveMonthsButton;
    /**
     * Built on first access from a ButtonListProvider; clearSelection walks this list to deselect
     * buttons.
     */
    public final Lazy allButtons;

    public FilterFragment() {
        ArrayList arrayList = new ArrayList();
        this.selectableButtons = arrayList;
        this.categories = new ArrayList();
        this.categoryButtons = new ArrayList();
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Only the provider is created here; the list itself is produced on the first getValue
        // call.
        this.allButtons = LazyKt.lazy(new ButtonListProvider(3, this));
    }

    /**
     * Multiplies by the screen density and truncates toward zero. For example, 4 dp at density
     * 2.75 gives 11.0, so 11, and 3 dp gives 8.25, so 8. It calls requireContext, so it throws
     * when the fragment is not attached.
     */
    public final int dpToPx2(int dp) {
        return (int) (dp * requireContext().getResources().getDisplayMetrics().density);
    }

    public final Button createFilterButton(String text) {
        Button button = new Button(requireContext());
        // Width 0 with weight 1 (height -2 is WRAP_CONTENT) makes each button take an equal share
        // of its row's width instead of sizing to its text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0, -2, 1.0f);
        button.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        button.setText(text);
        // Starts with the same drawable and text color as the unselected branch of
        // updateButtonStyle, so a new button looks deselected.
        button.setBackground(requireContext().getDrawable(2131230918));
        button.setTextColor(requireContext().getColor(2131099728));
        button.setTextSize(16.0F);
        // The ButtonClick listener receives the button itself, the selector 14 and this fragment.
        button.setOnClickListener(new ButtonClick(button, 14, this));
        return button;
    }

    /**
     * Deselects and restyles every button in the lazy list. MonthRangeClickListener calls this
     * first and then selectButton, so earlier highlights in the list are cleared before the new
     * one is set.
     */
    public final void clearSelection() {
        for (Button button : (List<Button>) allButtons.getValue()) {
            button.setSelected(false);
            updateButtonStyle(button);
        }
    }

    /**
     * Empties both date fields and nulls both dates. Range buttons call it after highlighting
     * their button and before computing new dates; called later, it would wipe the dates they had
     * just set. If onViewCreated has not bound a field yet, it throws
     * UninitializedPropertyAccessException naming that field.
     */
    public final void clearDateFilters() {
        EditText editText = this.startDateField;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtroDataInicial");
            throw null;
        }
        editText.getText().clear();
        EditText editText2 = this.endDateField;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtroDataFinal");
            throw null;
        }
        editText2.getText().clear();
        this.startDate = null;
        this.endDate = null;
    }

    /**
     * The flag is set first because updateButtonStyle reads isSelected to choose the colors.
     */
    public final void selectButton(Button button) {
        button.setSelected(true);
        updateButtonStyle(button);
    }

    /**
     * Opens a date picker on today's date. The same Calendar goes to DatePickListener, which
     * writes the picked day into it, keeping the current time of day. It then passes the Date to
     * valueCallback, a Function1 of the kind DateSelectedCallback implements.
     */
    public final void showDatePicker(Function1 valueCallback) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickListener(
                calendar, valueCallback), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Reads isSelected, so it must run after the flag changes, as in selectButton and
     * clearSelection.
     */
    public final void updateButtonStyle(Button inBt) {
        Intrinsics.checkNotNullParameter(inBt, "inBt");
        if (inBt.isSelected()) {
            inBt.setTextColor(requireContext().getColor(2131099713));
            inBt.setBackground(requireContext().getDrawable(2131230855));
        } else {
            inBt.setTextColor(requireContext().getColor(2131099728));
            inBt.setBackground(requireContext().getDrawable(2131230918));
        }
    }

    /**
     * Binds every view by id, then wires listeners in a fixed nested order. Each range button and
     * each date field is null-checked before its listener is set. The first missing one ends the
     * method with UninitializedPropertyAccessException naming it, which leaves later views without
     * listeners and builds no category grid.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Button button = (Button) view.findViewById(2131362521);
        Button secondButton = (Button) view.findViewById(2131362512);
        this.currentMonthButton = (Button) view.findViewById(2131362524);
        this.previousMonthButton = (Button) view.findViewById(2131362523);
        this.threeMonthsButton = (Button) view.findViewById(2131362510);
        this.sixMonthsButton = (Button) view.findViewById(2131362511);
        this.twelveMonthsButton = (Button) view.findViewById(2131362509);
        this.moreThanTwelveButton = (Button) view.findViewById(2131362522);
        ImageButton imageButton = (ImageButton) view.findViewById(2131362514);
        this.startDateField = (EditText) view.findViewById(2131362519);
        this.endDateField = (EditText) view.findViewById(2131362518);
        this.enrolledCheckBox = (CheckBox) view.findViewById(2131362058);
        this.notEnrolledCheckBox = (CheckBox) view.findViewById(2131362059);
        this.presencialCheckBox = (CheckBox) view.findViewById(2131362061);
        this.onlineCheckBox = (CheckBox) view.findViewById(2131362060);
        // One Calendar is shared by all six range listeners; each click resets it to the current
        // time first, so nothing left from an earlier click affects the result.
        Calendar calendar = Calendar.getInstance();
        Button button2 = this.currentMonthButton;
        if (button2 != null) {
            // The third argument picks the range: 0 current month, 1 previous month, 2 three
            // months, 3 six months, 4 twelve months, and any other value an open-ended range.
            button2.setOnClickListener(new MonthRangeClickListener(this, calendar, 0));
            Button button3 = this.previousMonthButton;
            if (button3 != null) {
                button3.setOnClickListener(new MonthRangeClickListener(this,
                        calendar, 1));
                Button button4 = this.threeMonthsButton;
                if (button4 != null) {
                    button4.setOnClickListener(new MonthRangeClickListener(
                            this, calendar, 2));
                    Button button5 = this.sixMonthsButton;
                    if (button5 != null) {
                        button5.setOnClickListener(new MonthRangeClickListener(
                                this, calendar, 3));
                        Button button6 = this.twelveMonthsButton;
                        if (button6 != null) {
                            button6.setOnClickListener(new MonthRangeClickListener
                                    (this, calendar, 4));
                            Button button7 = this.moreThanTwelveButton;
                            if (button7 != null) {
                                button7.setOnClickListener(new MonthRangeClickListener
                                        (this, calendar, 5));
                                // FilterClickListener gets indices 0 to 4, for the image button,
                                // the start field, the end field and the two plain buttons in that
                                // order; its switch decides what each one does.
                                imageButton.setOnClickListener(new FilterClickListener
                                        (this, 0));
                                EditText editText = this.startDateField;
                                if (editText != null) {
                                    editText.setOnClickListener(new FilterClickListener(
                                            this, 1));
                                    EditText editText2 = this.endDateField;
                                    if (editText2 != null) {
                                        editText2.setOnClickListener(new FilterClickListener(
                                                this, 2));
                                        button.setOnClickListener(new FilterClickListener(
                                                this, 3));
                                        secondButton.setOnClickListener(new FilterClickListener(
                                                this, 4));
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById
                                                (2131362796);
                                        // The category container must exist in the layout;
                                        // checkNotNull throws otherwise.
                                        Intrinsics.checkNotNull(linearLayout);
                                        // Fixed category labels; their order is the grid order,
                                        // filled left to right and then top to bottom.
                                        String[] elements = {"Artes", "Direito", "Educação", "Engenharia"
                                                , "Negócios", "Saúde", "Tecnologia"};
                                        ArrayList<String> arrayList = new ArrayList(java.util.Arrays.asList
                                                (elements));
                                        this.categories = arrayList;
                                        int i8 = 0;
                                        // Takes two labels per pass (i8 = i9 + 1 below). With
                                        // seven labels the rows hold 0 and 1, 2 and 3, 4 and 5,
                                        // then 6 with a placeholder: four rows and seven category
                                        // buttons.
                                        while (i8 < arrayList.size()) {
                                            LinearLayout linearLayout2 = new LinearLayout(requireContext());
                                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                                    (-1, -2);
                                            linearLayout2.setLayoutParams(layoutParams);
                                            linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                                            // A weight sum of 2 with two buttons of weight 1
                                            // splits each row into halves.
                                            linearLayout2.setWeightSum(2.0f);
                                            Button button9 = createFilterButton(
                                                    (String) this.categories.get(i8));
                                            // With all-caps off, labels keep their written case,
                                            // accents included; elevation 0 removes the raised
                                            // shadow.
                                            button9.setAllCaps(false);
                                            button9.setElevation(0.0f);
                                            // Replaces the params from createFilterButton to add
                                            // margins. The left button gets 4 dp on its right and
                                            // 8 dp below; the right button gets 4 dp on its left,
                                            // so the pair sits 8 dp apart.
                                            ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams
                                                    (0, -2, 1.0f);
                                            layoutParams2.setMargins(0, 0, dpToPx2(4), dpToPx2(8));
                                            button9.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
                                            linearLayout2.addView(button9);
                                            this.categoryButtons.add(button9);
                                            int i9 = i8 + 1;
                                            // False only on the last pass with an odd label count,
                                            // when the last label has no partner.
                                            if (i9 < this.categories.size()) {
                                                Button button10 = createFilterButton(
                                                        (String) this.categories.get(i9));
                                                button10.setAllCaps(false);
                                                button10.setElevation(0.0f);
                                                ViewGroup.
                                                        MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams
                                                        (0, -2, 1.0f);
                                                layoutParams3.setMargins(dpToPx2(4), 0, 0, dpToPx2(8));
                                                button10.setLayoutParams((ViewGroup.LayoutParams) layoutParams3);
                                                linearLayout2.addView(button10);
                                                this.categoryButtons.add(button10);
                                            } else {
                                                // Invisible filler (visibility 4 is View.INVISIBLE,
                                                // which still takes space) keeps the lone last
                                                // button at half width instead of letting it stretch
                                                // across the row. It gets no listener and is not
                                                // added to categoryButtons.
                                                Button button11 = new Button(requireContext());
                                                button11.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                                                button11.setVisibility(4);
                                                linearLayout2.addView(button11);
                                            }
                                            // Each row is added to the container as soon as it is
                                            // built, so rows appear in label order.
                                            linearLayout.addView(linearLayout2);
                                            // Skips the partner already placed, for example from 0
                                            // to 2.
                                            i8 = i9 + 1;
                                        }
                                        CheckBox checkBox = this.enrolledCheckBox;
                                        if (checkBox == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException
                                                    ("checkBoxInscrito");
                                            throw null;
                                        }
                                        // The enrollment boxes get FilterCheckListener indices 2
                                        // and 3; the presence boxes below get 0 and 1.
                                        checkBox.setOnCheckedChangeListener(
                                                new FilterCheckListener(2, this));
                                        CheckBox checkBox2 = this.notEnrolledCheckBox;
                                        if (checkBox2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException
                                                    ("checkBoxNaoInscrito");
                                            throw null;
                                        }
                                        checkBox2.setOnCheckedChangeListener(
                                                new FilterCheckListener(3, this));
                                        CheckBox checkBox3 = this.enrolledCheckBox;
                                        if (checkBox3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException
                                                    ("checkBoxInscrito");
                                            throw null;
                                        }
                                        // Every box then gets the same text color, button drawable
                                        // and padding. The left padding comes from the base class
                                        // dpToPx, while the bottom value 4 is passed as given, in
                                        // pixels.
                                        checkBox3.setTextColor(getResources().getColor(2131099702));
                                        CheckBox checkBox4 = this.enrolledCheckBox;
                                        if (checkBox4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException
                                                    ("checkBoxInscrito");
                                            throw null;
                                        }
                                        checkBox4.setButtonDrawable(requireContext().getDrawable(2131230969));
                                        CheckBox checkBox5 = this.enrolledCheckBox;
                                        if (checkBox5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException
                                                    ("checkBoxInscrito");
                                            throw null;
                                        }
                                        checkBox5.setPadding(dpToPx(4), 0, 0, 4);
                                        CheckBox checkBox6 = this.notEnrolledCheckBox;
                                        if (checkBox6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                                            throw null;
                                        }
                                        checkBox6.setTextColor(getResources().getColor(2131099702));
                                        CheckBox checkBox7 = this.notEnrolledCheckBox;
                                        if (checkBox7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                                            throw null;
                                        }
                                        checkBox7.setButtonDrawable(requireContext().getDrawable(2131230969));
                                        CheckBox checkBox8 = this.notEnrolledCheckBox;
                                        if (checkBox8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxNaoInscrito");
                                            throw null;
                                        }
                                        checkBox8.setPadding(dpToPx(4), 0, 0, 4);
                                        CheckBox checkBox9 = this.presencialCheckBox;
                                        if (checkBox9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                                            throw null;
                                        }
                                        checkBox9.setOnCheckedChangeListener(new FilterCheckListener(0, this));
                                        CheckBox checkBox10 = this.onlineCheckBox;
                                        if (checkBox10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                                            throw null;
                                        }
                                        checkBox10.setOnCheckedChangeListener(new FilterCheckListener(1, this));
                                        CheckBox checkBox11 = this.presencialCheckBox;
                                        if (checkBox11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                                            throw null;
                                        }
                                        checkBox11.setTextColor(getResources().getColor(2131099702));
                                        CheckBox checkBox12 = this.presencialCheckBox;
                                        if (checkBox12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                                            throw null;
                                        }
                                        checkBox12.setButtonDrawable(requireContext().getDrawable(2131230969));
                                        CheckBox checkBox13 = this.presencialCheckBox;
                                        if (checkBox13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxPresencial");
                                            throw null;
                                        }
                                        checkBox13.setPadding(dpToPx(4), 0, 0, 4);
                                        CheckBox checkBox14 = this.onlineCheckBox;
                                        if (checkBox14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                                            throw null;
                                        }
                                        checkBox14.setTextColor(getResources().getColor(2131099702));
                                        CheckBox checkBox15 = this.onlineCheckBox;
                                        if (checkBox15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                                            throw null;
                                        }
                                        checkBox15.setButtonDrawable(requireContext().getDrawable(2131230969));
                                        CheckBox checkBox16 = this.onlineCheckBox;
                                        if (checkBox16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("checkBoxOnline");
                                            throw null;
                                        }
                                        checkBox16.setPadding(dpToPx(4), 0, 0, 4);
                                        // Normal exit; every branch after this point throws for a
                                        // missing view.
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("filtroDataFinal");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("filtroDataInicial");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("btMais12Meses");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bt12Meses");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bt6Meses");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bt3Meses");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btMesAnterior");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btMesAtual");
        throw null;
    }

    /**
     * Inflates with attachToRoot false; the fragment framework adds the returned view to the
     * container itself, and onViewCreated then binds its children.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558523, viewGroup, false);
    }
}
