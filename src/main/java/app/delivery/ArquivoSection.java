package app.delivery;

import model.exam.Attachment;
import model.exam.Feedback;

/**
 * One list row; type chooses which of header (a file) or item (a feedback) is used.
 */
public final class ArquivoSection {
    public ArquivoRowType type;
    public Attachment header;
    public Feedback item;
}
