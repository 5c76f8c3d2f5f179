package model.exam;

/** A file attached to an exam attempt ("arquivos" of the attempt). */
public final class Attachment {
    public String fileName;
    public String url;
}
