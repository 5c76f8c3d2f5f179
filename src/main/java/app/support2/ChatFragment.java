/*
 * Shows a project's discussion forum: onViewCreated binds the views, fills the description, phase
 * name and toolbar title, and sends two requests, one for the forum's latest messages and one for
 * the project's group members. onServiceResponse handles replies by service path: message lists
 * are parsed into ForumMessage objects in the shared messages list, sorted and pushed to the
 * adapter; the member list sets the count button and up to three round avatars; a created message
 * triggers a fresh message request. The active flag, set in onResume and cleared in onPause, gates
 * scheduleRefresh, which fetches again only while position 0 is fully visible and posts a task on
 * the fragment's handler after 5000 ms. Most view fields are assigned in onViewCreated, and
 * reading them before then throws.
 */
package app.support2;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.base.ConfigStore;
import app.base.LambdaComparator;
import app.ui.MultiTypeAdapter;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;
import sorting.MessageOrder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView chatList;

    public TextView messageText;

    public Button showUsersButton;

    public TextView phaseNameText;

    public TextView descriptionText;

    public ImageButton fileAddRemoveButton;

    public MultiTypeAdapter chatAdapter;

    public LinearLayoutManager layoutManager;

    /**
     * View ids of the three avatar slots; their count, not avatarViews.length, bounds both the
     * lookup in onViewCreated and the avatar loop in onServiceResponse.
     */
    public final int[] buttonIds = {2131362772, 2131362773, 2131362774};

    /**
     * onViewCreated fills only the first three slots, so the remaining five stay null.
     */
    public final ImageView[] avatarViews = new ImageView[8];

    /**
     * ForumMessage rows backing the chat adapter: cleared on a full reload and appended to
     * otherwise, then re-sorted in place after each response before the adapter is notified.
     */
    public final ArrayList messages = new ArrayList();

    /**
     * Captured from sharedState when the fragment is constructed; supplies the forum index
     * (quizIndex), the value used for the members request (total), the login flags and the token
     * shown in the header.
     */
    public final app.base.SessionData sessionData = this.sharedState;

    public Uri fileUri;

    /**
     * Starts true and is toggled by onResume and onPause; scheduleRefresh returns immediately
     * while it is false.
     */
    public boolean active = true;

    /**
     * Dispatches on substrings of the service path, checked in order: message list, member list,
     * created message. A path matching several patterns takes only the first branch, and any other
     * service is ignored.
     */
    public final void onServiceResponse(String service, double value, JSONObject retObj, int statusCode) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(retObj, "retObj");
        JSONArray usersJson;

        if (StringsKt.contains(service, "buscar-ultimas-mensagens-por-forum", false)) {
            JSONArray messagesJson = null;
            try {
                messagesJson = retObj.getJSONArray("mensagens");
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            // A path containing "ultima=" is an incremental fetch that appends to the current
            // list; any other path, such as the one scheduleRefresh builds, clears the list first
            // so the response replaces it.
            if (!StringsKt.contains(service, "ultima=", false)) {
                messages.clear();
            } else {
                Intrinsics.checkNotNull(messagesJson);
                int length = messagesJson.length();
            }
            Intrinsics.checkNotNull(messagesJson);
            int count = messagesJson.length();
            // Each JSON entry becomes one ForumMessage; id and userId start at -1 so a missing
            // field leaves that value, and every remaining field read sits in its own try so one
            // bad field does not drop the message.
            for (int index = 0; index < count; ++index) {
                ForumMessage message = new ForumMessage();
                message.id = -1;
                message.userId = -1;
                JSONObject messageJson;
                try {
                    messageJson = messagesJson.getJSONObject(index);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                    // An unreadable entry ends the whole handler: messages added so far stay in
                    // the list, but no sort, adapter refresh or scroll happens.
                    return;
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.message = messageJson.getString("mensagem");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.date = messageJson.getString("quando");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    // Prefers the social name; a JSON null social name, or an empty one, falls
                    // back to the full name, e.g. nome_social "" gives the nome_completo value.
                    if (!messageJson.getJSONObject("usuario").isNull("nome_social")) {
                        message.userName = messageJson.getJSONObject("usuario").getString("nome_social");
                        if (message.userName != null) {
                            String userName = message.userName;
                            if (userName == null || userName.length() == 0) {
                                message.userName = messageJson.getJSONObject("usuario").getString("nome_completo");
                            }
                        }
                    } else {
                        message.userName = messageJson.getJSONObject("usuario").getString("nome_completo");
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.userType = messageJson.getJSONObject("usuario").getString("tipo");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.userId = messageJson.getJSONObject("usuario").getInt("id_usuario");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.photo = messageJson.getJSONObject("usuario").getString("foto");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.id = messageJson.getInt("id_forum_mensagem");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.mediaType = messageJson.getString("media_type");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.mediaUrl = messageJson.getString("media_url");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                try {
                    Intrinsics.checkNotNull(messageJson);
                    message.mediaName = messageJson.getString("media_name");
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                messages.add(message);
            }
            // The whole list is sorted after every response, so appended messages are ordered
            // together with the existing ones before notifyDataSetChanged redraws all rows.
            MessageOrder order = new MessageOrder(3);
            Collections.sort(messages, new LambdaComparator(order, 1));
            MultiTypeAdapter adapter = chatAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vChatAdapter");
                throw null;
            } else {
                adapter.notifyDataSetChanged();
                // Only a full reload posts a ChatScrollTask, 10 ms later; incremental appends
                // leave the scroll position as it is.
                if (!StringsKt.contains(service, "ultima=", false)) {
                    handler.postDelayed(new ChatScrollTask(this, 2), 10L);
                    return;
                } else
                    return;
            }
        } else if (StringsKt.contains(service, "interacoes/listar-interacoes-por-projeto", false)) {
            // Only the first group's member array is read; a missing key or an empty groups array
            // ends the handler without touching the button or the avatars.
            try {
                usersJson = retObj.getJSONArray("grupos").getJSONObject(0).getJSONArray("projetoTurmaGrupoMembro");
            } catch (JSONException jsonException2) {
                jsonException2.printStackTrace();
                return;
            }
            int usersCount = 0;
            if (usersJson != null) {
                usersCount = usersJson.length();
            } else {
                usersCount = 0;
            }
            Button botao = showUsersButton;
            if (botao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btShowUsers");
                throw null;
            } else {
                // The button shows the member count with a plus sign, e.g. 5 members gives "5+".
                botao.setText(usersCount + "+");
                // At most buttonIds.length avatars are loaded: with 2 members only slots 0 and 1
                // get an image and slot 2 keeps what it showed before, while with 7 members slots
                // 0 to 2 are loaded and the rest appear only in the count.
                for (int j = 0; j < buttonIds.length; ++j) {
                    if (j < usersCount) {
                        String foto = null;
                        if (usersJson != null) {
                            try {
                                JSONObject usuario = usersJson.getJSONObject(j);
                                if (usuario != null) {
                                    JSONObject estudante = usuario.getJSONObject("estudante");
                                    if (estudante != null) {
                                        JSONObject usuario2 = estudante.getJSONObject("usuario");
                                        if (usuario2 != null)
                                            foto = usuario2.getString("foto");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // A missing or empty photo path skips the load for that slot.
                        if (foto != null) {
                            boolean z = false;
                            if (foto.length() > 0)
                                z = true;
                            if (z) {
                                // The same drawable serves as placeholder and as error image, so a
                                // failed load looks like a pending one.
                                RequestBuilder imageRequest =
                                        (RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                                                Glide.with(this).load(foto).placeholder(2131755228)).error(2131755228)).centerCrop();

                                RequestBuilder requester = imageRequest.apply(RequestOptions.circleCropTransform());

                                ImageView imageView = avatarViews[j];
                                Intrinsics.checkNotNull(imageView);
                                requester.into(imageView);
                            }
                        }
                    }
                }
                return;
            }
        } else if (StringsKt.contains(service, "interacoes/criar-mensagem-forum", false)) {
            // After a message is created the full forum list is requested again; that path has no
            // "ultima=", so its response clears and rebuilds the list and then scrolls.
            BaseActivity targetActivity = activity;
            if (targetActivity != null) {
                String serviceUrl = "interacoes/buscar-ultimas-mensagens-por-forum/" + sessionData.quizIndex;
                Uri[] uris = BaseActivity.pickedUris;
                targetActivity.sendRequestWithParams(serviceUrl, null, true, 0.0);
            }
            return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558526, parent, false);
    }

    /**
     * Binds views and starts the screen in a fixed order: description, message list with layout
     * manager and adapter, the two initial requests, listeners, header texts, toolbar title, and
     * finally the 5000 ms task; the layout manager must exist before scheduleRefresh reads it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        fileAddRemoveButton = (ImageButton) view.findViewById (2131362745);
        phaseNameText = (TextView) view.findViewById (2131362770);
        descriptionText = (TextView) view.findViewById (2131362752);
        View usersContainer = view.findViewById(2131362439);
        // The member area is removed from layout (GONE) unless the session both has login data and
        // is active.
        if(!sessionData.hasLoginData || !sessionData.isActive)
        {
            usersContainer.setVisibility(8);
        }
        TextView descriptionTextView = descriptionText;
        if(descriptionTextView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("tvDescricao");
            throw null;
        }
        else
        {
            // Scrolling movement lets a long description scroll inside its own TextView.
            descriptionTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
            String chatDescription = (String)ConfigStore.instance.values.get("atv_descricao");
            // The description is hidden when the config value is missing, equals the literal
            // string "null", or no ProjetoActivity is attached; otherwise it goes through
            // prepareDescription then formatDescription, each result replacing the text only when
            // non-null, and is rendered as HTML in legacy mode.
            if(chatDescription != null && projectActivity != null)
            {
                if(!chatDescription.equals("null"))
                {
                    Intrinsics.checkNotNull(projectActivity);
                    String processedDescription = ProjetoActivity.prepareDescription(chatDescription);
                    if(processedDescription == null)
                    {
                        processedDescription = chatDescription;
                    } else
                    {
                        chatDescription = processedDescription;
                    }
                    Intrinsics.checkNotNull(projectActivity);
                    String finalDescription = ProjetoActivity.formatDescription(chatDescription);
                    if(finalDescription == null)
                    {
                        finalDescription = chatDescription;
                    }
                    else
                    {
                        chatDescription = finalDescription;
                    }
                    descriptionTextView = descriptionText;
                    if(descriptionTextView == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDescricao");
                        throw null;
                    }
                    Spanned descriptionSpanned = Html.fromHtml(chatDescription, 0);
                    descriptionTextView.setText(descriptionSpanned);
                } else
                {
                    descriptionText.setVisibility(8);
                }
            }
            else
            {
                descriptionText.setVisibility(8);
            }
        }
        RecyclerView chatListView = view.findViewById((int)2131362747);
        chatList = chatListView;

        // Vertical layout with reverseLayout true, so adapter position 0 is drawn at the bottom;
        // scheduleRefresh checks position 0 when deciding whether to fetch.
        layoutManager = new LinearLayoutManager(requireContext(), 1, true);
        chatListView = chatList;
        if(chatListView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("rvChat");
            throw null;
        }
        chatListView.setLayoutManager(layoutManager);
        chatListView = chatList;
        if(chatListView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("rvChat");
            throw null;
        }
        ScrollTracker scrollTracker = new ScrollTracker(3, this);
        chatListView.setOnScrollListener(scrollTracker);
        // chatAdapter must be set before any message response arrives, since the message branch of
        // onServiceResponse throws when it is null.
        MultiTypeAdapter adapter = new MultiTypeAdapter(13, this);
        chatAdapter = adapter;
        RecyclerView rvChat = chatList;
        if(rvChat == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("rvChat");
            throw null;
        }
        rvChat.setAdapter(adapter);
        BaseActivity scheduledActivity = activity;
        if(scheduledActivity != null)
        {
            // Initial load: the full message list for forum quizIndex, then the member list keyed
            // by sessionData.total; both pass true as the third argument, unlike scheduleRefresh.
            String serviceUrl = "interacoes/buscar-ultimas-mensagens-por-forum/" + sessionData.quizIndex;
            Uri[] uris = BaseActivity.pickedUris;
            scheduledActivity.sendRequestWithParams(serviceUrl, null, true, 0.0);
        }
        scheduledActivity = activity;
        if(scheduledActivity != null)
        {
            String serviceUrl = "interacoes/listar-interacoes-por-projeto/" + sessionData.total;
            Uri[] uris = BaseActivity.pickedUris;
            scheduledActivity.sendRequestWithParams(serviceUrl, null, true, 0.0);
        }
        int usersCount = buttonIds.length;
        // Each avatar view found gets a ChatClickListener with mode 0; a view not found leaves a
        // null slot and no listener.
        for(int i = 0; i < usersCount ; i++)
        {
            ImageView userView = view.findViewById(buttonIds[i]);
            avatarViews[i] = userView;
            View currentView = avatarViews[i];
            if(currentView != null)
            {
                currentView.setOnClickListener(new ChatClickListener(this,0));
            }
        }
        // This button is kept as showUsersButton and gets mode 1; onServiceResponse later sets its
        // text to the member count.
        Button sendButton = (Button)view.findViewById(2131362743);
        showUsersButton = sendButton;
        sendButton.setOnClickListener(new ChatClickListener(this,1));

        if(sessionData.token != null)
        {
            TextView institutionView = (TextView)view.findViewById(2131362748);
            institutionView.setText(sessionData.token);
        }
        // Enters chat mode and resizes content with the flag true; onStart repeats both steps with
        // the flag false.
        ProjetoActivity fragmentActivity = projectActivity;
        if(fragmentActivity != null)
        {
            fragmentActivity.setChatMode(true);
        }

        fragmentActivity = projectActivity;
        if(fragmentActivity != null)
        {
            fragmentActivity.resizeContent(500.0f, true);
        }
        // A missing phase name becomes empty; the name is upper-cased with the device's default
        // locale, so the result can differ by locale, as with dotted and dotless i in Turkish.
        String phaseName = (String)ConfigStore.instance.values.get("fase_nome");
        if (phaseName == null) {
            phaseName = "";
        }
        TextView phaseNameView = phaseNameText;
        if (phaseNameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvFaseNome");
            throw null;
        }
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String aUpper = phaseName.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(aUpper, "toUpperCase(...)");
        phaseNameView.setText(aUpper);
        // The 20 dp size span covers characters 0 to 10, the whole ten-letter title, with
        // inclusive-inclusive flags (18); the same SpannableString goes to the toolbar and into
        // subtitle.
        SpannableString titleText = new SpannableString("Interações");
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(dpToPx((int)0x14));
        titleText.setSpan(span, 0, 0xA, 18);
        fragmentActivity = projectActivity;
        if (fragmentActivity != null) {
            fragmentActivity.setToolbarTitle(titleText);
        }
        subtitle = titleText;
        TextView messageLabel = (TextView) view.findViewById(2131362746);
        Intrinsics.checkNotNullParameter(messageLabel, "<set-?>");
        messageText = messageLabel;
        View closeButton = view.findViewById(2131362744);
        Intrinsics.checkNotNullParameter(closeButton, "<set-?>");
        ImageButton button = (ImageButton) closeButton;
        button.setOnClickListener(new ChatClickListener(this, (int) 2));
        // With no description configured the show-users button is INVISIBLE rather than GONE, so
        // it keeps its space in the layout; otherwise it is VISIBLE.
        String description = (String) ConfigStore.instance.values.get("atv_descricao");
        if (description == null) {
            sendButton = showUsersButton;
            if (sendButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btShowUsers");
                throw null;
            }
            sendButton.setVisibility(4);
        } else {
            sendButton = showUsersButton;
            if (sendButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btShowUsers");
                throw null;
            }
            sendButton.setVisibility(0);
        }
        // The first task runs 5000 ms after the view is created.
        Runnable scrollRunnable = new ChatScrollTask(this, 1);
        handler.postDelayed(scrollRunnable, 5000L);
        ImageButton fileButton = fileAddRemoveButton;
        if (fileButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btFileAddRemove");
            throw null;
        }
        // The file button gets mode 3, completing the four ChatClickListener modes used here:
        // avatars 0, member button 1, close 2, file 3.
        fileButton.setOnClickListener(new ChatClickListener(this, 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        ProjetoActivity targetActivity = projectActivity;
        if (targetActivity != null) {
            targetActivity.setChatMode(true);
        }
        targetActivity = projectActivity;
        if (targetActivity != null) {
            ProjetoActivity current = ProjetoActivity.instance;
            targetActivity.resizeContent(500.0f, false);
        }
    }

    /**
     * Throws if called before onViewCreated has assigned messageText.
     */
    public final TextView getMessageText() {
        TextView messageView = messageText;
        if (messageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvMensagem");
            throw null;
        } else {
            return messageView;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        active = true;
        scheduleRefresh();
    }

    /**
     * Runs one refresh step: while active, requests the full message list only if position 0 is
     * completely visible, then posts ChatScrollTask mode 0 after 5000 ms; if layoutManager is
     * unset it throws instead.
     */
    public final void scheduleRefresh() {
        BaseActivity targetActivity;
        if (!active)
            return;
        LinearLayoutManager manager = layoutManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vLayoutManager");
        } else {
            int count = manager.getChildCount();
            // first completely visible row; new messages are only fetched while it is the newest one
            int position = manager.findFirstCompletelyVisibleItemPosition();
            // An empty list or one with no fully visible row reports -1 (NO_POSITION), and a list
            // scrolled away from position 0 reports a larger index; in both cases this step skips
            // the request.
            if (position == 0) {
                targetActivity = activity;
                if (targetActivity != null) {
                    String requestUrl = "interacoes/buscar-ultimas-mensagens-por-forum/" + sessionData.quizIndex;
                    targetActivity.sendRequestWithParams(requestUrl, null, false, 0.0);
                }
            }
            // Posted whether or not a request was sent, so the delay does not depend on the scroll
            // position.
            Runnable scrollTask = new ChatScrollTask(this, 0);
            handler.postDelayed(scrollTask, 5000L);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ensureActivity();
        active = false;
        if (isAdded()) {
            ProjetoActivity targetActivity = projectActivity;
            if (targetActivity != null) {
                Intrinsics.checkNotNull(targetActivity);
                targetActivity.setChatMode(false);
            }
        }
    }
}
