package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Builds the service paths around an id, and sizes list rows inflated without a parent. */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /** For example "usuario/", 42, "/curriculos" gives "usuario/42/curriculos". */
    public static String build(String prefix, int id, String suffix) {
        return prefix + id + suffix;
    }

    public static String concat(String prefix, int id, String suffix) {
        return build(prefix, id, suffix);
    }

    /** Gives a row inflated with no parent the list layout params it lacks (-1 match, -2 wrap). */
    public static void setLayoutSize(View view, int width, int height) {
        view.setLayoutParams(new RecyclerView.LayoutParams(width, height));
    }
}
