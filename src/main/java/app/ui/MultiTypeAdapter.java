/*
 * Drives a RecyclerView for one of sixteen screens or lists: branches 0 to 14, plus a default for
 * any other value. The branch is picked once by the viewType passed at construction, and source
 * holds the screen or list that branch reads. getItemCount, getItemViewType, onCreateViewHolder
 * and onBindViewHolder each switch on that same viewType and cast source to the matching activity,
 * fragment or ArrayList, so the pair must agree or the casts throw ClassCastException. Row counts
 * are read live from the source's collections. The file, lesson-step and forum branches also
 * derive a per-row layout key from their items. Binding fills the holders from JSONObjects or
 * model items, loads images with Glide, and attaches click listeners that carry the source and the
 * row position back to the screen.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.Activity2;
import app.base.CounterHolder;
import app.base.FormData;
import app.base.ListHolder;
import app.delivery.ArquivoClickListener;
import app.delivery.ArquivoConfereHolder;
import app.delivery.ArquivoSection;
import app.delivery.FeedbackHeaderHolder;
import app.delivery.FeedbackItemHolder;
import app.delivery.HeaderHolder;
import app.delivery.PesquisaViewHolder;
import app.delivery.TextViewHolder;
import app.perfil.AlternativaItem;
import app.perfil.AlternativaType;
import app.perfil.AlternativaViewHolder;
import app.support.AtendimentoMessage;
import app.support2.ChatFragment;
import app.support2.DetailItemViewHolder;
import app.support2.EntryViewHolder;
import app.support2.FormState;
import app.support2.ForumFragment;
import app.support2.ForumMessage;
import app.support2.InteractionsFragment;
import app.support2.ItemHolder;
import app.support2.ItemViewHolder2;
import app.support2.ItemViewHolder4;
import app.support2.JsonItem;
import app.support2.LessonFragment;
import app.support2.LessonFragment2;
import app.support2.MessageViewHolder;
import app.support2.NotificationClickListener;
import app.support2.NotificationsFragment;
import app.support2.OptionClickListener;
import app.support2.OptionItem;
import app.support2.SectionState;
import app.support2.SimpleViewHolder;
import app.support2.SupportChatFragment;
import app.support2.SupportMessage;
import app.support2.TutorViewHolder;
import app.util.DateUtils;
import app.util.UrlBuilder;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.AppIntroActivity;
import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoChatActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.PesquisaActivity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;
import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;
import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import model.exam.Attachment;
import model.exam.Feedback;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one list for its whole life: viewType is final, so the branch never changes,
 * while source stays public and can be reassigned.
 */
public final class MultiTypeAdapter extends Refreshable {

    /**
     * Selects the branch in every switch below. Values 0 to 14 have their own branches; any other
     * value falls to the InteractionsFragment branch in getItemCount, onCreateViewHolder and
     * onBindViewHolder.
     */
    public final int viewType;
    public Object source; // screen or list backing the selected view type

    /**
     * Selects branch 11 but leaves source null, so an ArrayList must be assigned to source before
     * the RecyclerView first asks for getItemCount, or the cast-and-size call there throws
     * NullPointerException.
     */
    public MultiTypeAdapter() {
        super();
        this.viewType = 11;
    }

