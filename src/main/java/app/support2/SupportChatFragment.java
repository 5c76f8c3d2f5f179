/*
 * Shows one support ticket conversation. onViewCreated fills the header from
 * sharedState.configHolder, wires the input and buttons to SupportActionListener kinds, and asks
 * the activity for the ticket's detalhes endpoint. onServiceResponse handles replies by service
 * path: a detalhes reply rebuilds the message list and status, a mensagem reply shows the resolved
 * alert or reloads the details, and resolve or reply calls schedule follow-up work. onResume turns
 * the host ProjetoActivity's detail mode on and onPause turns it off.
 */
package app.support2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeAdapter;
import app.base.BaseFragment;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;
import model.TicketResponse;
import app.alert.AlertFragment;
import kotlin.jvm.internal.Intrinsics;
import model.TicketDetail;
import app.model.SupportItem;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public final class SupportChatFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    public ImageButton sendButton;
    public ConstraintLayout resolvedLayout;
    public RecyclerView chatRecycler;
    public TextView statusText;
    public TextView questionText;
    public ImageView iconView;
    /**
     * When true, the next mensagem reply shows the resolved alert instead of reloading details,
     * and the flag is cleared by that reply.
     */
    public boolean firstMessage;
    /**
     * Parsed from each detalhes reply in onServiceResponse and replaced on every reload.
     */
    public TicketResponse ticketDetails;
    public Uri attachmentUri;
    public View statusView;
    public MultiTypeAdapter chatAdapter;
    public ImageButton backButton;
    public ImageView btAddRemove;
    public View inputContainer;
    public TextView messageInput;
    public View actionButtons;
    /**
     * SupportMessage rows built from the ticket details, held in the reverse of the server's
     * detail order.
     */
    public final ArrayList messages = new ArrayList();

    @Override
    public final void onPause() {
        super.onPause();
        ensureActivity();
        // Pairs with onResume: detail mode is switched off here and back on there.
        ProjetoActivity projetoActivity = projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setDetailMode(false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.resolvedLayout = (ConstraintLayout) view.findViewById(R.id.vwResolvida);
        // 8 is View.GONE; the resolved banner stays hidden until a detalhes reply marks the ticket
        // resolved.
        resolvedLayout.setVisibility(8);
        this.statusView = view.findViewById(R.id.vwStatus);
        this.questionText = (TextView) view.findViewById(R.id.tvPergunta);
        this.iconView = (ImageView) view.findViewById(R.id.ivIcon);
        this.statusText = (TextView) view.findViewById(R.id.tvStatus);
        SupportItem ticket = sharedState.configHolder;
        ((TextView) view.findViewById(R.id.tvNumTicket)).setText("" + String.valueOf(ticket != null ? Integer.valueOf(ticket.number) : null));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("Assunto: ");
        // -16777216 is 0xFF000000, opaque black; StyleSpan(1) is bold, and flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, spannableString.length(), 33);
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 33);
        // Returning here when the ticket or its subject is missing skips everything below: no
        // recycler, adapter, listeners or details request are set up.
        if (sharedState.configHolder == null || sharedState.configHolder.subject == null)
            return;
        SpannableString spannableString2 = new SpannableString(sharedState.configHolder.subject);
        int parseColor = Color.parseColor("#b6b6b6");
        spannableString2.setSpan(new ForegroundColorSpan(parseColor), 0, spannableString2.length(), 33);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(spannableString2);
        questionText.setText(spannableStringBuilder);
        this.chatRecycler = (RecyclerView) view.findViewById(R.id.rvChat);
        // Orientation 1 is vertical, and reverseLayout true draws item 0 at the bottom of the
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, true);
        chatRecycler.setLayoutManager(linearLayoutManager);
        this.chatAdapter = new MultiTypeAdapter(10, this);
        chatRecycler.setAdapter(chatAdapter);
        ProjetoActivity projetoActivity = projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setDetailMode(true);
            ProjetoActivity projetoActivity2 = projectActivity;
            if (projetoActivity2 != null) {
                ProjetoActivity currentInstance = ProjetoActivity.instance;
                projetoActivity2.setHeaderHeight(500.0f, false);
            }
            SpannableString spannableString3 = new SpannableString("Interações");
            // The span covers characters 0 to 10, the whole ten-character title, at 20 dp
            // converted to pixels; flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
            spannableString3.setSpan(new AbsoluteSizeSpan(dpToPx(20)), 0, 10, 18);
            ProjetoActivity projetoActivity3 = projectActivity;
            if (projetoActivity3 != null) {
                projetoActivity3.setHeaderTitle(spannableString3);
            }
            subtitle = spannableString3;
        }
        this.messageInput = (TextView) view.findViewById(R.id.tvMensagem);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btEnviar);
        sendButton = imageButton;
        getMessageInput().setHint("Digite aqui...");
        getMessageInput().setOnFocusChangeListener(new FocusDispatcher(0, this));
        // The kind passed to SupportActionListener is what tells the buttons apart: 0 for
        // btEnviar, 1 for btAnexarImagem, 2 for btVoltar, 3 for btSim and 4 for btNao.
        sendButton.setOnClickListener(new SupportActionListener(this, 0));
        if (activity != null) {
            SupportItem requestTicket = sharedState.configHolder;
            // The path is suporte/falecomprofessor/{id}/detalhes. Its reply is matched in
            // onServiceResponse because it contains both "suporte" and "detalhes".
            String string = "suporte/falecomprofessor/" + String.valueOf(requestTicket != null ? Integer.valueOf(requestTicket.id) : null) + "/detalhes";
            Uri[] pickedUris = BaseActivity.pickedUris;
            activity.sendRequestWithParams(string, null, true, 0.0d);
        }
        this.inputContainer = view.findViewById(R.id.vwChatiInput);
        this.actionButtons = view.findViewById(R.id.vwBotoes);
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.btAnexarImagem);
        imageButton2.setOnClickListener(new SupportActionListener(this, 1));
        btAddRemove = imageButton2;
        SupportItem stateTicket = sharedState.configHolder;
        // A closed ticket and a session without login data each hide the input row and action
        // buttons on their own; either condition is enough.
        if (stateTicket != null ? stateTicket.closed : false) {
            actionButtons.setVisibility(8);
            inputContainer.setVisibility(8);
        }
        this.backButton = (ImageButton) view.findViewById(R.id.btVoltar);
        backButton.setOnClickListener(new SupportActionListener(this, 2));
        if (!sharedState.hasLoginData) {
            actionButtons.setVisibility(8);
            inputContainer.setVisibility(8);
        }
        ImageButton imageButton3 = (ImageButton) view.findViewById(R.id.btSim);
        ImageButton imageButton4 = (ImageButton) view.findViewById(R.id.btNao);
        imageButton3.setOnClickListener(new SupportActionListener(this, 3));
        imageButton4.setOnClickListener(new SupportActionListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recovers projectActivity from the host when it is unset. The cast throws
        // ClassCastException if the fragment is not inside a ProjetoActivity.
        if (projectActivity == null) {
            this.projectActivity = (ProjetoActivity) getActivity();
        }
        ProjetoActivity projetoActivity = this.projectActivity;
        if (projetoActivity != null) {
            projetoActivity.setDetailMode(true);
        }
        ProjetoActivity projetoActivity2 = this.projectActivity;
        if (projetoActivity2 != null) {
            ProjetoActivity currentInstance = ProjetoActivity.instance;
            projetoActivity2.setHeaderHeight(500.0f, false);
        }
    }

    /**
     * Returns messageInput, or throws UninitializedPropertyAccessException naming tvMensagem if
     * onViewCreated has not assigned it, as after its early return.
     */
    public final TextView getMessageInput() {
        TextView textView = this.messageInput;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMensagem");
        throw null;
    }

    /**
     * Branches are tested in order on substrings of the service path, so a path matching several
     * patterns takes the first. d and requestCode are not read.
     */
    public final void onServiceResponse(String str, double d, JSONObject jSONObject, int requestCode) {
        Intrinsics.checkNotNullParameter(str, "service");
        Intrinsics.checkNotNullParameter(jSONObject, "retObj");
        if (StringsKt.contains(str, "suporte", false) && StringsKt.contains(str, "detalhes", false)) {
            this.ticketDetails = new TicketResponse(jSONObject);
            TicketResponse ticketResponse = this.ticketDetails;
            // A resolved ticket swaps the input row and buttons for the resolved banner; 0 is
            // View.VISIBLE.
            if (ticketResponse != null && ticketResponse.resolved) {
                this.actionButtons.setVisibility(8);
                this.inputContainer.setVisibility(8);
                this.resolvedLayout.setVisibility(0);
            }
            TicketResponse currentTicket = this.ticketDetails;
            updateStatus(currentTicket != null ? currentTicket.resolved : false);
            this.statusText.setText(((String) ((TicketResponse) Objects.requireNonNull(this.ticketDetails)).status).toUpperCase(Locale.getDefault()));
            // Cleared and rebuilt on every detalhes reply, so a reload replaces the rows instead
            // of appending to them.
            this.messages.clear();
            TicketResponse ticketResponse2 = this.ticketDetails;
            if (ticketResponse2 != null) {
                for (TicketDetail ticketDetail : (TicketDetail[]) ticketResponse2.details) {
                    SupportMessage chatMessage = new SupportMessage();
                    chatMessage.author = ticketDetail.author;
                    chatMessage.messageId = ticketDetail.messageId;
                    chatMessage.message = ticketDetail.content;
                    chatMessage.date = ticketDetail.date;
                    chatMessage.avatarUrl = ticketDetail.photo;
                    chatMessage.fileUrl = ticketDetail.attachment;
                    chatMessage.senderType = ticketDetail.origin;
                    chatMessage.fileName = ticketDetail.fileName;
                    chatMessage.fileType = ticketDetail.fileType;
                    this.messages.add(chatMessage);
                }
            }
            // After reversal the server's last detail is item 0, which the reversed layout draws
            // at the bottom; SupportTask kind 1 then runs 500 ms later.
            Collections.reverse(this.messages);
            MultiTypeAdapter adapter = this.chatAdapter;
            if (adapter != null) {
                adapter.refresh();
            }
            this.handler.postDelayed(new SupportTask(this, 1), 500);
        } else if (StringsKt.contains(str, "suporte", false) && StringsKt.contains(str, "mensagem", false)) {
            // true shows the "Que bom!" alert once, sets sharedState.isLoaded and clears the flag.
            // false fetches the details again so the list is rebuilt with the new message.
            if (this.firstMessage) {
                this.firstMessage = false;
                this.sharedState.isLoaded = true;
                AlertFragment alertFragment = new AlertFragment();
                alertFragment.title = "Que bom!";
                alertFragment.message = "Ficamos felizes em saber que a sua dúvida foi resolvida.";
                alertFragment.imageIndex = 0;
                alertFragment.listener = new DialogCallback(this, 0);
                alertFragment.show((androidx.appcompat.app.AppCompatActivity) requireActivity());
            } else if (this.activity != null) {
                SupportItem summary = sharedState.configHolder;
                String str2 = "suporte/falecomprofessor/" + (summary != null ? Integer.valueOf(summary.id) : null) + "/detalhes";
                Uri[] pickedUris = BaseActivity.pickedUris;
                this.activity.sendRequestWithParams(str2, null, true, 0.0d);
            }
        } else if (StringsKt.contains(str, "resolver-duvida-fale-com-professor", false)) {
            // A resolve reply schedules SupportTask kind 0 after 100 ms.
            this.handler.postDelayed(new SupportTask(this, 0), 100);
        } else if (StringsKt.contains(str, "interacoes/responder-duvida-fale-com-professor", false)) {
            BaseActivity baseActivity = this.activity;
            if (baseActivity != null) {
                // After a reply is posted, this requests the listar-fale-com-professor-por-turma
                // path with sharedState.total appended.
                String str3 = "interacoes/listar-fale-com-professor-por-turma/" + this.sharedState.total;
                Uri[] pickedUris2 = BaseActivity.pickedUris;
                baseActivity.sendRequestWithParams(str3, null, true, 0.0d);
            }
        } else {
            StringsKt.contains(str, "interacoes/listar-fale-com-professor-por-turma", false);
        }
    }

    /**
     * true shows the resolve icon with green text and bar, false the open icon with orange. With
     * no activity, color stays 0, which is fully transparent.
     */
    public final void updateStatus(boolean z) {
        int color = 0;
        if (z) {
            this.iconView.setImageResource(R.drawable.ic_resolve);
            this.statusText.setTextColor(this.activity != null ? this.activity.getColor(R.color.verde) : color);
            View view = this.statusView;
            if (this.activity != null)
                color = this.activity.getColor(R.color.verde);
            view.setBackgroundColor(color);
            return;
        }
        this.iconView.setImageResource(R.drawable.ic_open);
        this.statusText.setTextColor(this.activity != null ? this.activity.getColor(R.color.laranja) : color);
        View view2 = this.statusView;
        if (this.activity != null)
            color = this.activity.getColor(R.color.laranja);
        view2.setBackgroundColor(color);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is not yet added to viewGroup.
        return layoutInflater.inflate(R.layout.fragment_suporte_chat, viewGroup, false);
    }
}
