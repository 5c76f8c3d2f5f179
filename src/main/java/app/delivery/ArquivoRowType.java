/*
 * Row kinds that decide which holder and which ArquivoSection field a list row uses.
 */
package app.delivery;

public enum ArquivoRowType {
    ArquivoHeader,
    ArquivoItem,
    ArquivoLast,
    FeedBackHeader,
    FeedbackItem;

    ArquivoRowType() {
    }
}