    /**
     * The source must be the type the chosen branch casts to: for example viewType 1 needs a
     * ProjetosAtivity, 11 an ArrayList of Tutor, and any unlisted value an InteractionsFragment.
     */
    public MultiTypeAdapter(int viewType, Object source) {
        super();
        this.viewType = viewType;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        // Counts are read from the source at call time, so its collection must already be updated
        // when the adapter is notified. Branches 0 and 3 are fixed at six rows, matching the six
        // card positions bound in onBindViewHolder.
        return switch (viewType) {
            case 0 -> 6;
            case 1 -> ((ProjetosAtivity) source).displayedProjects.size();
            case 2 -> ((VerMaisEventosAtivity) source).eventosVisiveis.size();
            case 3 -> 6;
            case 4 -> ((AtendimentoChatActivity) source).chatItems.size();
            case 5 -> ((ArquivoConfereActivity) source).itens.size();
            // The count comes from respostas, but binding reads perguntas at the same position,
            // and a missing index there is rethrown unchecked, so perguntas must be at least as
            // long as respostas.
            case 6 -> ((PesquisaActivity) source).respostas.length();
            case 7 -> ((AvaliacaoPerfilActivity) source).itensExibicao.size();
            case 8 -> {
                // Logs the selected phase index and lesson index on each count request, then
                // reports zero rows in every case where the lesson's item list cannot be reached.
                LessonFragment fragment = (LessonFragment) source;
                Log.d(fragment.logTag, "getItemCount: \n" + "vAppControlFaseSelected" + fragment.sharedState.phaseIndex + " varCurrentObjetivoSelected:" + fragment.lessonIndex);
                FormData form = fragment.sharedState.currentPhase;
                // When the phase has answers but lessonIndex is at or past their end, a resource
                // message is shown on the hosting activity (if attached) and no rows are reported.
                // For example, three answers and lessonIndex 3 land here.
                if (form != null && form.answers != null && form.answers.size() <= fragment.lessonIndex) {
                    // selected objective is out of range
                    if (fragment.activity != null) {
                        fragment.activity.showMessageFromResources(2131951946, 2131951937);
                    }
                    yield 0;
                }
                FormData form2 = fragment.sharedState.currentPhase;
                // Full guard chain: a null phase, null answers, negative or out-of-range index,
                // null entry or null items list each yields zero. Binding in branch 8 is therefore
                // only reached when items exists at lessonIndex.
                if (form2 == null || form2.answers == null || fragment.lessonIndex < 0 || form2.answers.size() <= fragment.lessonIndex || form2.answers.get(fragment.lessonIndex) == null || ((ListHolder) form2.answers.get(fragment.lessonIndex)).items == null) {
                    yield 0;
                } else {
                    yield ((ListHolder) form2.answers.get(fragment.lessonIndex)).items.size();
                }
            }
            case 9 -> {
                LessonFragment2 fragment = (LessonFragment2) source;
                // answers.get(currentPhase) needs currentPhase to be a valid index whenever the
                // phase and its answers are non-null. A null phase, null answers or null items
                // gives zero steps.
                ListHolder step = fragment.sharedState.currentPhase != null && fragment.sharedState.currentPhase.answers != null ? (ListHolder) fragment.sharedState.currentPhase.answers.get(fragment.currentPhase) : null;
                int itemsCount = step != null && step.items != null ? step.items.size() : 0;
                // one extra row for the header at position 0
                yield 1 + itemsCount;
            }
            // Chat, forum, notification and interaction branches simply mirror the size of the
            // fragment's list, which binding indexes by the same position.
            case 10 -> ((SupportChatFragment) source).messages.size();
            // Branch 11 treats source itself as the list, and binding casts each element to Tutor.
            case 11 -> ((ArrayList<?>) source).size();
            case 12 -> ((ForumFragment) source).rows.size();
            case 13 -> ((ChatFragment) source).messages.size();
            case 14 -> ((NotificationsFragment) source).notifications.size();
            // Every unlisted viewType ends here, so a viewType and source that do not match
            // surface as a ClassCastException on this cast.
            default -> ((InteractionsFragment) source).items.size();
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Only branches 5, 9 and 12 report distinct row keys. The others defer to the superclass,
        // and onCreateViewHolder ignores the key for them.
        return switch (viewType) {
            // The section type's enum ordinal becomes the row key, so reordering that enum's
            // constants changes which holder is created and bound. onCreateViewHolder has
            // dedicated layouts for keys 0 to 4.
            case 5 -> {
                ArquivoConfereActivity activity = (ArquivoConfereActivity) source;
                ArquivoSection item = (ArquivoSection) activity.itens.get(position);
                yield item.type.ordinal();
            }
            case 9 -> {
                // Position 0 is the header (key 1) and every later position is a step row (key 2).
                // Binding tests position 0 directly instead of re-reading this key.
                yield position == 0 ? 1 : 2;
            }
            case 12 -> {
                ForumFragment fragment = (ForumFragment) source;
                SectionState section = (SectionState) fragment.rows.get(position);
                // The section's own int type is the key. onCreateViewHolder makes a header for 2
                // and an entry row for anything else, while binding fills only keys 2 and 3.
                yield section.type;
            }
            default -> {
                yield super.getItemViewType(position);
            }
        };
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on this.viewType, the adapter branch. The viewType parameter is the per-row key
        // from getItemViewType and matters only in branches 5, 9 and 12. Most branches inflate
        // with a null root, so the XML root's layout params are dropped and each branch sets size
        // itself. The -1 passed below is the value of MATCH_PARENT and -2 the value of
        // WRAP_CONTENT.
        return switch (this.viewType) {
            case 0 -> {
                // Uses the login activity as the inflation context. The six cards are fixed, so
                // the holder only caches the icon, title and subtitle views that branch 0 of
                // binding fills.
                View view = LayoutInflater.from((LoginNovoV4Activity) this.source).inflate(2131558597, (ViewGroup) null);
                CardViewHolder holder = new CardViewHolder(view);
                holder.icon = view.findViewById(2131362697);
                holder.title = view.findViewById(2131362696);
                holder.subtitle = view.findViewById(2131362692);
                // Requests MATCH_PARENT for both width and height, so each card can take the
                // list's full size.
                UrlBuilder.setLayoutSize(view, -1, -1);
                yield holder;
            }
            case 1 -> {
                // Project cards get an explicit size from the parent's current width. If the
                // parent has not been measured yet, getWidth is 0 and the card gets zero size.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558582, (ViewGroup) null);
                ProjetoViewHolder holder = new ProjetoViewHolder((ProjetosAtivity) this.source, view);
                // Width is 99% of the list and height keeps a fixed ratio. For example, a 1000 px
                // parent gives width 990 and height (int)(990 × 0.8660714286) = 857.
                int width = (int) (parent.getWidth() * 0.99);
                int height = (int) (width * 0.8660714286);
                view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                yield holder;
            }
            case 2 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558594, (ViewGroup) null);
                EventoViewHolder holder = new EventoViewHolder((VerMaisEventosAtivity) this.source, view);
                // Event cards also take 99% of the width but are half as tall: a 1000 px parent
                // gives a 990 × 495 card.
                int width = (int) (parent.getWidth() * 0.99);
                int height = (int) (width * 0.5);
                view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                yield holder;
            }
            case 3 -> {
                // Same layout, view ids and sizing as branch 0, but inflated with the intro
                // activity as context.
                View view = LayoutInflater.from((AppIntroActivity) this.source).inflate(2131558597, (ViewGroup) null);
                CardViewHolder holder = new CardViewHolder(view);
                holder.icon = view.findViewById(2131362697);
                holder.title = view.findViewById(2131362696);
                holder.subtitle = view.findViewById(2131362692);
                UrlBuilder.setLayoutSize(view, -1, -1);
                yield holder;
            }
            case 4 -> {
                // Chat bubble holder. Branches 4, 10 and 13 inflate the same layout and cache the
                // same ten views, which lets their binding code share DetailItemViewHolder.
                View view = LayoutInflater.from((AtendimentoChatActivity) this.source).inflate(2131558556, (ViewGroup) null);
                DetailItemViewHolder holder = new DetailItemViewHolder(view);
                holder.titleView = view.findViewById(2131362057);
                holder.subtitleView = view.findViewById(2131362056);
                holder.dateView = view.findViewById(2131362050);
                holder.statusView = view.findViewById(2131362055);
                holder.leftContainer = view.findViewById(2131362049);
                holder.bubbleLayout = view.findViewById(2131362929);
                holder.iconView = view.findViewById(2131362051);
                holder.container = view.findViewById(2131362053);
                holder.arrowView = view.findViewById(2131362054);
                holder.labelView = view.findViewById(2131362052);
                UrlBuilder.setLayoutSize(view, -1, -2);
                yield holder;
            }
            case 5 -> {
                ArquivoConfereActivity activity = (ArquivoConfereActivity) this.source;
                // The inner switch is on the per-row key, the section type's ordinal, not on the
                // adapter branch. Keys 0 to 4 each get their own layout sized to full width and
                // wrapped height. Any other key reuses the file-row layout without that sizing
                // call.
                yield switch (viewType) {
                    case 0 -> {
                        View view = LayoutInflater.from(activity).inflate(2131558541, (ViewGroup) null);
                        TextViewHolder holder = new TextViewHolder(view);
                        view.findViewById(2131361929);
                        holder.textView = view.findViewById(2131361928);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                        yield holder;
                    }
                    case 1 -> {
                        View view = LayoutInflater.from(activity).inflate(2131558539, (ViewGroup) null);
                        // The feedback item and file row holders also receive the activity; the
                        // two header holders are built from the view alone.
                        FeedbackItemHolder holder = new FeedbackItemHolder(activity, view);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                        yield holder;
                    }
                    case 2 -> {
                        View view = LayoutInflater.from(activity).inflate(2131558540, (ViewGroup) null);
                        FeedbackHeaderHolder holder = new FeedbackHeaderHolder(view);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                        yield holder;
                    }
                    case 3 -> {
                        View view = LayoutInflater.from(activity).inflate(2131558543, (ViewGroup) null);
                        HeaderHolder holder = new HeaderHolder(view);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                        yield holder;
                    }
                    case 4 -> {
                        View view = LayoutInflater.from(activity).inflate(2131558542, (ViewGroup) null);
                        ArquivoConfereHolder holder = new ArquivoConfereHolder(activity, view);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                        yield holder;
                    }
                    default -> {
                        View view = LayoutInflater.from(activity).inflate(2131558542, (ViewGroup) null);
                        ArquivoConfereHolder holder = new ArquivoConfereHolder(activity, view);
                        yield holder;
                    }
                };
            }
            case 6 -> {
                // Question rows take the parent's measured width and WRAP_CONTENT height, so each
                // row grows to fit its question text.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558588, (ViewGroup) null);
                PesquisaViewHolder holder = new PesquisaViewHolder((PesquisaActivity) this.source, view);
                int width = parent.getWidth();
                view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                yield holder;
            }
            case 7 -> {
                // Alternativa rows are built with the activity. During binding, each row's height
                // is written back to the activity as imageSize.
                AvaliacaoPerfilActivity activity = (AvaliacaoPerfilActivity) this.source;
                View view = LayoutInflater.from(activity).inflate(2131558587, (ViewGroup) null);
                AlternativaViewHolder holder = new AlternativaViewHolder(activity, view);
                UrlBuilder.setLayoutSize(view, -1, -2);
                yield holder;
            }
            case 8 -> {
                LessonFragment fragment = (LessonFragment) this.source;
                View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558545, (ViewGroup) null);
                ItemHolder holder = new ItemHolder(view);
                // Caches the title, icon and background views that branch 8 binding restyles for
                // the selected step and finished state.
                holder.tvTitle = view.findViewById(2131361971);
                holder.ivIcon = view.findViewById(2131361970);
                holder.background = view.findViewById(2131361969);
                int width = (int) (view.getWidth() * 0.90);
                // Height -1 is MATCH_PARENT, so each option card spans the list's full height.
                view.setLayoutParams(new RecyclerView.LayoutParams(width, -1));
                yield holder;
            }
            case 9 -> {
                LessonFragment2 fragment = (LessonFragment2) this.source;
                RecyclerView.ViewHolder holder = null;
                // The header is sized to the fragment's whole root view, so it fills one screen
                // ahead of the step rows. requireView throws IllegalStateException if the fragment
                // has no view yet.
                if (viewType == 1) { // header
                    View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558472, (ViewGroup) null);
                    holder = new SimpleViewHolder(view);
                    int width = fragment.requireView().getWidth();
                    int height = fragment.requireView().getHeight();
                    view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                } else if (viewType == 2) { // step row
                    // Step rows are sized to full width and wrapped height.
                    View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558554, (ViewGroup) null);
                    holder = new ItemViewHolder2(view);
                    UrlBuilder.setLayoutSize(view, -1, -2);
                } else {
                    View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558554, (ViewGroup) null);
                    holder = new ItemViewHolder2(view);
                }
                yield holder;
            }
            case 10 -> {
                SupportChatFragment fragment = (SupportChatFragment) this.source;
                // Same bubble holder and lookups as branch 4, but inflated with the support
                // fragment's activity.
                View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558556, (ViewGroup) null);
                DetailItemViewHolder holder = new DetailItemViewHolder(view);
                holder.titleView = view.findViewById(2131362057);
                holder.subtitleView = view.findViewById(2131362056);
                holder.dateView = view.findViewById(2131362050);
                holder.statusView = view.findViewById(2131362055);
                holder.leftContainer = view.findViewById(2131362049);
                holder.bubbleLayout = view.findViewById(2131362929);
                holder.iconView = view.findViewById(2131362051);
                holder.container = view.findViewById(2131362053);
                holder.arrowView = view.findViewById(2131362054);
                holder.labelView = view.findViewById(2131362052);
                UrlBuilder.setLayoutSize(view, -1, -2);
                yield holder;
            }
            case 11 -> {
                // Unlike the other branches, this one inflates against the parent with
                // attachToRoot false. The XML root's layout params are kept, so no manual sizing
                // follows, and the holder also receives this adapter.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558595, parent, false);
                yield new TutorViewHolder(this, view);
            }
            case 12 -> {
                ForumFragment fragment = (ForumFragment) this.source;
                RecyclerView.ViewHolder holder = null;
                // Forum rows: key 2 gets the section header layout with its title and subtitle
                // cached. Key 3 gets the entry layout sized to full width. Any other key gets the
                // same entry layout unsized, and binding leaves it empty.
                if (viewType != 2) {
                    if (viewType != 3) {
                        View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558578, (ViewGroup) null);
                        holder = new ItemViewHolder4(view);
                    } else {
                        View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558578, (ViewGroup) null);
                        holder = new ItemViewHolder4(view);
                        UrlBuilder.setLayoutSize(view, -1, -2);
                    }
                } else {
                    View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558579, (ViewGroup) null);
                    EntryViewHolder headerHolder = new EntryViewHolder(view);
                    headerHolder.titleView = view.findViewById(2131362767);
                    headerHolder.subtitleView = view.findViewById(2131362764);
                    UrlBuilder.setLayoutSize(view, -1, -2);
                    holder = headerHolder;
                }
                yield holder;
            }
            case 13 -> {
                ChatFragment fragment = (ChatFragment) this.source;
                // Forum chat messages reuse the same bubble layout and lookups as branches 4 and
                // 10. bindChatItem restyles every style-related view on each bind.
                View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558556, (ViewGroup) null);
                DetailItemViewHolder holder = new DetailItemViewHolder(view);
                holder.titleView = view.findViewById(2131362057);
                holder.subtitleView = view.findViewById(2131362056);
                holder.dateView = view.findViewById(2131362050);
                holder.statusView = view.findViewById(2131362055);
                holder.leftContainer = view.findViewById(2131362049);
                holder.bubbleLayout = view.findViewById(2131362929);
                holder.iconView = view.findViewById(2131362051);
                holder.container = view.findViewById(2131362053);
                holder.arrowView = view.findViewById(2131362054);
                holder.labelView = view.findViewById(2131362052);
                UrlBuilder.setLayoutSize(view, -1, -2);
                yield holder;
            }
            case 14 -> {
                NotificationsFragment fragment = (NotificationsFragment) this.source;
                View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558586, (ViewGroup) null);
                // Notification rows cache message, title, date and icon views. bindOptionItem
                // recolors them by read state.
                MessageViewHolder holder = new MessageViewHolder(view);
                holder.messageText = view.findViewById(2131362997);
                holder.titleText = view.findViewById(2131362994);
                holder.dateText = view.findViewById(2131362992);
                holder.iconView = view.findViewById(2131362996);
                UrlBuilder.setLayoutSize(view, -1, -2);
                yield holder;
            }
            default -> {
                InteractionsFragment fragment = (InteractionsFragment) this.source;
                View view = LayoutInflater.from(fragment.getActivity()).inflate(2131558596, (ViewGroup) null);
                ItemHolder holder = new ItemHolder(view);
                holder.tvTitle = view.findViewById(2131363483);
                holder.ivIcon = view.findViewById(2131363482);
                holder.background = view.findViewById(2131363480);
                // Interaction rows use full width (-1) and a fixed height of fragment.dpToPx(60),
                // set as RecyclerView.LayoutParams.
                int height = fragment.dpToPx(60);
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, height));
                yield holder;
            }
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fills a holder that the same branch of onCreateViewHolder created, and each cast below
        // relies on that pairing. The position indexes the same collection getItemCount measured,
        // so that collection must not shrink between a notify call and the bind.
        switch (viewType) {
            case 1: {
                ProjetoViewHolder viewHolder = (ProjetoViewHolder) holder;
                TextView tvTutor = viewHolder.countText;
                TextView tvDisciplina = viewHolder.subtitleText;
                ProjetosAtivity activity = (ProjetosAtivity) this.source;
                // Each project is a JSONObject. Every field is read in its own try block, so a
                // missing key leaves only its own view unset or blank while the rest still bind.
                JSONObject dados = (JSONObject) activity.displayedProjects.get(position);

                try {
                    // getInt throws JSONException when the key is missing or not numeric.
                    // updateProgress is then skipped, and the holder keeps the progress from its
                    // previous bind.
                    int progresso = dados.getInt("atividades_percentual");
                    viewHolder.updateProgress(progresso);
                } catch (JSONException e10) {
                    e10.printStackTrace();
                }

                try {
                    String fotoCapa = dados.getString("foto_capa");
                    // The cover image uses the same drawable as placeholder and error fallback and
                    // is scaled with fitCenter. A missing foto_capa key skips the load entirely.
                    RequestBuilder request = (RequestBuilder) Glide.with(viewHolder.activity).load(fotoCapa).placeholder(2131755225);
                    request = (RequestBuilder) request.error(2131755225);
                    ((RequestBuilder) request.fitCenter()).into(viewHolder.thumbnail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String disciplina = null;
                try {
                    disciplina = dados.getString("nome_disciplina");
                    // A value equal to the text "null" is treated like a missing key and shown as
                    // one space. disciplina keeps the raw value, including "null", for the click
                    // listener below.
                    if (!Objects.equals(disciplina, "null")) {
                        tvDisciplina.setText(dados.getString("nome_disciplina"));
                    } else {
                        tvDisciplina.setText(" ");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvDisciplina.setText(" ");
                }

                try {
                    TextView tvNomeProjeto = viewHolder.titleText;
                    tvNomeProjeto.setText(dados.getString("nome"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    TextView tvEnsino = viewHolder.dateText;
                    tvEnsino.setText(dados.getString("nivel_ensino"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Duration defaults to 0 when absent. For example, 40 becomes "40h" and a missing
                // key shows "0h".
                int duracao = 0;
                try {
                    duracao = dados.getInt("duracao");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String strDuracao = String.valueOf(duracao);
                strDuracao = strDuracao + "h";
                viewHolder.durationText.setText(strDuracao);

                JSONArray competencia = null;
                try {
                    if (dados != null) {
                        // A missing competency array is logged under the activity's tag and leaves
                        // competencia null, so the detail text below becomes empty.
                        competencia = dados.getJSONArray("projetoTurmaCompetencia");
                    }
                } catch (JSONException e) {
                    Log.e(activity.logTag, "onBindViewHolder: ERRO CATASTROFICO FALTA projetoTurmaCompetencia");
                    e.printStackTrace();
                }

                // Names are concatenated with three spaces after each, skipping unreadable entries
                // and names equal to "null". For example, names A, null and B give "A   B   ",
                // which is then lower-cased in the default locale.
                String nomeComp = "";
                if (competencia != null) {
                    int length = competencia.length();
                    for (int i10 = 0; i10 < length; i10++) {
                        String str3;
                        try {
                            str3 = competencia.getJSONObject(i10).getString("nome");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            continue;
                        }
                        if (!Objects.equals(str3, "null")) {
                            nomeComp = nomeComp + str3;
                            nomeComp = nomeComp + "   ";
                        }
                    }
                }

                Locale locale = Locale.getDefault();
                String lowerCase = nomeComp.toLowerCase(locale);
                viewHolder.detailText.setText(lowerCase);

                String nomeTutor = null;
                try {
                    // Only the first tutor is read. A missing or empty projetoTurmaTutor array
                    // throws JSONException and blanks the tutor text, and a "null" name also shows
                    // empty.
                    nomeTutor = dados.getJSONArray("projetoTurmaTutor").getJSONObject(0).getString("nome_social");
                    if (!Objects.equals(nomeTutor, "null")) {
                        tvTutor.setText(nomeTutor);
                    } else {
                        tvTutor.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tvTutor.setText("");
                }

                String fotoTutor = null;
                try {
                    // fotoTutor stays null when any step of this lookup fails, and is passed as is
                    // to Glide and to the listener.
                    fotoTutor = dados.getJSONArray("projetoTurmaTutor").getJSONObject(0).getString("foto");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RequestBuilder request = (RequestBuilder) Glide.with(activity).load(fotoTutor).placeholder(2131755228);
                request = (RequestBuilder) request.error(2131755228);
                request = (RequestBuilder) request.centerCrop();
                // The tutor photo is center-cropped, then circle-cropped, and skips both Glide's
                // memory cache and its disk cache, so it is fetched again on every bind.
                request = (RequestBuilder) ((RequestBuilder) request.apply(RequestOptions.circleCropTransform())).skipMemoryCache(true);
                request = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(viewHolder.statusIcon);
                // The listener is attached only to the chevron. It captures the raw tutor photo,
                // name, subject, the project JSON, the activity and this position, so later list
                // changes do not alter what it holds.
                ProjectOpenListener itemListener = new ProjectOpenListener(fotoTutor, nomeTutor, disciplina, dados, activity, position, 1);
                viewHolder.chevron.setOnClickListener(itemListener);
                break;
            }
            case 2: {
                EventoViewHolder vh = (EventoViewHolder) holder;
                int i10 = vh.getAdapterPosition();
                VerMaisEventosAtivity activity = (VerMaisEventosAtivity) this.source;
                JSONObject jsonObject = (JSONObject) activity.eventosVisiveis.get(i10);

                if (jsonObject != null) {
                    // Verificar se a chave 'capa_evento' existe
                    String capaEvento = jsonObject.optString("capa_evento");
                    if (capaEvento != null) {
                        // The corner radius is 10 dp converted to pixels, for example 30 px at
                        // density 3.0. It is applied after a center crop, with one drawable as
                        // both placeholder and error.
                        int radius = (int) (10.0f * vh.activity.getResources().getDisplayMetrics().density);
                        RequestBuilder request = (RequestBuilder) Glide.with(vh.activity).load(capaEvento).placeholder(2131755015);
                        request = (RequestBuilder) request.error(2131755015);
                        request = (RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(radius));
                        request.into(vh.photo);
                    }

                    // Verificar a chave canal_tipo
                    int canalTipo = jsonObject.optInt("canal_tipo", -1);
                    // Only canal_tipo 1 shows Presencial. Zero, any other value, or a missing key
                    // (default -1) shows Online with the other background.
                    if (canalTipo == 1) {
                        vh.canalTypeView.setText("Presencial");
                        vh.canalTypeView.setBackgroundResource(2131230861);
                    } else {
                        vh.canalTypeView.setText("Online");
                        vh.canalTypeView.setBackgroundResource(2131230860);
                    }

                    // Verificar a chave 'atividade_complementar_hora'
                    int horaComplementar = jsonObject.optInt("atividade_complementar_hora", -1);
                    // The hours badge appears only for a positive value: 4 gives "Atividade
                    // complementar | 4 h". A missing key defaults to -1 and hides it.
                    if (horaComplementar > 0) {
                        vh.statusIcon.setVisibility(View.VISIBLE); // Tornar visível
                        vh.statusIcon.setText("Atividade complementar | " + horaComplementar + " h");
                    } else {
                        vh.statusIcon.setVisibility(View.GONE); // Esconder
                    }

                    // Verificar a chave 'agenda'
                    if (jsonObject.optBoolean("agenda")) {
                        // Shown only when agenda is true. optBoolean returns false for a missing
                        // key, which takes the hiding branch.
                        vh.priceText.setVisibility(View.VISIBLE); // Tornar visível
                    } else {
                        vh.priceText.setVisibility(View.GONE); // Esconder
                    }

                    // Verificar as chaves 'data_inicio', 'data_fim'
                    String dataInicio = jsonObject.optString("data_inicio");
                    String dataFim = jsonObject.optString("data_fim");

                    if (dataInicio != null && dataFim != null) {
                        // Both dates must parse to non-null Dates before any date text is set.
                        // Otherwise the day, month and range views keep whatever the holder showed
                        // before.
                        Date dateInicio = DateUtils.parseDate(dataInicio);
                        Date dateFim = DateUtils.parseDate(dataFim);

                        if (dateInicio != null && dateFim != null) {
                            Calendar calendarInicio = Calendar.getInstance();
                            calendarInicio.setTime(dateInicio);
                            // Texts come from the start date: the day number, the capitalized
                            // short month name for the pt BR locale (Calendar.MONTH is zero-based,
                            // matching the getShortMonths index), and a range line. For example,
                            // day 5 from 14:00 to 18:00 gives "5", the month, and "5 <month>
                            // <year> - 14h  às 18h".
                            int day = calendarInicio.get(Calendar.DAY_OF_MONTH);
                            String dayText = String.format("%d", day);
                            vh.titleText.setText(dayText);
                            String month = new DateFormatSymbols(new Locale("pt", "BR")).getShortMonths()[calendarInicio.get(Calendar.MONTH)];
                            month = DateUtils.capitalize(month);
                            vh.subtitleText.setText(month);
                            int year = calendarInicio.get(Calendar.YEAR);
                            int startHour = calendarInicio.get(Calendar.HOUR_OF_DAY);
                            Calendar calendarFim = Calendar.getInstance();
                            calendarFim.setTime(dateFim);
                            // Only the end date's hour is used; its day is never compared with the
                            // start day.
                            int endHour = calendarFim.get(Calendar.HOUR_OF_DAY);
                            String periodo = new StringBuilder().append(String.valueOf(day)).append(" ").append(month).append(" ").append(year).append(" - ").append(startHour).append("h  \u00e0s ").append(endHour).append("h").toString();
                            vh.locationText.setText(periodo);
                        }
                    }
                    // A missing nome shows the text Erro.
                    String nome = jsonObject.optString("nome", "Erro");
                    vh.dateText.setText(nome);
                }
                break;
            }
            case 4: {
                DetailItemViewHolder messageHolder = (DetailItemViewHolder) holder;
                AtendimentoChatActivity activity = (AtendimentoChatActivity) this.source;
                // The row reads the attendance message at this position. Date, author and message
                // text are set on every bind, and the link thumbnail is reset to its default
                // drawable.
                AtendimentoMessage messageItem = (AtendimentoMessage) activity.chatItems.get(position);
                // Set the text
                String dateString = DateUtils.formatDateTime(messageItem.date);
                messageHolder.dateView.setText(dateString);
                messageHolder.subtitleView.setText(messageItem.author);
                messageHolder.statusView.setText(messageItem.message);
                messageHolder.arrowView.setImageResource(2131755088);
                // Only the exact sender types aluno and professor restyle the bubble. Any other
                // value leaves the background, colors, gravity and title visibility from the
                // holder's previous bind.
                boolean isAluno = Objects.equals(messageItem.senderType, "aluno");
                if (isAluno) {
                    messageHolder.leftContainer.setBackgroundResource(2131230908);
                    messageHolder.leftContainer.setAlpha(0.8f);
                    messageHolder.statusView.setTextColor(Color.parseColor("#2a2a2a"));
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(messageHolder.bubbleLayout);
                    // A horizontal bias of 1.0 pushes the avatar to the end side of the bubble
                    // layout for student messages.
                    constraintSet.getConstraint(messageHolder.iconView.getId()).layout.horizontalBias = 1.0f;
                    constraintSet.applyTo(messageHolder.bubbleLayout);
                    messageHolder.dateView.setTextColor(Color.parseColor("#9f9d9d"));
                    messageHolder.subtitleView.setTextColor(activity.getResources().getColor(2131099707));
                    messageHolder.subtitleView.setGravity(Gravity.END);
                    messageHolder.titleView.setVisibility(View.GONE);
                }
                if (Objects.equals(messageItem.senderType, "professor")) {
                    messageHolder.leftContainer.setBackgroundResource(2131230875);
                    messageHolder.leftContainer.setAlpha(1.0f);
                    messageHolder.statusView.setTextColor(-1);
                    // The professor branch clones and re-applies the constraints without changing
                    // the bias, so the avatar keeps whatever bias the layout currently holds.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(messageHolder.bubbleLayout);
                    constraintSet.applyTo(messageHolder.bubbleLayout);
                    messageHolder.subtitleView.setTextColor(-1);
                    messageHolder.subtitleView.setGravity(Gravity.START);
                    messageHolder.titleView.setVisibility(View.VISIBLE);
                    messageHolder.dateView.setTextColor(Color.parseColor("#9f9d9d"));
                }
                String avatarUrl = messageItem.avatarUrl;
                // The avatar loads, circle-cropped, only for a non-empty URL. Otherwise the icon
                // view keeps its current image.
                if (avatarUrl != null && avatarUrl.length() > 0) {
                    RequestBuilder request = (RequestBuilder) Glide.with(activity).load(messageItem.avatarUrl).placeholder(2131755228);
                    request = (RequestBuilder) request.error(2131755228);
                    request = (RequestBuilder) request.centerCrop();
                    request = (RequestBuilder) request.apply(RequestOptions.circleCropTransform());
                    request.into(messageHolder.iconView);
                }
                String linkUrl = messageItem.linkUrl;
                // A null link or the text "null" hides the link box. Otherwise the label is
                // underlined over its full length, and a click hands the activity, 4 and the
                // message to ButtonClick.
                if (linkUrl == null || linkUrl.equals("null")) {
                    messageHolder.container.setVisibility(View.GONE);
                } else {
                    messageHolder.container.setVisibility(View.VISIBLE);
                    String title = messageItem.linkLabel;
                    SpannableString content = new SpannableString(title);
                    if (title != null) {
                        content.setSpan(new UnderlineSpan(), 0, title.length(), 0);
                    }
                    messageHolder.labelView.setText(content);
                    messageHolder.container.setOnClickListener(new ButtonClick(activity, 4, messageItem));
                }
                break;
            }
            case 5: {
                // Re-derives the row key from the section's type ordinal. The holder was created
                // for that same key, so each cast below matches.
                int viewTypeArquivo = getItemViewType(position);
                ArquivoConfereActivity activity = (ArquivoConfereActivity) this.source;
                ArquivoSection section = (ArquivoSection) activity.itens.get(position);
                if (viewTypeArquivo == 0) {
                    TextViewHolder textHolder = (TextViewHolder) holder;
                    // getTentativaCorrente must return an object. When its finishedAt is set, the
                    // row shows a resource label followed by the formatted date; otherwise the
                    // text is left untouched.
                    String tentativa = activity.getTentativaCorrente().finishedAt;
                    if (tentativa != null) {
                        String label = activity.getString(2131951675);
                        String data = DateUtils.formatDate(tentativa);
                        String text = label + data;
                        textHolder.textView.setText(text);
                    }
                } else if (viewTypeArquivo == 1) {
                    FeedbackItemHolder itemHolder = (FeedbackItemHolder) holder;
                    // Attachment rows show the file name and store the url and file name in the
                    // holder's name and status fields.
                    Attachment header = section.header;
                    if (header != null) {
                        itemHolder.textView.setText(header.fileName);
                        Attachment current = section.header;
                        itemHolder.name = current.url;
                        itemHolder.status = current.fileName;
                    }
                } else if (viewTypeArquivo == 2) {
                    // Keys 2 and 3 bind no data; their casts only confirm the holder type.
                    FeedbackHeaderHolder itemHolder = (FeedbackHeaderHolder) holder;
                } else if (viewTypeArquivo == 3) {
                    HeaderHolder itemHolder = (HeaderHolder) holder;
                } else if (viewTypeArquivo == 4) {
                    ArquivoConfereHolder fileHolder = (ArquivoConfereHolder) holder;
                    Feedback item = section.item;
                    if (item != null) {
                        // A null message or the text "null" shows as empty text.
                        String message = item.message;
                        if (message == null) {
                            message = "";
                        }
                        if (message.equals("null")) {
                            message = "";
                        }
                        fileHolder.titleView.setText(message);
                        Feedback aux = section.item;
                        View view = fileHolder.confirmButton;
                        // The confirm button appears only for a URL that is non-null, non-empty
                        // and not "null". selectedName mirrors this: it holds the URL when the
                        // button is visible and null otherwise.
                        if (aux.url == null) {
                            view.setVisibility(View.GONE);
                            fileHolder.selectedName = null;
                        } else if (aux.url.length() == 0 || Objects.equals(aux.url, "null")) {
                            view.setVisibility(View.GONE);
                            fileHolder.selectedName = null;
                        } else {
                            view.setVisibility(View.VISIBLE);
                            fileHolder.selectedName = aux.url;
                        }
                    }
                }
                break;
            }
            case 6: {
                PesquisaViewHolder pesquisaViewHolder = (PesquisaViewHolder) holder;
                // Questions come from perguntas while the count came from respostas, and position
                // indexes perguntas directly.
                JSONArray perguntas = ((PesquisaActivity) this.source).perguntas;
                try {
                    // A null perguntas array leaves the row unbound. Otherwise the question text
                    // and position are stored on the holder.
                    JSONObject pergunta = perguntas != null ? perguntas.getJSONObject(position) : null;
                    if (pergunta != null) {
                        String question = pergunta.getString("enunciado");
                        pesquisaViewHolder.questionText.setText(question);
                        pesquisaViewHolder.position = position;
                    }
                } catch (JSONException e) {
                    // A JSONException from a missing index or a missing enunciado is rethrown
                    // unchecked through sneakyThrow and propagates out of onBindViewHolder.
                    throw sneakyThrow(e);
                }
                break;
            }
            case 0: {
                CardViewHolder holder1 = (CardViewHolder) holder;
                TextView subTitle = holder1.subtitle;
                TextView title = holder1.title;
                ImageView logo = holder1.icon;
                // Each of the six fixed positions gets its own icon, title and subtitle resources.
                // getItemCount returns 6 for this branch, so the default case is never reached
                // from a normal bind.
                switch (position) {
                    case 0:
                        logo.setImageResource(2131755201);
                        title.setText(2131951664);
                        subTitle.setText(2131951669);
                        break;
                    case 1:
                        logo.setImageResource(2131755202);
                        title.setText(2131951670);
                        subTitle.setText(2131951673);
                        break;
                    case 2:
                        logo.setImageResource(2131755203);
                        title.setText(2131951665);
                        subTitle.setText(2131951671);
                        break;
                    case 3:
                        logo.setImageResource(2131755204);
                        title.setText(2131951667);
                        subTitle.setText(2131951668);
                        break;
                    case 4:
                        logo.setImageResource(2131755205);
                        title.setText(2131951666);
                        subTitle.setText(2131951662);
                        break;
                    case 5:
                        logo.setImageResource(2131755206);
                        title.setText(2131951663);
                        subTitle.setText(2131951672);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 3: {
                CardViewHolder introHolder = (CardViewHolder) holder;
                TextView subTitle = introHolder.subtitle;
                TextView title = introHolder.title;
                ImageView logo = introHolder.icon;
                // Same six cards and resources as branch 0, bound for the intro screen.
                switch (position) {
                    case 0:
                        logo.setImageResource(2131755201);
                        title.setText(2131951664);
                        subTitle.setText(2131951669);
                        break;
                    case 1:
                        logo.setImageResource(2131755202);
                        title.setText(2131951670);
                        subTitle.setText(2131951673);
                        break;
                    case 2:
                        logo.setImageResource(2131755203);
                        title.setText(2131951665);
                        subTitle.setText(2131951671);
                        break;
                    case 3:
                        logo.setImageResource(2131755204);
                        title.setText(2131951667);
                        subTitle.setText(2131951668);
                        break;
                    case 4:
                        logo.setImageResource(2131755205);
                        title.setText(2131951666);
                        subTitle.setText(2131951662);
                        break;
                    case 5:
                        logo.setImageResource(2131755206);
                        title.setText(2131951663);
                        subTitle.setText(2131951672);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 7: {
                AlternativaViewHolder altHolder = (AlternativaViewHolder) holder;
                // The row height read at bind time is stored on the activity as imageSize. A view
                // that has not been laid out yet reports 0.
                int itemHeight = altHolder.itemView.getHeight();
                AvaliacaoPerfilActivity activity = (AvaliacaoPerfilActivity) this.source;
                activity.imageSize = itemHeight;
                AlternativaItem item = (AlternativaItem) activity.itensExibicao.get(position);
                AlternativaItem item2;
                // The holder keeps a reference to the item it now displays.
                altHolder.item = item2 = item;
                // Dummy rows hide every button with INVISIBLE, so they keep their space and the
                // row keeps the same height as real rows.
                if (item2.type == AlternativaType.dummy) {
                    Iterator iterator2 = altHolder.buttons.iterator();
                    while (iterator2.hasNext()) {
                        Object object = iterator2.next();
                        Button skins = (Button) object;
                        skins.setVisibility(View.INVISIBLE);
                    }
                } else if (item2.type == AlternativaType.alternativa) {
                    // For an alternativa row, button i shows the text of option i, or null text
                    // when that option, the options array or the answers object is missing.
                    // options must have at least as many slots as there are buttons.
                    int n30 = altHolder.buttons.size();
                    for (int i10 = 0; i10 < n30; i10++) {
                        Object object = altHolder.buttons.get(i10);
                        Button button = (Button) object;
                        button.setVisibility(View.VISIBLE);
                        String str = null;
                        if (item2.answers != null && item2.answers.options != null && item2.answers.options[i10] != null) {
                            str = item2.answers.options[i10].text;
                        }
                        button.setText(str);
                        // With selectedIndex 2, updateSelection(2) runs once, when i reaches 2.
                        // With no selection (-1), updateSelection(-1) runs on every button
                        // iteration.
                        if (item2.selectedIndex > -1) {
                            if (item2.selectedIndex == i10) {
                                altHolder.updateSelection(i10);
                            }
                        } else {
                            altHolder.updateSelection(-1);
                        }
                    }
                }
                break;
            }
            case 8: {
                ItemHolder itemHolder = (ItemHolder) holder;
                LessonFragment fragment = (LessonFragment) this.source;
                String title2 = "";
                // The title follows the same phase, lessonIndex and position path that
                // getItemCount guarded; a null phase shows an empty title.
                FormData varEstruturaGeralData = fragment.sharedState.currentPhase;
                if (varEstruturaGeralData != null) {
                    title2 = String.valueOf(((Activity2) ((ListHolder) varEstruturaGeralData.answers.get(fragment.lessonIndex)).items.get(position)).title);
                }
                itemHolder.tvTitle.setText(title2);
                itemHolder.tvTitle.setOnClickListener(new OptionClickListener(fragment, position, itemHolder, 0));
                // The row at stepIndex gets the highlighted background and every other row the
                // plain one, so the highlight moves only when rows are rebound.
                if (position == fragment.stepIndex) {
                    itemHolder.background.setBackground(fragment.requireContext().getResources().getDrawable(2131230891, null));
                } else {
                    itemHolder.background.setBackground(fragment.requireContext().getResources().getDrawable(2131230908, null));
                }
                float elevation = 10f;
                itemHolder.background.setElevation(elevation);
                // The icon is reset to the default first, then switches only when fragment.unit
                // has a step at this position whose first progress counter equals 1. fragment.unit
                // must therefore have at least as many items as the list being shown.
                itemHolder.ivIcon.setImageResource(2131755072);
                ListHolder unit = fragment.unit;
                if (unit != null) {
                    ArrayList items = unit.items;
                    if (items != null) {
                        Activity2 step = (Activity2) items.get(position);
                        if (step != null) {
                            ArrayList counters = step.progress;
                            if (counters != null) {
                                // finished by student
                                ListHolder unit2 = fragment.unit;
                                if (((Activity2) unit2.items.get(position)).progress.size() > 0) {
                                    ListHolder unit3 = fragment.unit;
                                    if (((CounterHolder) ((Activity2) unit3.items.get(position)).progress.get(0)).count == 1) {
                                        itemHolder.ivIcon.setImageResource(2131755074);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 9: {
                LessonFragment2 fragment = (LessonFragment2) this.source;
                // The header is resized to the fragment's root view on every bind, so a size
                // change after creation is applied here.
                if (position == 0) {
                    int width = fragment.requireView().getWidth();
                    int height = fragment.requireView().getHeight();
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    // position 1 will display stepsList[0]
                    ItemViewHolder2 viewHolder = (ItemViewHolder2) holder;
                    FormData varEstruturaGeralData = fragment.sharedState.currentPhase;
                    // Requires a non-null phase whose answers hold currentPhase. With 3 steps
                    // getItemCount reports 4 rows, so positions 1 to 3 read steps 0 to 2.
                    ListHolder unit = (ListHolder) varEstruturaGeralData.answers.get(fragment.currentPhase);
                    ArrayList creator = unit.items;
                    Activity2 first = (Activity2) creator.get(position - 1); // position -1 because theres a HEADER(0)
                    String displayTitle = String.valueOf(first.title);
                    viewHolder.titleText.setText(displayTitle);
                    viewHolder.titleText.setOnClickListener(new ArquivoClickListener(fragment, position, 2));
                    FormData varEstruturaGeralData2 = fragment.sharedState.currentPhase;
                    if (varEstruturaGeralData2 != null) {
                        Activity2 retorno = (Activity2) unit.items.get(position - 1);
                        // A step counts as finished when its first progress counter is 1. An empty
                        // progress list or any other count shows the default icon, and progress
                        // itself must be non-null.
                        boolean hasStepStatusCounter = retorno.progress.size() > 0;
                        CounterHolder count = null;
                        if (hasStepStatusCounter) {
                            count = (CounterHolder) ((Activity2) unit.items.get(position - 1)).progress.get(0);
                        }
                        if (hasStepStatusCounter && count.count == 1) {
                            viewHolder.thumbnailView.setImageResource(2131755074);
                        } else {
                            viewHolder.thumbnailView.setImageResource(2131755072);
                        }
                    }
                }
                break;
            }
            case 10: {
                DetailItemViewHolder chatHolder = (DetailItemViewHolder) holder;
                SupportChatFragment fragment = (SupportChatFragment) this.source;
                // Same bubble styling rules as branch 4, applied to the support fragment's message
                // at this position. The avatar and attachment loads use the fragment's host
                // activity.
                SupportMessage messageItem = (SupportMessage) fragment.messages.get(position);
                // Set the text
                String dateString = DateUtils.formatDateTime(messageItem.date);
                chatHolder.dateView.setText(dateString);
                chatHolder.subtitleView.setText(messageItem.author);
                chatHolder.statusView.setText(messageItem.message);
                chatHolder.arrowView.setImageResource(2131755088);
                boolean isAluno = Objects.equals(messageItem.senderType, "aluno");
                if (isAluno) {
                    chatHolder.leftContainer.setBackgroundResource(2131230908);
                    chatHolder.leftContainer.setAlpha(0.8f);
                    chatHolder.statusView.setTextColor(Color.parseColor("#2a2a2a"));
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(chatHolder.bubbleLayout);
                    constraintSet.getConstraint(chatHolder.iconView.getId()).layout.horizontalBias = 1.0f;
                    constraintSet.applyTo(chatHolder.bubbleLayout);
                    chatHolder.dateView.setTextColor(Color.parseColor("#9f9d9d"));
                    chatHolder.subtitleView.setTextColor(fragment.getResources().getColor(2131099707));
                    chatHolder.subtitleView.setGravity(Gravity.END);
                    chatHolder.titleView.setVisibility(View.GONE);
                }
                if (Objects.equals(messageItem.senderType, "professor")) {
                    chatHolder.leftContainer.setBackgroundResource(2131230875);
                    chatHolder.leftContainer.setAlpha(1.0f);
                    chatHolder.statusView.setTextColor(-1);
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(chatHolder.bubbleLayout);
                    constraintSet.applyTo(chatHolder.bubbleLayout);
                    chatHolder.subtitleView.setTextColor(-1);
                    chatHolder.subtitleView.setGravity(Gravity.START);
                    chatHolder.titleView.setVisibility(View.VISIBLE);
                    chatHolder.dateView.setTextColor(Color.parseColor("#9f9d9d"));
                }
                String avatarUrl = messageItem.avatarUrl;
                if (avatarUrl != null && avatarUrl.length() > 0) {
                    FragmentActivity host = fragment.requireActivity();
                    RequestBuilder request = (RequestBuilder) Glide.with(host).load(messageItem.avatarUrl).placeholder(2131755228);
                    request = (RequestBuilder) request.error(2131755228);
                    request = (RequestBuilder) request.centerCrop();
                    request = (RequestBuilder) request.apply(RequestOptions.circleCropTransform());
                    request.into(chatHolder.iconView);
                }
                // The attachment box shows when fileUrl is neither null nor "null". fileName and
                // fileType are then read without null checks.
                String url = messageItem.fileUrl;
                if (url == null || url.equals("null")) {
                    chatHolder.container.setVisibility(View.GONE);
                } else {
                    chatHolder.container.setVisibility(View.VISIBLE);
                    String title = messageItem.fileName;
                    SpannableString content = new SpannableString(title);
                    content.setSpan(new UnderlineSpan(), 0, title.length(), 0);
                    chatHolder.labelView.setText(content);
                    String fileType = messageItem.fileType;
                    // Photo and image types, and other types with a non-empty URL, load the same
                    // thumbnail with 5-pixel rounded corners. Only a non-image with an empty URL
                    // explicitly resets to the static icon. An image type with an empty URL keeps
                    // the icon set at the start of this bind.
                    if (fileType.contains("foto") || messageItem.fileType.contains("image")) {
                        if (messageItem.fileUrl.length() > 0) {
                            FragmentActivity host = fragment.requireActivity();
                            RequestBuilder request = (RequestBuilder) Glide.with(host).load(messageItem.fileUrl).placeholder(2131755088);
                            request = (RequestBuilder) request.error(2131755088);
                            request = (RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(5));
                            request.into(chatHolder.arrowView);
                        }
                    } else if (messageItem.fileUrl.length() > 0) {
                        FragmentActivity host = fragment.requireActivity();
                        RequestBuilder request = (RequestBuilder) Glide.with(host).load(messageItem.fileUrl).placeholder(2131755088);
                        request = (RequestBuilder) request.error(2131755088);
                        request = (RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(5));
                        request.into(chatHolder.arrowView);
                    } else {
                        chatHolder.arrowView.setImageResource(2131755088);
                    }
                    chatHolder.container.setOnClickListener(new ButtonClick(fragment, 10, messageItem));
                }
                break;
            }
            case 11: {
                TutorViewHolder viewHolder = (TutorViewHolder) holder;
                // The source itself is the tutor list, indexed by position.
                Tutor tutor = (Tutor) ((ArrayList<?>) this.source).get(position);
                viewHolder.nameText.setText(tutor.name);
                // The photo loads circle-cropped, with different placeholder and error drawables.
                // A missing URL shows the placeholder drawable directly, replacing any earlier
                // image.
                if (tutor.photoUrl != null) {
                    Context context = viewHolder.itemView.getContext();
                    RequestBuilder request = (RequestBuilder) Glide.with(context).load(tutor.photoUrl).placeholder(2131755224);
                    request = (RequestBuilder) request.error(2131755154);
                    request = (RequestBuilder) request.centerCrop();
                    request = (RequestBuilder) request.apply(RequestOptions.circleCropTransform());
                    request.into(viewHolder.avatarImage);
                } else {
                    viewHolder.avatarImage.setImageResource(2131755224);
                }
                // Selected tutors tint both the name and the status image with one color.
                // Unselected tutors clear the tint and use a second text color, so each bind
                // resets both states.
                if (tutor.selected) {
                    viewHolder.nameText.setTextColor(viewHolder.itemView.getContext().getColor(2131099712));
                    viewHolder.statusImage.setColorFilter(viewHolder.itemView.getContext().getColor(2131099712));
                } else {
                    viewHolder.nameText.setTextColor(viewHolder.itemView.getContext().getColor(2131099702));
                    viewHolder.statusImage.setColorFilter(null);
                }
                break;
            }
            case 12: {
                // The row key comes from SectionState.type again: 2 binds a header, 3 an entry,
                // and any other key is left unbound.
                int viewTypeForum = getItemViewType(position);
                ForumFragment fragment = (ForumFragment) this.source;
                if (viewTypeForum != 2) {
                    if (viewTypeForum == 3) {
                        ItemViewHolder4 entryHolder = (ItemViewHolder4) holder;
                        SectionState sectionState = (SectionState) fragment.rows.get(position);
                        // Entries bind only when a secondaryAction exists, and primaryAction must
                        // then be non-null. isLoaded picks LIVRE or ATIVIDADE, and isSet picks
                        // between two icon and status image pairs.
                        if (sectionState.secondaryAction != null) {
                            String text = null;
                            FormState formState = ((SectionState) fragment.rows.get(position)).primaryAction;
                            if (formState.isLoaded) {
                                text = "LIVRE";
                            } else {
                                text = "ATIVIDADE";
                            }
                            entryHolder.subtitleText.setText(text);
                            OptionItem optionItem = ((SectionState) fragment.rows.get(position)).secondaryAction;
                            String title = optionItem.label;
                            entryHolder.titleText.setText(title);
                            // The whole entry row opens through ArquivoClickListener with the
                            // fragment, this position and 4.
                            ArquivoClickListener clickListener = new ArquivoClickListener(fragment, position, 4);
                            entryHolder.rootView.setOnClickListener(clickListener);
                            FormState formState2 = ((SectionState) fragment.rows.get(position)).primaryAction;
                            if (formState2.isSet) {
                                entryHolder.iconImage.setImageResource(2131755067);
                                entryHolder.statusImage.setImageResource(2131755169);
                            } else {
                                entryHolder.iconImage.setImageResource(2131755066);
                                entryHolder.statusImage.setImageResource(2131755170);
                            }
                        }
                    }
                } else {
                    EntryViewHolder headerHolder = (EntryViewHolder) holder;
                    // The header title is the primary action's label upper-cased in the default
                    // locale. isLoaded is tested first, so a loaded section shows CONVERSA LIVRE
                    // even when isSet is also true. Otherwise the subtitle is ENTREGA plus the
                    // formatted to date when set, or INÍCIO plus the from date.
                    FormState formState = ((SectionState) fragment.rows.get(position)).primaryAction;
                    String forumLabel = formState.label;
                    Locale getDefault3 = Locale.getDefault();
                    String uppercase = forumLabel.toUpperCase(getDefault3);
                    headerHolder.titleView.setText(uppercase);
                    if (formState.isLoaded) {
                        headerHolder.subtitleView.setText("CONVERSA LIVRE");
                    } else if (formState.isSet) {
                        StringBuilder fullDate = new StringBuilder();
                        fullDate.append("ENTREGA ");
                        String formattedDate = DateUtils.formatDate(formState.to);
                        fullDate.append(formattedDate);
                        headerHolder.subtitleView.setText(fullDate.toString());
                    } else {
                        StringBuilder fullDate = new StringBuilder();
                        fullDate.append("IN\u00cdCIO ");
                        String formattedDate = DateUtils.formatDate(formState.from);
                        fullDate.append(formattedDate);
                        headerHolder.subtitleView.setText(fullDate.toString());
                    }
                }
                break;
            }
            case 13:
                // ChatFragment - detail screen
                bindChatItem(holder, position);
                break;
            case 14:
                // NotificationsFragment - list items
                bindOptionItem(holder, position);
                break;
            default: {
                // Interaction rows reset the icon to the default before any load. A recycled row
                // therefore never keeps another item's image while loading, or when this item has
                // no URL.
                InteractionsFragment fragment = (InteractionsFragment) this.source;
                JsonItem item = (JsonItem) fragment.items.get(position);
                ItemHolder viewHolder = (ItemHolder) holder;
                viewHolder.ivIcon.setImageResource(2131755154);
                viewHolder.tvTitle.setText(item.title);
                String imageUrl = item.imageUrl;
                if (imageUrl != null && imageUrl.length() > 0) {
                    // Glide is scoped to the fragment here, so the request follows the fragment's
                    // lifecycle rather than the activity's.
                    RequestBuilder request = (RequestBuilder) Glide.with(fragment).load(item.imageUrl).placeholder(2131755154);
                    request = (RequestBuilder) request.error(2131755154);
                    request = (RequestBuilder) request.centerCrop();
                    request = (RequestBuilder) request.apply(RequestOptions.circleCropTransform());
                    request.into(viewHolder.ivIcon);
                }
                // Selected rows get the highlighted background and white text (-1 is the int value
                // of opaque white). Unselected rows get the plain background and a resource color.
                if (item.selected) {
                    viewHolder.background.setBackground(fragment.requireActivity().getResources().getDrawable(2131230875, null));
                    viewHolder.tvTitle.setTextColor(-1);
                } else {
                    viewHolder.background.setBackground(fragment.requireActivity().getResources().getDrawable(2131230909, null));
                    viewHolder.tvTitle.setTextColor(fragment.requireActivity().getColor(2131099707));
                }
                break;
            }
        }
    }

    /**
     * Binds a notification row. The item's imageUrl is treated as a date string: null shows a
     * single space, otherwise the formatted date and time are joined by " | ". The selected flag
     * chooses the colors and the last argument of NotificationClickListener: 0 for unselected
     * rows, 1 for selected ones.
     */
    private void bindOptionItem(RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder itemHolder = (MessageViewHolder) holder;
        NotificationsFragment fragment = (NotificationsFragment) this.source;
        String title = ((JsonItem) fragment.notifications.get(position)).title;
        itemHolder.titleText.setText(title);
        if (((JsonItem) fragment.notifications.get(position)).imageUrl == null) {
            itemHolder.dateText.setText(" ");
        } else {
            String dateString = ((JsonItem) fragment.notifications.get(position)).imageUrl;
            String data = DateUtils.formatDate(dateString);
            String hora = DateUtils.formatTime(dateString);

            String message = data + " | " + hora;
            itemHolder.dateText.setText(message);
        }
        if (!((JsonItem) fragment.notifications.get(position)).selected) {
            itemHolder.iconView.setColorFilter(fragment.requireActivity().getColor(2131099707));
            itemHolder.messageText.setText(((JsonItem) fragment.notifications.get(position)).subtitle);
            itemHolder.messageText.setTextColor(fragment.requireActivity().getColor(2131099716));
            itemHolder.titleText.setTextColor(fragment.requireActivity().getColor(2131099716));
            NotificationClickListener itemListener = new NotificationClickListener(fragment, position, 0);
            itemHolder.itemView.setOnClickListener(itemListener);
        } else {
            itemHolder.iconView.setColorFilter(Color.LTGRAY);
            itemHolder.messageText.setText(((JsonItem) fragment.notifications.get(position)).subtitle);
            // Copying the date view's current color dims the message and title to match it. The
            // resulting color depends only on the layout's color for dateText, since nothing here
            // changes it.
            itemHolder.messageText.setTextColor(itemHolder.dateText.getCurrentTextColor());
            itemHolder.titleText.setTextColor(itemHolder.dateText.getCurrentTextColor());
            NotificationClickListener itemListener = new NotificationClickListener(fragment, position, 1);
            itemHolder.itemView.setOnClickListener(itemListener);
        }
    }

    /**
     * Binds a forum chat message in four steps: texts, optional attachment, bubble side by author,
     * then avatar. Every author branch sets background, alpha, text colors, bias, gravity and
     * title visibility, so a recycled holder is fully restyled.
     */
    private void bindChatItem(RecyclerView.ViewHolder holder, int position) {
        DetailItemViewHolder vh = (DetailItemViewHolder) holder;
        ChatFragment fragment = (ChatFragment) this.source;
        ForumMessage item = (ForumMessage) fragment.messages.get(position);

        // data e hora
        String dateText = DateUtils.formatDateTime(item.date);
        TextView textView = vh.dateView;
        textView.setText(dateText);

        // subtitulo
        String subtitle = item.userName;
        TextView textLabel2 = vh.subtitleView;
        textLabel2.setText(subtitle);

        // titulo
        String title = item.message;
        TextView textLabel = vh.statusView;
        textLabel.setText(title);

        // anexo
        if (item.mediaUrl != null && !item.mediaUrl.equals("null")) {
            // The attachment is shown only when mediaUrl is neither null nor "null". mediaName and
            // mediaType are then read without null checks.
            vh.container.setVisibility(View.VISIBLE);

            String urlText = item.mediaName;
            SpannableString content = new SpannableString(urlText);
            content.setSpan(new UnderlineSpan(), 0, urlText.length(), 0);
            TextView labelView = vh.labelView;
            labelView.setText(content);

            // Image attachments with a URL load a rounded thumbnail through the host activity.
            // Other attachments get a thumbnail only when the author's userType contains tutor,
            // loaded through fragment.activity; otherwise they show the static icon. An image type
            // with an empty URL leaves arrowView as previously bound.
            if (item.mediaType.contains("foto") || item.mediaType.contains("image")) {
                if (item.mediaUrl.length() > 0) {
                    FragmentActivity host = fragment.requireActivity();
                    RequestBuilder request = (RequestBuilder) Glide.with(host).load(item.mediaUrl).placeholder(2131755088);
                    request = (RequestBuilder) request.error(2131755088);
                    request = (RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(5));
                    request.into(vh.arrowView);
                }
            } else {
                if (item.userType.contains("tutor") && item.mediaUrl.length() > 0) {
                    RequestBuilder request = (RequestBuilder) Glide.with(fragment.activity).load(item.mediaUrl).placeholder(2131755088);
                    request = (RequestBuilder) request.error(2131755088);
                    request = (RequestBuilder) request.transform(new CenterCrop(), new RoundedCorners(5));
                    request.into(vh.arrowView);
                } else {
                    ImageView imageView = vh.arrowView;
                    imageView.setImageResource(2131755088);
                }
            }

            // The click hands the fragment, 16 and the message to ButtonClick.
            ButtonClick itemListener = new ButtonClick(fragment, 16, item);
            vh.container.setOnClickListener(itemListener);
        } else {
            // Hiding the box on messages without an attachment keeps a recycled row from showing
            // the previous message's link.
            vh.container.setVisibility(View.GONE);
        }
        // Own messages, matched by userId against the shared state's id, sit on the end side (bias
        // 1.0) and hide the title. Tutor messages use the highlighted background with white text
        // at bias 0.0. Everyone else gets the own-message background at full opacity on the start
        // side.
        if (item.userId == fragment.sharedState.userId) {
            View textView3 = vh.leftContainer;
            textView3.setBackgroundResource(2131230884);
            textView3.setAlpha(0.8f);
            vh.statusView.setTextColor(Color.parseColor("#2a2a2a"));
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(vh.bubbleLayout);
            constraintSet.getConstraint(vh.iconView.getId()).layout.horizontalBias = 1.0f;
            constraintSet.applyTo(vh.bubbleLayout);
            vh.dateView.setTextColor(Color.parseColor("#9F9F9F"));
            vh.subtitleView.setTextColor(fragment.getResources().getColor(2131099707));
            vh.subtitleView.setGravity(Gravity.END);
            vh.titleView.setVisibility(View.GONE);
        } else if (Objects.equals(item.userType, "tutor")) {
            View textView3 = vh.leftContainer;
            textView3.setBackgroundResource(2131230875);
            textView3.setAlpha(1.0f);
            vh.statusView.setTextColor(-1);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(vh.bubbleLayout);
            constraintSet.getConstraint(vh.iconView.getId()).layout.horizontalBias = 0.0f;
            constraintSet.applyTo(vh.bubbleLayout);
            vh.subtitleView.setTextColor(-1);
            vh.dateView.setTextColor(Color.parseColor("#9F9F9F"));
            vh.subtitleView.setGravity(Gravity.START);
            vh.titleView.setVisibility(View.VISIBLE);
        } else {
            View textView3 = vh.leftContainer;
            textView3.setBackgroundResource(2131230884);
            textView3.setAlpha(1.0f);
            vh.statusView.setTextColor(Color.parseColor("#2a2a2a"));
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(vh.bubbleLayout);
            constraintSet.getConstraint(vh.iconView.getId()).layout.horizontalBias = 0.0f;
            constraintSet.applyTo(vh.bubbleLayout);
            vh.dateView.setTextColor(Color.parseColor("#9F9F9F"));
            vh.subtitleView.setTextColor(fragment.getResources().getColor(2131099707));
            vh.subtitleView.setGravity(Gravity.START);
            vh.titleView.setVisibility(View.GONE);
        }

        // A non-empty photo loads circle-cropped. A null or empty one shows the placeholder
        // drawable directly, replacing any image from an earlier bind.
        String avatarUrl = item.photo;
        if (avatarUrl != null) {
            if (avatarUrl.length() > 0) {
                FragmentActivity host = fragment.requireActivity();
                RequestBuilder request = (RequestBuilder) Glide.with(host).load(item.photo).placeholder(2131755228);
                request = (RequestBuilder) request.error(2131755228);
                request = (RequestBuilder) request.centerCrop();
                request = (RequestBuilder) request.apply(RequestOptions.circleCropTransform());
                ImageView imageView = vh.iconView;
                request.into(imageView);
            } else {
                ImageView imageView = vh.iconView;
                imageView.setImageResource(2131755228);
            }
        } else {
            ImageView imageView = vh.iconView;
            imageView.setImageResource(2131755228);
        }
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e), which satisfies the compiler's flow analysis; no value is ever returned.
        throw (T) thrown;
    }

}
