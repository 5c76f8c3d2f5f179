package model;

import org.json.JSONObject;

/**
 * One message of a support ticket's thread, as read from an entry of "detalhes" in the
 * suporte/secretaria/{id}/detalhes and suporte/falecomprofessor/{id}/detalhes replies.
 */
public final class TicketDetail {
    public int messageId;
    public String author;
    public String content;
    public String date;
    public String photo;
    public String attachment;
    public String fileName;
    public String fileType;
    /** Who wrote the message: "aluno" or "professor". */
    public String origin;

    public TicketDetail(JSONObject json) {
        this.messageId = json.optInt("id_suporte_mensagem");
        this.author = json.optString("usuario_nome");
        this.content = json.optString("mensagem");
        this.date = json.optString("data_envio");
        this.photo = json.optString("usuario_foto");
        this.attachment = json.optString("arquivo_url");
        this.fileName = json.optString("arquivo_nome");
        this.fileType = json.optString("tipo_arquivo");
        this.origin = json.optString("origem");
    }
}
