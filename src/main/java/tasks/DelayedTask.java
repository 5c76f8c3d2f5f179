package tasks;

import br.com.dorveto.ligaonline.BaseFiles.BaseActivity;

/**
 * Deferred step posted after a screen reload (DialogClickListener kind 4 posts it 200 ms after
 * the project screen reloads a cancelled meeting). Kind 1 dismisses the loading dialog of the
 * activity on screen, if one is still showing; other kinds do nothing.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseActivity activity = BaseActivity.currentInstance;
        if (kind == 1 && activity != null) {
            activity.hideLoadingDialog();
        }
    }
}
