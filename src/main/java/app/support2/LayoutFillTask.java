/*
 * Runnable for a ProjectFragment: modes 0 and 1 rebuild the interface, any other mode appends a
 * blank Space so the content outgrows the scroll viewport.
 */
package app.support2;

import android.view.View;
import android.widget.LinearLayout;

import android.widget.Space;

public final class LayoutFillTask implements Runnable {

    public final int mode;
    public final ProjectFragment  fragment;

    public LayoutFillTask(ProjectFragment owner, int mode) {

        this.mode    = mode;
        this.fragment   = owner;
    }

    @Override
    public final void run() {



        switch (mode){

            case 0:{


                fragment.populateInterface();

                break;
            }


            case 1:{

                fragment.populateInterface();

                break;
            }

            default:

                // getHeight gives the last layout result, so before layout both heights are 0 and
                // the spacer would be dpToPx(50) tall and 0 wide.
                final int contentHeight = fragment.mainContentLayout.getHeight();
                final int limit         = fragment.mainScrollView.getHeight() + fragment.dpToPx(50);

                // pad the content so it can scroll at least 50dp past the viewport
                if(contentHeight < limit){

                    // Example: content 800, viewport 1000 and dpToPx(50) returning 150 give limit
                    // 1150 and a 350-pixel spacer; each qualifying run appends one more.
                    final int              tasksButtonSpace = limit - contentHeight;
                    final int width            = fragment.mainScrollView.getWidth();

                    final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, tasksButtonSpace);

                    final View viewSpace = new Space(fragment.requireContext());

                    viewSpace.setLayoutParams(params);

                    fragment.mainContentLayout.addView(viewSpace);
                }
                break;

        }
    }
}
