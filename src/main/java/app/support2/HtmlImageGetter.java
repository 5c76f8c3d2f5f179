/*
 * Supplies images for Html.fromHtml without blocking. Each request returns an empty
 * DelegatingBitmapDrawable at once and starts a coroutine on the IO dispatcher that loads the url,
 * passing along this getter and the drawable to be filled.
 */
package app.support2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final Resources resources;
    public final TextView textView;

    public HtmlImageGetter(Resources resources, TextView textView) {
        this.resources = resources;
        this.textView = textView;
    }

    @Override // android.text.Html.ImageGetter
    public final Drawable getDrawable(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        // Created with a null bitmap, so it draws nothing until its delegate is set.
        DelegatingBitmapDrawable delegatingBitmapDrawable = new DelegatingBitmapDrawable(this.resources, null);
        // Launched in GlobalScope on Dispatchers.IO so the loading work stays off the main thread.
        // The drawable is returned before the load finishes.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadImageCoroutineKt.loadImageCoroutine(url, this, delegatingBitmapDrawable, continuation));
        return delegatingBitmapDrawable;
    }
}
