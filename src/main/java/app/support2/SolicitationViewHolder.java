/*
 * Minimal RecyclerView holder with one public titleView field; the constructor only hands the row
 * view to the base class.
 */
package app.support2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SolicitationViewHolder extends RecyclerView.ViewHolder {
   public TextView titleView;

   public SolicitationViewHolder(View v) {
      super(v);
   }
}
