package app.base;

/** One question of an activity's quiz ("quizTurma"). */
public final class QuizQuestion {
    public String question;
    public String correctFeedback;
    public String wrongFeedback;
    public String correctAnswer;
    public String wrongAnswer1;
    public String wrongAnswer2;
    public String wrongAnswer3;
    public String wrongAnswer4;
}
