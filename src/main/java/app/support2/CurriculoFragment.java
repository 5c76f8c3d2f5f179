/*
 * Edits one work-experience entry of the user's curriculum and sends the whole curriculum back to
 * the server. onViewCreated splits userCurriculum's categories into four entry arrays and picks
 * the experience at session.activityIndex. It then fills the company and position fields and
 * preselects the month and year spinners from "MM/yyyy" strings. ExperienceClickListener
 * instances, in modes 0, 1 and 2, are attached to an image button and two buttons. submitCurriculo
 * rebuilds the user object from userCurriculum plus the four arrays and queues one request on the
 * activity's request queue. The spinner fields are assigned only in onViewCreated, so the spinner
 * getters and onDestroyView throw if they run before it.
 */
package app.support2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import app.base.BaseFragment;
import app.base.SessionData;
import app.base.TypedJsonRequest;
import runtime.JsonRequestParams;
import app.tasks2.CurriculoErrorHandler;
import app.dispatch.CurriculoResponseHandler;
import app.util.UrlBuilder;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculoFragment extends BaseFragment {
   public Spinner fromYearSpinner;
   public Spinner toMonthSpinner;
   public Spinner toYearSpinner;
   public EditText companyNameEditText;
   public EditText positionEditText;
   /**
    * The experienciaArray entry being edited. It is only assigned when activityIndex is in range;
    * otherwise it keeps its prior value, which is null on a fresh fragment, and the text fields
    * are left untouched.
    */
   public JSONObject selectedExperience;
   /**
    * Curriculum JSON whose "curriculoUsuario" array's first object holds "categorias" and the
    * curriculum ids. submitCurriculo needs it non-null: its Intrinsics.checkNotNull calls throw
    * NullPointerException, which the JSONException handlers do not catch.
    */
   public JSONObject userCurriculum;
   /**
    * formacaoArray, competenciaArray, idiomaArray and experienciaArray hold the "entradas" of the
    * categories with id 1, 2, 3 and 4. submitCurriculo sends whatever these arrays contain at that
    * moment.
    */
   public JSONArray formacaoArray;
   public JSONArray competenciaArray;
   public JSONArray idiomaArray;
   public JSONArray experienciaArray;
   public JSONArray categoriasArray;
   public Spinner fromMonthSpinner;

   public CurriculoFragment() {
      super();
   }

   public final SessionData getSharedState() {
      return this.sharedState;
   }

   public final JSONArray getExperienciaArray() {
      return this.experienciaArray;
   }

   public final JSONObject getSelectedExperience() {
      return this.selectedExperience;
   }

   public final void setSelectedExperience(JSONObject experience) {
      this.selectedExperience = experience;
   }

   public final EditText getCompanyNameEditText() {
      return this.companyNameEditText;
   }

   public final EditText getPositionEditText() {
      return this.positionEditText;
   }

   /**
    * Throws UninitializedPropertyAccessException under the name spDeAno if called before
    * onViewCreated has assigned the spinner. getFromMonthSpinner behaves the same way.
    */
   public final Spinner getFromYearSpinner() {
      Spinner spinner = this.fromYearSpinner;
      if (spinner != null) {
         return spinner;
      }
      Intrinsics.throwUninitializedPropertyAccessException("spDeAno");
      throw null;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(2131558517, group, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Throws at once if the inflated layout lacks this view.
      Intrinsics.checkNotNullParameter(view.findViewById(2131362870), "<set-?>");
      ((ImageButton)view.findViewById(2131362188)).setOnClickListener(new ExperienceClickListener(this, 0));

      JSONObject curriculum = this.userCurriculum;
      if (curriculum != null) {
         try {
            // Only the first curriculoUsuario object is read. If the path fails, categoriasArray
            // keeps its previous value.
            this.categoriasArray = curriculum.getJSONArray("curriculoUsuario").getJSONObject(0).getJSONArray("categorias");
         } catch (JSONException e) {
            e.printStackTrace();
         }

         JSONArray categorias = this.categoriasArray;
         if (categorias != null) {
            int length = categorias.length();

            // Each category is routed by its id. A later category with the same id overwrites the
            // earlier array, ids other than 1 to 4 are ignored, and a category whose id can't be
            // read is skipped.
            for (int i = 0; i < length; ++i) {
               int categoryId;
               try {
                  JSONArray array = this.categoriasArray;
                  Intrinsics.checkNotNull(array);
                  categoryId = array.getJSONObject(i).getInt("id_curriculo_categoria");
               } catch (JSONException e) {
                  e.printStackTrace();
                  continue;
               }

               if (categoryId == 1) {
                  try {
                     JSONArray array = this.categoriasArray;
                     Intrinsics.checkNotNull(array);
                     this.formacaoArray = array.getJSONObject(i).getJSONArray("entradas");
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               if (categoryId == 2) {
                  try {
                     JSONArray array = this.categoriasArray;
                     Intrinsics.checkNotNull(array);
                     this.competenciaArray = array.getJSONObject(i).getJSONArray("entradas");
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               if (categoryId == 3) {
                  try {
                     JSONArray array = this.categoriasArray;
                     Intrinsics.checkNotNull(array);
                     this.idiomaArray = array.getJSONObject(i).getJSONArray("entradas");
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               if (categoryId == 4) {
                  try {
                     JSONArray array = this.categoriasArray;
                     Intrinsics.checkNotNull(array);
                     this.experienciaArray = array.getJSONObject(i).getJSONArray("entradas");
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
      }

      SessionData session = this.sharedState;
      // A negative activityIndex means no entry is loaded. The index must also be below the array
      // length: with three experiences, activityIndex 3 loads nothing.
      if (session.activityIndex >= 0) {
         JSONArray experiencias = this.experienciaArray;
         if (experiencias != null) {
            int length = experiencias.length();
            int index = session.activityIndex;
            if (length > index) {
               try {
                  JSONArray array = this.experienciaArray;
                  this.selectedExperience = array != null ? array.getJSONObject(index) : null;
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
         }
      }

      EditText editText = (EditText)view.findViewById(2131362192);
      Intrinsics.checkNotNullParameter(editText, "<set-?>");
      this.companyNameEditText = editText;
      editText = (EditText)view.findViewById(2131362189);
      Intrinsics.checkNotNullParameter(editText, "<set-?>");
      this.positionEditText = editText;
      JSONObject experience = this.selectedExperience;
      // Company and position are read in separate try blocks. A missing "corporacao" therefore
      // still lets "cargo" fill its field, and the reverse also holds.
      if (experience != null) {
         try {
            EditText companyField = this.companyNameEditText;
            if (companyField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etNomeEmpresa");
               throw null;
            }

            String corporacao = null;
            if (experience != null) {
               corporacao = experience.getString("corporacao");
            }

            companyField.setText(corporacao);
         } catch (JSONException e) {
            e.printStackTrace();
         }

         try {
            EditText positionField = this.positionEditText;
            if (positionField == null) {
               Intrinsics.throwUninitializedPropertyAccessException("etCargo");
               throw null;
            }

            experience = this.selectedExperience;
            String cargo = null;
            if (experience != null) {
               cargo = experience.getString("cargo");
            }

            positionField.setText(cargo);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      Spinner spinner = (Spinner)view.findViewById(2131362191);
      Intrinsics.checkNotNullParameter(spinner, "<set-?>");
      this.fromMonthSpinner = spinner;
      spinner = (Spinner)view.findViewById(2131362190);
      Intrinsics.checkNotNullParameter(spinner, "<set-?>");
      this.fromYearSpinner = spinner;
      spinner = (Spinner)view.findViewById(2131362187);
      Intrinsics.checkNotNullParameter(spinner, "<set-?>");
      this.toMonthSpinner = spinner;
      spinner = (Spinner)view.findViewById(2131362186);
      Intrinsics.checkNotNullParameter(spinner, "<set-?>");
      this.toYearSpinner = spinner;
      // Both month spinners show the same locale month names but get separate adapters. Likewise,
      // both year spinners share one array with separate adapters.
      String[] months = new DateFormatSymbols().getMonths();
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, months);
      this.getFromMonthSpinner().setAdapter(adapter);
      ArrayAdapter<String> otherAdapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, months);
      spinner = this.toMonthSpinner;
      if (spinner != null) {
         spinner.setAdapter(otherAdapter);
         // Calendar field 1 is Calendar.YEAR. The list holds 60 years, newest first: years[0] is
         // the current year and years[59] is the current year minus 59.
         int currentYear = Calendar.getInstance().get(1);
         String[] years = new String[60];

         for (int i = 0; i < 60; ++i) {
            years[i] = String.valueOf(currentYear - i);
         }

         adapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, years);
         this.getFromYearSpinner().setAdapter(adapter);
         otherAdapter = new ArrayAdapter<>(this.requireContext(), android.R.layout.simple_spinner_dropdown_item, years);
         spinner = this.toYearSpinner;
         if (spinner != null) {
            spinner.setAdapter(otherAdapter);
            experience = this.selectedExperience;
            if (experience != null) {
               String dataInicio;
               try {
                  dataInicio = experience.getString("data_inicio");
               } catch (JSONException e) {
                  e.printStackTrace();
                  dataInicio = null;
               }

               // dates come as "MM/yyyy"; years are listed newest first
               if (dataInicio != null && dataInicio.length() == 7) {
                  // Characters 0 and 1 hold the month. For example, "03" gives value 3 and selects
                  // position 2. Values outside 1 to 12 leave the spinner at its default.
                  String part = dataInicio.substring(0, 2);
                  Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                  int value = Integer.parseInt(part);
                  if (value > 0 && value < 13) {
                     this.getFromMonthSpinner().setSelection(value - 1);
                  }

                  // The year position works out to currentYear minus value. With current year C
                  // and value C-4, yearBase is C-60, so the position is 60 - 56 = 4, and years[4]
                  // holds C-4. Requiring value > yearBase keeps the position at 59 or below, so
                  // years 60 or more back leave the selection alone.
                  part = dataInicio.substring(3, 7);
                  Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                  value = Integer.parseInt(part);
                  int yearBase = currentYear - 60;
                  if (value > yearBase) {
                     this.getFromYearSpinner().setSelection(60 - (value - yearBase));
                  }
               }

               // The end date goes through the same month and year steps, applied to the "to"
               // spinners.
               String dataFinal;
               try {
                  JSONObject current = this.selectedExperience;
                  Intrinsics.checkNotNull(current);
                  dataFinal = current.getString("data_final");
               } catch (JSONException e) {
                  e.printStackTrace();
                  dataFinal = null;
               }

               if (dataFinal != null && dataFinal.length() == 7) {
                  String part = dataFinal.substring(0, 2);
                  Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                  int value = Integer.parseInt(part);
                  if (value > 0 && value < 13) {
                     Spinner monthSpinner = this.toMonthSpinner;
                     if (monthSpinner != null) {
                        monthSpinner.setSelection(value - 1);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spAteMes");
                        throw null;
                     }
                  }

                  part = dataFinal.substring(3, 7);
                  Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                  value = Integer.parseInt(part);
                  int yearBase = currentYear - 60;
                  if (value > yearBase) {
                     spinner = this.toYearSpinner;
                     if (spinner != null) {
                        spinner.setSelection(60 - (value - yearBase));
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spAteAno");
                        throw null;
                     }
                  }
               }
            }

            // The buttons are only wired after both "to" spinners are confirmed set. They use
            // modes 1 and 2 of the same listener class.
            Button button = (Button)view.findViewById(2131362185);
            button.setOnClickListener(new ExperienceClickListener(this, 1));
            button = (Button)view.findViewById(2131362193);
            button.setOnClickListener(new ExperienceClickListener(this, 2));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("spAteAno");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("spAteMes");
         throw null;
      }
   }

   /**
    * Builds {"usuario": {id_usuario, email, social name, five network fields, "curriculo": {ids,
    * sobremim, interesses, four entry arrays}}}. Each key is put in its own try block, so a field
    * missing from userCurriculum is logged and left out while the rest of the body is still built.
    * The method returns true on every path that does not throw.
    */
   public final boolean submitCurriculo() {
      SessionData session = this.sharedState;
      JSONObject curriculum = this.userCurriculum;
      JSONObject usuario = new JSONObject();

      try {
         // The user id comes from the session, not from userCurriculum. The curriculo object below
         // carries its own id_usuario, read from the curriculum.
         usuario.put("id_usuario", session.userId);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("email_pessoal", curriculum.getString("email_pessoal"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("nome_social", curriculum.getString("nome_social"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("rede_linkedin", curriculum.getString("rede_linkedin"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("rede_twitter", curriculum.getString("rede_twitter"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("rede_facebook", curriculum.getString("rede_facebook"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("rede_instagram", curriculum.getString("rede_instagram"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         usuario.put("rede_skype", curriculum.getString("rede_skype"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      JSONObject curriculo = new JSONObject();

      try {
         Intrinsics.checkNotNull(curriculum);
         // These ids and texts come from curriculoUsuario[0], the same object onViewCreated reads
         // the categories from.
         curriculo.put("id_curriculo_usuario", curriculum.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_curriculo_usuario"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         curriculo.put("id_usuario", curriculum.getJSONArray("curriculoUsuario").getJSONObject(0).getInt("id_usuario"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         curriculo.put("sobremim", curriculum.getJSONArray("curriculoUsuario").getJSONObject(0).getString("sobremim"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         Intrinsics.checkNotNull(curriculum);
         curriculo.put("interesses", curriculum.getJSONArray("curriculoUsuario").getJSONObject(0).getString("interesses"));
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         // org.json's put removes the key when the value is null. A category that was absent from
         // the curriculum is therefore missing from the body rather than sent as null.
         curriculo.put("formacao", this.formacaoArray);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         curriculo.put("competencia", this.competenciaArray);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         curriculo.put("idioma", this.idiomaArray);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         curriculo.put("experiencia", this.experienciaArray);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      try {
         usuario.put("curriculo", curriculo);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      JSONObject body = new JSONObject();

      try {
         body.put("usuario", usuario);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      Log.d(this.logTag, "JSONFORMADO: " + body);
      // The request path is built from the session's userId and appended to the activity's
      // studentBaseUrl. The error handler receives this path too.
      String path = UrlBuilder.concat("usuario/", session.userId, "/curriculos");
      JsonRequestParams params = new JsonRequestParams(0);
      params.value = body;
      BaseActivity activity = this.activity;
      String baseUrl;
      if (activity != null) {
         baseUrl = activity.studentBaseUrl;
      } else {
         baseUrl = null;
      }

      String url = baseUrl + path;
      TypedJsonRequest request = new TypedJsonRequest(params, this, url, new CurriculoResponseHandler(16, this), new CurriculoErrorHandler(this, 8, path));
      activity = this.activity;
      Intrinsics.checkNotNull(activity);
      // Intrinsics.checkNotNull makes a non-null activity a requirement here. The later activity
      // checks only matter if it changes between these reads.
      request.setRetryPolicy(activity.createRetryPolicy());
      activity = this.activity;
      if (activity != null) {
         BaseActivity.postOnUiThread(activity);
      }

      activity = this.activity;
      if (activity != null) {
         // The request is only sent once added to the queue. When activity is null nothing goes
         // out, yet the method still returns true.
         activity.getRequestQueue().add(request);
      }

      return true;
   }

   public final Spinner getFromMonthSpinner() {
      Spinner spinner = this.fromMonthSpinner;
      if (spinner != null) {
         return spinner;
      }
      Intrinsics.throwUninitializedPropertyAccessException("spDeMes");
      throw null;
   }

   @Override
   public final void onDestroyView() {
      // Adapters are detached before super.onDestroyView. If onViewCreated never assigned a
      // spinner, the getter or the branches below throw before super runs.
      this.getFromMonthSpinner().setAdapter(null);
      this.getFromYearSpinner().setAdapter(null);
      Spinner spinner = this.toMonthSpinner;
      if (spinner != null) {
         spinner.setAdapter(null);
         spinner = this.toYearSpinner;
         if (spinner != null) {
            spinner.setAdapter(null);
            super.onDestroyView();
            return;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("spAteAno");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("spAteMes");
         throw null;
      }
   }
}
