/*
 * Handles clicks for several unrelated actions in one View.OnClickListener, choosing the action by
 * the kind code given at construction and casting target to the type that kind expects. Kinds 0, 1
 * and 3 remove an overlay fragment in its own transaction after setting slide transitions. Kinds 0
 * and 1 then tell the owning ProjetoActivity that the overlay closed. Kind 2 goes back through the
 * stored activity, and kinds 5, 6 and the default drive Material text field end icons. If the kind
 * and target types do not match, the cast fails with ClassCastException at click time.
 */
package app.support2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import br.com.dorveto.ligaonline.Activities.ProjetoActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 6 falls to the password toggle branch,
     * so target must then be a PasswordToggleEndIconDelegate.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must match kind or the cast in onClick
     * throws.
     */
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
                FragmentManager manager = supportAnswerFragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Slide(48) enters from the top edge and Slide(80) exits toward the bottom, using
                // the values of Gravity.TOP and Gravity.BOTTOM. Both are set before the removal is
                // committed so the exit slide applies to this removal.
                supportAnswerFragment.setEnterTransition(new Slide(48));
                supportAnswerFragment.setExitTransition(new Slide(80));
                transaction.remove(supportAnswerFragment);
                transaction.commit();
                // The activity is notified right after commit(). Because commit() only schedules
                // the transaction, the fragment may still be attached when onOverlayClosed runs.
                ProjetoActivity projetoActivity = supportAnswerFragment.projectActivity;
                if (projetoActivity != null) {
                    projetoActivity.onOverlayClosed();
                    break;
                }
                break;
            case 1:
                NotificationsFragment notificationsFragment = (NotificationsFragment) target;
                FragmentManager manager2 = notificationsFragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction2 = manager2.beginTransaction();
                notificationsFragment.setEnterTransition(new Slide(48));
                notificationsFragment.setExitTransition(new Slide(80));
                transaction2.remove(notificationsFragment);
                transaction2.commit();
                ProjetoActivity projetoActivity2 = notificationsFragment.projectActivity;
                if (projetoActivity2 != null) {
                    projetoActivity2.onOverlayClosed();
                    break;
                }
                break;
            case 2:
                // Back navigation is skipped without any message when the fragment holds no
                // activity reference.
                ComponentActivity activity = ((LessonDetailFragment) target).activity;
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 3:
                // Unlike kinds 0 and 1, no activity callback follows this removal.
                Fragment fragment = (VideoFragment) target;
                FragmentManager manager3 = fragment.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction3 = manager3.beginTransaction();
                fragment.setEnterTransition(new Slide(48));
                fragment.setExitTransition(new Slide(80));
                transaction3.remove(fragment);
                transaction3.commit();
                break;
            case 4:
                ((MaterialDatePicker) target).dismiss();
                throw null;
            case 5:
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) target;
                // Without an attached EditText nothing is cleared and the icon state is left
                // unchanged.
                EditText editText = clearDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshIconState() runs only when an EditText is present, even if its text
                    // was already null.
                    clearDelegate.refreshIconState();
                    break;
                }
                break;
            case 6:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            default:
                PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate) target;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped, so
                    // it can be put back after the swap. A negative value means there is no
                    // selection, and it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    // A password mask toggles to plain text by setting a null method. Any other
                    // method, including none, switches the field to masking.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the toggle so it reflects the new masked or
                    // plain state.
                    toggleDelegate.refreshIconState();
                    break;
                }
                break;
        }
    }
}
