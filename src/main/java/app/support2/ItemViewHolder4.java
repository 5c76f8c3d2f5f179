/*
 * Caches a title, a subtitle, an icon image and a status image from one list row. The lookups run
 * once per holder, so binding code can set them on each bind without calling findViewById again.
 * rootView keeps the whole row for listeners or styling.
 */
package app.support2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
   public final View rootView;
   public final ImageView iconImage;
   public final TextView titleText;
   public final TextView subtitleText;
   public final ImageView statusImage;

   public ItemViewHolder4(View view) {
      super(view);
      this.rootView = view;
      this.titleText = (TextView)view.findViewById(2131362765);
      this.subtitleText = (TextView)view.findViewById(2131362767);
      ImageView imageView = (ImageView)view.findViewById(2131362768);
      this.iconImage = (ImageView)view.findViewById(2131362769);
      this.statusImage = (ImageView)view.findViewById(2131362766);
   }
}
