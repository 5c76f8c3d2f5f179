// Stand-in for androidx.recyclerview.widget.FastScroller (package-private in the served
// recyclerview): only the members that ScrollTracker's fast-scroller case reads and writes.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollHelper {
    public RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
