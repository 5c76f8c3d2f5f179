/*
 * Settings screen that inflates its layout and hooks the back button and three option buttons to
 * one navigation listener, told apart by action code: 0 closes the screen, and 1, 2 and 3 open the
 * photo, password and mini bio screens.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import app.base.BaseFragment;
import br.com.dorveto.ligaonline.R;

public final class ConfigFragment extends BaseFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ImageButton) view.findViewById(R.id.back_BTN_config)).setOnClickListener(new ConfigNavigationListener(this, 0));
        ((Button) view.findViewById(R.id.tirar_foto_BTN)).setOnClickListener(new ConfigNavigationListener(this, 1));
        ((Button) view.findViewById(R.id.alterar_senha_BTN)).setOnClickListener(new ConfigNavigationListener(this, 2));
        ((Button) view.findViewById(R.id.minibio_BTN)).setOnClickListener(new ConfigNavigationListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_config, viewGroup, false);
    }
}
