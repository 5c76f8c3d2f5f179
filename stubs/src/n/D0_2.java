// Stand-in for the internals of appcompat's ListPopupWindow (its popup window, handler and resize
// runnable, package-private in the served jar) that the merged touch-listener case in
// app.support.AtendimentoTouchListener names; no job runs through that case.
package n;

import android.os.Handler;
import android.widget.PopupWindow;

public class D0_2 {
    public PopupWindow R;
    public Handler N;
    public Runnable J;
}
