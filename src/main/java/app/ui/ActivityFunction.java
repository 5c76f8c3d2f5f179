package app.ui;

import br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity;

import launcher.RequestCodeGenerator;

/**
 * Small lambda object whose type selects among unrelated functions: JSON builder setup, regex
 * match text, or a new request code.
 */
public final class ActivityFunction implements W5.Function1 {
    public final int type;

    public ActivityFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                t6.JsonBuilder Json = (t6.JsonBuilder) obj;
                int i = MenuCalendarioActivity.DEFAULT_VALUE;
                X5.Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Types 0 and 2 behave the same and set the builder's b flag to true.
                Json.b = true;
                return J5.Unit.INSTANCE;
            case 1:
                f6.MatcherMatchResult it = (f6.MatcherMatchResult) obj;
                X5.Intrinsics.checkNotNullParameter(it, "it");
                String group = it.matcher.group();
                X5.Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                return group;
            case 2:
                t6.JsonBuilder Json2 = (t6.JsonBuilder) obj;
                X5.Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.b = true;
                return J5.Unit.INSTANCE;
            default:
                X5.Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked and then ignored.
                return RequestCodeGenerator.instance.invoke();
        }
    }
}
