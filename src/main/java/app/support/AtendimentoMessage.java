package app.support;

/**
 * One row of the secretaria ticket chat (AtendimentoChatActivity.messages), built from a
 * model.TicketDetail; linkUrl and fileName describe an attached file.
 */
public final class AtendimentoMessage {
    public int id;
    public String type;
    public String author;
    public String date;
    public String message;
    /** "aluno" or "professor". */
    public String senderType;
    public String avatarUrl;
    public String linkUrl;
    public String linkLabel;
    public String fileName;
}
