/*
 * Shows the conversation for the support ticket held in appState.configHolder. onCreate fills the
 * header with the ticket's number and subject, wires the send, resolve, menu and new-request
 * buttons, and requests the ticket details. onServiceRetResult routes each reply by URL substring:
 * the details reply is wrapped in a TicketResponse, its solution date is extracted, and
 * updateTicketUi redraws status, date and messages. A message reply either ends a resolution flow
 * with a confirmation alert, when awaitingResolution is set, or reloads the details.
 * updateTicketUi needs ticketDetail to have been set by a details reply, and throws while it is
 * still null.
 */
package br.com.dorveto.ligaonline.Activities.Atendimento;

import app.dispatch.CurriculoResponseHandler;

import app.alert.AlertFragment;
import app.support.ChatClickListener;
import app.support.ChatDialogTask;
import app.support.AtendimentoMessage;
import app.tasks.DispatchTask;
import app.ui.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.SupportItem;
import model.TicketDetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.R;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import model.TicketResponse;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AtendimentoChatActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int classMarker = 0;
    /**
     * Matches the literal 5841 checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 5841;

    public View chatInputView;

    public View buttonsView;

    public TextView questionText;

    public View statusView;

    public TextView statusText;

    public TextView ticketText;

    public ImageView iconView;

    public TextView solutionDateView;

    public RecyclerView chatRecycler;

    public TextView messageText;

    public ImageButton sendButton;

    public ImageButton btAddRemove;

    /**
     * Set only by the details reply; updateTicketUi reads it.
     */
    public TicketResponse ticketDetail;

    public MultiTypeAdapter chatAdapter;

    public Uri selectedFileUri;

    /**
     * Raw solution date from the details reply; it stays null when the details array, its first
     * object or the nested fields object is missing.
     */
    public String solutionDate;

    /**
     * Decides how the next message reply is handled, and is reset as soon as that reply arrives.
     */
    public boolean awaitingResolution;

    /**
     * Rebuilt from ticketDetail on every updateTicketUi call.
     */
    public final ArrayList chatItems = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atendimento_chat);

        // The setter throws on null, so a layout without vwStatus fails here.
        setStatusView(this.findViewById(R.id.vwStatus));

        this.questionText = this.findViewById(R.id.tvPergunta);
        this.iconView = this.findViewById(R.id.ivIcon);
        this.statusText = this.findViewById(R.id.tvStatus);
        this.ticketText = this.findViewById(R.id.tvTicket);
        this.solutionDateView = this.findViewById(R.id.tvDataSolucao);
        SupportItem ticketItem = BaseActivity.appState.configHolder;
        // String concatenation turns a missing configHolder into the text "null"; a ticket number
        // of 123 shows as "123".
        this.ticketText.setText("" + (ticketItem != null ? Integer.valueOf(ticketItem.number) : null));

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString blackText = new SpannableString(this.getString(R.string.tpl_pergunta));
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.BLACK);
        blackText.setSpan(blackSpan, 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SupportItem questionItem = BaseActivity.appState.configHolder;
        // Fills a missing subject with a fixed text so the grey SpannableString below has
        // content to wrap. Without a configHolder that string is still built from null.
        if (questionItem != null && questionItem.subject == null) {
            questionItem.subject = "erro no servidor, dados faltando";
        }
        // The bold span covers only the label; the subject appended below gets just the grey
        // colour.
        blackText.setSpan(boldSpan, 0, blackText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SupportItem currentItem = BaseActivity.appState.configHolder;
        SpannableString greyText = new SpannableString(currentItem != null ? currentItem.subject : null);
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#b6b6b6"));
        greyText.setSpan(greySpan, 0, greyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(blackText);
        builder.append(greyText);

        this.questionText.setText(builder);

        this.chatRecycler = findViewById(R.id.rvChat);

        // With reverseLayout, adapter position 0 is drawn at the bottom; updateTicketUi reverses
        // chatItems to fit this.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, /* orientation = */ LinearLayoutManager.VERTICAL,  /* reverseLayout = */ true);

        chatRecycler.setLayoutManager(layoutManager);
        chatAdapter = new MultiTypeAdapter(4, this);
        chatRecycler.setAdapter(chatAdapter);

        this.messageText = this.findViewById(R.id.tvMensagem);
        this.sendButton = this.findViewById(R.id.btEnviar);

        this.messageInput().setHint(this.getString(R.string.tpl_mensagem));

        // ChatClickListener modes 0 to 3 are attached in this method to send, resolve, menu and
        // new request, in that order.
        this.sendButton.setOnClickListener(new ChatClickListener(this, 0));

        SupportItem requestItem = BaseActivity.appState.configHolder;
        // For ticket id 42 the URL is suporte/secretaria/42/detalhes, and the details branch of
        // onServiceRetResult handles the reply.
        String ticketUrl = "suporte/secretaria/" + (requestItem != null ? Integer.valueOf(requestItem.id) : null) + "/detalhes";
        super.sendRequestWithParams(ticketUrl, null, true, 0.0);

        this.setChatInputView(this.findViewById(R.id.vwChatiInput));
        this.setButtonsView(this.findViewById(R.id.vwBotoes));

        View resolveButton = this.findViewById(R.id.btResolver);
        Intrinsics.checkNotNullExpressionValue(resolveButton, "findViewById(...)");
        ((ImageButton)resolveButton).setOnClickListener(new ChatClickListener(this, 1));

        SupportItem statusItem = BaseActivity.appState.configHolder;
        // A closed ticket and a session without login data each hide the action buttons and the
        // input on their own; updateTicketUi later also hides them for a resolved ticket.
        if (statusItem != null && statusItem.closed) {
            this.buttonsView.setVisibility(View.GONE);
            this.chatInputView.setVisibility(View.GONE);
        }

        this.btAddRemove = this.findViewById(R.id.btMenu);
        this.btAddRemove.setOnClickListener(new ChatClickListener(this, 2));

        if (!BaseActivity.appState.hasLoginData) {
            this.buttonsView.setVisibility(View.GONE);
            this.chatInputView.setVisibility(View.GONE);
        }

        ((ImageButton) this.findViewById(R.id.atendimento_novo_atendimento)).setOnClickListener(new ChatClickListener(this, 3));
    }

    @Override
    public void onServiceRetResult(final String service, final double totalCount, final JSONObject retObj, int totalItems) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");

        // The first matching branch wins, and the details test comes before the message test.
        if (StringsKt.contains(service, "suporte/secretaria", false) && StringsKt.contains(service, "detalhes", false)) {
            this.ticketDetail = new TicketResponse(retObj);

            String solutionDateStr = null;

            Object arr = retObj.optJSONArray("detalhes");
            if (arr != null) {
                // Only the first entry of "detalhes" is inspected. optString returns an empty
                // string, not null, when the key is absent inside an existing fields object.
                JSONObject obj = ((JSONArray)arr).optJSONObject(DEFAULT_VALUE);
                if (obj != null) {
                    JSONObject extMovideskData = obj.optJSONObject("movideskFields");
                    if (extMovideskData != null) {
                        solutionDateStr = extMovideskData.optString("slaSolutionDate");
                    }
                }
            }

            this.solutionDate = solutionDateStr;
            this.updateTicketUi();
        } else if (StringsKt.contains(service, "suporte", false) && StringsKt.contains(service, "mensagem", false)) {
            // When set, this reply is taken as confirmation of the resolution. The flag is reset,
            // appState.isLoaded is set, and an alert wired to CurriculoResponseHandler mode 12 is
            // shown.
            if (this.awaitingResolution) {
                this.awaitingResolution = false;
                BaseActivity.appState.isLoaded = true;
                AlertFragment alert = new AlertFragment();
                alert.title = "Que bom!";
                alert.message = "Ficamos felizes em saber que a sua dúvida foi resolvida.";
                alert.imageIndex = 0;
                alert.listener = new CurriculoResponseHandler(12, this);
                alert.show(this);
            } else {
                // Otherwise a sent message reloads the details, and that reply redraws the chat
                // through updateTicketUi.
                SupportItem item = BaseActivity.appState.configHolder;
                String url = "suporte/secretaria/" + (item != null ? Integer.valueOf(item.id) : null) + "/detalhes";
                super.sendRequestWithParams(url, null, true, 0.0);
            }
        } else if (StringsKt.contains(service, "resolver-duvida-fale-com-professor", false)) {
            // ChatDialogTask mode 0 runs 100 ms after a resolve reply.
            this.mainHandler.postDelayed(new ChatDialogTask(this,0), 100L);
        } else if (StringsKt.contains(service, "interacoes/responder-duvida-fale-com-professor", false)) {
            // After an answer, the class listing is fetched using appState.total. That reply only
            // calls updateTicketUi, which reuses the current ticketDetail and does not read the
            // listing.
            String urlBuilt = "interacoes/listar-fale-com-professor-por-turma/" + BaseActivity.appState.total;
            super.sendRequestWithParams(urlBuilt, null, true, 0.0);
        } else if (StringsKt.contains(service, "interacoes/listar-fale-com-professor-por-turma", false)) {
            this.updateTicketUi();
        }
    }

    /**
     * Throws if read before onCreate assigns the field; the null return is never reached.
     */
    public final TextView messageInput() {
        TextView view = this.messageText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMensagem");
            return null;
        } else {
            return view;
        }
    }

    public final void updateTicketUi() {
        Intrinsics.checkNotNull(this.ticketDetail);
        // A resolved ticket hides the buttons and input. An open one leaves their visibility as it
        // is, so views hidden in onCreate stay hidden.
        if (this.ticketDetail.resolved) {
            View buttons = this.buttonsView;
            if (buttons == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vwBotoes");
                buttons = null;
            }

            buttons.setVisibility(View.GONE);
            View chatInput = this.chatInputView;
            if (chatInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vwChatiInput");
                chatInput = null;
            }

            chatInput.setVisibility(View.GONE);
        }

        int color;
        ImageView icon;
        TextView status;
        View statusBar;
        // Icon, text colour and bar colour follow resolved: the closed icon with the finished
        // colour, otherwise the open icon with the in-progress colour.
        if (this.ticketDetail.resolved) {
            icon = this.iconView;
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivIcon");
                icon = null;
            }

            icon.setImageResource(R.drawable.ic_status_closed);
            status = this.statusText;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                status = null;
            }

            color = this.getColor(R.color.cor_texto_status_finalizado);
            status.setTextColor(color);
            statusBar = this.statusView;
            if (statusBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vwStatus");
                statusBar = null;
            }

            color = this.getColor(R.color.cor_texto_status_finalizado);
            statusBar.setBackgroundColor(color);
        } else {
            icon = this.iconView;
            if (icon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivIcon");
                icon = null;
            }

            icon.setImageResource(R.drawable.ic_status_open);
            status = this.statusText;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                status = null;
            }

            color = this.getColor(R.color.cor_texto_status_executando);
            status.setTextColor(color);
            statusBar = this.statusView;
            if (statusBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vwStatus");
                statusBar = null;
            }

            color = this.getColor(R.color.cor_texto_status_executando);
            statusBar.setBackgroundColor(color);
        }

        status = this.statusText;
        if (status == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
            status = null;
        }

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");

        // Upper-cased in the default locale, so "aberto" becomes "ABERTO".
        String statusName = ((String)this.ticketDetail.status).toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(statusName, "toUpperCase(...)");
        status.setText(statusName);
        // A null solutionDate leaves the date view unchanged. Otherwise "Z", the ISO-8601 UTC
        // designator, is appended before formatting.
        if (this.solutionDate != null) {
            TextView dateView = this.solutionDateView;
            if (dateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDataSolucao");
                dateView = null;
            }

            dateView.setText(DateUtils.format(this.solutionDate + "Z"));
        }

        // Cleared first so each call rebuilds the list instead of duplicating messages.
        this.chatItems.clear();
        Intrinsics.checkNotNull(this.ticketDetail);
        int index = 0;

        for(int count = ((TicketDetail[]) this.ticketDetail.details).length; index < count; ++index) {
            TicketResponse response = this.ticketDetail;
            Intrinsics.checkNotNull(response);
            // Each detail is copied field by field into one AtendimentoMessage; origin goes to
            // senderType and fileType goes to type.
            TicketDetail detalhes = ((TicketDetail[]) response.details)[index];
            AtendimentoMessage item = new AtendimentoMessage();
            item.author = detalhes.author;
            item.date = detalhes.date;
            item.id = detalhes.messageId;
            item.type = detalhes.fileType;
            item.linkUrl = detalhes.attachment;
            item.message = detalhes.content;
            item.senderType = detalhes.origin;
            this.chatItems.add(item);
        }

        // Details [m1, m2, m3] become [m3, m2, m1], and the reversed layout then draws m3 at the
        // bottom and m1 at the top.
        Collections.reverse(this.chatItems);
        RecyclerView.Adapter adapter = this.chatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vChatAdapter");
            adapter = null;
        }

        adapter.notifyDataSetChanged();
        // ChatDialogTask mode 1 runs 500 ms after every redraw, once the adapter has been
        // notified.
        ChatDialogTask task = new ChatDialogTask(this, 1);
        this.mainHandler.postDelayed(task, 500L);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Orientation 1 is portrait, and only RESULT_OK (-1) continues.
        this.setRequestedOrientation(1);
        if (requestCode == 5841) {
            if (resultCode == -1) {
                Intrinsics.checkNotNull(data);
                Uri uri = data.getData();
                String msg = "File Uri: " + uri;
                Log.d(this.logTag, msg);
                // DispatchTask mode 14 takes the Uri after 100 ms; the other support screen uses
                // mode 12 here.
                Runnable task = new DispatchTask(this, 14, uri);
                this.mainHandler.postDelayed(task, 100);
            }

        }
    }

    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.anim_leave, R.anim.anim_slide_out);
    }

    /**
     * checkNotNullParameter makes each of these setters throw on a null view.
     */
    public final void setButtonsView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.buttonsView = view;
    }

    public final void setChatInputView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.chatInputView = view;
    }

    public final void setStatusView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.statusView = view;
    }
}
