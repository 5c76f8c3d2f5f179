/*
 * Touch handling for three cases, chosen by action. Codes 0 and 1 guard the dependent spinners of
 * an AtendimentoActivity. On ACTION_UP (1), while the prerequisite is still 0 (the area for code
 * 0, the service for code 1), they show a message and return false without passing the event to
 * the view. Otherwise the event goes to the view's own onTouchEvent. Any other code treats the
 * target as a D0_2 popup host and posts or cancels its J runnable on its N handler.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import br.com.dorveto.ligaonline.Activities.Atendimento.AtendimentoActivity;

import n.D0_2;

public final class AtendimentoTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public AtendimentoTouchListener(int i2, Object obj) {
        this.action = i2;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer num;
        boolean onTouchEvent;
        Integer num2;
        switch (this.action) {
            case 0:
                if (motionEvent != null) {
                    num = Integer.valueOf(motionEvent.getAction());
                } else {
                    num = null;
                }
                // A null event, any action other than up, or a prerequisite already chosen all
                // fall through to the view's normal touch handling.
                if (num == null || num.intValue() != 1 || ((AtendimentoActivity) this.target).areaPosition != 0) {
                    if (view != null) {
                        return view.onTouchEvent(motionEvent);
                    }
                    // With no view to forward to, the event is reported as consumed.
                    return true;
                }
                ((AtendimentoActivity) this.target).showMessageFromResources(2131951945, 2131951693);
                // The view's onTouchEvent is not called for this release, so the view's own click
                // handling does not run.
                return false;
            case 1:
                if (motionEvent != null) {
                    num2 = Integer.valueOf(motionEvent.getAction());
                } else {
                    num2 = null;
                }
                if (num2 == null || num2.intValue() != 1 || ((AtendimentoActivity) this.target).servicePosition != 0) {
                    if (view != null) {
                        return view.onTouchEvent(motionEvent);
                    }
                    return true;
                }
                ((AtendimentoActivity) this.target).showMessageFromResources(2131951945, 2131951694);
                return false;
            default:
                int action2 = motionEvent.getAction();
                int x2 = (int) motionEvent.getX();
                int y2 = (int) motionEvent.getY();
                D0_2 popupHost = (D0_2) this.target;
                PopupWindow popupWindow;
                // A down event (0) inside the bounds of a showing popup posts J after 250 ms. For
                // example, a touch at (10, 5) on a 200x100 popup schedules it, while x = 200 is
                // outside.
                if (action2 == 0 && (popupWindow = popupHost.R) != null && popupWindow.isShowing() && x2 >= 0 && x2 < popupHost.R.getWidth() && y2 >= 0 && y2 < popupHost.R.getHeight()) {
                    popupHost.N.postDelayed(popupHost.J, 250);
                    onTouchEvent = false;
                } else {
                    if (action2 == 1) {
                        // An up event (1) cancels J if it has not yet run.
                        popupHost.N.removeCallbacks(popupHost.J);
                    }
                    // Both branches return false, so the listener never consumes the event itself.
                    onTouchEvent = false;
                }
                return onTouchEvent;
        }
    }
}
