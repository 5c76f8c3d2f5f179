/*
 * Drives a support-request screen. It reads company and project ids from preferences, requests the
 * area list, and fills three cascading spinners (area, service, request type) from server replies
 * that onServiceRetResult routes by substring of the request URL. Each spinner is backed by a pair
 * of lists, raw JSON objects and display names, and the names list carries a placeholder at index
 * 0. Tickets returned by the listing URL are copied into supportTickets, and the RecyclerView is
 * told to rebind. A file picked under request code 5841 comes back in onActivityResult and is
 * handed to a DispatchTask after a short delay.
 */
package br.com.dorveto.ligaonline.Activities.Atendimento;

import app.support.AtendimentoAdapter;
import app.support.AtendimentoClickListener;
import app.support.AtendimentoRefreshTask;
import app.support.AtendimentoTouchListener;
import app.support.SpinnerSelectionListener;
import app.tasks.DispatchTask;
import app.ui.ButtonClick;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dorveto.ligaonline.R;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AtendimentoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public static final int classMarker = 0;
    /**
     * Same value as the literal compared in onActivityResult; a result under any other request
     * code only reaches the superclass.
     */
    public static final int REQUEST_CODE = 5841;

    /**
     * Overwritten in onCreate, so 2 holds only until then.
     */
    public int companyId = 2;

    public int projectId = -1;

    public RecyclerView recyclerView;


    public Spinner areaSpinner;

    public Spinner serviceSpinner;

    public Spinner atendimentoSpinner;

    public TextView messageField;

    public TextView tvFileName;

    public ImageButton btAddRemove;

    public View expandableView;

    public Uri selectedFileUri;


    public int areaPosition = DEFAULT_VALUE;

    public int servicePosition = DEFAULT_VALUE;

    public int solicitationId = DEFAULT_VALUE;


    /**
     * Area objects in reply order, with no placeholder, so spinner position p maps to index p - 1
     * here.
     */
    public final ArrayList areaJsonList = new ArrayList();

    public final ArrayList areaNames = new ArrayList();

    public final ArrayList servicoJsonList = new ArrayList();

    public final ArrayList servicoNames = new ArrayList();

    public final ArrayList solicitacaoJsonList = new ArrayList();

    public final ArrayList solicitacaoNames = new ArrayList();



    /**
     * Filled only by the ticket-listing reply, which clears it first, so each listing replaces the
     * previous one.
     */
    public final ArrayList supportTickets = new ArrayList();


    public final AtendimentoAdapter atendimentoAdapter = new AtendimentoAdapter(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atendimento);

        // With preferences present, missing keys fall back to appState.companyId and -1; without
        // preferences both ids become 0. Example: companyId 7 and no stored project give the areas
        // URL suporte/secretaria/areas/7/-1.
        this.companyId = this.preferences != null
                ? this.preferences.getInt("vIdEmpresa", BaseActivity.appState.companyId)
                : DEFAULT_VALUE;

        this.projectId = this.preferences != null
                ? this.preferences.getInt("vIdProjeto", -1)
                : DEFAULT_VALUE;

        final View header = findViewById(R.id.vListaAtendimento);

        final ImageView arrow = findViewById(R.id.ivArrow);
        arrow.setRotation(180.0f);

        final View toggleButton = findViewById(R.id.btVerTodos);
        toggleButton.setOnClickListener(new ButtonClick(header, 1, arrow));


        this.areaSpinner = findViewById(R.id.spArea);
        // The prompt is added before the adapter is built, so position 0 is the placeholder and
        // real areas start at position 1 once the areas reply appends them.
        this.areaNames.add(this.getString(R.string.tpl_area));

        final ArrayAdapter spinnerAdapter = new ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                areaNames
        );

        this.areaSpinner.setAdapter(spinnerAdapter);
        this.areaSpinner.setSelection(DEFAULT_VALUE);
        // Selection listeners use modes 0, 1 and 2 for the area, service and request spinners;
        // only the service and request spinners also get touch listeners, with modes 0 and 1.
        this.areaSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));

        this.serviceSpinner = findViewById(R.id.spServico);

        this.servicoNames.add(this.getString(R.string.tpl_servico));

        final ArrayAdapter spinnerAdapter2 = new ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                servicoNames
        );

        this.getServiceSpinner().setAdapter(spinnerAdapter2);


        this.getServiceSpinner().setSelection(DEFAULT_VALUE);

        this.getServiceSpinner().setOnTouchListener(new AtendimentoTouchListener(DEFAULT_VALUE, this));

        this.getServiceSpinner().setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new SpinnerSelectionListener(this, 1)));

        this.atendimentoSpinner = (Spinner)this.findViewById(R.id.spAtendimento);

        this.solicitacaoNames.add(this.getString(R.string.tpl_atendimento));

        final ArrayAdapter spinnerAdapter3 = new ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                solicitacaoNames
        );


        this.solicitationSpinner().setAdapter(spinnerAdapter3);

        this.solicitationSpinner().setSelection(DEFAULT_VALUE);
        this.solicitationSpinner().setOnTouchListener(new AtendimentoTouchListener(1, this));
        this.solicitationSpinner().setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new SpinnerSelectionListener(this, 2)));

        this.messageField = this.findViewById(R.id.tfMensagem);
        ((Button) this.findViewById(R.id.btSalvarMensagem)).setOnClickListener(new AtendimentoClickListener(this, 0));

        // The reply lands in the areas branch of onServiceRetResult, which appends to areaNames
        // without clearing it.
        this.sendRequestWithParams(
                "suporte/secretaria/areas/" + this.companyId + "/" + this.projectId,
                null,
                true,
                0.0
        );
        this.recyclerView = findViewById(R.id.rvAtendimentoLista);
        // Orientation 1 is vertical, and the list is not reversed.
        this.getRecyclerView().setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this, 1, false)));
        this.getRecyclerView().setAdapter((RecyclerView.Adapter)this.atendimentoAdapter);
        // Refresh mode 0 runs now on the UI thread and runs again after a successful save in
        // onServiceRetResult.
        this.runOnUiThread(new AtendimentoRefreshTask(this, 0));
        final ImageButton btnNovoAtendimento = findViewById(R.id.atendimento_novo_atendimento);
        btnNovoAtendimento.setOnClickListener(new AtendimentoClickListener(this, 1));

        final ImageView ivArrowBt = findViewById(R.id.ivArrowNovoAtendimento);
        // Both ButtonClick listeners receive an arrow ImageView; this one uses mode 2 with the
        // activity, the earlier one mode 1 with the list header.
        this.findViewById(R.id.btNovoAtendimento).setOnClickListener(new ButtonClick(this, 2, ivArrowBt));

        final ImageButton btSalvarAtendimento = findViewById(R.id.btSalvarAtendimento);
        this.btAddRemove = btSalvarAtendimento;
        btSalvarAtendimento.setOnClickListener(new AtendimentoClickListener(this, 2));

        this.tvFileName = findViewById(R.id.tvFeedback);
        this.expandableView = findViewById(R.id.vNovoAtendimento);

    }

    @Override
    public void onServiceRetResult(final String service, final double totalCount, final JSONObject retObj, int errorCode) {
        // One try wraps the whole method so that a JSONException from getJSONObject is rethrown
        // unwrapped through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(service, "service");
            Intrinsics.checkNotNullParameter(retObj, "retObj");
            JSONArray arr;

            // This test comes first. So for any URL containing "suporte", which covers every list
            // URL below, a code of 1 runs refresh modes 1 then 0 and shows the saved message
            // instead of parsing retObj. A code of 1 on any other URL does nothing.
            if (errorCode == 1) {
                if (StringsKt.contains(service, "suporte", false)) {
                    AtendimentoRefreshTask task1 = new AtendimentoRefreshTask(this, 1);
                    this.runOnUiThread(task1);
                    AtendimentoRefreshTask task2 = new AtendimentoRefreshTask(this, 0);
                    this.runOnUiThread(task2);

                    this.showMessageFromResources(R.string.strBtnEnviarMensagem, R.string.assunto_salvo);

                }
            } else if (StringsKt.contains(service, "suporte/secretaria/listar-suporte-aluno-empresa/", false)){
                JSONArray jsonArray;
                try {
                    jsonArray = retObj.getJSONArray("RetArray");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Without a RetArray key the stack trace is printed, and the shown tickets
                    // stay as they were.
                    return;
                }

                if (jsonArray != null) {
                    ArrayList list = this.supportTickets;
                    // Clearing first makes a new listing replace the old one; an empty array
                    // therefore empties the list.
                    list.clear();
                    int index = 0;

                    for(int size = jsonArray.length(); index < size; ++index) {
                        JSONObject item = jsonArray.getJSONObject(index);
                        list.add(item);
                    }

                    // The adapter is read back from the view, and notifyDataSetChanged makes every
                    // visible row rebind.
                    RecyclerView.Adapter adapter = this.getRecyclerView().getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (StringsKt.contains(service, "suporte/secretaria/areas/", false)) {
                // All three spinner replies read the array under "servicos"; a missing key leaves
                // the lists untouched.
                arr = retObj.optJSONArray("servicos");
                if (arr != null) {
                    int index = 0;

                    for(int size = arr.length(); index < size; ++index) {
                        JSONObject obj = arr.getJSONObject(index);
                        // Appends after the existing entries. With areas A and B the names become
                        // [placeholder, A, B] and areaJsonList becomes [A, B].
                        this.areaJsonList.add(obj);
                        this.areaNames.add(obj.optString("text"));
                    }
                }
            } else if (StringsKt.contains(service, "suporte/secretaria/servicos/", false)) {
                arr = retObj.optJSONArray("servicos");
                if (arr != null) {
                    // Both lists are cleared and a fresh placeholder is inserted, so the names
                    // stay one ahead of the objects. For services X and Y, spinner position 2 is
                    // servicoJsonList index 1, which is Y.
                    servicoJsonList.clear();
                    servicoNames.clear();

                    this.servicoNames.add("Selecione área");

                    int n = 0;

                    for(int size = arr.length(); n < size; ++n) {
                        JSONObject obj = arr.getJSONObject(n);
                        this.servicoJsonList.add(obj);
                        this.servicoNames.add(obj.optString("text"));
                    }
                }
            } else if (StringsKt.contains(service, "suporte/secretaria/solicitacoes/", false)) {
                arr = retObj.optJSONArray("servicos");
                if (arr != null) {
                    // Same rebuild as the service list, with the same one-position offset between
                    // names and objects.
                    solicitacaoJsonList.clear();
                    solicitacaoNames.clear();

                    this.solicitacaoNames.add("Selecione área");

                    int n = 0;

                    for(int size = arr.length(); n < size; ++n) {
                        JSONObject obj = arr.getJSONObject(n);
                        this.solicitacaoJsonList.add(obj);
                        this.solicitacaoNames.add(obj.optString("text"));
                    }
                }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see the catch
            // block end.
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns the field; the
     * return of null after that call is never reached.
     */
    public final Spinner solicitationSpinner() {
        Spinner spinner = this.atendimentoSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spAtenimento");
            return null;
        } else {
            return spinner;
        }
    }

    /**
     * Same guard as solicitationSpinner, applied to the service spinner.
     */
    public final Spinner getServiceSpinner() {
        Spinner spinner = this.serviceSpinner;
        if (spinner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spServico");
            return null;
        } else {
            return spinner;
        }
    }



    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Orientation 1 locks the screen to portrait after returning from the picker.
        this.setRequestedOrientation(1);
        if (requestCode == 5841) {
            // -1 is RESULT_OK; a cancelled pick does nothing.
            if (resultCode == -1) {
                Intrinsics.checkNotNull(data);
                Uri uri = data.getData();
                String msg = "File Uri: " + uri;
                Log.d(this.logTag, msg);
                // DispatchTask mode 12 receives the picked Uri 100 ms later on the main handler;
                // the chat screen uses mode 14 for the same flow.
                Runnable task = new DispatchTask(this, 12, uri);
                this.mainHandler.postDelayed(task, 100);
            }

        }
    }

    /**
     * Same uninitialized-field guard as the spinner accessors.
     */
    public final RecyclerView getRecyclerView() {
        RecyclerView view = this.recyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vMainRecyclerView");
            return null;
        } else {
            return view;
        }
    }

    /**
     * Guards the message field assigned in onCreate in the same way.
     */
    public final TextView subjectInput() {
        TextView view = this.messageField;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tfMensagem");
            return null;
        } else {
            return view;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation; it is called after super.finish so that it applies
        // to this exit.
        this.overridePendingTransition(R.anim.anim_leave, R.anim.anim_slide_out);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
