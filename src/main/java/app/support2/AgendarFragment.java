/*
 * Builds the scheduling screen for one class and tracks which time slot the user has picked.
 * onViewCreated walks the session's rawJson along the path
 * marcoTurma[placeholderId].turmaAgenda[0].turmaAgendaHorario and turns each slot into a
 * TutorEntry holding the slot's id, formatted date and formatted time. It stops reading slots at
 * the first one that has a non-empty "encontro" array. The resulting list feeds both a date
 * spinner and a time spinner through two FilteredSpinnerAdapter instances. selectedId starts at
 * the first time entry, HorarioSelectedListener updates it, and ScheduleMeetingClickListener is
 * given the same list, time adapter and spinner for the schedule button.
 */
package app.support2;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import app.base.BaseFragment;
import app.base.SessionData;
import app.util.DateUtils;
import app.ui.ClickDispatcher;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AgendarFragment extends BaseFragment {
   /**
    * Array of turmas read from the session's rawJson. It is reset to null on every view creation,
    * so a missing key or a null rawJson cannot leave the previous parse in place.
    */
   public JSONArray marcoTurmaArray;
   /**
    * Set when a slot has at least one "encontro" entry. It switches the schedule button's text to
    * "Reagendar" instead of "Agendar".
    */
   public boolean hasEncontro;
   /**
    * Holds the classId of the slot chosen in the time spinner. It is -1 until onViewCreated seeds
    * it from the first time entry.
    */
   public int selectedId;

   public AgendarFragment() {
      this.selectedId = -1;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(2131558505, group, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      SessionData session = this.sharedState;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      ((Button)view.findViewById(2131361897)).setOnClickListener(new ClickDispatcher(23, this));
      ArrayList items = new ArrayList();
      this.marcoTurmaArray = null;

      try {
         JSONObject rawJson = session.rawJson;
         JSONArray marcoTurma;
         if (rawJson != null) {
            marcoTurma = rawJson.getJSONArray("marcoTurma");
         } else {
            marcoTurma = null;
         }

         this.marcoTurmaArray = marcoTurma;
      } catch (JSONException e) {
         e.printStackTrace();
      }

      JSONArray marcoTurmaArray = this.marcoTurmaArray;
      // Each missing step in the JSON chain returns early. In that case the spinners get no
      // adapters and the schedule button keeps its layout text with no listener attached.
      if (marcoTurmaArray == null) {
         return;
      }

      JSONObject turma;
      try {
         // placeholderId picks which turma to show. An index out of range makes getJSONObject
         // throw, which ends up as a null turma and an early return.
         turma = marcoTurmaArray.getJSONObject(session.placeholderId);
      } catch (JSONException e) {
         e.printStackTrace();
         turma = null;
      }

      if (turma == null) {
         return;
      }

      JSONArray agenda;
      try {
         agenda = turma.getJSONArray("turmaAgenda");
      } catch (JSONException e) {
         e.printStackTrace();
         agenda = null;
      }

      JSONArray horarios;
      if (agenda != null) {
         try {
            // Only the first agenda entry's slots are read. A failure here returns at once instead
            // of showing an empty list.
            horarios = agenda.getJSONObject(0).getJSONArray("turmaAgendaHorario");
         } catch (JSONException e) {
            e.printStackTrace();
            return;
         }
      } else {
         horarios = null;
      }

      if (horarios != null) {
         int length = horarios.length();

         for (int i = 0; i < length; ++i) {
            JSONObject horario;
            try {
               horario = horarios.getJSONObject(i);
            } catch (JSONException e) {
               e.printStackTrace();
               continue;
            }

            try {
               Integer horarioId;
               if (horario != null) {
                  horarioId = horario.getInt("id_turma_agenda_horario");
               } else {
                  horarioId = null;
               }

               String dataAgenda;
               if (horario != null) {
                  dataAgenda = horario.getString("data_agenda");
               } else {
                  dataAgenda = null;
               }

               // A slot without "instrucao" makes getString throw. The continue then drops the
               // slot completely, and its "encontro" check below is skipped as well.
               if (horario != null) {
                  try {
                     horario.getString("instrucao");
                  } catch (JSONException e) {
                     e.printStackTrace();
                     continue;
                  }
               }

               Intrinsics.checkNotNull(horarioId);
               int itemId = horarioId;
               // Each slot becomes one TutorEntry. Its label and description come from the same
               // "data_agenda" string, formatted once as a date and once as a time, and its
               // classId is the slot id.
               TutorEntry item = new TutorEntry();
               item.classId = -1;
               Uri[] uris = BaseActivity.pickedUris;
               item.slotLabel = DateUtils.formatDate(dataAgenda);
               item.slotDescription = DateUtils.formatTime(dataAgenda);
               item.classId = itemId;
               items.add(item);
            } catch (JSONException e) {
               e.printStackTrace();
            }

            // This runs after the slot has been added, so the slot that triggers the break stays
            // in the list and later slots are dropped. For example, with three slots where the
            // second holds one encontro, items ends with two entries.
            if (horario != null ? horario.has("encontro") : false) {
               JSONArray encontros;
               if (horario != null) {
                  try {
                     encontros = horario.getJSONArray("encontro");
                  } catch (JSONException e) {
                     e.printStackTrace();
                     encontros = null;
                  }
               } else {
                  encontros = null;
               }

               if (encontros != null && encontros.length() > 0) {
                  this.hasEncontro = true;
                  break;
               }
            }
         }
      }

      Spinner dateSpinner = (Spinner)view.findViewById(2131361899);
      // Both adapters wrap the same items list, and the last argument sets each adapter's mode.
      // The date listener receives both adapters, while the time listener writes the picked
      // classId back into this fragment.
      FilteredSpinnerAdapter dateAdapter = new FilteredSpinnerAdapter((androidx.appcompat.app.AppCompatActivity) requireActivity(), items, 1);
      dateSpinner.setAdapter(dateAdapter);
      Spinner timeSpinner = (Spinner)view.findViewById(2131361900);
      FilteredSpinnerAdapter timeAdapter = new FilteredSpinnerAdapter((androidx.appcompat.app.AppCompatActivity) requireActivity(), items, 2);
      timeSpinner.setAdapter(timeAdapter);
      dateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(timeAdapter, dateAdapter));
      timeSpinner.setOnItemSelectedListener(new HorarioSelectedListener(items, timeAdapter, this));
      // Seeds selectedId from the time adapter's first position. filteredIndices turns the adapter
      // position into an index into items, the same mapping HorarioSelectedListener uses on later
      // selections.
      Object first = timeAdapter.filteredIndices.get(0);
      Intrinsics.checkNotNullExpressionValue(first, "get(...)");
      this.selectedId = ((TutorEntry)items.get(((Number)first).intValue())).classId;
      Button scheduleButton = (Button)view.findViewById(2131361898);
      scheduleButton.setOnClickListener(new ScheduleMeetingClickListener(this, items, timeAdapter, timeSpinner));
      String label;
      if (this.hasEncontro) {
         label = "Reagendar";
      } else {
         label = "Agendar";
      }

      scheduleButton.setText(label);
   }
}
