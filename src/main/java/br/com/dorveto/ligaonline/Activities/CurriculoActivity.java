/*
 * Shows a user's résumé as an expandable list of cards inside a screen with a navigation drawer,
 * and handles server replies and photo-crop results for it. onCreate binds the recycler to the
 * shared itemList through MultiTypeAdapter2, fills the drawer header from BaseActivity.appState
 * and requests a system setting. onServiceRetResult picks a branch by substrings of the method
 * name: a "curriculos" reply replaces curriculoJson and rebuilds itemList in place, and other
 * replies go to tagged fragments. The static show…Fragment helpers slide an editor into one
 * container and record it in editFragment, which onBackPressed and closeEditFragment use to remove
 * it.
 */
package br.com.dorveto.ligaonline.Activities;

import com.bumptech.glide.request.RequestOptions;

import app.tasks.DispatchTask;

import app.ui.CardType;
import app.ui.CurriculoMenuListener;
import app.ui.CurriculoRunnable;
import app.ui.ExpandableGroup;
import app.ui.ExpandableItemList;
import app.ui.ListItem;
import app.ui.MultiTypeAdapter2;
import app.ui.ResumeField;

import app.base.BaseFragment;
import app.base.SessionData;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support2.CertificateFragment;
import app.support2.ConfigFragment;
import app.support2.CurriculoFragment;
import app.support2.CurriculumEditFragment;
import app.support2.CurriculumFragment;
import app.support2.NotificationsFragment;
import app.support2.ProfilePhotoFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.mikelau.croperino.Croperino;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.mikelau.croperino.CroperinoFileUtil;

import kotlin.text.StringsKt;

import androidx.transition.Slide;

/**
 * The category arrays stay null until a curriculos reply is parsed. itemList is created once with
 * the activity and rebuilt in place, so the adapter bound in onCreate keeps pointing at the same
 * object.
 */
