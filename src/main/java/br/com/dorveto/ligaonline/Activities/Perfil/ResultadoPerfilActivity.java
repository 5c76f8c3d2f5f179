/*
 * Shows a profile result screen. onCreate binds a title, a logo image, a web view and pairs of
 * heading and body text views, then requests "perfil/" plus a profile id read from preferences.
 * When a reply arrives whose service name contains "perfil", onServiceRetResult fills each body
 * from its matching JSON key, or hides both the heading and the body of any section whose key is
 * missing or null. The view fields are set only in onCreate, and the reply handler uses them
 * without checks, so binding must finish before any reply is handled. Pressing back opens
 * CurriculoActivity through an intent.
 */
package br.com.dorveto.ligaonline.Activities.Perfil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.dorveto.ligaonline.Activities.CurriculoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Extends BaseActivity, which supplies the preferences field, sendRequestWithParams and the
 * overridden onServiceRetResult callback used here.
 */
public final class ResultadoPerfilActivity extends BaseActivity {
    /**
     * Body views, one per profile section. Each is filled from the JSON key of the same topic,
     * with HTML rendered for every section except the main characteristic.
     */
    public TextView tvPrincipalCaract;
    public TextView tvComportamentos;
    public TextView tvEstilosAprendizagem;
    public TextView tvPontosFortes;
    public TextView tvPontosFracos;
    public TextView tvValorNaEquipe;
    public TextView tvAmbienteIdeal;
    public TextView tvSobPressao;
    public TextView tvMotivacoes;
    public TextView tvValores;
    public TextView tvLideranca;
    public TextView tvRanking;
    public TextView tvCursos;
    public TextView tvAreasProfissionais;
    /**
     * Heading views paired with the body views above. This class only ever hides a heading and
     * never sets its text.
     */
    public TextView tvTitPrincipalCaract;
    public TextView tvTitComportamentos;
    public TextView tvTitEstilosAprendizagem;
    public TextView tvTitPontosFortes;
    public TextView tvTitPontosFracos;
    public TextView tvTitValorNaEquipe;
    public TextView tvTitAmbienteIdeal;
    public TextView tvTitSobPressao;
    public TextView tvTitMotivacoes;
    public TextView tvTitValores;
    public TextView tvTitLideranca;
    public TextView tvTitRanking;
    public TextView tvTitCursos;
    public TextView tvTitAreasProfissionais;
    /**
     * Screen title, either set as plain text from the "titulo" key or hidden.
     */
    public TextView tvTitulo;
    /**
     * Logo, loaded through Glide from the "imagem" URL in the reply.
     */
    public ImageView ivLogo;
    /**
     * Hidden when the reply has no "video" value.
     */
    public WebView wvVideo;

