package app.support2;

// Modo 0 rola a lista de objetivos; os demais voltam o header ao começo
public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final LessonFragment2 fragment;
    public ScrollRunnable(LessonFragment2 fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public void run() {
        switch (mode){
            case 0: {
                // rola a lista até a fase atual
                fragment.getLearnList().scrollToPosition(fragment.currentPhase);
                break;
            }
            default: {
                // volta ao começo do header
                fragment.headerActivities.smoothScrollToPosition(0);
                break;
            }
        }
    }
}
