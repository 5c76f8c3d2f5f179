package listeners;

import model.exam.Grade;

/** The student's evaluation ("avaliacaoEstudante") read with an exam attempt. */
public final class ViewSwapListener {
    public Grade grade;
}
