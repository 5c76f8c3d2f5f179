/*
 * Checks how SessionData reads the profile, company and token replies. Each test asserts which
 * fields a reply fills, and which earlier values a later reply with missing keys keeps or clears.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs these tests on the JVM with working Android classes, org.json among them.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionDataTest {

    @Test
    public void theProfileReplyFillsTheUserTheAndroidAppAndTheCompetencies() throws Exception {
        SessionData session = new SessionData();
        // The iOS entry comes first, so the expected "1.99.835" shows that the app entry is picked
        // by platform, not by position.
        session.parseUserData(new JSONObject("{\"apps\":[{\"plataforma\":\"iOS\",\"versao\":\"9\"},"
                + "{\"plataforma\":\"Android\",\"versao\":\"1.99.835\",\"link\":\"http://store/app\"}],"
                + "\"usuario\":{\"id_usuario\":4021,\"nome_completo\":\"Ana Paula Souza\",\"nome_social\":\"Ana Souza\","
                + "\"email\":\"ana@x\",\"competencias\":[{\"nome\":\"Comunicação\",\"favorita\":true},{\"nome\":\"Lógica\"}]}}"));

        assertEquals("1.99.835", session.appVersion);
        assertEquals("http://store/app", session.appLink);
        assertEquals(4021, session.userId);
        assertEquals("Ana Souza", session.socialName);
        assertEquals(2, session.competencies.size());
        // A competency's "favorita" is read into its enabled flag: true for the first entry.
        assertTrue(((NameFlagHolder) session.competencies.get(0)).enabled);
        // A missing "favorita" counts as not favourite.
        assertFalse(((NameFlagHolder) session.competencies.get(1)).enabled);

        // Without an Android entry or a competency list the earlier values stay.
        session.parseUserData(new JSONObject("{\"apps\":[],\"usuario\":{\"id_usuario\":4021}}"));
        // The second reply has an empty apps list and no "competencias", and parsing it must not
        // reset the version or the list.
        assertEquals("1.99.835", session.appVersion);
        assertEquals(2, session.competencies.size());
    }

    @Test
    public void theCompanyReplyNeedsAFirstCompany() throws Exception {
        SessionData session = new SessionData();
        // An empty object has no "dados.empresas" to take a first company from, so the parse
        // reports INVALID_INPUT.
        assertEquals(ResultCode.INVALID_INPUT, session.parseCompanyData(new JSONObject("{}")));
        // Empty image strings are still accepted; the first company's id and name are then read.
        assertEquals(ResultCode.OK, session.parseCompanyData(new JSONObject("{\"dados\":{\"empresas\":[{\"id_empresa\":12,"
                + "\"nome\":\"Faculdade Horizonte\",\"empresaTipo\":{\"nome\":\"Ensino\"},\"cnpj\":\"1\",\"endereco\":\"R\",\"uf\":\"SP\","
                + "\"id_mantenedora\":3,\"deleted\":false,\"imagem_rodape\":\"\",\"imagem_logo_login\":\"\"}]}}")));
        assertEquals(12, session.companyId);
        assertEquals("Faculdade Horizonte", session.companyName);
    }

    @Test
    public void theTokenRefreshKeepsTheOldTokenWithoutAuthAndCountsUnread() throws Exception {
        SessionData session = new SessionData();
        // pendingNotifications counts the entries of "notificacoes_nao_lidas": two empty objects
        // give 2.
        session.parseAuthData(new JSONObject("{\"auth\":{\"refreshToken\":\"r1\"},\"dados\":{\"notificacoes_nao_lidas\":[{},{}]}}"));
        assertEquals("r1", session.refreshToken);
        assertEquals(2, session.pendingNotifications);
        // An empty reply keeps the stored refresh token but sets the unread count back to 0.
        session.parseAuthData(new JSONObject("{}"));
        assertEquals("r1", session.refreshToken);
        assertEquals(0, session.pendingNotifications);
    }
}
