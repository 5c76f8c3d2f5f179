/*
 * Shows the student's support requests in an expandable RecyclerView and loads the request types
 * for opening a new one. onViewCreated wires MultiTypeAdapter2 to changeLog, sends the list and
 * request-type requests, and builds an initial list. Replies come back through
 * handleServiceResult, which routes on the service path. A list reply replaces items and calls
 * rebuildList, which regenerates changeLog's sections, notifies the adapter and posts a follow-up
 * task 200 ms later. A request-type reply fills spinnerOptions, the backing list of
 * spinnerAdapter, and onResume fetches the list again each time sharedState.isLoaded has been set.
 */
package app.support2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertFragment;
import app.base.BaseFragment;
import app.model.SupportItem;
import app.dispatch.CurriculoResponseHandler;
import app.tasks.DelayedRefreshTask;
import app.ui.ClickDispatcher;
import app.ui.ExpandableItemList;
import app.ui.MultiTypeAdapter2;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SupportRequestFragment extends BaseFragment {
   /**
    * Row model shared with the adapter; its three lists are created in the constructor so
    * rebuildList can clear them without null checks.
    */
   public final ExpandableItemList changeLog;
   /**
    * SupportItem entries from the last list reply; RowSpec(30, i) rows point into it by index i,
    * so rows must be rebuilt whenever it changes.
    */
   public final ArrayList items = new ArrayList();
   public final ArrayList spinnerOptions = new ArrayList();
   public MultiTypeAdapter2 adapter;
   public ArrayAdapter spinnerAdapter;
   public RecyclerView mainList;
   /**
    * Raw "servicos" array from the latest request-type reply; empty until one arrives.
    */
   public JSONArray serviceList = new JSONArray();

   public SupportRequestFragment() {
      ExpandableItemList list = new ExpandableItemList(2);
      list.items = new ArrayList();
      list.visibleItems = new ArrayList();
      list.initialExpanded = new ArrayList();
      this.changeLog = list;
   }

   /**
    * Rebuilds the sections from scratch. Example: logged in and active with 3 items gives section
    * RowSpec(10) with child RowSpec(20), then section RowSpec(11) with children RowSpec(30, 0),
    * (30, 1) and (30, 2).
    */
   public void rebuildList() {
      ArrayList expandedStates = this.changeLog.initialExpanded;
      expandedStates.clear();
      ArrayList entries = this.changeLog.items;
      int entryCount = entries.size();

      // remember which rows were expanded before the list is rebuilt
      for(int index = 0; index < entryCount; ++index) {
         // Each entry is cast to TopicGroup; this snapshot must be taken before entries is cleared
         // below, or every expanded flag would be lost.
         expandedStates.add(Boolean.valueOf(((TopicGroup) entries.get(index)).expanded));
      }

      entries.clear();
      this.changeLog.visibleItems.clear();
      this.changeLog.dirty = true;

      // Index returned by addSection for the logged-in section, or 0 when that section is not
      // added.
      int resultSections;
      if(this.sharedState.hasLoginData && this.sharedState.isActive) {
         resultSections = this.changeLog.addSection(new RowSpec(10, -1));
         this.changeLog.addChildSection(new RowSpec(20, -1), resultSections);
      } else {
         resultSections = 0;
      }

      // Stays -1 when items is empty, so the posted task receives -1 instead of a section index.
      int resultSectionsx = -1;
      if(this.items.size() > 0) {
         resultSectionsx = this.changeLog.addSection(new RowSpec(11, -1));
         int i = 0;

         for(int len = this.items.size(); i < len; ++i) {
            this.changeLog.addChildSection(new RowSpec(30, i), resultSectionsx);
         }
      }

      // adapter must already be set; the first call comes from onViewCreated after the adapter is
      // assigned.
      this.adapter.notifyDataSetChanged();
      if(this.sharedState.hasLoginData && this.sharedState.isActive) {
         // Both branches post 200 ms later; this one passes both section indices, the other passes
         // the items section index and 1.
         this.handler.postDelayed(new AdapterRefreshTask(this, resultSectionsx, resultSections), 200L);
      } else {
         this.handler.postDelayed(new DelayedRefreshTask(this, resultSectionsx, 1), 200L);
      }
   }

   /**
    * Routes on a case-sensitive substring test of service. Branches run in order and the last one
    * matches any path containing "suporte", so the two specific paths must stay ahead of it.
    * retCode and counter are not read.
    */
   public void handleServiceResult(String service, double retCode, JSONObject jsonObject, int counter) {
      if(StringsKt.contains(service, "suporte/falecomprofessor/listar-suporte-aluno", false)) {
         Log.d(this.logTag, "mbaProcessServiceRet: ");
         // A null reply leaves items and the list unchanged.
         if(jsonObject == null) {
            return;
         }

         JSONArray retArray;
         try {
            // A missing or non-array "RetArray" returns before items is cleared, keeping the
            // current rows.
            retArray = jsonObject.getJSONArray("RetArray");
         } catch (JSONException e) {
            e.printStackTrace();
            return;
         }

         // Each readable element becomes one SupportItem and unreadable ones are skipped, so 4
         // elements with one bad entry give 3 items.
         this.items.clear();
         int length = retArray != null ? retArray.length() : 0;

         for(int index = 0; index < length; ++index) {
            JSONObject jsonItem;
            if(retArray != null) {
               try {
                  jsonItem = retArray.getJSONObject(index);
               } catch (JSONException e) {
                  e.printStackTrace();
                  continue;
               }
            } else {
               jsonItem = null;
            }

            if(jsonItem == null) {
               return;
            }

            SupportItem item = new SupportItem(jsonItem);
            this.items.add(item);
         }

         this.rebuildList();
      } else if(StringsKt.contains(service, "suporte/falecomprofessor/solicitacoes", false)) {
         try {
            // Appends each entry's "text" after whatever spinnerOptions already holds, without
            // clearing it; a JSONException stops the loop but keeps the options added before it.
            this.serviceList = jsonObject.getJSONArray("servicos");
            int i = 0;
            int len = this.serviceList.length();

            while(i < len) {
               this.spinnerOptions.add(this.serviceList.getJSONObject(i).getString("text"));
               ++i;
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } else if(StringsKt.contains(service, "suporte", false)) {
         // Any other path containing "suporte" gets the success alert; its listener is attached
         // after show() is called.
         AlertFragment alert = new AlertFragment();
         alert.title = "Sucesso!";
         alert.message = "Seu atendimento foi cadastrado!\nConfira o card criado na lista.";
         alert.imageIndex = 0;
         alert.show((androidx.appcompat.app.AppCompatActivity) this.requireActivity());
         alert.listener = new CurriculoResponseHandler(19, this);
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs before projectActivity is read so that field is checked only after ensureActivity.
      this.ensureActivity();
      ProjetoActivity projectActivity = this.projectActivity;
      projectActivity.updateToolbar(false);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
      // attachToRoot is false because the fragment framework attaches the returned view itself.
      return inflater.inflate(2131558520, parent, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.mainList = (RecyclerView)view.findViewById(2131362434);
      // Orientation 1 is vertical, not reversed.
      LinearLayoutManager mainLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
      this.mainList.setLayoutManager(mainLayoutManager);
      // The adapter reads changeLog directly, so every rebuildList change shows up after
      // notifyDataSetChanged.
      MultiTypeAdapter2 listAdapter = new MultiTypeAdapter2(this, this.changeLog);
      this.adapter = listAdapter;
      this.mainList.setAdapter(listAdapter);
      BaseActivity baseActivity = this.activity;
      if(baseActivity != null) {
         // The reply is handled by the first branch of handleServiceResult.
         baseActivity.sendRequestWithBase(baseActivity.studentBaseUrl, "suporte/falecomprofessor/listar-suporte-aluno/" + this.sharedState.objectiveIndex);
      }

      ProjetoActivity projectActivity = this.projectActivity;
      if(projectActivity != null) {
         projectActivity.updateToolbar(false);
      }

      ((ImageButton)view.findViewById(2131362451)).setOnClickListener(new ClickDispatcher(26, this));
      // Must come after the adapter is assigned; it shows the logged-in section before any reply
      // arrives.
      this.rebuildList();
      if(this.sharedState.phaseIndex == 7) {
         BaseActivity dialogActivity = this.activity;
         if(dialogActivity != null) {
            dialogActivity.showFullVersionDialog();
         }
      }

      // Stays -1 when there is no activity or no preferences; otherwise "vIdEmpresa" is read,
      // falling back to sharedState.companyId.
      int companyId = -1;
      baseActivity = this.activity;
      if(baseActivity != null) {
         SharedPreferences preferences = baseActivity.preferences;
         if(preferences != null) {
            companyId = preferences.getInt("vIdEmpresa", this.sharedState.companyId);
         }
      }

      baseActivity = this.activity;
      if(baseActivity != null) {
         baseActivity.sendRequest(baseActivity.studentBaseUrl, "suporte/falecomprofessor/solicitacoes/" + companyId + "/402746", (HashMap)null, true, 0.0D);
      }

      // Placeholder option added to the same list the spinner adapter wraps.
      this.spinnerOptions.add("Selecione uma solicitação");
      BaseActivity adapterContext = this.activity;
      // Wraps spinnerOptions itself, so options appended later by handleServiceResult appear in
      // this adapter.
      this.spinnerAdapter = new ArrayAdapter(adapterContext, 17367049, this.spinnerOptions);
   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.isAdded()) {
         ProjetoActivity projectActivity = this.projectActivity;
         if(projectActivity != null) {
            projectActivity.updateToolbar(false);
         }
      }

      // The flag is cleared before the request, so each time it is set the list is fetched only
      // once.
      if(this.sharedState.isLoaded) {
         this.sharedState.isLoaded = false;
         BaseActivity requestActivity = this.activity;
         BaseActivity urlActivity = this.activity;
         requestActivity.sendRequestWithBase(urlActivity.studentBaseUrl, "suporte/falecomprofessor/listar-suporte-aluno/" + this.sharedState.objectiveIndex);
      }

   }
}
