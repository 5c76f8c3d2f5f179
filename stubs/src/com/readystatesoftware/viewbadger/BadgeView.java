// Stand-in for the viewbadger BadgeView (com.readystatesoftware.viewbadger), which Maven Central does
// not serve: a TextView badge over a target view, with the members BaseActivity sets and calls.
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the library BadgeView, which wraps its target view in a FrameLayout when first shown,
 * this stub never touches anchor: show only sets FrameLayout params on the badge itself. fadeIn
 * stays null unless assigned, so show plays no animation by default, though the library fades in.
 */
public class BadgeView extends TextView {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    public static Animation fadeIn;
    public static Animation fadeOut;
    public static final Drawable defaultBackground = roundRect(Color.parseColor("#CCFF0000"));

    public Context host;
    public View anchor;
    public int position;
    public int margin;
    public int offset;
    public Drawable badgeBackground;
    public boolean visible;

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.host = context;
    }

    public void setBadgePosition(int position) {
        this.position = position;
    }

    /** Lays the badge out at its corner of the target and shows it. */
    public void show() {
        if (getBackground() == null) {
            setBackground(this.badgeBackground != null ? this.badgeBackground : defaultBackground);
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (this.position) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                break;
            default:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
        }
        lp.setMargins(this.margin, this.margin + this.offset, this.margin, this.margin);
        setLayoutParams(lp);
        setVisibility(View.VISIBLE);
        if (fadeIn != null) {
            startAnimation(fadeIn);
        }
        this.visible = true;
    }

    public void hide() {
        setVisibility(View.GONE);
        this.visible = false;
    }

    private static Drawable roundRect(int color) {
        float r = 8f;
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null));
        drawable.getPaint().setColor(color);
        return drawable;
    }
}
