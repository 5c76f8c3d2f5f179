package perfil;

import br.com.dorveto.ligaonline.Activities.Perfil.AvaliacaoPerfilActivity;

/**
 * kind 0 sizes the profile test's list again (AvaliacaoPerfilActivity.refreshLayoutSizes), which
 * keeps polling until a row height is known.
 */
public final class LayoutRefresher implements Runnable {
    public final AvaliacaoPerfilActivity activity;
    public final int kind;

    public LayoutRefresher(AvaliacaoPerfilActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.refreshLayoutSizes();
        }
    }
}
