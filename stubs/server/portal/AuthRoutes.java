package portal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Sign-in, tokens, the profile, the student's companies, access log and the forgot-e-mail/password actions. */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(PortalServer portal) {
        // POST baseUrl auth/login {email, password}
        portal.route("POST", "auth/login", false, call -> {
            JSONObject user = portal.findUser("email", call.body.optString("email"));
            if (user == null || !user.getString("senha").equals(call.body.optString("password"))) {
                throw new PortalServer.Failure(400, "invalidcredentials", "E-mail ou senha inválidos.");
            }
            return withEmail(portal.issueTokens(user), user);
        });
        // POST baseUrl auth/login/<tkn>/<user>: a one-time link sent by e-mail.
        portal.route("POST", "auth/login/([^/]+)/([^/]+)", false, call -> {
            JSONArray links = portal.state.getJSONArray("links");
            for (int i = 0; i < links.length(); i++) {
                JSONObject link = links.getJSONObject(i);
                if (link.getString("tkn").equals(call.group(1)) && link.getString("user").equalsIgnoreCase(call.group(2))) {
                    links.remove(i);
                    JSONObject user = portal.findUser("email", link.getString("user"));
                    return withEmail(portal.issueTokens(user), user);
                }
            }
            throw new PortalServer.Failure(403, "invalidlink", "Link de acesso inválido ou expirado.");
        });
        // POST baseUrl auth/sso/<hash>&email=<email>
        portal.route("POST", "auth/sso/([^&/]+)&email=(.+)", false, call -> {
            JSONArray sso = portal.state.getJSONArray("sso");
            for (int i = 0; i < sso.length(); i++) {
                JSONObject entry = sso.getJSONObject(i);
                if (entry.getString("hash").equals(call.group(1)) && entry.getString("email").equalsIgnoreCase(call.group(2))) {
                    JSONObject user = portal.findUser("email", entry.getString("email"));
                    return withEmail(portal.issueTokens(user), user);
                }
            }
            throw new PortalServer.Failure(403, "invalidsso", "Acesso único inválido.");
        });
        // POST baseUrl auth/refreshtoken {refresher}: both the top-level and the "auth" forms are read.
        portal.route("POST", "auth/refreshtoken", false, call -> {
            JSONObject user = portal.redeemRefreshToken(call.body.optString("refresher"));
            if (user == null) {
                throw new PortalServer.Failure(401, "tokenisbroken", "Sessão expirada. Faça o login novamente.");
            }
            JSONObject tokens = portal.issueTokens(user);
            JSONObject answer = withEmail(new JSONObject(tokens.toString()), user);
            answer.put("auth", tokens);
            answer.put("dados", new JSONObject().put("notificacoes_nao_lidas", unread(portal, user)));
            return answer;
        });
        // GET baseUrl auth/dados-perfil-usuario/<email>
        portal.route("GET", "auth/dados-perfil-usuario/([^/]+)", true, call -> {
            JSONObject user = portal.findUser("email", call.group(1));
            if (user == null || user != call.user) {
                throw new PortalServer.Failure(403, "forbidden", "Perfil não disponível.");
            }
            return new JSONObject().put("apps", portal.state.getJSONArray("apps")).put("usuario", profile(user));
        });
        // GET studentBaseUrl usuario/<email>/empresas: before sign-in.
        portal.route("GET", "usuario/([^/]+@[^/]+)/empresas", false, call -> {
            JSONObject user = portal.findUser("email", call.group(1));
            JSONObject dados = new JSONObject().put("polos", new JSONArray()).put("empresas", new JSONArray());
            if (user != null) {
                dados.put("polos", portal.state.getJSONArray("polos"));
                dados.getJSONArray("empresas").put(portal.company(user));
            }
            return new JSONObject().put("dados", dados);
        });
        // POST studentBaseUrl acesso/salvar-acesso
        portal.route("POST", "acesso/salvar-acesso", true, call -> {
            portal.state.getJSONArray("acessos").put(call.body.put("id_usuario", call.user.getInt("id_usuario")));
            return new JSONObject();
        });
        // POST studentBaseUrl v2/login {email, password}, and the older auth/deprecated/login on its own
        // host: sign-in with the whole session in one reply.
        PortalServer.Handler sessionLogin = call -> {
            JSONObject user = portal.findUser("email", call.body.optString("email"));
            if (user == null || !user.getString("senha").equals(call.body.optString("password"))) {
                throw new PortalServer.Failure(400, "invalidcredentials", "E-mail ou senha inválidos.");
            }
            JSONObject dados = new JSONObject()
                    .put("empresas", new JSONArray().put(portal.company(user)))
                    .put("notificacoes_nao_lidas", unread(portal, user))
                    .put("apps", portal.state.getJSONArray("apps"))
                    .put("estudante", new JSONObject().put("matricula", user.optString("matricula")))
                    .put("turmaEstudante", new JSONObject().put("id_turma", user.optInt("id_turma")))
                    .put("turma", new JSONObject().put("periodo_captacao", user.optString("periodo_captacao")));
            JSONArray projects = HomeRoutes.projects(portal, user);
            if (projects.length() > 0) {
                dados.put("projetoAtivo", new JSONObject().put("foto_capa", projects.getJSONObject(0).optString("foto_capa")));
            }
            return new JSONObject().put("auth", portal.issueTokens(user)).put("usuario", profile(user)).put("dados", dados);
        };
        portal.route("POST", "v2/login", false, sessionLogin);
        portal.route("POST", "auth/deprecated/login", false, sessionLogin);
        // POST studentBaseUrl actions/forget-email {cpf}
        portal.route("POST", "actions/forget-email", false, call -> {
            JSONObject user = portal.findUser("cpf", call.body.optString("cpf"));
            if (user == null) {
                throw new PortalServer.Failure(404, "usernotfound", "CPF não encontrado.");
            }
            return new JSONObject().put("email", user.getString("email"));
        });
        // POST studentBaseUrl actions/reset-password {cpf, ambiente}: records the link that would be e-mailed.
        portal.route("POST", "actions/reset-password", false, call -> {
            JSONObject user = portal.findUser("cpf", call.body.optString("cpf"));
            if (user == null) {
                throw new PortalServer.Failure(404, "usernotfound", "CPF não encontrado.");
            }
            String tkn = java.util.UUID.randomUUID().toString();
            portal.state.getJSONArray("links").put(new JSONObject().put("tkn", tkn).put("user", user.getString("email")));
            return new JSONObject().put("message", "Enviamos um link para " + user.getString("email"));
        });
    }

    private static JSONObject withEmail(JSONObject answer, JSONObject user) throws JSONException {
        return answer.put("user_email", user.getString("email"));
    }

    /** The profile as the app reads it: the student's record without the password. */
    static JSONObject profile(JSONObject user) throws JSONException {
        JSONObject profile = new JSONObject(user.toString());
        profile.remove("senha");
        return profile;
    }

    static JSONArray unread(PortalServer portal, JSONObject user) throws JSONException {
        JSONArray unread = new JSONArray();
        JSONArray all = portal.state.getJSONArray("notificacoes");
        for (int i = 0; i < all.length(); i++) {
            JSONObject n = all.getJSONObject(i);
            if (n.getInt("id_usuario") == user.getInt("id_usuario") && !n.optBoolean("lida")) {
                unread.put(n);
            }
        }
        return unread;
    }
}
