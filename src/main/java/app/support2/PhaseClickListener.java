/*
 * Click handler for one entry on a ProjetoPhasesFragment, with the entry chosen by the phaseIndex
 * given at construction. Index 0 moves the host to step 1 when the fragment's deadline flag is
 * open, first setting the host title or subtitle according to its screenMode; otherwise it shows a
 * message. Indexes 1 to 3, and any other value, stand for phases 0 to 3 of the shared phase list.
 * Such a phase opens only if it exists and its required flag is true, and opening it sets the
 * shared fileIndex, opens the phase on the fragment and moves the host to step 2. A missing phase
 * and a phase whose required flag is false each show their own message pair, and navigation that
 * goes ahead ends with haptic feedback on the clicked view.
 */
package app.support2;

import android.view.View;

import app.base.SessionData;
import br.com.dorveto.ligaonline.Activities.ProjetoActivity;
import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhaseClickListener implements View.OnClickListener {
    public final ProjetoPhasesFragment screen;
    public final int phaseIndex;

    /**
     * The fragment is the first argument and the index is the second, while the fields are
     * assigned in the opposite order.
     */
    public PhaseClickListener(ProjetoPhasesFragment projetoPhasesFragment, int i) {
         this.phaseIndex = i;
         this.screen = projetoPhasesFragment;
    }

    @Override
    public final void onClick(View view) {
        // The list position is phaseIndex minus one: phaseIndex 2 needs at least 2 phases, reads
        // phases.get(1) and sets fileIndex to 1.
        switch (this.phaseIndex) {
            case 0:
                ProjetoPhasesFragment projetoPhasesFragment = this.screen;
                if (!projetoPhasesFragment.deadlineOpen) {
                    BaseActivity baseActivity = projetoPhasesFragment.activity;
                    if (baseActivity != null) {
                        // Two resource ids are passed as the message pair; nothing is shown if the
                        // fragment has no activity.
                        baseActivity.showMessage(2131951943, 2131952203);
                    }
                } else {
                    ProjetoActivity projetoActivity = projetoPhasesFragment.projectActivity;
                    if (projetoActivity != null) {
                        // A screenMode of 0 sets the title and 1 sets the subtitle; any other
                        // value sets neither but still moves to step 1.
                        int i = projetoActivity.screenMode;
                        if (i == 0) {
                            String text = projetoPhasesFragment.getString(2131951940);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            projetoActivity.setTitleText(text);
                        } else if (i == 1) {
                            Intrinsics.checkNotNull(projetoActivity);
                            String text2 = projetoPhasesFragment.getString(2131951940);
                            Intrinsics.checkNotNullExpressionValue(text2, "getString(...)");
                            projetoActivity.setSubtitleText(text2);
                        }

                        // Nothing in this branch, including the haptic feedback, happens when the
                        // fragment has no project activity.
                        ProjetoActivity projetoActivity2 = projetoPhasesFragment.projectActivity;
                        Intrinsics.checkNotNull(projetoActivity2);
                        projetoActivity2.goToStep(1);
                        view.performHapticFeedback(1);
                    }
                }

                break;
            case 1:
                ProjetoPhasesFragment projetoPhasesFragment2 = this.screen;
                // An empty list shows a message instead of reading index 0; unlike cases 2 and 3,
                // a null activity here throws NullPointerException.
                if (projetoPhasesFragment2.sharedState.phases.size() == 0) {
                    BaseActivity baseActivity2 = projetoPhasesFragment2.activity;
                    Intrinsics.checkNotNull(baseActivity2);
                    baseActivity2.showMessage(2131951945, 2131952193);
                } else {
                    SessionData sessionData = projetoPhasesFragment2.sharedState;
                    // A phase whose required flag is false shows a different message pair and does
                    // not open.
                    if (!((app.base.FormData) sessionData.phases.get(0)).required) {
                        BaseActivity baseActivity3 = projetoPhasesFragment2.activity;
                        Intrinsics.checkNotNull(baseActivity3);
                        baseActivity3.showMessage(2131951943, 2131952202);
                    } else {
                        // fileIndex is set before openPhase and goToStep run, so any code that
                        // reads it during those calls sees the new phase.
                        sessionData.fileIndex = 0;
                        projetoPhasesFragment2.openPhase(0);
                        ProjetoActivity projetoActivity3 = projetoPhasesFragment2.projectActivity;
                        if (projetoActivity3 != null) {
                            projetoActivity3.goToStep(2);
                        }

                        // The haptic feedback runs even when there is no project activity to move
                        // to step 2.
                        view.performHapticFeedback(1);
                    }
                }

                break;
            case 2:
                ProjetoPhasesFragment projetoPhasesFragment3 = this.screen;
                // With fewer than two phases, reading index 1 would be out of range, so a message
                // is shown instead.
                if (projetoPhasesFragment3.sharedState.phases.size() < 2) {
                    BaseActivity baseActivity4 = projetoPhasesFragment3.activity;
                    if (baseActivity4 != null) {
                        baseActivity4.showMessage(2131951945, 2131952193);
                    }
                } else {
                    SessionData sessionData2 = projetoPhasesFragment3.sharedState;
                    if (!((app.base.FormData) sessionData2.phases.get(1)).required) {
                        BaseActivity baseActivity5 = projetoPhasesFragment3.activity;
                        if (baseActivity5 != null) {
                            baseActivity5.showMessage(2131951943, 2131952202);
                        }
                    } else {
                        sessionData2.fileIndex = 1;
                        projetoPhasesFragment3.openPhase(1);
                        ProjetoActivity projetoActivity4 = projetoPhasesFragment3.projectActivity;
                        if (projetoActivity4 != null) {
                            projetoActivity4.goToStep(2);
                        }

                        view.performHapticFeedback(1);
                    }
                }

                break;
            case 3:
                ProjetoPhasesFragment projetoPhasesFragment4 = this.screen;
                // Three phases are needed before index 2 can be read.
                if (projetoPhasesFragment4.sharedState.phases.size() < 3) {
                    BaseActivity baseActivity6 = projetoPhasesFragment4.activity;
                    if (baseActivity6 != null) {
                        baseActivity6.showMessage(2131951945, 2131952193);
                    }
                } else {
                    SessionData sessionData3 = projetoPhasesFragment4.sharedState;
                    if (!((app.base.FormData) sessionData3.phases.get(2)).required) {
                        BaseActivity baseActivity7 = projetoPhasesFragment4.activity;
                        if (baseActivity7 != null) {
                            baseActivity7.showMessage(2131951943, 2131952202);
                        }
                    } else {
                        sessionData3.fileIndex = 2;
                        projetoPhasesFragment4.openPhase(2);
                        ProjetoActivity projetoActivity5 = projetoPhasesFragment4.projectActivity;
                        if (projetoActivity5 != null) {
                            projetoActivity5.goToStep(2);
                        }

                        view.performHapticFeedback(1);
                    }
                }

                break;
            // The default branch covers phaseIndex 4 and every other value outside 0 to 3,
            // including negative ones.
            default:
                ProjetoPhasesFragment projetoPhasesFragment5 = this.screen;
                // The size-zero test is already covered by the size-below-four test.
                if (projetoPhasesFragment5.sharedState.phases.size() == 0 || projetoPhasesFragment5.sharedState.phases.size() < 4) {
                    BaseActivity baseActivity8 = projetoPhasesFragment5.activity;
                    Intrinsics.checkNotNull(baseActivity8);
                    baseActivity8.showMessage(2131951945, 2131952193);
                } else if (!((app.base.FormData) projetoPhasesFragment5.sharedState.phases.get(3)).required) {
                    BaseActivity baseActivity9 = projetoPhasesFragment5.activity;
                    Intrinsics.checkNotNull(baseActivity9);
                    baseActivity9.showMessage(2131951943, 2131952202);
                } else {
                    // Opens the fourth phase, at list index 3, under the same order of steps as
                    // the cases above.
                    projetoPhasesFragment5.sharedState.fileIndex = 3;
                    projetoPhasesFragment5.openPhase(3);
                    ProjetoActivity projetoActivity6 = projetoPhasesFragment5.projectActivity;
                    if (projetoActivity6 != null) {
                        projetoActivity6.goToStep(2);
                    }

                    view.performHapticFeedback(1);
                }

                break;
        }
    }
}
