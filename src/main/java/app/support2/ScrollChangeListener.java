/*
 * Scroll listener shared by three fragment types: mode picks which activity callback receives
 * scrollY and which fragment field stores it.
 */
package app.support2;

import android.view.View;

import app.base.BaseFragment;

public final class ScrollChangeListener implements View.OnScrollChangeListener {

    public final int mode;
    public final BaseFragment target;

    public ScrollChangeListener(BaseFragment target, int mode) {

        this.mode   = mode;
        this.target = target;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


        // Only scrollY is used; the cast in each branch throws ClassCastException if mode does not
        // match the target's actual class.
        switch (mode){

            case 0:{
                // The activity is optional; the fragment's offset is still recorded when it is
                // null.
                if(this.target.projectActivity != null){
                    this.target.projectActivity.onProjectScrolled(scrollY);
                }

                ((ProjectFragment) this.target).scrollOffset = scrollY;
                break;
            }
            case 1:{
                if(this.target.projectActivity != null){
                    this.target.projectActivity.onLessonDetailScrolled(scrollY);
                }

                ((LessonDetailFragment) this.target).progress = scrollY;
                break;
            }
            // Any mode besides 0 and 1 ends up here.
            default:{
                if(this.target.projectActivity != null){
                    this.target.projectActivity.onContentScrolled(scrollY, false);
                }

                ((ProjetoInfoFragment) this.target).scrollOffset = scrollY;
                break;
            }
        }
    }
}
