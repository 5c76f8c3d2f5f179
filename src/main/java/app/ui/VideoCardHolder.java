package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.R;

/**
 * One content card of the home screen: a thumbnail and a title; a tap plays videoUrl in the
 * home's VideoFragment (ButtonClick 0).
 */
public final class VideoCardHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView titleText;
    public String videoUrl;

    public VideoCardHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.ivConteudo);
        this.titleText = (TextView) view.findViewById(R.id.tvConteudo);
    }
}
