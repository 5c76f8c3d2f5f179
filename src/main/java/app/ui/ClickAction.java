package app.ui;

import android.view.View;

/**
 * Click listener that consumes a tap and does nothing else. Set on a panel's header or backdrop so
 * taps do not fall through to the list under the panel; kind only tells the callers apart.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
