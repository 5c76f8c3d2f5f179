package app.delivery;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import app.runtime.dispatch.DispatchRunnable;
import br.com.dorveto.ligaonline.Activities.Entrega.PerguntasQuizActivity;

/**
 * Drag to reorder the alternatives of a ranking question: a long press picks a row up, dropping it
 * on another row puts it in that row's place, and the new order is then written back as each
 * alternative's "ordenacao" (DispatchRunnable 14).
 */
public final class RankingDragListener implements View.OnLongClickListener, View.OnDragListener {
    public final PerguntasQuizActivity activity;

    public RankingDragListener(PerguntasQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        view.startDragAndDrop(null, new View.DragShadowBuilder(view), view, 0);
        return true;
    }

    @Override
    public final boolean onDrag(View target, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            Object state = event.getLocalState();
            if (!(state instanceof View) || state == target) {
                return true;
            }
            View dragged = (View) state;
            ViewGroup container = activity.getAnswersContainer();
            int targetIndex = container.indexOfChild(target);
            if (targetIndex < 0 || container.indexOfChild(dragged) < 0) {
                return true;
            }
            container.removeView(dragged);
            container.addView(dragged, targetIndex);
            activity.mainHandler.post(new DispatchRunnable(14, activity));
        }
        return true;
    }
}
