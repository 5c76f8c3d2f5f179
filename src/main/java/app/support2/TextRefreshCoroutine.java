package app.support2;

/**
 * Coroutine step that re-sets a TextView's own text so spans pick up images that finished loading.
 */
public final class TextRefreshCoroutine extends Q5.h_2 implements W5.p_2 {
    public final HtmlImageGetter getter;

    public TextRefreshCoroutine(HtmlImageGetter htmlImageGetter, O5.d_2 continuation) {
        super(2, continuation);
        this.getter = htmlImageGetter;
    }

    @Override
    public final O5.d_2 create(Object obj, O5.d_2 continuation) {
        return new TextRefreshCoroutine(getter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextRefreshCoroutine coroutine = (TextRefreshCoroutine) create((h6.w_2) obj, (O5.d_2) obj2);
        J5.k unit = J5.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.C(obj);
        // Setting the same text forces a relayout, making the new drawable bounds take effect.
        this.getter.textView.setText(this.getter.textView.getText());
        return J5.k.a;
    }
}
