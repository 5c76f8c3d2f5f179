/*
 * RecyclerView scroll listener whose mode selects one of five behaviours: tracking a lesson's
 * header offset two ways, tracking a phase list offset, loading chat messages at the bottom, or
 * updating a fast scroller's thumb geometry. target is cast to the class each mode expects, so a
 * mismatched pair throws ClassCastException on the first scroll.
 */
package app.support2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.FastScrollHelper;

public final class ScrollTracker extends RecyclerView.OnScrollListener {

    public final int mode;
    public final Object target;

    public ScrollTracker(int mode, Object target) {
        super();

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {


        switch (mode){

            case 0:{
                // Mode 0 takes the offset RecyclerView computes, not a running total.
                int computedOffset      = recyclerView.computeVerticalScrollOffset();
                LessonFragment fragment = (LessonFragment) target;

                fragment.scrollOffset   = computedOffset;


                if (fragment.projectActivity != null) {

                    fragment.projectActivity.onContentScrolled(fragment.scrollOffset, false);
                }

                LessonFragment target = (LessonFragment) this.target;

                // The header moves by the same offset that was just reported to the activity.
                target.updateHeaderOffset(target.scrollOffset);
                return;
            }

            case 1:{

                LessonFragment2 fragment = (LessonFragment2) target;
                // Mode 1 keeps a running sum of dy, e.g. 0 then scrolls of 30 and -10 give 20; it
                // is never reset here.
                fragment.scrollOffset +=  dy;


                if (fragment.projectActivity != null) {

                    fragment.projectActivity.onContentScrolled(fragment.scrollOffset, false);
                }

                fragment.updateHeaderOffset(fragment.scrollOffset);
                return;
            }

            case 2:{

                int computedOffset      = recyclerView.computeVerticalScrollOffset();
                PhaseListFragment fragment = (PhaseListFragment) target;

                // At the very top the sum snaps back to 0, clearing drift from accumulated dy;
                // elsewhere dy is added, e.g. 120 plus 15 gives 135.
                fragment.savedScroll = (computedOffset == 0 ? 0 : fragment.savedScroll + dy);


                if (fragment.projectActivity != null) {

                    fragment.projectActivity.onContentScrolled(fragment.savedScroll, false);
                }

                // scrollOffset mirrors savedScroll after each callback.
                fragment.scrollOffset = fragment.savedScroll;
                return;
            }

            case 3:{

                final ChatFragment fragment = (ChatFragment) target;

                // Despite its name, this holds the last completely visible position.
                int                     firstViewIndex   = fragment.layoutManager.findLastCompletelyVisibleItemPosition();

                // the last message is visible: request the latest messages of the forum
                if((fragment.messages.size() - 1) == (firstViewIndex)){

                    // The check reruns on every scroll callback, and the last message's id is sent
                    // with the quiz index in the request path and query.
                    final Object object =  fragment.messages.get(firstViewIndex);

                    ForumMessage message = (ForumMessage) object;

                    if(fragment.activity != null){

                        final String       url     = "interacoes/buscar-ultimas-mensagens-por-forum/" + fragment.sharedState.quizIndex + "?ultima=" + message.id;
                        fragment.activity.sendRequestWithParams(url, null, true, 0.0);
                    }
                }
                return;
            }

            default:{



                // Default mode recomputes a fast scroller's visibility and thumb geometry from the
                // RecyclerView's current ranges and offsets.
                final int computedHorizontalOffset = recyclerView.computeHorizontalScrollOffset();
                final int computedVerticalOffset   = recyclerView.computeVerticalScrollOffset();

                // A bar is needed only when content exceeds the view along that axis and the view
                // is at least scrollbarMinimumRange long.
                final int verticalScrollRange = ((FastScrollHelper)this.target).recyclerView.computeVerticalScrollRange();

                ((FastScrollHelper)this.target).needVerticalScrollbar = verticalScrollRange - ((FastScrollHelper)this.target).recyclerViewHeight > 0 && ((FastScrollHelper)this.target).recyclerViewHeight >= ((FastScrollHelper)this.target).scrollbarMinimumRange;

                final int horizontalScrollRange = ((FastScrollHelper)this.target).recyclerView.computeHorizontalScrollRange();

                ((FastScrollHelper)this.target).needHorizontalScrollbar = horizontalScrollRange - ((FastScrollHelper)this.target).recyclerViewWidth > 0 && ((FastScrollHelper)this.target).recyclerViewWidth >= ((FastScrollHelper)this.target).scrollbarMinimumRange;
                // With neither bar needed, state goes to 0, skipped when it is already 0.
                if (!((FastScrollHelper)this.target).needVerticalScrollbar && !((FastScrollHelper)this.target).needHorizontalScrollbar) {
                    if (((FastScrollHelper)this.target).state != 0) {
                        ((FastScrollHelper)this.target).setState(0);
                    }

                } else {


                    // Example: height 1000, range 4000, offset 1000 gives center
                    // (500+1000)*1000/4000 = 375 and thumb height min(1000, 250) = 250.
                    if (((FastScrollHelper)this.target).needVerticalScrollbar) {

                        ((FastScrollHelper)this.target).verticalThumbCenterY = (int)(((float)((FastScrollHelper)this.target).recyclerViewHeight / 2.0F + (float)computedVerticalOffset) * (float)((FastScrollHelper)this.target).recyclerViewHeight / (float)verticalScrollRange);
                        ((FastScrollHelper)this.target).verticalThumbHeight = Math.min(((FastScrollHelper)this.target).recyclerViewHeight, ((FastScrollHelper)this.target).recyclerViewHeight * ((FastScrollHelper)this.target).recyclerViewHeight / verticalScrollRange);
                    }

                    // Same formulas horizontally with width in place of height; integer division
                    // truncates the thumb width.
                    if (((FastScrollHelper)this.target).needHorizontalScrollbar) {
                        ((FastScrollHelper)this.target).horizontalThumbCenterX = (int)(((float)((FastScrollHelper)this.target).recyclerViewWidth / 2.0F + (float)computedHorizontalOffset) * (float)((FastScrollHelper)this.target).recyclerViewWidth / (float)horizontalScrollRange);
                        ((FastScrollHelper)this.target).horizontalThumbWidth = Math.min(((FastScrollHelper)this.target).recyclerViewWidth, ((FastScrollHelper)this.target).recyclerViewWidth * ((FastScrollHelper)this.target).recyclerViewWidth / horizontalScrollRange);
                    }

                    // Only states 0 and 1 are moved to 1; any other state is left as is.
                    if (((FastScrollHelper)this.target).state == 0 || ((FastScrollHelper)this.target).state == 1) {
                        ((FastScrollHelper)this.target).setState(1);
                    }
                }
            }
        }
    }



    /**
     * State changes are ignored; all the work happens in onScrolled.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }



    private void noopScroll(RecyclerView recyclerView, int dy)
    {
    }
}
