/*
 * Click handler shared by a TentViewHolder's two buttons; kind selects the behaviour, 0 for the
 * primary button and any other value for the secondary. It reads the holder's group and tent at
 * click time, so one listener follows whichever item the holder is currently bound to. The primary
 * path publishes the delivery and attempt through static instance fields, saves the delivery type
 * id in shared preferences and opens an activity chosen by type. The secondary path checks the
 * delivery window, including a day-based extension, and either shows a dialog or calls the owning
 * PhaseListFragment's openComoFunciona.
 */
package app.support2;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import br.com.dorveto.ligaonline.Activities.Entrega.ArquivoConfereActivity;
import br.com.dorveto.ligaonline.Activities.Entrega.FinalQuizActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import course.Attempt;
import course.Delivery;
import course.StudentEvaluation;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class TentActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 runs the primary branch and every other value runs the default
     * branch.
     */
    public final int kind;
    public final TentViewHolder holder;
    public final PhaseListFragment owner;

    public TentActionClickListener(TentViewHolder tentViewHolder, PhaseListFragment owner2, int i) {
        this.kind = i;
        this.holder = tentViewHolder;
        this.owner = owner2;
    }

    @Override
    public final void onClick(View v) {
        PhaseListFragment fragm = this.owner;
        String fimEntrega = "";
        TentViewHolder tentViewHolder = this.holder;
        switch (this.kind) {
            case 0: {
                Attempt attempt = tentViewHolder.group;
                // Both the attempt and the delivery must be set. Otherwise the click only logs an
                // error under the fragment's log tag and does nothing else.
                if (attempt == null) {
                    Log.e(fragm.logTag, "FBQVH setupItem: invalid tent??");
                    return;
                }
                Delivery entrega = tentViewHolder.tent;
                if (entrega == null) {
                    Log.e(fragm.logTag, "FBQVH setupItem: invalid tent??");
                    return;
                }
                // Stores the clicked delivery and attempt in static fields before any navigation,
                // so they hold the last clicked item even when no activity is opened.
                Delivery.instance = entrega;
                Attempt.instance = attempt;
                String dtIniEntrega = entrega.startDate;
                if (dtIniEntrega == null) {
                    dtIniEntrega = "";
                }
                String dtFimEntrega = entrega.deliveryDate;
                if (dtFimEntrega == null) {
                    dtFimEntrega = "";
                }
                StudentEvaluation[] evaluations = entrega.evaluations;
                StudentEvaluation aval;
                boolean foiprorrogado;
                // Only the first evaluation is consulted; a null array or a null first entry
                // counts as not extended.
                if (evaluations != null && (aval = evaluations[0]) != null) {
                    foiprorrogado = aval.extended;
                } else {
                    foiprorrogado = false;
                }
                if (evaluations != null) {
                    StudentEvaluation firstEvaluation = evaluations[0];
                    if (firstEvaluation != null) {
                        boolean permiteAtraso = firstEvaluation.allowsLateDelivery;
                    }
                }
                Date date = DateUtils.parseDate(dtIniEntrega);
                if (date != null) {
                    date.after(new Date());
                }
                Date date2 = DateUtils.parseDate(dtFimEntrega);
                if (date2 != null) {
                    date2.before(new Date());
                }
                Delivery current = tentViewHolder.tent;
                if (current != null) {
                    String deliveryDate = current.deliveryDate;
                    if (deliveryDate != null) {
                        fimEntrega = deliveryDate;
                    }
                }
                Date fimEntregaDate = DateUtils.parseDate(fimEntrega);
                if (fimEntregaDate != null) {
                    new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(fimEntregaDate);
                }
                boolean permiteEntregaAtrasada = entrega.allowsLateDelivery;
                if (foiprorrogado) {
                    JSONObject json = BaseActivity.appState.userJson;
                    if (json != null) {
                        int qdErrade = json.optInt("valor_inteiro");
                        if (dtFimEntrega.length() > 0) {
                            Date date3 = DateUtils.parseDeadline(dtFimEntrega);
                            if (date3 != null) {
                                long tempProlongado = TimeUnit.DAYS.toMillis((long) qdErrade) + date3.getTime();
                                DateUtils.isPast(tempProlongado);
                                Date date4 = new Date(tempProlongado);
                                new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date4);
                            }
                        }
                    }
                }
                // Falls back to -1 when no tent is bound, a value that matches none of the routes
                // below.
                Delivery currentTent = tentViewHolder.tent;
                int idTipoEntrega3;
                if (currentTent != null) {
                    idTipoEntrega3 = currentTent.deliveryTypeId;
                } else {
                    idTipoEntrega3 = -1;
                }
                BaseActivity activity = fragm.activity;
                if (activity != null) {
                    SharedPreferences.Editor editor = activity.preferencesEditor;
                    if (editor != null) {
                        // Saved under IdTipoEntregaTurma and written synchronously with commit()
                        // before any activity is started. The write is skipped when the fragment
                        // has no activity or the activity has no editor.
                        editor.putInt("IdTipoEntregaTurma", idTipoEntrega3);
                    }
                }
                BaseActivity activity2 = fragm.activity;
                if (activity2 != null) {
                    SharedPreferences.Editor editor2 = activity2.preferencesEditor;
                    if (editor2 != null) {
                        editor2.commit();
                    }
                }
                // Types 2, 5 and 4 all open FinalQuizActivity and type 1 opens
                // ArquivoConfereActivity. The checks are separate ifs, but the values exclude each
                // other, so at most one activity starts; any other id, including -1, opens
                // nothing.
                if (idTipoEntrega3 == 2 || idTipoEntrega3 == 5) {
                    BaseActivity activity3 = fragm.activity;
                    if (activity3 != null) {
                        activity3.goToActivity(FinalQuizActivity.class);
                    }
                }
                if (idTipoEntrega3 == 4) {
                    BaseActivity activity4 = fragm.activity;
                    if (activity4 != null) {
                        activity4.goToActivity(FinalQuizActivity.class);
                    }
                }
                if (idTipoEntrega3 == 1) {
                    // Sets Delivery.instance again from the holder, the same delivery stored at
                    // the start of this branch.
                    Delivery.instance = tentViewHolder.tent;
                    BaseActivity activity5 = fragm.activity;
                    if (activity5 != null) {
                        activity5.goToActivity(ArquivoConfereActivity.class);
                    }
                }
                return;
            }
            default: {
                // Unlike the primary branch, this one tolerates a missing tent while reading dates
                // and flags, using empty strings and false as defaults.
                Delivery entrega2 = tentViewHolder.tent;
                String dtIniEntrega;
                if (entrega2 == null || (dtIniEntrega = entrega2.startDate) == null) {
                    dtIniEntrega = "";
                }
                String dtFimEntrega2;
                if (entrega2 == null || (dtFimEntrega2 = entrega2.deliveryDate) == null) {
                    dtFimEntrega2 = "";
                }
                StudentEvaluation[] listaNotas;
                StudentEvaluation notaFaseTurma;
                boolean foiprorrogado;
                if (entrega2 != null && (listaNotas = entrega2.evaluations) != null && (notaFaseTurma = listaNotas[0]) != null) {
                    foiprorrogado = notaFaseTurma.extended;
                } else {
                    foiprorrogado = false;
                }
                StudentEvaluation[] listaNotas2;
                StudentEvaluation notaFaseTurma2;
                boolean permiteAtraso;
                // Same rule as for foiprorrogado: only the first evaluation is read.
                if (entrega2 != null && (listaNotas2 = entrega2.evaluations) != null && (notaFaseTurma2 = listaNotas2[0]) != null) {
                    permiteAtraso = notaFaseTurma2.allowsLateDelivery;
                } else {
                    permiteAtraso = false;
                }
                boolean permiteEntregaAtrasada = entrega2 != null ? entrega2.allowsLateDelivery : false;
                Date dataInicio = DateUtils.parseDate(dtIniEntrega);
                // True only when the start date parses and lies in the future, so an unparseable
                // start never blocks.
                boolean aindaNaoIniciou = dataInicio != null && dataInicio.after(new Date());
                Date dataFim = DateUtils.parseDate(dtFimEntrega2);
                // True only when the end date parses and has already passed.
                boolean dataLimitePassou = dataFim != null && dataFim.before(new Date());
                Delivery current = tentViewHolder.tent;
                if (current != null) {
                    String deliveryDate = current.deliveryDate;
                    if (deliveryDate != null) {
                        fimEntrega = deliveryDate;
                    }
                }
                Date date5 = DateUtils.parseDate(fimEntrega);
                // The end date for the expiry message, formatted day/month/year in the default
                // locale, or the placeholder when the date does not parse.
                String ent = date5 != null ? new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date5)
                        : "--/--/----";
                // late delivery is allowed either for the delivery itself or for its first evaluation
                boolean liberado = permiteEntregaAtrasada || permiteAtraso;
                // For an extended evaluation, the deadline becomes parseDeadline(end) plus
                // valor_inteiro whole days from the user JSON, and both dataLimitePassou and the
                // shown date are recomputed from it. Example: valor_inteiro = 2 adds 2 ×
                // 86,400,000 = 172,800,000 ms. optInt gives 0 when the key is missing, which
                // leaves the deadline at the parsed end. If the end string is empty or does not
                // parse, the earlier values stay.
                if (foiprorrogado) {
                    JSONObject json = BaseActivity.appState.userJson;
                    if (json != null) {
                        int qdErrade = json.optInt("valor_inteiro");
                        if (dtFimEntrega2.length() > 0) {
                            Date date6 = DateUtils.parseDeadline(dtFimEntrega2);
                            if (date6 != null) {
                                long tempProlongado = TimeUnit.DAYS.toMillis((long) qdErrade) + date6.getTime();
                                dataLimitePassou = DateUtils.isPast(tempProlongado);
                                Date date7 = new Date(tempProlongado);
                                ent = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date7);
                            }
                        }
                    }
                }
                // Not-yet-started is checked before expiry, so when both hold only the first
                // dialog appears. checkNotNull throws NullPointerException if the fragment has no
                // activity.
                if (!liberado && aindaNaoIniciou) {
                    BaseActivity baseActivity = fragm.activity;
                    Intrinsics.checkNotNull(baseActivity);
                    baseActivity.showResourceDialog(R.string.fraentre_nomare, 2131951651);
                } else if (!liberado && dataLimitePassou) {
                    // The message says the time to start the evaluation has ended and appends the
                    // end date held in ent, extended or not.
                    String message = "Prazo para iniciar sua avalia\u00e7\u00e3o acabou!\nSua avalia\u00e7\u00e3o finalizou dia\n" + ent;
                    BaseActivity baseActivity7 = fragm.activity;
                    Intrinsics.checkNotNull(baseActivity7);
                    Intrinsics.checkNotNullParameter(message, "inMessage");
                    String string = baseActivity7.getString(R.string.fraentre_nomare);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The title comes from the same fraentre_nomare string resource that the
                    // not-started dialog uses.
                    baseActivity7.showDialogMessage(string, 0, message);
                } else {
                    Delivery localTime3 = tentViewHolder.tent;
                    Intrinsics.checkNotNull(localTime3);
                    // Types 2, 5, 4 and 1 each call openComoFunciona with the tent, and any other
                    // type does nothing. Each check dereferences tent through checkNotNull, which
                    // throws NullPointerException when no tent is bound.
                    if (localTime3.deliveryTypeId != 2) {
                        Delivery localTime4 = tentViewHolder.tent;
                        Intrinsics.checkNotNull(localTime4);
                        if (localTime4.deliveryTypeId == 5) {
                            fragm.openComoFunciona(tentViewHolder.tent);
                        }
                    } else {
                        fragm.openComoFunciona(tentViewHolder.tent);
                    }
                    Delivery localTime5 = tentViewHolder.tent;
                    Intrinsics.checkNotNull(localTime5);
                    if (localTime5.deliveryTypeId == 4) {
                        fragm.openComoFunciona(tentViewHolder.tent);
                    }
                    Delivery localTime6 = tentViewHolder.tent;
                    Intrinsics.checkNotNull(localTime6);
                    if (localTime6.deliveryTypeId == 1) {
                        fragm.openComoFunciona(tentViewHolder.tent);
                    }
                }
                return;
            }
        }
    }
}
