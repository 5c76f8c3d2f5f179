package app.support2;

import android.view.View;
import android.widget.LinearLayout;

// Modos 0 e 1 redesenham o conteúdo; os demais completam a altura do conteúdo
public final class HeightAdjustRunnable implements Runnable {
    public final int mode;
    public final LessonDetailFragment target;

    public HeightAdjustRunnable(LessonDetailFragment target, int mode){
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
            case 1: {
                target.renderContent(null);
                break;
            }
            default: {
                // Acrescenta um espaço no fim até o conteúdo passar 50dp da altura da ScrollView
                LessonDetailFragment f = this.target;
                // a is the content height and b becomes the scroll height plus 50dp. Example: 800
                // and 1000+50dp(=150 px) give a 350 px spacer, so the last item can scroll clear
                // of the bottom.
                int a = f.contentLayout.getHeight();
                int b = f.scrollView.getHeight();
                b = b + f.dpToPx(50);
                // Nothing is added when the content is already tall enough. Each run that passes
                // this check adds another spacer.
                if (a < b){
                    a = b-a;
                    b = f.scrollView.getWidth();
                    LinearLayout.LayoutParams t = new LinearLayout.LayoutParams(b, a);
                    android.content.Context c = f.getActivity();
                    View view = new android.widget.Space(c);
                    view.setLayoutParams(t);
                    f.contentLayout.addView(view);
                }
                break;
            }
        }
    }
}
