package delivery;

import android.widget.AbsSeekBar;

/**
 * Holds the answer seek bar of the survey screen (PesquisaActivity), whose thumb is enlarged once
 * the bar is laid out.
 */
public class ScrollListener2 {
    public AbsSeekBar seekBar;

    public ScrollListener2(AbsSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * Called before the thumb is resized; the bar needs nothing more than being attached.
     */
    public void prepare() {
    }
}
