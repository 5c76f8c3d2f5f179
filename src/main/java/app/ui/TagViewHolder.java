/*
 * Builds a run of coloured hashtags in one TextView for the curriculum screen, with one appendTag
 * call per tag.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TagViewHolder extends ToggleViewHolder {
    public final CurriculoActivity curriculoActivity;
    public final TextView tagView;

    public TagViewHolder(CurriculoActivity curriculoActivity, View view, Refreshable refreshable) {
        super(view, refreshable);
        Intrinsics.checkNotNullParameter(refreshable, "inAdapter");
        this.curriculoActivity = curriculoActivity;
        this.tagView = (TextView) view.findViewById(R.id.textView119);
    }

    /**
     * Each call adds "#" in one colour and an underscore in colour 0, fully transparent so it
     * shows as a gap. Then comes the tag in upper case in a second colour, followed by three
     * spaces. Tags "java" then "web" give "#_JAVA   #_WEB   ". An empty view takes the first span
     * by setText and later ones by append, so tags build up across calls.
     */
    public final void appendTag(String inTag) {
        Intrinsics.checkNotNullParameter(inTag, "inTag");
        SpannableString spannableString = new SpannableString("#");
        int color = this.curriculoActivity.getColor(2131099728);
        int length = spannableString.length();
        spannableString.setSpan(new ForegroundColorSpan(color), 0, length, 33);
        TextView textView = this.tagView;
        if (textView.getText().length() == 0) {
            textView.setText(spannableString);
        } else {
            textView.append(spannableString);
        }
        SpannableString spannableString2 = new SpannableString("_");
        int length2 = spannableString2.length();
        spannableString2.setSpan(new ForegroundColorSpan(0), 0, length2, 33);
        textView.append(spannableString2);
        // Upper-casing follows the device's default locale, so results can differ by locale, for
        // example for the letter i under Turkish rules.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String strToUpperCase = inTag.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(strToUpperCase, "toUpperCase(...)");
        SpannableString spannableString3 = new SpannableString(strToUpperCase + "   ");
        int color3 = this.curriculoActivity.getColor(2131099707);
        int length3 = spannableString3.length();
        spannableString3.setSpan(new ForegroundColorSpan(color3), 0, length3, 33);
        textView.append(spannableString3);
    }

    public final TextView getTagView() {
        return this.tagView;
    }
}
