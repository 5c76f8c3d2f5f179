package app.perfil;

/**
 * Row kinds of the profile test list: a blank placeholder row or a question with its alternatives.
 */
public enum AlternativaType {
    dummy,
    alternativa
}
