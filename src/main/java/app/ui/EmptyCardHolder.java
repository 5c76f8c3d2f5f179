/*
 * Wraps a card view for the adapter with no fields or binding of its own.
 */
package app.ui;

import android.view.View;

public final class EmptyCardHolder extends ToggleViewHolder {
   public EmptyCardHolder(View view, MultiTypeAdapter2 adapter) {
      super(view, adapter);
   }
}
