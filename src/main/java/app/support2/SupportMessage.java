package app.support2;

/**
 * One row of the teacher-request chat (SupportChatFragment.messages), built from a
 * model.TicketDetail; fileUrl, fileName and fileType describe an attached file.
 */
public final class SupportMessage {
    public int messageId;
    public String author;
    public String date;
    public String message;
    /** "aluno" or "professor". */
    public String senderType;
    public String avatarUrl;
    public String fileUrl;
    public String fileName;
    public String fileType;
}
