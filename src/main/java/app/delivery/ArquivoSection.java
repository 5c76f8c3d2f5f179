package app.delivery;

import model.exam.Attachment;
import model.exam.Feedback;

/**
 * One list row; type chooses which of name or feedback is used.
 */
public final class ArquivoSection {
    public ArquivoRowType type;
    public Attachment name;
    public Feedback feedback;
}
