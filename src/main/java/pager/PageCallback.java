package pager;

import androidx.viewpager2.widget.ViewPager2;

import br.com.dorveto.ligaonline.Activities.AppIntroCadastro.AppIntroActivity;

/**
 * Page callback of the sign-up intro pager: the dots image shows the selected page, as on the
 * login screen's pager.
 */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {
    public final AppIntroActivity activity;
    public final int kind;

    public PageCallback(AppIntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.getImDots().setImageLevel(position);
    }
}
