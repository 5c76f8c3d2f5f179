/*
 * Coroutine body that sets the HtmlImageGetter's TextView to its own current text, which makes the
 * view lay out and draw its spans again. create and invoke follow the Kotlin suspend-lambda
 * pattern, where each call builds a fresh instance and runs invokeSuspend once with Unit.
 */
package app.support2;

public final class TextRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HtmlImageGetter getter;

    public TextRefreshCoroutine(HtmlImageGetter htmlImageGetter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.getter = htmlImageGetter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TextRefreshCoroutine(getter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextRefreshCoroutine coroutine = (TextRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If a failure is passed in as the resume value, it is rethrown before the view is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.getter.textView.setText(this.getter.textView.getText());
        return kotlin.Unit.INSTANCE;
    }
}
