package app.model;

import org.json.JSONObject;

/**
 * One support request of the student, as the request lists give it (secretaria tickets and
 * questions to the teacher): suporte_id_suporte, suporte_categoria_nome, suporte_assunto,
 * suporte_status_final and, for the teacher's, suporte_respondido. The chat screens keep the
 * opened one in SessionData.
 */
public final class SupportItem {
    public final JSONObject json;
    public int id;
    public int number;
    public String title;
    /** The question asked; the chat screen puts its own text here when the server sent none. */
    public String subject;
    public boolean closed;
    public boolean answered;

    public SupportItem(JSONObject json) {
        this.json = json;
        this.id = json.optInt("suporte_id_suporte");
        // The ticket number shown to the student is the request id.
        this.number = this.id;
        this.title = json.optString("suporte_categoria_nome");
        this.subject = json.isNull("suporte_assunto") ? null : json.optString("suporte_assunto", null);
        this.closed = json.optBoolean("suporte_status_final");
        this.answered = json.optBoolean("suporte_respondido", this.closed);
    }
}
