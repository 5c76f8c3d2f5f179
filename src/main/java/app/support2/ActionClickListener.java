package app.support2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

/**
 * One click listener shared by several screens; kind picks the action and target must be the
 * matching type for that kind, or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SupportAnswerFragment supportAnswerFragment = (SupportAnswerFragment) target;
                androidx.fragment.app.J_2 manager = supportAnswerFragment.H().m();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                // Enter and exit transitions are set before the removal is committed so the
                // overlay leaves with an animation.
                supportAnswerFragment.M(new z0.r_2(48));
                supportAnswerFragment.N(new z0.r_2(80));
                transaction.g(supportAnswerFragment);
                // The removal is committed asynchronously, so the fragment is still attached when
                // the activity is told the overlay closed.
                transaction.d(false);
                ProjetoActivity projetoActivity = supportAnswerFragment.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.onOverlayClosed();
                    break;
                }
                break;
            case 1:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                androidx.fragment.app.J_2 manager2 = notificationsFragment.H().m();
                androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(manager2);
                notificationsFragment.M(new z0.r_2(48));
                notificationsFragment.N(new z0.r_2(80));
                transaction2.g(notificationsFragment);
                transaction2.d(false);
                ProjetoActivity projetoActivity2 = notificationsFragment.projectActivity;
                if (projetoActivity2 != null) {
                    projetoActivity2.onOverlayClosed();
                    break;
                }
                break;
            case 2:
                // Only goes back when an activity reference is held; with none the click does
                // nothing.
                androidx.activity.o_2 activity = ((LessonDetailFragment) target).activity;
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 3:
                androidx.fragment.app.r_2 fragment = (ClosableFragment) target;
                androidx.fragment.app.J_2 manager3 = fragment.H().m();
                androidx.fragment.app.a_2 transaction3 = new androidx.fragment.app.a_2(manager3);
                fragment.M(new z0.r_2(48));
                fragment.N(new z0.r_2(80));
                transaction3.g(fragment);
                transaction3.d(false);
                break;
            case 4:
                ((com.google.android.material.datepicker.k) target).R();
                // This kind always ends by throwing, so nothing after the picker call runs.
                throw null;
            case 5:
                i3.c_2 clearDelegate = (i3.c_2) target;
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // q() runs only when an EditText is present, even if its text was already
                    // null.
                    clearDelegate.q();
                    break;
                }
                break;
            case 6:
                ((i3.i_2) target).u();
                break;
            default:
                i3.t_2 toggleDelegate = (i3.t_2) target;
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // The caret position is read before the transformation changes, because
                    // swapping the method can reset the selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.f.setTransformationMethod(null);
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, so only a real caret
                    // position is restored.
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                    break;
                }
                break;
        }
    }
}
