/*
 * Drives the app's start-up, sign-in and sign-out flows end to end under Robolectric, against a
 * shared PortalServer. AppDriver starts activities and reports the current one and its visible
 * texts. The server logs each call it receives as "METHOD path". Each test types into views and
 * clicks them, lets the driver run until an expected activity appears or a set time passes, and
 * then asserts on the current screen, its texts and the server log. Helper steps build on one
 * another: reachPassword first calls openLogin.
 */
package br.com.dorveto.ligaonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import br.com.dorveto.ligaonline.Activities.ConfiraEmailActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuEmailActivity;
import br.com.dorveto.ligaonline.Activities.EsqueceuSenhaActivity;
import br.com.dorveto.ligaonline.Activities.LinkEnviadoActivity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase2Activity;
import br.com.dorveto.ligaonline.Activities.LoginNewFase3Activity;
import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

import com.google.android.material.navigation.NavigationView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.AppDriver;
import portal.PortalServer;

/** The start, sign-in, deep link, forgotten e-mail and password, and sign-out, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    /**
     * The account the tests sign in with: "Liga@2024" is accepted for it, and the forgotten-e-mail
     * flow expects it back on screen.
     */
    private static final String EMAIL = "ana.souza@aluno.example";
    private PortalServer server;
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = PortalServer.shared();
    }

    private void type(int id, String text) {
        ((EditText) app.current.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // performClick runs the click listener at once; any request or screen change it starts
        // needs app.run to advance.
        app.current.findViewById(id).performClick();
    }

    private String screen() {
        // The joined texts also serve as the assertion message, so a failing check prints the
        // whole screen.
        return String.join(" | ", app.texts());
    }

    private void openLogin() throws Exception {
        app.start(AppDriver.launcherIntent());
        // run is given the awaited activity class and a limit in milliseconds; the instanceof
        // check fails unless it returns that activity.
        assertTrue(app.run(LoginNovoV4Activity.class, 10000) instanceof LoginNovoV4Activity);
    }

    private void reachPassword() throws Exception {
        openLogin();
        type(2131362808, EMAIL);
        click(2131362806);
        assertTrue(app.run(LoginNewFase2Activity.class, 10000) instanceof LoginNewFase2Activity);
    }

    @Test
    public void coldStartSignedOutOpensTheLoginScreen() throws Exception {
        openLogin();
        // A signed-out cold start must not call any auth/ endpoint.
        assertFalse(server.log.stream().anyMatch(call -> call.contains("auth/")));
    }

    @Test
    public void signInShowsTheStudentAndTheCompanyAtHome() throws Exception {
        reachPassword();
        // The company lookup for the e-mail is already done by the time the password step opens.
        assertTrue(server.log.contains("GET usuario/" + EMAIL + "/empresas"));
        type(2131362811, "Liga@2024");
        click(2131362810);
        assertTrue(app.run(LoginNewFase3Activity.class, 10000) instanceof LoginNewFase3Activity);
        // With no target class, run only lets time pass, so the home screen can load its data.
        app.run(null, 1500);
        assertTrue(screen(), screen().contains("Ana Souza"));
        assertTrue(screen(), screen().contains("POLO CENTRO"));
        // Signing in also records an access on the server.
        assertTrue(server.log.contains("POST acesso/salvar-acesso"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        reachPassword();
        type(2131362811, "errada");
        click(2131362810);
        // A wrong password must leave the app on the password step, showing the server's own error
        // text.
        app.run(null, 2000);
        assertTrue(app.current instanceof LoginNewFase2Activity);
        assertTrue(screen(), screen().contains("E-mail ou senha inválidos."));
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAnyRequest() throws Exception {
        openLogin();
        click(2131362806);
        // No class is awaited; the check is that the app stays put and the local message shows.
        app.run(null, 500);
        assertTrue(app.current instanceof LoginNovoV4Activity);
        assertTrue(screen(), screen().contains("Informe o seu e-mail."));
        // The empty e-mail is refused before the company lookup is ever requested.
        assertFalse(server.log.stream().anyMatch(call -> call.contains("/empresas")));
    }

    @Test
    public void storedTokensAreRefreshedAndOpenHome() throws Exception {
        // The tokens come straight from the server, without the app. commit writes them to the
        // preferences synchronously, so they are stored before the app starts.
        JSONObject tokens = post("auth/login", "{\"email\":\"" + EMAIL + "\",\"password\":\"Liga@2024\"}");
        RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit()
                .putString("token", tokens.getString("token")).putString("refreshToken", tokens.getString("refreshToken"))
                .putString("email", EMAIL).commit();
        app.start(AppDriver.launcherIntent());
        assertTrue(app.run(LoginNewFase3Activity.class, 10000) instanceof LoginNewFase3Activity);
        // At start the stored tokens are refreshed, and then the profile is loaded for the stored
        // e-mail.
        assertTrue(server.log.contains("POST auth/refreshtoken"));
        assertTrue(server.log.contains("GET auth/dados-perfil-usuario/" + EMAIL));
    }

    @Test
    public void theDeepLinkSignsInAndOpensHome() throws Exception {
        // The link carries the token in "tkn" and the address in "user". setPackage keeps the
        // intent inside the app.
        app.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/login?tkn=a1b2c3d4&user=" + EMAIL))
                .setPackage("br.com.dorveto.ligaonline"));
        assertTrue(app.run(LoginNewFase3Activity.class, 10000) instanceof LoginNewFase3Activity);
        // The login path is the token followed by the e-mail.
        assertTrue(server.log.contains("POST auth/login/a1b2c3d4/" + EMAIL));
    }

    @Test
    public void forgotEmailShowsTheEmailOfAValidCpfAndRefusesAMalformedOne() throws Exception {
        app.start(new Intent(RuntimeEnvironment.getApplication(), EsqueceuEmailActivity.class));
        // This number fails the CPF check: its nine digits give check digits 0 and 9, not 0 and 0,
        // so no forget-email call may follow.
        type(R.id.etCPF, "123.456.789-00");
        click(R.id.button);
        app.run(null, 500);
        assertTrue(app.current instanceof EsqueceuEmailActivity);
        assertFalse(server.log.stream().anyMatch(call -> call.contains("forget-email")));

        // Its digits give check digits 2 and 5, matching "25", so the request goes out.
        type(R.id.etCPF, "529.982.247-25");
        click(R.id.button);
        assertTrue(app.run(ConfiraEmailActivity.class, 10000) instanceof ConfiraEmailActivity);
        assertTrue(screen(), screen().contains(EMAIL));
    }

    @Test
    public void forgotPasswordSendsTheLinkForTheCpf() throws Exception {
        reachPassword();
        click(2131362812);
        assertTrue(app.run(EsqueceuSenhaActivity.class, 5000) instanceof EsqueceuSenhaActivity);
        type(R.id.etCPF, "529.982.247-25");
        click(R.id.button);
        assertTrue(app.run(LinkEnviadoActivity.class, 10000) instanceof LinkEnviadoActivity);
        assertTrue(server.log.contains("POST actions/reset-password"));
    }

    @Test
    public void signingOutFromTheHomeMenuReturnsToLogin() throws Exception {
        // Reuses the deep-link flow to reach the home screen signed in.
        theDeepLinkSignsInAndOpensHome();
        NavigationView menu = app.current.findViewById(R.id.navView);
        // performIdentifierAction runs the menu item's action as if the user had picked it.
        menu.getMenu().performIdentifierAction(2131362914, 0);
        app.run(null, 500);
        AlertDialog confirm = (AlertDialog) AppDriver.dialog();
        // Sign-out waits for the confirmation dialog's positive button.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(app.run(LoginNovoV4Activity.class, 5000) instanceof LoginNovoV4Activity);
        // Signing out must remove the stored token.
        assertEquals(null, RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).getString("token", null));
    }

    private JSONObject post(String path, String body) throws Exception {
        // The server's base URL is read from a system property, and the path is appended to it.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(PortalServer.URL_PROPERTY) + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Closing the output stream sends the body before the reply is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws here on an error status, so only a successful reply is parsed.
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
