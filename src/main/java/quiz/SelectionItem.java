package quiz;

/**
 * One alternative of a profile-test question: its text and the profile (id_perfil_catalogo) it
 * counts for.
 */
public final class SelectionItem {
    public int id;
    public String text;
}
