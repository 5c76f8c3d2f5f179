/*
 * Each helper calls the activity's overrideActivityTransition with an open or close override type,
 * an enter animation id and an exit animation id. The exit id is the same in all four calls, and
 * only the enter id changes between open and close.
 */
package app.ui;

import android.adservices.measurement.DeletionRequest;

import br.com.dorveto.ligaonline.Activities.ProjetosAtivity;
import br.com.dorveto.ligaonline.Activities.VerMaisEventosAtivity;

/**
 * Static helpers that override activity open and close transitions.
 */
public abstract class ActivityTransitions {

    public static void noOpEnter() {
    }

    public static void noOpExit() {
    }

    /**
     * The two screens use identical ids, so opening ProjetosAtivity and opening
     * VerMaisEventosAtivity animate the same way.
     */
    public static void openProjetosTransition(ProjetosAtivity activity) {
        activity.overrideActivityTransition(
            android.app.Activity.OVERRIDE_TRANSITION_OPEN,
            2130772020,
            2130772016
        );
    }

    /**
     * The enter id here differs from the one the open variant uses, so closing animates
     * differently from opening.
     */
    public static void closeProjetosTransition(ProjetosAtivity activity) {
        activity.overrideActivityTransition(
            android.app.Activity.OVERRIDE_TRANSITION_CLOSE,
            2130772022,
            2130772016
        );
    }

    public static void openVerMaisTransition(VerMaisEventosAtivity activity) {
        activity.overrideActivityTransition(
            android.app.Activity.OVERRIDE_TRANSITION_OPEN,
            2130772020,
            2130772016
        );
    }

    public static void closeVerMaisTransition(VerMaisEventosAtivity activity) {
        activity.overrideActivityTransition(
            android.app.Activity.OVERRIDE_TRANSITION_CLOSE,
            2130772022,
            2130772016
        );
    }

    public static void warmUpDeletion() {
        new DeletionRequest.Builder();
    }
}
