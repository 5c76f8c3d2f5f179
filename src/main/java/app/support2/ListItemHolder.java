/*
 * Row holder for MultiTypeAdapter2 that exposes public references to a root view, two TextViews
 * and two ImageViews, passing the view, adapter and char argument unchanged to ToggleViewHolder.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.MultiTypeAdapter2;
import app.ui.ToggleViewHolder;

public final class ListItemHolder extends ToggleViewHolder {
   public View varRoot;
   public TextView varPrifsTitle;
   public TextView varFirsArrowImage;
   public ImageView varSecondImage;
   public ImageView varFiestSubtitle;

   public ListItemHolder(View v, MultiTypeAdapter2 adapter, char view) {
      super(v, adapter, view);
   }
}
