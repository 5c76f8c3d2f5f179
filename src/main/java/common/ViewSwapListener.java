package common;

/**
 * The profile test read from "perfil/realizar-teste"; data holds its questions (quiz.Question[]).
 */
public final class ViewSwapListener {
    public Object data;
}
