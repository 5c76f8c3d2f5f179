package app.base;

import java.util.ArrayList;

import meta.ActivityMeta;

/** One roadmap activity of a lesson ("atividadeRoteiroTurma"), as SessionData.parsePhaseData fills it. */
public final class Activity2 {
    public ArrayList<CounterHolder> progress;
    public ArrayList<QuizQuestion> quizzes;
    public ActivityMeta forum;
    public String resourceId;
    public int activityRoteiroId;
    public String title;
    public String description;
    public String type;
    public String videoUrl;
}
