package app.perfil;

import quiz.Question;

/**
 * One row of the profile test list: a placeholder (type dummy) or a question (answers) with the
 * index of the alternative chosen for it, -1 while unanswered.
 */
public final class AlternativaItem {
    public AlternativaType type;
    public Question answers;
    public int selectedIndex = -1;
}
