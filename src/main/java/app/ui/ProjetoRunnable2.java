/*
 * Deferred UI actions for ProjetoActivity, chosen by index. Cases 0 and 1 close the panels and
 * move appState.groupIndex one step forward or back. They then add a new LessonFragment over
 * atividade_Frame, keep it in the activity's atividadeFragments list and log the screen. Any other
 * index shows an alert dialog unless the activity is finishing. Its Ok button goes to
 * DialogClickListener mode 2, and its other button only dismisses.
 */
package app.ui;

import android.app.Dialog;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.delivery.DialogClickListener;
import app.support2.LessonFragment;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import br.com.dorveto.ligaonline.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ProjetoRunnable2 implements Runnable {

    public ProjetoRunnable2(ProjetoActivity inActivity, int inIndex) {
        index = inIndex;
        activity = inActivity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                activity.closePanels();
                // The index moves before the new fragment is added; no bounds check is made here.
                BaseActivity.appState.groupIndex++;
                LessonFragment atividadeFragment = new LessonFragment();
                // Fragments are added rather than replaced, and each is kept in
                // atividadeFragments; every one shares the tag AtividadeFragment.
                activity.atividadeFragments.add(atividadeFragment);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.atividade_Frame, atividadeFragment, "AtividadeFragment");
                transaction.commit();
                FirebaseAnalytics analytics = activity.firebaseAnalytics;
                if (analytics != null) {
                    analytics.setCurrentScreen(activity, "AtividadeFragment", null);
                }
                break;
            case 1:
                activity.closePanels();
                BaseActivity.appState.groupIndex--;
                LessonFragment atividadeFragment2 = new LessonFragment();
                activity.atividadeFragments.add(atividadeFragment2);
                FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.add(R.id.atividade_Frame, atividadeFragment2, "AtividadeFragment");
                transaction2.commit();
                FirebaseAnalytics analytics2 = activity.firebaseAnalytics;
                if (analytics2 != null) {
                    analytics2.setCurrentScreen(activity, "AtividadeFragment", null);
                }
                break;
            default:
                // Skipped while finishing, because a dialog needs a live activity window to attach
                // to.
                if (! activity.isFinishing()) {
                    AlertDialog.Builder alert2 = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                    String tituloMensagem = activity.getString(2131951943);
                    // Font tags passed through Html.fromHtml set the colors of the title, the
                    // message and both buttons.
                    Spanned titulo2 =  Html.fromHtml("<font color='#777777'>" + tituloMensagem + "</font>");
                    String mensagemUpdate = activity.getString(2131951839);
                    alert2.setTitle(titulo2);
                    alert2.setMessage(Html.fromHtml("<font color='#777777'>" + mensagemUpdate + "</font>"));

                    alert2.setPositiveButton(Html.fromHtml("<font color='#15A0CF'>Ok</font>"), new DialogClickListener(activity,2));

                    String mensagemLater = activity.getString(2131951944);
                    mensagemLater = "<font color='#15A0CF'>" + mensagemLater + "</font>";
                    // A null listener makes this button only close the dialog.
                    alert2.setNegativeButton(Html.fromHtml(mensagemLater), null);
                    alert2.setIcon(android.R.drawable.ic_dialog_alert);
                    Dialog alert11 = alert2.create();
                    alert11.show();
                    // The background is set after show(), and only when the dialog has a window.
                    if (alert11.getWindow() != null){
                        alert11.getWindow().setBackgroundDrawableResource(2131231093);
                    }
                }
                break;
        }
    }

    public final ProjetoActivity activity;
    public final int index;
}
