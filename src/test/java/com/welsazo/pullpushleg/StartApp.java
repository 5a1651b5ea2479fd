/*
 * Drives the app as a user would, printing instead of asserting. The launcher intent is turned
 * into a running activity by open, and each list row is rendered through the adapter and
 * summarised by shown. When the row property is set, a click on that position follows, and open is
 * given whatever intent the list activity started. That step depends on the click having started
 * an activity whose intent names a component.
 */
package com.welsazo.pullpushleg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, not a test: runs it from its launcher under Robolectric and prints what the
 * screens show; with -Drow=N it taps row N and prints the detail screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The launcher activity is looked up through the package manager rather than named, so
        // whichever activity the manifest marks as launcher is the one run.
        Context context = RuntimeEnvironment.getApplication();
        ListActivity list = (ListActivity) open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ListView view = list.getListView();
        for (int i = 0; i < view.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for every index.
            View row = list.getListAdapter().getView(i, null, view);
            System.out.println(i + ":" + shown(row, R.id.workout_type, R.id.workout_title, R.id.ss_icon));
        }
        String row = System.getProperty("row");
        if (row != null) {
            int position = Integer.parseInt(row);
            // The parsed index serves as both position and id of the click; a value that is not a
            // number makes Integer.parseInt throw NumberFormatException.
            view.performItemClick(null, position, position);
            Activity detail = open(shadowOf(list).getNextStartedActivity());
            System.out.println(((Toolbar) detail.findViewById(R.id.toolbar_layout)).getTitle() + ":"
                    + shown(detail.getWindow().getDecorView(), R.id.workout_type, R.id.workout_title,
                            R.id.workout_detail, R.id.workout_ss, R.id.workout_main, R.id.workout_accessory));
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity, and
        // Class.forName throws if the name does not load.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so its views are filled
        // before they are read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Every id must exist under root and be a TextView. Only views currently VISIBLE add "
     * [text]", so a hidden marker simply drops out of the line.
     */
    private static String shown(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            TextView text = root.findViewById(id);
            if (text.getVisibility() == View.VISIBLE) {
                out.append(" [").append(text.getText()).append(']');
            }
        }
        return out.toString();
    }
}
