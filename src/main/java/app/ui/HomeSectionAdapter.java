/*
 * Feeds one horizontal RecyclerView of the home screen. The kind fixed at construction picks which
 * list of LoginNewFase3Activity is counted and bound and which holder is created, so one adapter
 * only ever makes one kind of row. Binding reads JSON objects with the opt getters, turns server
 * dates into dd/MM/yyyy through formatDate, loads images with Glide and sets a click listener that
 * opens the item. The lists are read afresh on every call, so the activity changes them and then
 * calls notifyDataSetChanged.
 */
package app.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.Activities.DetalheEventoActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four horizontal lists of the home screen; kind picks the list: 0 the content cards
 * (vConteudos), 1 the events (vEvento), 2 the event area chips (vAreaEvento), 3 the project cards
 * (vProjetos). Each reads its list from the activity, so notifyDataSetChanged after a reply redraws
 * it.
 */
public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final LoginNewFase3Activity activity;
    /**
     * Fixed for the adapter's life; any value other than 0 to 2 is handled as the project list.
     */
    public final int kind;

    public HomeSectionAdapter(LoginNewFase3Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        // The size is read on each call, never stored, so it matches the activity's list as it
        // stands.
        switch (kind) {
            case 0:
                return activity.vConteudos.size();
            case 1:
                return activity.vEvento.size();
            case 2:
                return activity.vAreaEvento.size();
            default:
                return activity.vProjetos.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType argument is not read: kind alone picks the holder, and the casts in
        // onBindViewHolder rely on that same choice.
        switch (kind) {
            case 0:
                // attachToRoot is false because RecyclerView adds the view itself; parent still
                // supplies the layout parameters.
                return new VideoCardHolder(inflater.inflate(R.layout.item_home_conteudo, parent, false));
            case 1:
                return new EventCardHolder(inflater.inflate(R.layout.item_home_evento, parent, false));
            case 2:
                return new ChipHolder(activity, inflater.inflate(R.layout.item_home_area, parent, false));
            default:
                return new ProgressViewHolder(activity, inflater.inflate(R.layout.item_home_projeto, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (kind) {
            case 0:
                bindConteudo((VideoCardHolder) holder, (JSONObject) activity.vConteudos.get(position));
                return;
            case 1:
                bindEvento((EventCardHolder) holder, (JSONObject) activity.vEvento.get(position));
                return;
            case 2:
                ((ChipHolder) holder).bind((String) activity.vAreaEvento.get(position));
                return;
            default:
                bindProjeto((ProgressViewHolder) holder, (JSONObject) activity.vProjetos.get(position), position);
        }
    }

    /** A content card plays its video in the home's video screen when tapped. */
    public final void bindConteudo(VideoCardHolder holder, JSONObject conteudo) {
        holder.titleText.setText(conteudo.optString("titulo"));
        // optString with a null fallback gives null for a missing key, unlike titulo, which gives
        // an empty string.
        holder.videoUrl = conteudo.optString("url_video", null);
        // A null URL makes Glide show the error drawable in place of a cover.
        Glide.with(activity).load(conteudo.optString("foto_capa", null)).placeholder(2131755225)
                .error(2131755225).centerCrop().into(holder.thumbnail);
        // Holders are reused, so each bind replaces the listener left by the previous item.
        holder.itemView.setOnClickListener(new ButtonClick(activity, 0, holder));
    }

    /** An event card opens the event's detail screen with the event as sessionJson. */
    public final void bindEvento(EventCardHolder holder, final JSONObject evento) {
        holder.titleText.setText(evento.optString("nome"));
        holder.areaText.setText(evento.optString("area_nome"));
        holder.dateText.setText(formatDate(evento.optString("data_inicio", "")));
        Glide.with(activity).load(evento.optString("capa_evento", null)).placeholder(2131755225)
                .error(2131755225).centerCrop().into(holder.photo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event goes through the static sessionJson, which is set before the activity
                // is started.
                BaseActivity.sessionJson = evento;
                activity.startActivityWithFlags(DetalheEventoActivity.class, false);
                activity.overridePendingTransition(2130772019, 2130772021);
            }
        });
    }

    /**
     * A project card shows the project's name, cover, driving question, hours and progress, and the
     * main tutor's photo; its tap opens the project (ProjectOpenListener mode 0).
     */
    public final void bindProjeto(ProgressViewHolder holder, JSONObject dados, int position) {
        holder.titleText.setText(dados.optString("nome"));
        String question = dados.optString("questao_motriz", "");
        // org.json writes a JSON null as the text "null", so that text is blanked here.
        holder.footerText.setText("null".equals(question) ? "" : question);
        // A duration of 40 shows as "40h"; a missing one shows as "0h".
        holder.detailText.setText(dados.optInt("duracao", 0) + "h");
        String disciplina = dados.optString("nome_disciplina", null);
        holder.subtitleText.setText(disciplina == null || "null".equals(disciplina) ? " " : disciplina);
        holder.statusText.setText(dados.optString("nivel_ensino", ""));
        holder.dateText.setText(formatDate(dados.optString("data_fim", "")));
        holder.setProgress(dados.optInt("atividades_percentual", 0));
        Glide.with(activity).load(dados.optString("foto_capa", null)).placeholder(2131755225)
                .error(2131755225).fitCenter().into(holder.badgeImage);
        String nomeTutor = null;
        String fotoTutor = null;
        // An empty or missing projetoTurmaTutor array, or a missing key, throws JSONException;
        // names read before the throw stay set, so nomeTutor can be present while fotoTutor is
        // null.
        try {
            JSONArray tutores = dados.getJSONArray("projetoTurmaTutor");
            JSONObject tutor = tutores.getJSONObject(0);
            nomeTutor = tutor.getString("nome_social");
            fotoTutor = tutor.getString("foto");
        } catch (JSONException e) {
            Log.d("HomeSectionAdapter", "bindProjeto: projeto sem tutor");
        }
        // Skipping both caches makes every bind download the tutor photo again; a null fotoTutor
        // shows the error drawable.
        Glide.with(activity).load(fotoTutor).placeholder(2131755228).error(2131755228).centerCrop()
                .apply(RequestOptions.circleCropTransform()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.avatar);
        // disciplina goes out as it was read, which may be null or the text "null".
        holder.container.setOnClickListener(new ProjectOpenListener(fotoTutor, nomeTutor, disciplina, dados, activity, position, 0));
    }

    /** "2024-03-05T14:30:00" becomes "05/03/2024"; text in another shape is shown as it is. */
    public static String formatDate(String text) {
        // Null, or anything under ten characters, gives an empty string rather than the text
        // itself.
        if (text == null || text.length() < 10) {
            return "";
        }
        try {
            // Only the first ten characters are parsed, so the time and any zone suffix are
            // dropped; a ParseException returns the whole text unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text.substring(0, 10));
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return text;
        }
    }

    /** One event card of the home screen. */
    public static final class EventCardHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;
        public final TextView titleText;
        public final TextView areaText;
        public final TextView dateText;

        /**
         * The views are looked up once per holder, not on every bind.
         */
        public EventCardHolder(View view) {
            super(view);
            this.photo = (ImageView) view.findViewById(R.id.ivEvento);
            this.titleText = (TextView) view.findViewById(R.id.tvEventoNome);
            this.areaText = (TextView) view.findViewById(R.id.tvEventoArea);
            this.dateText = (TextView) view.findViewById(R.id.tvEventoData);
        }
    }
}
