package app.support2;

/** One message of an activity's forum ("mensagens" of interacoes/buscar-ultimas-mensagens-por-forum). */
public final class ForumMessage {
    public int id;
    public int userId;
    public String message;
    public String date;
    public String userName;
    public String userType;
    public String photo;
    public String mediaType;
    public String mediaUrl;
    public String mediaName;
}
