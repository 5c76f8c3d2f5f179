package model;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The details of one support ticket: whether it is resolved, its status name and its messages,
 * read from the suporte/secretaria/{id}/detalhes and suporte/falecomprofessor/{id}/detalhes
 * replies.
 */
public final class TicketResponse {
    public boolean resolved;
    public String status;
    public TicketDetail[] details;

    public TicketResponse(JSONObject json) {
        this.resolved = json.optBoolean("suporte_status_final");
        this.status = json.optString("suporte_status_nome");
        JSONArray entries = json.optJSONArray("detalhes");
        int count = entries != null ? entries.length() : 0;
        this.details = new TicketDetail[count];
        for (int i = 0; i < count; i++) {
            JSONObject entry = entries.optJSONObject(i);
            this.details[i] = new TicketDetail(entry != null ? entry : new JSONObject());
        }
    }
}
