/*
 * Handles the two buttons of PasswordFragment. Type 0 closes the fragment through a removal
 * transaction with slide transitions. Any other type checks the three password fields and, when
 * they pass, sends them to the server. Checking stops at the first failure and shows a message
 * through the host BaseActivity; nothing is sent and the fields keep their contents.
 */
package app.support2;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Slide;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.base.SessionData;
import app.util.UrlBuilder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordClickListener implements View.OnClickListener {
    public final PasswordFragment fragment;
    public final int type;

    public PasswordClickListener(PasswordFragment passwordFragment, int type) {
        this.type = type;
        this.fragment = passwordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless a host activity with a fragment manager exists.
        FragmentTransaction transaction = null;
        PasswordFragment fragment = this.fragment;
        switch (this.type) {
            // With no host activity there is no transaction, so the fragment is not removed,
            // though its transitions are still set.
            case 0:
                FragmentActivity host = fragment.getActivity();
                if (host != null) {
                    FragmentManager manager = host.getSupportFragmentManager();
                    if (manager != null) {
                        transaction = manager.beginTransaction();
                    }
                }
                // Gravity 48 is top and 80 is bottom; they are set before the commit so the
                // removal can use them.
                fragment.setEnterTransition(new Slide(48));
                fragment.setExitTransition(new Slide(80));
                if (transaction != null) {
                    transaction.remove(fragment);
                    // Commits without allowing state loss.
                    transaction.commit();
                    return;
                }
                return;
            // Checks run in a fixed order (current, new, confirmation, then equality), each with
            // its own message pair, and only the first failure is reported. For example, current
            // filled, new "abc" and confirmation "abd" pass the three length checks and fail
            // equality, so only the mismatch message appears.
            default:
                TextView currentPassword = fragment.currentPasswordField;
                if (currentPassword == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSenhaAtual");
                    throw null;
                }
                int length = currentPassword.getText().length();
                // Length counts every character, so a field holding only a space passes this
                // check.
                if (length == 0) {
                    BaseActivity activity = fragment.activity;
                    // Without an attached activity the message is skipped silently, but the method
                    // still returns without sending.
                    if (activity != null) {
                        activity.showMessageFromResources(2131951946, 2131951803);
                        return;
                    }
                    return;
                }
                TextView newPassword = fragment.newPasswordField;
                if (newPassword == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNovaSenha");
                    throw null;
                }
                int length2 = newPassword.getText().length();
                if (length2 == 0) {
                    BaseActivity activity2 = fragment.activity;
                    if (activity2 != null) {
                        activity2.showMessageFromResources(2131951946, 2131951804);
                        return;
                    }
                    return;
                }
                TextView confirmPassword = fragment.confirmPasswordField;
                if (confirmPassword == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSenhaConf");
                    throw null;
                }
                int length3 = confirmPassword.getText().length();
                if (length3 == 0) {
                    BaseActivity activity3 = fragment.activity;
                    if (activity3 != null) {
                        activity3.showMessageFromResources(2131951946, 2131951802);
                        return;
                    }
                    return;
                }
                TextView newPasswordCheck = fragment.newPasswordField;
                if (newPasswordCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNovaSenha");
                    throw null;
                }
                String newPasswordValue = newPasswordCheck.getText().toString();
                TextView confirmPasswordCheck = fragment.confirmPasswordField;
                if (confirmPasswordCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSenhaConf");
                    throw null;
                }
                // Exact, case-sensitive string comparison with no trimming: "abc" and "abc "
                // differ.
                if (!Intrinsics.areEqual(newPasswordValue, confirmPasswordCheck.getText().toString())) {
                    BaseActivity activity4 = fragment.activity;
                    if (activity4 != null) {
                        activity4.showMessageFromResources(2131951946, 2131951805);
                        return;
                    }
                    return;
                }
                // The body keys oldpassword, newpassword and againpassword carry the field texts,
                // read again here.
                HashMap params = new HashMap<>();
                TextView currentPasswordCheck = fragment.currentPasswordField;
                if (currentPasswordCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSenhaAtual");
                    throw null;
                }
                params.put("oldpassword", currentPasswordCheck.getText().toString());
                TextView newPasswordSend = fragment.newPasswordField;
                if (newPasswordSend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNovaSenha");
                    throw null;
                }
                params.put("newpassword", newPasswordSend.getText().toString());
                TextView confirmPasswordSend = fragment.confirmPasswordField;
                if (confirmPasswordSend == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSenhaConf");
                    throw null;
                }
                params.put("againpassword", confirmPasswordSend.getText().toString());
                BaseActivity activity5 = fragment.activity;
                SessionData sharedState = fragment.sharedState;
                if (activity5 != null) {
                    // The URL is built by UrlBuilder from "usuario/", the session user id and
                    // "/changePassword"; the request is skipped when no activity is attached.
                    String url = UrlBuilder.build("usuario/", sharedState.userId, "/changePassword");
                    Map encoded = MapsKt.toMap(params);
                    Uri[] uris = BaseActivity.pickedUris;
                    activity5.sendMapRequest(url, encoded, true);
                }
                // Hides the keyboard after sending; unlike the bio save, no local session state
                // changes and the fields are not cleared.
                BaseActivity activity6 = fragment.activity;
                if (activity6 != null) {
                    activity6.hideKeyboard();
                    return;
                }
                return;
        }
    }
}