public final class CurriculoActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Holds curriculoUsuario[0].categorias from the latest curriculos reply. If that path fails to
     * parse, it keeps its previous value.
     */
    public JSONArray categoriasArray;
    /**
     * These arrays hold the entries for category ids 1 (formação), 2 (competência), 3 (idioma), 4
     * (experiência) and 34 (perfil). A category missing from a reply leaves the array from the
     * previous reply in place.
     */
    public JSONArray formacaoArray;
    public JSONArray competenciaArray;
    public JSONArray idiomaArray;
    public JSONArray experienciaArray;
    public JSONArray perfilArray;
    /**
     * Holds the whole last curriculos reply. The editor helpers hand this same object to their
     * fragments, not a copy.
     */
    public JSONObject curriculoJson;
    /**
     * Two replies write this field: sistema_config sets it from valor_booleano, and curriculos
     * sets it from permiteEmissaoDeCertificados. Whichever reply arrives later wins, and a missing
     * key counts as false.
     */
    public boolean permiteCertificados;
    /**
     * The adapter reads this list, so each rebuild must clear and refill this instance rather than
     * assign a new one.
     */
    public final ExpandableItemList itemList = new ExpandableItemList(this);
    public MultiTypeAdapter2 curriculoAdapter;
    public RecyclerView curriculoRecycler;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public TextView menuNameView;
    public TextView menuCpfView;
    public TextView menuCursoCodeView;
    public TextView menuMatriculaView;
    public TextView menuVersionView;
    public ConfigFragment lastFragment;
    /**
     * Holds the editor fragment currently shown, or null. While it is non-null, a back press
     * closes the editor instead of leaving the screen.
     */
    public BaseFragment editFragment;

    public final JSONObject getCurriculoJson() {
        return this.curriculoJson;
    }

    public final boolean getPermiteCertificados() {
        return this.permiteCertificados;
    }

    public final ExpandableItemList getItemList() {
        return this.itemList;
    }

    public final JSONArray getCategoriasArray() {
        return this.categoriasArray;
    }

    public final JSONArray getCompetenciaArray() {
        return this.competenciaArray;
    }

    /**
     * The content view is set before any findViewById call, and the adapter is created before it
     * is attached to the recycler.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558458);
        // The adapter shares itemList with the activity, so refilling the list and calling
        // notifyDataSetChanged is enough to refresh the screen.
        this.curriculoAdapter = new MultiTypeAdapter2(this, this.itemList);
        this.curriculoRecycler = (RecyclerView) this.findViewById(2131362230);
        this.curriculoRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.curriculoRecycler.setAdapter(this.curriculoAdapter);
        this.drawerLayout = (DrawerLayout) this.findViewById(2131362877);
        this.navView = (NavigationView) this.findViewById(2131362878);
        this.navView.setNavigationItemSelectedListener(new CurriculoMenuListener(this));
        // Removes two entries from the drawer menu on this screen only; the menu listener still
        // serves the entries that remain.
        this.navView.getMenu().removeItem(2131362913);
        this.navView.getMenu().removeItem(2131362915);
        this.menuNameView = (TextView) this.findViewById(2131362921);
        this.menuCpfView = (TextView) this.findViewById(2131362920);
        this.menuCursoCodeView = (TextView) this.findViewById(2131362918);
        this.menuMatriculaView = (TextView) this.findViewById(2131362919);
        this.menuVersionView = (TextView) this.findViewById(2131362922);
        SessionData state = BaseActivity.appState;
        // A social name takes precedence over the full name. If both are null, the view keeps the
        // text from its layout.
        if (state.socialName != null) {
            this.menuNameView.setText(state.socialName);
        } else if (state.fullName != null) {
            this.menuNameView.setText(state.fullName);
        }

        // The CPF and enrollment views are written only when their session values are non-null.
        if (state.cpf != null) {
            this.menuCpfView.setText(state.cpf);
        }

        if (state.enrollment != null) {
            this.menuMatriculaView.setText(state.enrollment);
        }

        // The value 8 is View.GONE, so the course-code row takes no space in the drawer header.
        this.menuCursoCodeView.setVisibility(8);
        // The version label is chosen by a case-sensitive substring test on studentBaseUrl,
        // checked in order. A URL containing "dev" gets the "d" label even if it also contains
        // "hmg". A URL with neither substring gets the "p" label.
        if (StringsKt.contains(studentBaseUrl, "dev", false)) {
            this.menuVersionView.setText("1.99.835d");
        } else if (StringsKt.contains(studentBaseUrl, "hmg", false)) {
            this.menuVersionView.setText("1.99.835h");
        } else {
            this.menuVersionView.setText("1.99.835p");
        }

        ImageView footerImageView = (ImageView) this.navView.findViewById(2131362916);
        // The footer image loads only if the view exists in the drawer and the session has a
        // footer image. The same drawable serves as both placeholder and error image.
        if (footerImageView != null && state.footerImage != null) {
            Glide.with(this).load(state.footerImage)
                    .placeholder(2131755216).error(2131755216).fitCenter().into(footerImageView);
        }

        // The reply to this request comes back through onServiceRetResult, where the
        // "sistema_config" match sets permiteCertificados.
        this.sendRequestWithParams("sistema_config/41", null, true, 0.0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The same delayed CurriculoRunnable with mode 0 is also posted after a photo change and
        // after an editor closes.
        this.mainHandler.postDelayed(new CurriculoRunnable(this, 0), 500L);
    }

    @Override
    public final void onBackPressed() {
        // With an editor open, the first back press only removes it; a second press falls through
        // to the default behaviour.
        if (this.editFragment != null) {
            this.closeEditFragment();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Request code 13456 is handled first and is not matched by the switch. Codes 1 to 3 form the
     * crop flow, each acting only when resultCode is -1 (Activity.RESULT_OK). Code 1 crops the
     * existing temp file. Code 2 first copies the returned data into that file, then crops it.
     * Code 3 reads the cropped result back.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, and it is set again on every
        // result, whatever the request code.
        this.setRequestedOrientation(1);
        if (requestCode == 13456) {
            // Both tasks are posted with the same 100 ms delay, in this order. The DispatchTask is
            // skipped when no Intent came back.
            this.mainHandler.postDelayed(new CurriculoRunnable(this, 1), 100L);
            if (data != null) {
                this.mainHandler.postDelayed(new DispatchTask(data, 9, this), 100L);
            }
        }

        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    Croperino.runCropImage(CroperinoFileUtil.mFileTemp, this);
                }
                break;
            case 2:
                if (resultCode == -1) {
                    CroperinoFileUtil.newGalleryFile(data, this);
                    Croperino.runCropImage(CroperinoFileUtil.mFileTemp, this);
                }
                break;
            case 3:
                if (resultCode == -1) {
                    Bitmap bitmap = null;
                    // CroperinoFileUtil.mFileTemp holds the cropped output, which is read back
                    // here as a file URI.
                    Uri uri = Uri.fromFile(CroperinoFileUtil.mFileTemp);

                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        bitmap = this.loadBitmap(uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The bitmap stays null when loading throws. In that case neither the preview
                    // nor imageBytes changes.
                    if (bitmap != null) {
                        ProfilePhotoFragment fragment = (ProfilePhotoFragment)this.getSupportFragmentManager().findFragmentByTag("ConfigTirarFotoPerfilFragment");
                        // The preview is drawn only if the photo panel is present and added.
                        // The cache strategy NONE stops a stale image from an earlier capture
                        // being shown.
                        if (fragment != null && fragment.isAdded()) {
                            com.bumptech.glide.RequestBuilder request = Glide.with(this)
                                    .load(bitmap).placeholder(2131755154).error(2131755154).fitCenter().apply(RequestOptions.circleCropTransform()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                            request.into(fragment.ivPlaceHolder);
                        }

                        // The JPEG bytes are stored in the inherited imageBytes field even when
                        // the photo fragment is not on screen.
                        imageBytes = BaseActivity.compressBitmapToJpeg(this, bitmap);
                    }
                }
        }

    }

    /**
     * Slide(80) and Slide(48) use Gravity.BOTTOM and Gravity.TOP, so the editor enters from the
     * bottom and leaves through the top. The transaction is not added to the back stack. Back
     * presses reach it only through editFragment, which is set last.
     */
    public static final void showFormaFragment(CurriculoActivity activity) {
        JSONObject curriculoJson = activity.curriculoJson;
        CurriculumEditFragment fragment = new CurriculumEditFragment();
        fragment.userResume = curriculoJson;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setEnterTransition(new Slide(80));
        fragment.setExitTransition(new Slide(48));
        transaction.add(2131362236, fragment, "CurrEditFormaFragment");
        transaction.commit();
        activity.editFragment = fragment;
    }

    /**
     * Gives the fragment its own empty ExpandableItemList and empty language list before it is
     * shown. The résumé object is shared with the activity.
     */
    public static final void showIdiomaFragment(CurriculoActivity activity) {
        JSONObject curriculoJson = activity.curriculoJson;
        CurriculumFragment fragment = new CurriculumFragment();
        ExpandableItemList groupList = new ExpandableItemList(1);
        groupList.items = new ArrayList<>();
        groupList.visibleItems = new ArrayList<>();
        groupList.initialExpanded = new ArrayList<>();
        fragment.groupList = groupList;
        fragment.languages = new ArrayList<>();
        fragment.curriculum = curriculoJson;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setEnterTransition(new Slide(80));
        fragment.setExitTransition(new Slide(48));
        transaction.add(2131362236, fragment, "CurrEditIdiomaFragment");
        transaction.commit();
        activity.editFragment = fragment;
    }

    /**
     * Follows the same add-and-record sequence as the other editors, under the tag
     * "CurrEditExperienciaFragment" in the same container.
     */
    public static final void showExperienciaFragment(CurriculoActivity activity) {
        JSONObject curriculoJson = activity.curriculoJson;
        CurriculoFragment fragment = new CurriculoFragment();
        fragment.userCurriculum = curriculoJson;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.setEnterTransition(new Slide(80));
        fragment.setExitTransition(new Slide(48));
        transaction.add(2131362236, fragment, "CurrEditExperienciaFragment");
        transaction.commit();
        activity.editFragment = fragment;
    }

    /**
     * An error on the request tagged 852 also closes the open editor. Errors on other tags go only
     * to the base class.
     */
    @Override
    public final void onServiceError(int apiTag) {
        super.onServiceError(apiTag);
        if (apiTag == 852) {
            this.closeEditFragment();
        }

    }

    @Override
    public final void onServiceRetResult(String sMethod, double apiVersion, JSONObject retObj, int apiTag) {
        if (StringsKt.contains(sMethod, "sistema_config", false)) {
            this.permiteCertificados = retObj.optBoolean("valor_booleano", false);
        }

        // Certificate replies are forwarded only while the certificate panel is attached and isAdded()
        // holds; otherwise they are dropped.
        if (StringsKt.contains(sMethod, "certificado-generate", false)) {
            CertificateFragment fragment = (CertificateFragment)this.getSupportFragmentManager().findFragmentByTag("CurrCertificadoFragment");
            if (fragment != null) {
                if (fragment.isAdded()) {
                    fragment.handleCertificateResponse(sMethod, apiVersion, retObj, apiTag);
                }
            }
        } else if (StringsKt.contains(sMethod, "certificado-upload", false)) {
            CertificateFragment fragment = (CertificateFragment)this.getSupportFragmentManager().findFragmentByTag("CurrCertificadoFragment");
            if (fragment != null) {
                if (fragment.isAdded()) {
                    fragment.handleCertificateResponse(sMethod, apiVersion, retObj, apiTag);
                }
            }
        } else {
            // The rebuild order is: save the expanded states, clear the list, add the fixed cards,
            // parse the categories, then add one section per category.
            if (StringsKt.contains(sMethod, "curriculos", false)) {
                this.curriculoJson = retObj;
                this.permiteCertificados = retObj.optBoolean("permiteEmissaoDeCertificados", false);
                ExpandableItemList list = this.itemList;
                // Remember which groups were expanded before the list is rebuilt.
                ArrayList initialExpanded = list.initialExpanded;
                initialExpanded.clear();
                ArrayList items = list.items;
                // Stores one Boolean per previous top-level item, in position order. Every entry
                // in items is cast to ExpandableGroup.
                int size = items.size();
                for (int index = 0; index < size; ++index) {
                    initialExpanded.add(Boolean.valueOf(((ExpandableGroup) items.get(index)).expanded));
                }

                items.clear();
                list.visibleItems.clear();
                // Both lists are cleared and dirty is reset before any item is added again.
                list.dirty = false;
                // The fixed part of the list is header, tags, a dados group with children 1, 2,
                // 200 and 3 in that display order, sobreMim, interesse, and a redes group with
                // four network fields. Two spacer cards of 30 and 15 follow.
                ListItem listItem = new ListItem(CardType.header, -1);
                list.addItem(listItem);
                listItem = new ListItem(CardType.tags, -1);
                list.addItem(listItem);
                listItem = new ListItem(CardType.dados, -1);
                // addItem returns the position of the new group, which addChild needs in order to
                // attach each child to it.
                int groupPosition = list.addItem(listItem);
                ListItem leaf = new ListItem(CardType.dadosElement, 1);
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.dadosElement, 2);
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.dadosElement, 200);
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.dadosElement, 3);
                list.addChild(leaf, groupPosition);
                listItem = new ListItem(CardType.sobreMim, -1);
                groupPosition = list.addItem(listItem);
                listItem = new ListItem(CardType.sobreMimElement, 1);
                list.addChild(listItem, groupPosition);
                listItem = new ListItem(CardType.interesse, -1);
                groupPosition = list.addItem(listItem);
                listItem = new ListItem(CardType.interesseElement, 1);
                list.addChild(listItem, groupPosition);
                listItem = new ListItem(CardType.redes, -1);
                groupPosition = list.addItem(listItem);
                leaf = new ListItem(CardType.redesElement, 0);
                leaf.field = ResumeField.Linkedim;
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.redesElement, 0);
                leaf.field = ResumeField.Twitter;
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.redesElement, 0);
                leaf.field = ResumeField.Facebook;
                list.addChild(leaf, groupPosition);
                leaf = new ListItem(CardType.redesElement, 0);
                leaf.field = ResumeField.Instagram;
                list.addChild(leaf, groupPosition);
                listItem = new ListItem(CardType.dummy, 30);
                listItem.field = ResumeField.backGray;
                list.addItem(listItem);
                listItem = new ListItem(CardType.dummy, 15);
                list.addItem(listItem);

                try {
                    JSONObject curriculo = this.curriculoJson;
                    // Reads only the first element of curriculoUsuario. If any key is missing, the
                    // exception is printed and categoriasArray keeps its earlier value, which is
                    // null on the first reply.
                    JSONArray categorias = curriculo.getJSONArray("curriculoUsuario").getJSONObject(0).getJSONArray("categorias");
                    this.categoriasArray = categorias;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.getCategoriasArray();
                int categoryCount = this.getCategoriasArray().length();

                for (int i = 0; i < categoryCount; ++i) {
                    try {
                        // Ids other than 1, 2, 3, 4 and 34 are ignored. If an id appears twice,
                        // the later category's entradas replaces the earlier one.
                        int categoryId = this.getCategoriasArray().getJSONObject(i).getInt("id_curriculo_categoria");
                        JSONArray entradas;
                        if (categoryId == 1) {
                            entradas = this.getCategoriasArray().getJSONObject(i).getJSONArray("entradas");
                            this.formacaoArray = entradas;
                        }

                        if (categoryId == 2) {
                            entradas = this.getCategoriasArray().getJSONObject(i).getJSONArray("entradas");
                            this.competenciaArray = entradas;
                        }

                        if (categoryId == 3) {
                            entradas = this.getCategoriasArray().getJSONObject(i).getJSONArray("entradas");
                            this.idiomaArray = entradas;
                        }

                        if (categoryId == 4) {
                            entradas = this.getCategoriasArray().getJSONObject(i).getJSONArray("entradas");
                            this.experienciaArray = entradas;
                        }

                        if (categoryId == 34) {
                            entradas = this.getCategoriasArray().getJSONObject(i).getJSONArray("entradas");
                            this.perfilArray = entradas;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Each section is a header2 card naming its field, followed by one card per entry,
                // and the final entry is marked ResumeField.last. With three formação entries, for
                // example, count is 3, cards get indices 0, 1 and 2, and index 2 gets last.
                listItem = new ListItem(CardType.header2, -1);
                listItem.field = ResumeField.formacao;
                list.addItem(listItem);
                int count = this.formacaoArray.length();

                for (int index = 0; index < count; ++index) {
                    listItem = new ListItem(CardType.formacaoCard, index);
                    if (count - 1 == index) {
                        listItem.field = ResumeField.last;
                    }

                    // If an entry is not a JSON object, the exception is printed and the card is
                    // still added with its data left unset.
                    try {
                        listItem.data = this.formacaoArray.getJSONObject(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list.addItem(listItem);
                }

                listItem = new ListItem(CardType.header2, -1);
                listItem.field = ResumeField.competencia;
                list.addItem(listItem);
                this.getCompetenciaArray();
                count = this.getCompetenciaArray().length();

                for (int index = 0; index < count; ++index) {
                    Object value;
                    try {
                        value = this.getCompetenciaArray().get(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        value = null;
                    }

                    // Competência cards use the index-and-value constructor with the raw array
                    // element. When get fails, that element is null.
                    listItem = new ListItem(index, value);
                    if (count - 1 == index) {
                        listItem.field = ResumeField.last;
                    }

                    try {
                        listItem.data = this.getCompetenciaArray().getJSONObject(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list.addItem(listItem);
                }

                listItem = new ListItem(CardType.header2, -1);
                listItem.field = ResumeField.idioma;
                list.addItem(listItem);
                count = this.idiomaArray.length();

                for (int index = 0; index < count; ++index) {
                    listItem = new ListItem(CardType.idiomaCard, index);
                    if (count - 1 == index) {
                        listItem.field = ResumeField.last;
                    }

                    try {
                        listItem.data = this.idiomaArray.getJSONObject(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list.addItem(listItem);
                }

                listItem = new ListItem(CardType.header2, -1);
                listItem.field = ResumeField.experiencia;
                list.addItem(listItem);
                count = this.experienciaArray.length();

                for (int index = 0; index < count; ++index) {
                    listItem = new ListItem(CardType.experienciaCard, index);
                    if (count - 1 == index) {
                        listItem.field = ResumeField.last;
                    }

                    try {
                        listItem.data = this.experienciaArray.getJSONObject(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list.addItem(listItem);
                }

                listItem = new ListItem(CardType.header2, -1);
                listItem.field = ResumeField.perfil;
                list.addItem(listItem);
                count = this.perfilArray.length();

                for (int index = 0; index < count; ++index) {
                    listItem = new ListItem(CardType.perfilCard, index);
                    if (count - 1 == index) {
                        listItem.field = ResumeField.last;
                    }

                    try {
                        listItem.data = this.perfilArray.getJSONObject(index);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    list.addItem(listItem);
                }

                // The adapter is notified once, after the whole rebuild. The null check covers a
                // reply that arrives before onCreate has created the adapter.
                MultiTypeAdapter2 adapter = this.curriculoAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else if (StringsKt.contains(sMethod, "notification/usuario", false)) {
                // Notification replies are forwarded only while the fragment tagged
                // MenuNotificacoesFragment exists and is added.
                NotificationsFragment fragment = (NotificationsFragment)this.getSupportFragmentManager().findFragmentByTag("MenuNotificacoesFragment");
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        fragment.onServiceResult(sMethod, apiVersion, retObj, apiTag);
                    }
                }
            } else if (StringsKt.contains(sMethod, "changephoto", false)) {
                // The success message appears only when the photo fragment is added. The session
                // photo is still updated without it.
                ProfilePhotoFragment fragment;
                fragment = (ProfilePhotoFragment)this.getSupportFragmentManager().findFragmentByTag("ConfigTirarFotoPerfilFragment");
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        this.showMessageFromResources(2131951943, 2131952196);
                    }
                }

                JSONObject usuario;
                try {
                    // If usuario or its foto key is missing, the method returns before updating
                    // appState.photo or posting the refresh.
                    usuario = retObj.getJSONObject("usuario");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                String foto;
                try {
                    foto = usuario.getString("foto");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                BaseActivity.appState.photo = foto;
                // The refresh is posted after the new photo path is stored in the session.
                this.mainHandler.postDelayed(new CurriculoRunnable(this, 0), 500L);
            } else if (StringsKt.contains(sMethod, "changePassword", false)) {
                // The password and minibio branches show resource pairs that share the same first
                // id.
                this.showMessageFromResources(2131951943, 2131951841);
            } else if (StringsKt.contains(sMethod, "changeMinibio", false)) {
                this.showMessageFromResources(2131951943, 2131951836);
            }
        }

    }

    /**
     * The transitions are reversed before removal, so the editor leaves through the bottom.
     * editFragment is cleared after the commit, and the mode-0 runnable is posted as in onStart.
     */
    public final void closeEditFragment() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        androidx.fragment.app.Fragment fragment = this.editFragment;
        if (fragment != null) {
            fragment.setEnterTransition(new Slide(48));
        }

        fragment = this.editFragment;
        if (fragment != null) {
            fragment.setExitTransition(new Slide(80));
        }

        transaction.remove(this.editFragment);
        transaction.commit();
        this.editFragment = null;
        this.mainHandler.postDelayed(new CurriculoRunnable(this, 0), 500L);
    }
}
