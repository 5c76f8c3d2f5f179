/*
 * Builds the post-login home screen from the shared session in BaseActivity.appState and keeps it
 * current through service requests. onCreate binds the views, attaches the HomeSectionAdapter
 * instances to their RecyclerViews, fills the header and drawer from the session, requests the
 * user's company list and registers the push subscription id. onResume requests projects, events
 * and contents on every resume. onServiceRetResult routes each reply by substrings of its service
 * path into the lists behind the adapters or into session fields, then notifies the matching
 * adapter. onActivityResult carries picked images through cropping into a preview and imageBytes,
 * and onStart refreshes drawer items, competency tags and any pending video URL kept in
 * preferences.
 */
package br.com.dorveto.ligaonline.Activities;

import app.tasks.DispatchTask;

import com.onesignal.OneSignal;

import app.ui.ActionClickListener;
import app.ui.ChipHolder;
import app.ui.ClickDispatcher;
import app.ui.DialogRunnable;
import app.ui.HomeSectionAdapter;
import app.ui.ProgressBarHolder;

import model.CpfValidator;
import model.ExpandableGroupAdapter;

import app.base.NameFlagHolder;
import app.base.ResultCode;
import app.base.SessionData;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;

import app.support2.ConfigFragment;
import app.support2.NotificationsFragment;
import app.support2.ProfilePhotoFragment;
import app.support2.VideoFragment;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.CurriculoResponseHandler;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import me.kaede.tagview.TagView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for mainHandler, preferences, preferencesEditor, firebaseAnalytics and
 * the request helpers, and gets every service reply back through the onServiceRetResult override.
 */
public final class LoginNewFase3Activity extends BaseActivity {

    /**
     * Index of the session item whose imageUrl loadMainImage reads.
     */
    public static final int DEFAULT_INDEX = 0;

    public ConstraintLayout ctSemprojetos;
    public ConstraintLayout vEventosMainLayout;
    public RecyclerView rvMainEventos;
    public TagView tvProjTags;
    public LinearLayout lLTags;
    public ImageView ivUsuario;
    public TextView tvNome;
    public TextView tvFaculdade;
    public ConfigFragment configFragment;
    public Button btCurriculo;
    public TextView tvMedalhaComp;
    public ImageButton btMenu;
    public DrawerLayout drawerLayout;
    public NavigationView vNavView;
    public TextView tvMenuNome;
    public TextView tvMenuCPF;
    public TextView tvMenuCODCurso;
    public TextView tvMenuCodMatricula;
    public TextView tvMenuVersao;
    public RecyclerView vRvTipoEvento;
    /**
     * Distinct area_nome values from the last events reply, in the order first seen; only
     * onServiceRetResult fills it.
     */
    public final ArrayList vAreaEvento;
    /**
     * Events currently shown: either every entry of vMainEvento or the subset left by
     * filterEventosByArea.
     */
    public final ArrayList vEvento;
    /**
     * Every event object from the last events reply, kept whole so filterEventosByArea can rebuild
     * vEvento without a new request.
     */
    public final ArrayList vMainEvento;
    public final HomeSectionAdapter vEventosTipoAdapter;
    public final HomeSectionAdapter vMainEventosAdapter;
    /**
     * Project objects from the last home/projetos reply; vProjetosAdapter is notified after each
     * rebuild.
     */
    public final ArrayList vProjetos = new ArrayList<>();
    public final HomeSectionAdapter vProjetosAdapter;
    public RecyclerView rvProjetos;
    public ConstraintLayout ctConteudos;
    /**
     * Content objects from the last home/conteudos reply; vCasosAdapter, which rvCasos shows, is
     * notified when it changes.
     */
    public final ArrayList vConteudos;
    public RecyclerView rvCasos;
    public final HomeSectionAdapter vCasosAdapter;
    public ImageView ivMain;
    /**
     * Only read in onResume, where toggleSelection is called when it is set.
     */
    public ChipHolder adapter;

