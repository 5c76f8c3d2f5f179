package portal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What the home screen and the project list load: projects, events, contents, the push player id. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(PortalServer portal) {
        portal.route("GET", "usuario/(\\d+)/home/projetos", true, call -> projects(portal, self(call)));
        portal.route("GET", "usuario/(\\d+)/detalhes/projetos", true, call -> projects(portal, self(call)));
        portal.route("GET", "usuario/(\\d+)/home/eventos", true, call -> {
            self(call);
            return new JSONObject().put("eventosUser", portal.state.getJSONArray("eventos"));
        });
        portal.route("GET", "usuario/(\\d+)/home/conteudos", true, call -> {
            self(call);
            return portal.state.getJSONArray("conteudos");
        });
        portal.route("POST", "usuario/(\\d+)/addplayerid", true, call -> {
            self(call).put("player_id", call.body.optString("player_id"));
            return new JSONObject();
        });
    }

    /** The signed-in student, who may only read their own data. */
    static JSONObject self(PortalServer.Call call) throws Exception {
        if (Integer.parseInt(call.group(1)) != call.user.getInt("id_usuario")) {
            throw new PortalServer.Failure(403, "forbidden", "Acesso negado.");
        }
        return call.user;
    }

    /** The cards of the projects the student is enrolled in, each with the student's own enrolment. */
    static JSONArray projects(PortalServer portal, JSONObject user) throws JSONException {
        JSONArray cards = new JSONArray();
        JSONArray projects = portal.state.getJSONArray("projetos");
        for (int i = 0; i < projects.length(); i++) {
            JSONObject project = projects.getJSONObject(i);
            JSONArray enrolments = project.getJSONArray("matriculas");
            for (int j = 0; j < enrolments.length(); j++) {
                JSONObject enrolment = enrolments.getJSONObject(j);
                if (enrolment.getInt("id_usuario") == user.getInt("id_usuario")) {
                    JSONObject card = new JSONObject(project.toString());
                    card.remove("matriculas");
                    card.remove("fases");
                    card.put("estudante", enrolment);
                    card.put("atividades_percentual", enrolment.optInt("atividades_percentual"));
                    card.put("empresa", portal.company(user));
                    cards.put(card);
                }
            }
        }
        return cards;
    }
}
