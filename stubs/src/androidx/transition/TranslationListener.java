// Stand-in for transition's private TranslationAnimationCreator.TransitionPositionListener, a library internal that only a merged dispatcher's library case names;
// it has only the members that case uses, and no job runs through it.
package androidx.transition;

public class TranslationListener extends android.animation.AnimatorListenerAdapter implements Transition.TransitionListener {
    public TranslationListener(android.view.View movingView, android.view.View viewInHierarchy, float terminalX, float terminalY) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
