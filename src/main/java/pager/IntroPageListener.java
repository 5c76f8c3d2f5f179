package pager;

import androidx.viewpager2.widget.ViewPager2;

import br.com.dorveto.ligaonline.Activities.LoginNovoV4Activity;

/**
 * Page callback of the intro pager on the login screen: the dots image shows the selected page.
 * The dots drawable is a level list with one level a page.
 */
public final class IntroPageListener extends ViewPager2.OnPageChangeCallback {
    public final LoginNovoV4Activity activity;
    public final int kind;

    public IntroPageListener(LoginNovoV4Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.getDotsImage().setImageLevel(position);
    }
}
