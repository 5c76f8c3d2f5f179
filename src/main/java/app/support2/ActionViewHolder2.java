/*
 * Holds one list row's two text views and three buttons for a RecyclerView; the constructor stores
 * only the row view, so every field starts null.
 */
package app.support2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder2 extends RecyclerView.ViewHolder {
    public TextView subtitleText;
    public TextView titleText;
    public Button firstButton;
    public Button secondButton;
    public Button thirdButton;

    public ActionViewHolder2(View view) {
        super(view);
    }
}
