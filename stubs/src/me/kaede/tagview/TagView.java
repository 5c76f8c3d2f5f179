// Stand-in for kaede's TagView (me.kaede.tagview), a tag cloud view that no served package holds:
// a RelativeLayout that keeps its tags as child views, with the members the app calls.
package me.kaede.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TagView extends RelativeLayout {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Removes every tag and redraws the view empty. */
    public void removeAllTags() {
        removeAllViews();
        requestLayout();
    }
}