    /**
     * Only the service name and retObj are read, so the call time and return code do not change
     * what is shown. The name check is a case-sensitive substring match: "perfil/7" matches, and
     * so would any other service name containing "perfil".
     */
    @Override
    public final void onServiceRetResult(String service, double call_time_in_ms, JSONObject retObj, int retCode) {
        if (StringsKt.contains(service, "perfil", false)) {
            // org.json isNull is true both for an absent key and for an explicit JSON null, so in
            // either case no image load is started.
            if (!retObj.isNull("imagem")) {
                String imagemUrl = retObj.optString("imagem");
                // Profile logo with placeholder and error images
                RequestBuilder requestOptions = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(imagemUrl).placeholder(2131755216)).error(2131755212);
                // Center-inside scales an image larger than the view down to fit while keeping its
                // aspect ratio. The optional variant skips this step for resource types it cannot
                // transform.
                RequestBuilder request = (RequestBuilder) requestOptions.optionalCenterInside();
                // The request targets ivLogo, so onCreate must already have bound that field.
                request.into(this.ivLogo);
            }

            TextView titulo;
            // Visibility 8 is View.GONE, which hides the view and also frees its layout space.
            if (retObj.isNull("video")) {
                View video = this.wvVideo;
                video.setVisibility(8);
            }

            // The title takes plain optString text, not HTML.
            if (retObj.isNull("titulo")) {
                titulo = this.tvTitulo;
                titulo.setVisibility(8);
            } else {
                titulo = this.tvTitulo;
                titulo.setText(retObj.optString("titulo"));
            }

            TextView caracteristica;
            // Each section below follows one rule. A null or missing key hides both the heading
            // and the body; otherwise only the body text is set and the heading keeps its layout
            // visibility. This block is the one that sets its text plainly, so any markup in the
            // value appears literally.
            if (retObj.isNull("principal_caracteristica")) {
                caracteristica = tvTitPrincipalCaract;
                caracteristica.setVisibility(8);
                TextView principal = this.tvPrincipalCaract;
                principal.setVisibility(8);
            } else {
                caracteristica = tvPrincipalCaract;
                caracteristica.setText(retObj.optString("principal_caracteristica"));
            }

            TextView comportamento;
            // The local variable is reused as a scratch reference by every later section and
            // carries no state between the blocks.
            if (retObj.isNull("comportamentos")) {
                comportamento = tvTitComportamentos;
                comportamento.setVisibility(8);
                TextView conteudo = tvComportamentos;
                conteudo.setVisibility(8);
            } else {
                comportamento = tvComportamentos;
                // Flag 63 is FROM_HTML_MODE_COMPACT, which separates block elements with single
                // line breaks. Tags such as <b> or <br> in the reply become styled spans instead
                // of literal text.
                Spanned texto = Html.fromHtml(retObj.optString("comportamentos"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("estilo_aprendizagem")) {
                comportamento = tvTitEstilosAprendizagem;
                comportamento.setVisibility(8);
                comportamento = tvEstilosAprendizagem;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvEstilosAprendizagem;
                Spanned texto = Html.fromHtml(retObj.optString("estilo_aprendizagem"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("pontos_fortes")) {
                comportamento = tvTitPontosFortes;
                comportamento.setVisibility(8);
                comportamento = tvPontosFortes;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvPontosFortes;
                Spanned texto = Html.fromHtml(retObj.optString("pontos_fortes"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("pontos_fracos")) {
                comportamento = tvTitPontosFracos;
                comportamento.setVisibility(8);
                comportamento = tvPontosFracos;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvPontosFracos;
                Spanned texto = Html.fromHtml(retObj.optString("pontos_fracos"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("valor_na_equipe")) {
                comportamento = tvTitValorNaEquipe;
                comportamento.setVisibility(8);
                comportamento = tvValorNaEquipe;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvValorNaEquipe;
                Spanned texto = Html.fromHtml(retObj.optString("valor_na_equipe"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("ambiente_ideal")) {
                comportamento = tvTitAmbienteIdeal;
                comportamento.setVisibility(8);
                comportamento = tvAmbienteIdeal;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvAmbienteIdeal;
                Spanned texto = Html.fromHtml(retObj.optString("ambiente_ideal"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("sob_pressao")) {
                comportamento = tvTitSobPressao;
                comportamento.setVisibility(8);
                comportamento = tvSobPressao;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvSobPressao;
                Spanned texto = Html.fromHtml(retObj.optString("sob_pressao"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("motivacoes")) {
                comportamento = tvTitMotivacoes;
                comportamento.setVisibility(8);
                comportamento = tvMotivacoes;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvMotivacoes;
                Spanned texto = Html.fromHtml(retObj.optString("motivacoes"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("valores")) {
                comportamento = tvTitValores;
                comportamento.setVisibility(8);
                comportamento = tvValores;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvValores;
                Spanned texto = Html.fromHtml(retObj.optString("valores"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("lideranca")) {
                comportamento = tvTitLideranca;
                comportamento.setVisibility(8);
                comportamento = tvLideranca;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvLideranca;
                Spanned texto = Html.fromHtml(retObj.optString("lideranca"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("ranking_competencia")) {
                comportamento = tvTitRanking;
                comportamento.setVisibility(8);
                comportamento = tvRanking;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvRanking;
                Spanned texto = Html.fromHtml(retObj.optString("ranking_competencia"), 63);
                comportamento.setText(texto);
            }

            // Sections are handled independently. For example, a reply holding only "cursos" shows
            // that pair, hides the other 13 heading and body pairs as well as the title and the
            // video, and loads no logo.
            if (retObj.isNull("cursos")) {
                comportamento = tvTitCursos;
                comportamento.setVisibility(8);
                comportamento = tvCursos;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvCursos;
                Spanned texto = Html.fromHtml(retObj.optString("cursos"), 63);
                comportamento.setText(texto);
            }

            if (retObj.isNull("areas_profissionais")) {
                comportamento = tvTitAreasProfissionais;
                comportamento.setVisibility(8);
                comportamento = tvAreasProfissionais;
                comportamento.setVisibility(8);
            } else {
                comportamento = tvAreasProfissionais;
                Spanned texto = Html.fromHtml(retObj.optString("areas_profissionais"), 63);
                comportamento.setText(texto);
            }
        }

    }

    /**
     * The back press is handled here only by starting CurriculoActivity.
     */
    @Override
    public final void onBackPressed() {
        // Returns to the existing CurriculoActivity without animation
        Intent intent = new Intent(ResultadoPerfilActivity.this, CurriculoActivity.class);
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION, which suppresses the transition.
        intent.addFlags(65536);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. If CurriculoActivity is already in the task, the
        // activities above it, this one included, are finished.
        intent.addFlags(67108864);
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP. Combined with CLEAR_TOP, the existing
        // CurriculoActivity receives the intent through onNewIntent instead of being recreated.
        intent.addFlags(536870912);
        ResultadoPerfilActivity.this.startActivity(intent);
    }

    /**
     * Every view is bound before the request is sent on the last line, and the reply handler
     * relies on that order. The request is sent on each creation, including recreation.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and view ids are generated resource constants. Each lookup must return a view
        // of the cast type, or the cast throws ClassCastException.
        setContentView(2131558469);
        View view = this.findViewById(2131363196);
        TextView titulo = (TextView) view;
        this.tvTitulo = titulo;
        view = this.findViewById(2131363190);
        this.tvPrincipalCaract = (TextView) view;
        view = this.findViewById(2131363175);
        this.tvComportamentos = (TextView) view;
        view = this.findViewById(2131363179);
        this.tvEstilosAprendizagem = (TextView) view;
        view = this.findViewById(2131363186);
        this.tvPontosFortes = (TextView) view;
        view = this.findViewById(2131363188);
        this.tvPontosFracos = (TextView) view;
        view = this.findViewById(2131363197);
        this.tvValorNaEquipe = (TextView) view;
        view = this.findViewById(2131363171);
        this.tvAmbienteIdeal = (TextView) view;
        view = this.findViewById(2131363194);
        this.tvSobPressao = (TextView) view;
        view = this.findViewById(2131363184);
        this.tvMotivacoes = (TextView) view;
        view = this.findViewById(2131363199);
        this.tvValores = (TextView) view;
        view = this.findViewById(2131363182);
        this.tvLideranca = (TextView) view;
        view = this.findViewById(2131363191);
        this.tvRanking = (TextView) view;
        view = this.findViewById(2131363177);
        this.tvCursos = (TextView) view;
        view = this.findViewById(2131363173);
        this.tvAreasProfissionais = (TextView) view;
        view = this.findViewById(2131363193);
        this.tvTitPrincipalCaract = (TextView) view;
        view = this.findViewById(2131363176);
        this.tvTitComportamentos = (TextView) view;
        view = this.findViewById(2131363180);
        this.tvTitEstilosAprendizagem = (TextView) view;
        view = this.findViewById(2131363187);
        this.tvTitPontosFortes = (TextView) view;
        view = this.findViewById(2131363189);
        this.tvTitPontosFracos = (TextView) view;
        view = this.findViewById(2131363198);
        this.tvTitValorNaEquipe = (TextView) view;
        view = this.findViewById(2131363172);
        this.tvTitAmbienteIdeal = (TextView) view;
        view = this.findViewById(2131363195);
        this.tvTitSobPressao = (TextView) view;
        view = this.findViewById(2131363185);
        this.tvTitMotivacoes = (TextView) view;
        view = this.findViewById(2131363200);
        this.tvTitValores = (TextView) view;
        view = this.findViewById(2131363183);
        this.tvTitLideranca = (TextView) view;
        view = this.findViewById(2131363192);
        this.tvTitRanking = (TextView) view;
        view = this.findViewById(2131363178);
        this.tvTitCursos = (TextView) view;
        view = this.findViewById(2131363174);
        this.tvTitAreasProfissionais = (TextView) view;
        // The logo and the video are bound last. Their casts require an ImageView and a WebView at
        // these ids.
        view = this.findViewById(2131363181);
        this.ivLogo = (ImageView) view;
        view = this.findViewById(2131363170);
        this.wvVideo = (WebView) view;
        // The request path is "perfil/" plus the stored catalog profile id; for example, id 42
        // gives "perfil/42".
        StringBuilder path = (new StringBuilder()).append("perfil/");
        // preferences comes from BaseActivity. If it is set but holds no "id_perfil_catalogo"
        // entry, getInt returns the default 0 and the path becomes "perfil/0".
        SharedPreferences prefs = this.preferences;
        // Without preferences the path ends in "null"
        Integer idPerfil = prefs != null ? Integer.valueOf(prefs.getInt("id_perfil_catalogo", 0)) : null;
        // The path begins with "perfil", the text that onServiceRetResult looks for in the service
        // name.
        this.sendRequestWithParams(path.append(idPerfil).toString(), null, true, 0.0D);
    }
}