    /**
     * The lists and adapters are final and built here, before onCreate, so any service reply or
     * filter call finds them in place.
     */
    public LoginNewFase3Activity() {
        ArrayList vAreaEvento = new ArrayList();
        this.vAreaEvento = vAreaEvento;
        ArrayList vEvento = new ArrayList();
        this.vEvento = vEvento;
        this.vMainEvento = new ArrayList();
        this.vEventosTipoAdapter = new HomeSectionAdapter(this, 2);
        this.vMainEventosAdapter = new HomeSectionAdapter(this, 1);

        this.vProjetosAdapter = new HomeSectionAdapter(this, 3);
        ArrayList vConteudos = new ArrayList();
        this.vConteudos = vConteudos;
        this.vCasosAdapter = new HomeSectionAdapter(this, 0);

    }

    /**
     * The first branch (company list) does not return, so a service path matching it is still
     * tested by the later branches. A notification reply returns early, and the rest form one
     * if/else chain where the first matching substring wins. Nothing runs once the activity is
     * finishing, so views are not updated during teardown.
     */
    @Override
    public final void onServiceRetResult(String service, double value, JSONObject retObj, int code) {
        if (this.isFinishing()) {
            return;
        }
        Log.d(TAG, "LoginNewFase3Activity mbaProcessServiceRet: " + service);
        SessionData session = BaseActivity.appState;
        // Matches the "usuario/<email>/empresas" request sent in onCreate.
        if (StringsKt.contains(service, "usuario/", false) && StringsKt.contains(service, "empresas", false)) {
            Bundle bundle = new Bundle();
            String companyName;
            try {
                // session.items is cleared before parsing, so a failed parse leaves it empty, not
                // stale. The analytics name comes from the first item's displayName, upper-cased
                // with Locale.ROOT, with the literal string "null" counted as missing; for example
                // "polo centro" becomes "POLO CENTRO".
                session.items.clear();
                JSONArray polos = retObj.getJSONObject("dados").getJSONArray("polos");
                session.items.addAll(CpfValidator.fromJsonArray(polos));
                if (session.items.size() > 0) {
                    ExpandableGroupAdapter first = (ExpandableGroupAdapter) session.items.get(0);
                    String displayName = first.displayName;
                    if (displayName != null && !displayName.equals("null")) {
                        companyName = first.displayName.toUpperCase(Locale.ROOT);
                    } else {
                        companyName = null;
                    }
                } else {
                    companyName = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                companyName = null;
            }

            // Fallback to the name of the first entry in dados.empresas; if that also fails the
            // analytics bundle is sent without "nome".
            if (companyName == null) {
                try {
                    companyName = retObj.getJSONObject("dados").getJSONArray("empresas").getJSONObject(0).getString("nome");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (companyName != null) {
                bundle.putString("nome", companyName);
            }

            bundle.putString("plataforma", "android");
            FirebaseAnalytics analytics = this.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent("login_company", bundle);
            }

            // The header and main image are refreshed only when parseCompanyData reports
            // ResultCode.OK.
            if (session.parseCompanyData(retObj) == ResultCode.OK) {
                String current = session.companyName;
                if (current != null) {
                    this.tvFaculdade.setText(current.toUpperCase(Locale.getDefault()));
                }

                this.loadMainImage();
            }

            // Runs whatever parseCompanyData returned: a first item with a usable displayName
            // overrides session.companyName, so the header shows that name over the parsed company
            // name.
            if (session.items.size() > 0) {
                ExpandableGroupAdapter first = (ExpandableGroupAdapter) session.items.get(0);
                String displayName = first.displayName;
                if (displayName != null && !displayName.equals("null")) {
                    session.companyName = first.displayName.toUpperCase(Locale.ROOT);
                }

                String current = session.companyName;
                if (current != null) {
                    this.tvFaculdade.setText(current.toUpperCase(Locale.getDefault()));
                }
            }
        }

        // Notification replies go to the fragment tagged "MenuNotificacoesFragment" when it
        // exists; the return keeps them out of the branches below.
        if (StringsKt.contains(service, "notification/usuario", false)) {
            NotificationsFragment notificationsFragment = (NotificationsFragment) this.getSupportFragmentManager().findFragmentByTag("MenuNotificacoesFragment");
            if (notificationsFragment != null) {
                notificationsFragment.onServiceResult(service, value, retObj, code);
            }
            return;
        }

        if (StringsKt.contains(service, "home/eventos", false)) {
            // All three lists are emptied first so events from an earlier reply never mix with the
            // new ones.
            this.vAreaEvento.clear();
            this.vEvento.clear();
            this.vMainEvento.clear();
            // When the key is absent the lists stay empty and the adapters are still notified, but
            // the section's visibility is left as it was.
            if (retObj.has("eventosUser")) {
                JSONArray eventos = retObj.optJSONArray("eventosUser");
                // A missing array or one of length 0 hides the whole events section and stops
                // here.
                if ((eventos != null ? eventos.length() : 0) == 0) {
                    this.vEventosMainLayout.setVisibility(View.GONE);
                    this.vEventosTipoAdapter.notifyDataSetChanged();
                    this.vMainEventosAdapter.notifyDataSetChanged();
                    return;
                }

                this.vEventosMainLayout.setVisibility(View.VISIBLE);
                int count = eventos != null ? eventos.length() : 0;
                // First pass collects distinct area names; a duplicate is skipped by the contains
                // check, so areas "A", "B", "A" give ["A", "B"]. A non-object entry throws a
                // RuntimeException out of this method.
                for (int i = 0; i < count; ++i) {
                    JSONObject evento;
                    if (eventos != null) {
                        try {
                            evento = eventos.getJSONObject(i);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        evento = null;
                    }

                    if (evento != null && evento.has("area_nome")) {
                        String areaNome;
                        try {
                            areaNome = evento.getString("area_nome");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        if (!this.vAreaEvento.contains(areaNome)) {
                            this.vAreaEvento.add(areaNome);
                        }
                    }
                }

                int total = eventos != null ? eventos.length() : 0;
                // Second pass copies each event object into vMainEvento, and vEvento then starts
                // as the full list with no area filter applied.
                for (int i = 0; i < total; ++i) {
                    try {
                        JSONObject evento = eventos.getJSONObject(i);
                        this.vMainEvento.add(evento);
                    } catch (JSONException e) {
                        // entries that are not objects are skipped
                    }
                }

                this.vEvento.addAll(this.vMainEvento);
            }

            this.vEventosTipoAdapter.notifyDataSetChanged();
            this.vMainEventosAdapter.notifyDataSetChanged();
        } else if (StringsKt.contains(service, "read", false) && StringsKt.contains(service, "notification/usuario", false)) {
            NotificationsFragment notificationsFragment = (NotificationsFragment) this.getSupportFragmentManager().findFragmentByTag("MenuNotificacoesFragment");
            if (notificationsFragment != null) {
                notificationsFragment.onServiceResult(service, value, retObj, code);
            }
        } else {
            // The confirmation message is shown only when the photo fragment is attached and its
            // isAdded() check holds.
            if (StringsKt.contains(service, "changephoto", false)) {
                // The reply's usuario.foto becomes session.photo. If "usuario" or "foto" is
                // missing, the method returns with session.photo unchanged.
                ProfilePhotoFragment photoFragment = (ProfilePhotoFragment) this.getSupportFragmentManager().findFragmentByTag("ConfigTirarFotoPerfilFragment");
                if (photoFragment != null && photoFragment.isAdded()) {
                    this.showMessage(2131951943, 2131952196);
                }

                JSONObject usuario;
                try {
                    usuario = retObj.getJSONObject("usuario");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                String foto;
                try {
                    foto = usuario != null ? usuario.getString("foto") : null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }

                session.photo = foto;
                // Memory and disk caches are skipped for this load, so an image at an unchanged
                // URL is fetched again, not served from cache.
                RequestBuilder request = Glide.with(this).load(session.photo).placeholder(2131755226).error(2131755226).centerCrop()
                        .apply(RequestOptions.circleCropTransform()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                request.into(this.ivUsuario);
                return;
            }

            if (StringsKt.contains(service, "changePassword", false)) {
                // The second resource id picks the message text for this service; changeMinibio
                // below uses another.
                this.showMessage(2131951943, 2131952199);
                return;
            }

            if (StringsKt.contains(service, "changeMinibio", false)) {
                this.showMessage(2131951943, 2131952197);
                return;
            }

            // The whole reply is also stored in BaseActivity.configJson for other code to read.
            if (StringsKt.contains(service, "home/projetos", false)) {
                Log.d(TAG, "LoginNewFase3Activity mbaProcessServiceRet entrou em projetos com o servico: " + service);
                BaseActivity.configJson = retObj;
                this.vProjetos.clear();
                JSONArray projetos = retObj.optJSONArray("RetArray");
                int length;
                if (projetos != null) {
                    length = projetos.length();
                } else {
                    length = 0;
                }

                // The empty-projects layout is shown exactly when RetArray is missing or has no
                // entries.
                if (length == 0) {
                    this.ctSemprojetos.setVisibility(View.VISIBLE);
                } else {
                    this.ctSemprojetos.setVisibility(View.GONE);
                }

                // Entries that are not JSON objects are logged and skipped, so vProjetos can hold
                // fewer items than length.
                for (int i = 0; i < length; ++i) {
                    JSONObject projeto;
                    try {
                        projeto = projetos != null ? projetos.getJSONObject(i) : null;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }

                    this.vProjetos.add(projeto);
                }

                this.vProjetosAdapter.notifyDataSetChanged();
            } else if (StringsKt.contains(service, "home/conteudos", false)) {
                // The section is made visible whenever RetArray exists, then hidden again below if
                // no objects were collected; a missing or empty array therefore leaves it hidden.
                this.vConteudos.clear();
                JSONArray conteudos = retObj.optJSONArray("RetArray");
                if (conteudos != null) {
                    this.ctConteudos.setVisibility(View.VISIBLE);
                    int length = conteudos.length();

                    for (int i = 0; i < length; ++i) {
                        JSONObject conteudo;
                        try {
                            conteudo = conteudos.getJSONObject(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            continue;
                        }

                        this.vConteudos.add(conteudo);
                    }
                }

                if (this.vConteudos.size() == 0) {
                    this.ctConteudos.setVisibility(View.GONE);
                }

                this.vCasosAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null area restores the full event list; any other value keeps only events whose area_nome
     * equals it exactly. optString yields an empty string when the key is missing, so such events
     * match only an empty area. Example: with events in areas "Tech", "Arte", "Tech", filtering by
     * "Tech" leaves two. vAreaEvento is not touched.
     */
    public final void filterEventosByArea(String area) {
        if (area == null) {
            this.vEvento.clear();
            this.vEvento.addAll(this.vMainEvento);
            this.vMainEventosAdapter.notifyDataSetChanged();
            return;
        }

        this.vEvento.clear();
        for (JSONObject event : (ArrayList<JSONObject>) this.vMainEvento) {
            if (Objects.equals(event.optString("area_nome"), area)) {
                this.vEvento.add(event);
            }
        }
        this.vMainEventosAdapter.notifyDataSetChanged();
    }

    public final NavigationView getNavView() {
        return this.vNavView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.setRequestedOrientation(1);
        if (requestCode == 13456) {
            Handler handler = this.mainHandler;
            handler.postDelayed(new DialogRunnable(this, 5), 100L);
            if (data != null) {
                handler.postDelayed(new DispatchTask(data, 11, this), 100L);
            }
        }

        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK; only a successful result hands the shared temp file to
                // the cropper.
                if (resultCode == -1) {
                    com.mikelau.croperino.Croperino.runCropImage(com.mikelau.croperino.CroperinoFileUtil.mFileTemp, this);
                }
                break;
            case 2:
                if (resultCode != -1) {
                    return;
                }

                // newGalleryFile receives the returned intent, and mFileTemp is read afterwards.
                // Cropping starts only when that file exists and is a regular file; any other
                // outcome returns silently.
                com.mikelau.croperino.CroperinoFileUtil.newGalleryFile(data, this);
                File capturedFile = com.mikelau.croperino.CroperinoFileUtil.mFileTemp;
                if (capturedFile == null) {
                    return;
                }

                if (!capturedFile.exists()) {
                    return;
                }

                if (!capturedFile.isFile()) {
                    return;
                }

                com.mikelau.croperino.Croperino.runCropImage(capturedFile, this);
                break;
            case 3:
                // The loaded bitmap is previewed in the photo fragment when that fragment is
                // attached and its isAdded() check holds. It is also stored in imageBytes as JPEG
                // bytes.
                if (resultCode == -1) {
                    // The cropped image is read back from the same shared temp file, through a
                    // file Uri.
                    Uri uri = Uri.fromFile(com.mikelau.croperino.CroperinoFileUtil.mFileTemp);

                    Bitmap bitmap;
                    try {
                        // loadBitmap may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        bitmap = this.loadBitmap(uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                        bitmap = null;
                    }

                    if (bitmap != null) {
                        ProfilePhotoFragment photoFragment = (ProfilePhotoFragment) this.getSupportFragmentManager().findFragmentByTag("ConfigTirarFotoPerfilFragment");
                        if (photoFragment != null && photoFragment.isAdded()) {
                            RequestBuilder request = Glide.with(this).load(bitmap).placeholder(2131755154).error(2131755154).centerCrop()
                                    .apply(RequestOptions.circleCropTransform());
                            request.into(photoFragment.ivPlaceHolder);
                        }

                        // imageBytes is set whether or not the preview fragment is attached, so a
                        // later upload can use it either way.
                        imageBytes = BaseActivity.compressBitmapToJpeg(this, bitmap);
                    }
                }
                break;
        }

    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called; back presses only post DialogRunnable kind 0 on the
        // UI thread.
        this.runOnUiThread(new DialogRunnable(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558459);
        // With decor fitting off, the layout draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.ctSemprojetos = this.findViewById(2131362821);
        this.vEventosMainLayout = this.findViewById(2131362834);
        this.rvProjetos = this.findViewById(2131362857);
        this.tvProjTags = this.findViewById(2131362861);
        this.lLTags = this.findViewById(2131362860);
        this.ivUsuario = this.findViewById(2131362815);
        this.tvNome = this.findViewById(2131362854);
        this.tvFaculdade = this.findViewById(2131362855);
        this.btCurriculo = this.findViewById(2131362822);
        this.tvMedalhaComp = this.findViewById(2131362820);
        this.btMenu = this.findViewById(2131362852);
        this.drawerLayout = this.findViewById(2131362877);
        this.vNavView = this.findViewById(2131362878);
        this.ctConteudos = this.findViewById(2131362818);
        this.rvCasos = this.findViewById(2131362819);
        this.notificationButton = this.findViewById(2131362856);
        this.rvMainEventos = this.findViewById(2131362835);
        this.vRvTipoEvento = this.findViewById(2131362836);
        // The notification button is optional in the layout, so its listener is only set when the
        // view exists.
        if (this.notificationButton != null) {
            this.notificationButton.setOnClickListener(new ClickDispatcher(21, this));
        }

        Bundle bundle = new Bundle();
        SessionData session = BaseActivity.appState;
        // Same first-item override as in onServiceRetResult, applied before the first analytics
        // event so a usable polo name takes precedence over the stored company name.
        if (session.items.size() > 0) {
            ExpandableGroupAdapter first = (ExpandableGroupAdapter) session.items.get(0);
            String displayName = first.displayName;
            if (displayName != null && !displayName.equals("null")) {
                session.companyName = first.displayName.toUpperCase(Locale.ROOT);
            }
        }

        String companyName = session.companyName;
        if (companyName != null) {
            bundle.putString("nome", companyName);
        }

        FirebaseAnalytics analytics = this.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent("login_company", bundle);
        }

        // Each ActionClickListener gets this activity and an index that decides its action;
        // indices 0 to 4 go to the curriculum button, two other views, the menu button and the
        // user photo.
        this.btCurriculo.setOnClickListener(new ActionClickListener(this, 0));
        this.findViewById(2131362817).setOnClickListener(new ActionClickListener(this, 1));
        this.findViewById(2131362816).setOnClickListener(new ActionClickListener(this, 2));
        this.ivMain = this.findViewById(2131362849);
        this.loadMainImage();
        this.btMenu.setOnClickListener(new ActionClickListener(this, 3));
        ImageView navHeaderImage = this.getNavView().findViewById(2131362916);
        if (navHeaderImage != null) {
            // footerImage is changed from null before the load, so the session field is non-null
            // afterwards.
            if (session.footerImage == null) {
                session.footerImage = "";
            }

            Glide.with(this).load(session.footerImage).placeholder(2131755216).error(2131755216).centerCrop().into(navHeaderImage);
        }

        this.getNavView().setNavigationItemSelectedListener(new CurriculoResponseHandler(10, this));
        // With these two items removed, the findItem calls for them in onStart return null and
        // their visibility code is skipped.
        this.getNavView().getMenu().removeItem(2131362913);
        this.getNavView().getMenu().removeItem(2131362915);
        this.tvMenuNome = this.findViewById(2131362921);
        this.tvMenuCPF = this.findViewById(2131362920);
        this.tvMenuCODCurso = this.findViewById(2131362918);
        this.tvMenuCodMatricula = this.findViewById(2131362919);
        this.tvMenuVersao = this.findViewById(2131362922);
        // The drawer shows the social name when set and falls back to the full name; with both
        // null the label keeps its layout text.
        String menuName = session.socialName;
        if (menuName != null) {
            this.tvMenuNome.setText(menuName);
        } else {
            menuName = session.fullName;
            if (menuName != null) {
                this.tvMenuNome.setText(menuName);
            }
        }

        String cpf = session.cpf;
        if (cpf != null) {
            this.tvMenuCPF.setText(cpf);
        }

        this.tvMenuCodMatricula.setVisibility(View.GONE);
        this.tvMenuCODCurso.setVisibility(View.GONE);
        this.tvMenuCODCurso.setVisibility(View.GONE);
        this.findViewById(2131362917).setVisibility(View.GONE);
        this.findViewById(2131362315).setVisibility(View.GONE);
        // The version label's final letter depends on which substring studentBaseUrl contains,
        // checked in the order "dev", "hmg", then anything else.
        if (StringsKt.contains(studentBaseUrl, "dev", false)) {
            this.tvMenuVersao.setText("1.99.835d");
        } else if (StringsKt.contains(studentBaseUrl, "hmg", false)) {
            this.tvMenuVersao.setText("1.99.835h");
        } else {
            this.tvMenuVersao.setText("1.99.835p");
        }

        // Orientation 0 makes the projects list scroll horizontally; the other lists below are set
        // up the same way.
        LinearLayoutManager projetosManager = new LinearLayoutManager(this, 0, false);
        this.rvProjetos.setLayoutManager(projetosManager);
        this.rvProjetos.setAdapter(this.vProjetosAdapter);

        String photo = session.photo;
        // The photo is loaded only for a non-empty URL; otherwise ivUsuario keeps its layout
        // image.
        if (photo != null && photo.length() > 0) {
            RequestBuilder request = Glide.with(this).load(session.photo).placeholder(2131755226).error(2131755226).centerCrop()
                    .apply(RequestOptions.circleCropTransform());
            request.into(this.ivUsuario);
        }

        this.ivUsuario.setOnClickListener(new ActionClickListener(this, 4));
        LinearLayoutManager casosManager = new LinearLayoutManager(this, 0, false);
        this.rvCasos.setLayoutManager(casosManager);
        this.rvCasos.setAdapter(this.vCasosAdapter);

        String nome = session.socialName;
        if (nome != null) {
            this.tvNome.setText(nome);
        } else {
            nome = session.fullName;
            if (nome != null) {
                this.tvNome.setText(nome);
            }
        }

        String faculdade = session.companyName;
        if (faculdade != null) {
            this.tvFaculdade.setText(faculdade.toUpperCase(Locale.getDefault()));
        }

        // Requests the company list by email; the reply later updates session.items,
        // session.companyName and the header through onServiceRetResult.
        this.sendRequestWithParams("usuario/" + session.email + "/empresas", null, true, 0.0);
        // Filled from the company name known before that reply; unlike tvFaculdade, this view is
        // not updated when the reply arrives.
        TextView companyView = this.findViewById(2131362823);
        String company = session.companyName;
        if (company != null) {
            companyView.setText(company.toUpperCase(Locale.getDefault()));
        }

        LinearLayoutManager tipoEventoManager = new LinearLayoutManager(this, 0, false);
        this.vRvTipoEvento.setLayoutManager(tipoEventoManager);
        this.vRvTipoEvento.setAdapter(this.vEventosTipoAdapter);
        // The area selector list starts hidden and nothing in this class shows it.
        this.vRvTipoEvento.setVisibility(View.GONE);
        LinearLayoutManager mainEventosManager = new LinearLayoutManager(this, 0, false);
        this.rvMainEventos.setLayoutManager(mainEventosManager);
        this.rvMainEventos.setAdapter(this.vMainEventosAdapter);
        this.sendPushNotificationId();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SessionData session = BaseActivity.appState;
        session.phaseIndex = -1;
        this.sendService("usuario/" + session.userId + "/home/projetos");
        this.sendRequestWithParams("usuario/" + session.userId + "/home/eventos", null, true, 0.0);
        this.sendService("usuario/" + session.userId + "/home/conteudos");
        ChipHolder adapter = this.adapter;
        if (adapter != null) {
            adapter.toggleSelection();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
        Menu menu = this.getNavView().getMenu();
        MenuItem item = menu.findItem(2131362915);
        SessionData session = BaseActivity.appState;
        if (item != null) {
            String supportEmail = session.supportEmail;
            if (supportEmail != null) {
                item.setVisible(!supportEmail.equals("null"));
            } else {
                item.setVisible(false);
            }
        }

        item = menu.findItem(2131362913);
        if (item != null) {
            String siaLogin = session.siaLogin;
            if (siaLogin != null) {
                item.setVisible(!siaLogin.equals("null"));
            } else {
                item.setVisible(false);
            }
        }

        item = menu.findItem(2131362910);
        if (item != null) {
            item.setVisible(true);
        }

        this.updateTags();
        // Posts DialogRunnable kind 4 to run four seconds after start.
        this.mainHandler.postDelayed(new DialogRunnable(this, 4), 4000L);
        this.updateBadge();
        BaseActivity.requestTimestamps.clear();
        session.phases.clear();
        String photo = session.photo;
        if (photo != null && photo.length() > 0) {
            RequestBuilder request = Glide.with(this).load(session.photo).placeholder(2131755226).error(2131755226).centerCrop()
                    .apply(RequestOptions.circleCropTransform());
            request.into(this.ivUsuario);
        }

        String socialName = session.socialName;
        // Unlike onCreate there is no full-name fallback here, so a null social name leaves the
        // text set earlier.
        if (socialName != null) {
            this.tvNome.setText(socialName);
        }

        SharedPreferences preferences = this.preferences;
        boolean hasVideo = false;
        if (preferences != null) {
            hasVideo = preferences.contains("VideoURL");
        }

        // A video URL saved in preferences is consumed once: the key is removed and committed
        // before the fragment is shown, so the next start does not show it again.
        if (hasVideo) {
            String videoUrl = null;
            SharedPreferences current = this.preferences;
            if (current != null) {
                videoUrl = current.getString("VideoURL", null);
            }

            SharedPreferences.Editor editor = this.preferencesEditor;
            if (editor != null) {
                editor.remove("VideoURL");
            }

            editor = this.preferencesEditor;
            if (editor != null) {
                editor.commit();
            }

            if (videoUrl != null) {
                this.showVideoFragment(videoUrl);
            }
        }

        // vIdEmpresa is written as 1 and vIdProjeto as -1 on every start, and both are committed
        // together.
        SharedPreferences.Editor editor = this.preferencesEditor;
        if (editor != null) {
            editor.putInt("vIdEmpresa", 1);
        }

        editor = this.preferencesEditor;
        if (editor != null) {
            editor.putInt("vIdProjeto", -1);
        }

        editor = this.preferencesEditor;
        if (editor != null) {
            editor.commit();
        }

    }

    /**
     * The static pageTitle is set before the fragment is added, so the new VideoFragment can read
     * it. The fragment is added to the container, not swapped in, under the tag "VideoFragment",
     * with slide transitions, and the drawer is closed so the video is not covered.
     */
    public final void showVideoFragment(String pageUrl) {
        VideoFragment videoFragment = new VideoFragment(0);
        VideoFragment.pageTitle = pageUrl;
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        videoFragment.setEnterTransition(new Slide(80));
        videoFragment.setExitTransition(new Slide(48));
        transaction.add(2131362850, videoFragment, "VideoFragment");
        transaction.commit();
        this.drawerLayout.closeDrawers();
    }

    /**
     * The OneSignal subscription id is sent to "usuario/<userId>/addplayerid" only when the user
     * is opted in, notification permission is granted, the id is not null and userId is positive.
     * A missing userId posts DialogRunnable kind 3 after five seconds; any other failed condition
     * posts kind 2 after five seconds.
     */
    public final void sendPushNotificationId() {
        String playerId = OneSignal.getUser().getPushSubscription().getId();
        boolean optedIn = OneSignal.getUser().getPushSubscription().getOptedIn();
        boolean permission = OneSignal.getNotifications().getPermission();
        Log.d(TAG, "onCreate: PlayerID: " + playerId);
        Handler handler = this.mainHandler;
        if (optedIn && permission && playerId != null) {
            SessionData session = BaseActivity.appState;
            if (session.userId <= 0) {
                Log.d(TAG, "sendPushNotificationId: Missing value");
                handler.postDelayed(new DialogRunnable(this, 3), 5000L);
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("player_id", playerId);
            this.sendMapRequest("usuario/" + session.userId + "/addplayerid", MapsKt.toMap(params), false);
            return;
        }

        Log.d(TAG, "sendPushNotificationId: not enabled");
        handler.postDelayed(new DialogRunnable(this, 2), 5000L);
    }

    /**
     * The image URL comes from the first session item, with null or the literal "null" treated as
     * absent; in that case session.profileBanner is used. For example, an item imageUrl of "null"
     * loads the banner. The ProgressBarHolder listener is given the progress bar for the load, and
     * the automatic disk cache strategy lets the image be reused.
     */
    public final void loadMainImage() {
        ProgressBar progressBar = this.findViewById(2131363085);
        progressBar.animate();
        SessionData session = BaseActivity.appState;
        String imageUrl;
        if (session.items.size() > 0) {
            imageUrl = ((ExpandableGroupAdapter) session.items.get(DEFAULT_INDEX)).imageUrl;
            if (imageUrl == null) {
                imageUrl = "null";
            }

            if (imageUrl.equals("null")) {
                imageUrl = null;
            }
        } else {
            imageUrl = null;
        }

        String url = imageUrl == null ? session.profileBanner : imageUrl;
        RequestBuilder request = Glide.with(this).load(url).listener(new ProgressBarHolder(progressBar)).placeholder(2131755051)
                .error(2131755051).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        request.into(this.ivMain);
    }

    /**
     * Rebuilds the competency chips in lLTags from session.competencies, which must already be
     * filled.
     */
    public final void updateTags() {
        TagView tagView = this.tvProjTags;
        // clears the tag view and redraws it empty
        tagView.removeAllTags();

        this.lLTags.removeAllViewsInLayout();
        SessionData session = BaseActivity.appState;
        Log.d(TAG, "COMPDBG updateTags vCompetenciasAluno size: " + session.competencies.size());
        Iterator iterator = session.competencies.iterator();
        int shown = 0;
        while (iterator.hasNext()) {
            NameFlagHolder competencia = (NameFlagHolder) iterator.next();
            // Disabled competencies and names that upper-case to "NULL" are skipped and do not
            // count toward the limit.
            if (!competencia.enabled) {
                continue;
            }

            String name = competencia.name;
            String upperName = name != null ? name.toUpperCase(Locale.getDefault()) : null;
            if (Objects.equals(upperName, "NULL")) {
                continue;
            }

            String label = competencia.name;
            // Labels longer than 25 characters are cut to 25 and given "...", so a 30-character
            // name shows as 28 characters.
            if ((label != null ? label.length() : 0) > 25) {
                label = label.substring(0, 25) + "...";
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces lead each label; the ImageSpan below draws the icon over the first of
            // them, leaving the second as a gap before the text.
            SpannableString icon = new SpannableString("  ");
            icon.setSpan(new ForegroundColorSpan(-7829368), 0, icon.length(), 33);
            SpannableString text = new SpannableString(label);
            text.setSpan(new ForegroundColorSpan(this.getColor(2131099707)), 0, text.length(), 33);
            builder.append(icon);
            builder.append(text);
            builder.setSpan(new ImageSpan(this, 2131755116), 0, 1, 18);
            // The 12 dp size span covers the icon and the text together.
            builder.setSpan(new AbsoluteSizeSpan(12, true), 0, builder.length(), 33);
            TextView tagText = new TextView(this);
            tagText.setText(builder);
            tagText.setBackground(this.getDrawable(2131230883));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.gravity = 1;
            params.setMargins(8, 8, 8, 8);
            tagText.setPadding(16, 8, 16, 8);
            tagText.setLayoutParams(params);
            this.lLTags.addView(tagText);
            // At most five chips are added; the loop stops after the fifth one shown.
            if (++shown == 5) {
                break;
            }
        }

        this.tvProjTags.setGravity(1);
        this.tvProjTags.invalidate();
        // The counter shows the size of the whole competency list, so it can exceed the number of
        // chips shown.
        this.tvMedalhaComp.setText("" + session.competencies.size());
    }

}
