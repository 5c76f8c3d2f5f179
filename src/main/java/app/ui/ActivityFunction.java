/*
 * A single-method function object whose behavior is picked by the type fixed at construction.
 * Types 0 and 2 configure a kotlinx JsonBuilder and return Unit. Type 1 maps a regex MatchResult
 * to its matched text. Every other type ignores its argument apart from a null check and returns
 * the result of RequestCodeGenerator.instance.invoke().
 */
package app.ui;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import launcher.RequestCodeGenerator;

public final class ActivityFunction implements kotlin.jvm.functions.Function1 {
    public final int type;

    public ActivityFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
                int i = MenuCalendarioActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Types 0 and 2 behave the same: unknown keys in the reply are ignored.
                Json.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.text.MatchResult it = (kotlin.text.MatchResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Returns the whole matched text, not a capture group.
                String group = it.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                return group;
            case 2:
                kotlinx.serialization.json.JsonBuilder Json2 = (kotlinx.serialization.json.JsonBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            // Any type outside 0 to 2 lands here, and the argument must still be non-null.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                return RequestCodeGenerator.instance.invoke();
        }
    }
}
