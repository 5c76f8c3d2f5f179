package app.support2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

/**
 * ImageGetter for Html.fromHtml; it returns an empty drawable at once and fills it in the
 * background.
 */
public final class HtmlImageGetter implements Html.ImageGetter {
    public final Resources resources;
    public final TextView textView;

    public HtmlImageGetter(Resources resources, TextView textView) {
        this.resources = resources;
        this.textView = textView;
    }

    @Override // android.text.Html.ImageGetter
    public final Drawable getDrawable(String url) {
        X5.h_2.e(url, "url");
        DelegatingBitmapDrawable delegatingBitmapDrawable = new DelegatingBitmapDrawable(this.resources, null);
        // Loading runs on the background dispatcher so fromHtml is not blocked by network.
        h6.y_2.l(h6.U_2.s, h6.G_2.c, new LoadImageCoroutine(url, this, delegatingBitmapDrawable, null), 2);
        return delegatingBitmapDrawable;
    }
}
