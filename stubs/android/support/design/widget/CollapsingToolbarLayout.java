// Stand-in for the support library's CollapsingToolbarLayout, which no reachable registry serves:
// a Toolbar that shows the title set on it and keeps its scrim colours; it does not collapse.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class CollapsingToolbarLayout extends Toolbar {
    private int contentScrimColor;
    private int statusBarScrimColor;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored; the library paints this scrim.
     */
    public void setContentScrimColor(int color) {
        contentScrimColor = color;
    }

    public void setStatusBarScrimColor(int color) {
        statusBarScrimColor = color;
    }
}
