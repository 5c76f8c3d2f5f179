/*
 * An edit form for a user's profile and curriculum. onViewCreated binds eleven text fields and a
 * save button and wires the back and save image buttons. Then, when userProfile has been set
 * beforehand, it copies values from that JSON into the fields. Each field is read in its own try
 * block, so a missing or malformed key only prints a stack trace and leaves that one field as it
 * was. The public getters expose the fields and profiles, and the save button gets its listener
 * only when a profile exists.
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
import app.base.SessionData;
import app.ui.ClickAction;

import br.com.dorveto.ligaonline.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculoFormFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText phone2Input;
    public EditText skypeInput;
    public EditText aboutInput;
    public EditText interestsInput;
    public EditText linkedinInput;
    public EditText twitterInput;
    public EditText facebookInput;
    public EditText instagramInput;
    public Button saveButton;
    /**
     * Must be assigned before the view is created in order to prefill the form. When it is null,
     * the fields are not filled and btSalvar gets no click listener.
     */
    public JSONObject userProfile;
    /**
     * Kept apart from userProfile; getProfileInput returns this one.
     */
    public JSONObject savedProfile;

    /**
     * Returns the profile used to prefill the form.
     */
    public final JSONObject getProfileJSON() {
        return this.userProfile;
    }

    /**
     * Returns savedProfile, not the prefill profile.
     */
    public final JSONObject getProfileInput() {
        return this.savedProfile;
    }

    /**
     * Like the other field getters, it returns null until onViewCreated binds the view.
     */
    public final EditText getNomeEditText() {
        return this.nameInput;
    }

    public final EditText getEmailEditText() {
        return this.emailInput;
    }

    public final EditText getCelularEditText() {
        return this.phoneInput;
    }

    public final EditText getTelefoneEditText() {
        return this.phone2Input;
    }

    public final EditText getSkypeEditText() {
        return this.skypeInput;
    }

    public final EditText getSobremimEditText() {
        return this.aboutInput;
    }

    public final EditText getInteressesEditText() {
        return this.interestsInput;
    }

    public final EditText getLinkedinEditText() {
        return this.linkedinInput;
    }

    public final EditText getTwiterEditText() {
        return this.twitterInput;
    }

    public final EditText getFacebookEditText() {
        return this.facebookInput;
    }

    public final EditText getInstagramEditText() {
        return this.instagramInput;
    }

    /**
     * Exposes the inherited session state.
     */
    public final SessionData getSharedState() {
        return this.sharedState;
    }

    /**
     * Exposes the inherited log tag.
     */
    public final String getTAG() {
        return this.logTag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates fragment_forms without attaching it; the framework adds it.
        return inflater.inflate(R.layout.fragment_forms, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.IbVoltar).setOnClickListener(new ClickAction(1));
        ((ImageButton) view.findViewById(R.id.ibSave)).setOnClickListener(new CurriculoSaveClickListener(this, 0));
        View findViewById = view.findViewById(R.id.etNome);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameInput = (EditText) findViewById;
        View findViewById2 = view.findViewById(R.id.etEmail);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.emailInput = (EditText) findViewById2;
        View findViewById3 = view.findViewById(R.id.etTel);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.phoneInput = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.etTel2);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.phone2Input = (EditText) findViewById4;
        View findViewById5 = view.findViewById(R.id.etSkype);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.skypeInput = (EditText) findViewById5;
        View findViewById6 = view.findViewById(R.id.etSbMim);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.aboutInput = (EditText) findViewById6;
        View findViewById7 = view.findViewById(R.id.etInteresses);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.interestsInput = (EditText) findViewById7;
        View findViewById8 = view.findViewById(R.id.etLink);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.linkedinInput = (EditText) findViewById8;
        View findViewById9 = view.findViewById(R.id.etTwit);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.twitterInput = (EditText) findViewById9;
        View findViewById10 = view.findViewById(R.id.etFace);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.facebookInput = (EditText) findViewById10;
        View findViewById11 = view.findViewById(R.id.etInsta);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.instagramInput = (EditText) findViewById11;
        View findViewById12 = view.findViewById(R.id.btSalvar);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        // All eleven fields and the button are bound before any prefill, so the uninitialized
        // checks below cannot fire on this path.
        this.saveButton = (Button) findViewById12;
        // Without a profile, the whole prefill is skipped and the fields keep what the layout
        // gives them.
        JSONObject profile = this.userProfile;
        if (profile != null) {
            try {
                // isNull is true both for an absent key and for JSON null, so such fields are left
                // untouched instead of failing.
                if (!profile.isNull("rede_instagram")) {
                    EditText editText = this.instagramInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etInsta");
                        throw null;
                    }
                    editText.setText(profile.getString("rede_instagram"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                if (!profile.isNull("rede_facebook")) {
                    EditText editText2 = this.facebookInput;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etFace");
                        throw null;
                    }
                    editText2.setText(profile.getString("rede_facebook"));
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            try {
                if (!profile.isNull("rede_twitter")) {
                    EditText editText3 = this.twitterInput;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etTwit");
                        throw null;
                    }
                    editText3.setText(profile.getString("rede_twitter"));
                }
            } catch (JSONException e3) {
                e3.printStackTrace();
            }
            try {
                if (!profile.isNull("rede_linkedin")) {
                    EditText editText4 = this.linkedinInput;
                    if (editText4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etLink");
                        throw null;
                    }
                    editText4.setText(profile.getString("rede_linkedin"));
                }
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
            try {
                // There is no isNull guard here. A missing curriculoUsuario array, an empty array
                // or a missing sobremim key throws JSONException, which is caught below, and the
                // field stays as it was.
                EditText editText5 = this.aboutInput;
                if (editText5 != null) {
                    editText5.setText(profile.getJSONArray("curriculoUsuario").getJSONObject(0).getString("sobremim"));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etSbMim");
                    throw null;
                }
            } catch (JSONException e5) {
                e5.printStackTrace();
            }
            try {
                EditText editText6 = this.interestsInput;
                if (editText6 != null) {
                    // Walks the same path again for interesses, with the same failure cases as
                    // sobremim.
                    editText6.setText(profile.getJSONArray("curriculoUsuario").getJSONObject(0).getString("interesses"));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("etInteresses");
                    throw null;
                }
            } catch (JSONException e6) {
                e6.printStackTrace();
            }
            try {
                if (!profile.isNull("rede_skype")) {
                    EditText editText7 = this.skypeInput;
                    if (editText7 != null) {
                        editText7.setText(profile.getString("rede_skype"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etSkype");
                        throw null;
                    }
                }
            } catch (JSONException e7) {
                e7.printStackTrace();
            }
            try {
                // celular fills the first phone field, and telefone fills the second.
                if (!profile.isNull("celular")) {
                    EditText editText8 = this.phoneInput;
                    if (editText8 != null) {
                        editText8.setText(profile.getString("celular"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etTel");
                        throw null;
                    }
                }
            } catch (JSONException e8) {
                e8.printStackTrace();
            }
            try {
                if (!profile.isNull("telefone")) {
                    EditText editText9 = this.phone2Input;
                    if (editText9 != null) {
                        editText9.setText(profile.getString("telefone"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etTel2");
                        throw null;
                    }
                }
            } catch (JSONException e9) {
                e9.printStackTrace();
            }
            try {
                // email_pessoal wins. email is read only when the personal one is absent or null,
                // and if neither is present the field is left unchanged.
                if (!profile.isNull("email_pessoal")) {
                    EditText editText10 = this.emailInput;
                    if (editText10 != null) {
                        editText10.setText(profile.getString("email_pessoal"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etEmail");
                        throw null;
                    }
                } else if (!profile.isNull("email")) {
                    EditText editText11 = this.emailInput;
                    if (editText11 != null) {
                        editText11.setText(profile.getString("email"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etEmail");
                        throw null;
                    }
                }
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
            // Prefer the social name, fall back to the full name
            String nameText = null;
            // If nome_social is null and nome_completo is present, the full name is shown; if
            // neither is present, nameText stays null.
            try {
                if (!profile.isNull("nome_social")) {
                    nameText = profile.getString("nome_social");
                }
            } catch (JSONException e11) {
                e11.printStackTrace();
            }
            try {
                // The null check stops the full name from overwriting a social name already found.
                if (nameText == null && !profile.isNull("nome_completo")) {
                    nameText = profile.getString("nome_completo");
                }
            } catch (JSONException e12) {
                e12.printStackTrace();
            }
            EditText editText12 = this.nameInput;
            if (editText12 != null) {
                // setText(null) shows an empty field, so the name field is cleared when no name is
                // found.
                editText12.setText(nameText);
                Button button = this.saveButton;
                if (button != null) {
                    // btSalvar gets mode 1, and the ibSave image button got mode 0; both listeners
                    // receive this fragment.
                    button.setOnClickListener(new CurriculoSaveClickListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btSalvar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("etNome");
                throw null;
            }
        }
    }
}
