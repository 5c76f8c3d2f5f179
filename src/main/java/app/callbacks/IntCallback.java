package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Small callback whose kind selects the job: kinds 9 and 13 title a calendar month (for example
 * "Março 2024"), and the other kinds pad a screen's root view by the system bars' insets.
 */
public final class IntCallback implements TitleFormatter, OnApplyWindowInsetsListener {
    public final int kind;

    public IntCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        String title = new SimpleDateFormat("MMMM yyyy", new Locale("pt", "BR")).format(day.getDate());
        return title.substring(0, 1).toUpperCase(Locale.ROOT) + title.substring(1);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
