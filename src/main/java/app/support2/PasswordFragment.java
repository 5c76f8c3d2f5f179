/*
 * Shows a change-password form. It binds the current, new and confirmation fields that
 * PasswordClickListener reads, and wires the close and submit buttons to its types 0 and 1.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFragment extends BaseFragment {
    public TextView currentPasswordField;
    public TextView newPasswordField;
    public TextView confirmPasswordField;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView etSenhaAtual = (TextView) view.findViewById(2131362105);
        // Throws at once if the layout lacks a field, rather than leaving it null until the
        // listener throws UninitializedPropertyAccessException.
        Intrinsics.checkNotNullParameter(etSenhaAtual, "<set-?>");
        this.currentPasswordField = etSenhaAtual;
        TextView etNovaSenha = (TextView) view.findViewById(2131362107);
        Intrinsics.checkNotNullParameter(etNovaSenha, "<set-?>");
        this.newPasswordField = etNovaSenha;
        TextView etSenhaConf = (TextView) view.findViewById(2131362106);
        Intrinsics.checkNotNullParameter(etSenhaConf, "<set-?>");
        this.confirmPasswordField = etSenhaConf;
        ((ImageButton) view.findViewById(2131362099)).setOnClickListener(new PasswordClickListener(this, 0));
        ((Button) view.findViewById(2131362103)).setOnClickListener(new PasswordClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the framework inserts the returned view, and onViewCreated then
        // binds its fields.
        return inflater.inflate(2131558511, viewGroup, false);
    }
}
