/*
 * Shows a bio editor prefilled from the shared session data and wires its close and save buttons
 * to MiniBioClickListener types 0 and 1.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import app.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MiniBioFragment extends BaseFragment {
    public EditText bioField;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        EditText etMinibio = (EditText) view.findViewById(2131362102);
        // Fails at once if the layout lacks the field, instead of leaving bioField null for the
        // save listener to hit later.
        Intrinsics.checkNotNullParameter(etMinibio, "<set-?>");
        this.bioField = etMinibio;
        String str = this.sharedState.bio;
        // A null bio leaves the field as the layout defines it.
        if (str != null) {
            etMinibio.setText(str);
        }
        ((ImageButton) view.findViewById(2131363082)).setOnClickListener(new MiniBioClickListener(this, 0));
        ((Button) view.findViewById(2131362104)).setOnClickListener(new MiniBioClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558512, viewGroup, false);
    }
}
