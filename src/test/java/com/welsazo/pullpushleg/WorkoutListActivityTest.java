/*
 * Launches the list screen and checks rows and clicks. It covers a row's type label, title, type
 * colour filter and ss_icon visibility, and checks that a passed-in row is reused and refilled for
 * another item. It also checks that tapping a row starts the detail screen with that item's id.
 */
package com.welsazo.pullpushleg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutListActivityTest {
    private static ListActivity launch() {
        return Robolectric.buildActivity(WorkoutListActivity.class).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowEachWorkoutAndARecycledRowIsRefilled() {
        ListActivity activity = launch();
        ListView list = activity.getListView();
        ListAdapter adapter = activity.getListAdapter();
        assertEquals(9, adapter.getCount());

        View row = adapter.getView(1, null, list);
        assertEquals("PULL", text(row, R.id.workout_type));
        assertEquals("Pull-ups", text(row, R.id.workout_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ss_icon).getVisibility());
        // The type label's tint is checked as a colour filter on its background, compared with an
        // SRC filter of the pull colour.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#3f51b5"), PorterDuff.Mode.SRC),
                row.findViewById(R.id.workout_type).getBackground().getColorFilter());

        // Row 1 is handed back as convertView for index 3. assertSame shows the adapter reuses it,
        // and the asserts after it show that each field is overwritten, including the ss_icon
        // visibility left by row 1.
        assertSame(row, adapter.getView(3, row, list));
        assertEquals("PUSH", text(row, R.id.workout_type));
        assertEquals("Bench press", text(row, R.id.workout_title));
        assertEquals(View.GONE, row.findViewById(R.id.ss_icon).getVisibility());
    }

    @Test
    public void tappingARowOpensItsWorkout() {
        ListActivity activity = launch();
        // Position and id are both 4; the click handler reads only position, so ITEMS index 4 must
        // be push1.
        activity.getListView().performItemClick(null, 4, 4);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("push1", started.getStringExtra(WorkoutDetailFragment.ARG_ITEM_ID));
    }
}
