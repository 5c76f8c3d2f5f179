// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 5.x), which Maven Central does not serve:
// the Java helper that passes a suspend call a continuation ignoring its result.
package com.onesignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Continue {
    private Continue() {
    }

    public static <R> Continuation<R> none() {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }
}
