package quiz;

/**
 * One profile-test question: its text and its alternatives (null when the reply had none).
 */
public final class Question {
    public String pergunta;
    public SelectionItem[] options;
}
