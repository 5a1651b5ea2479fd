/*
 * Loads the bundled workouts twice and checks that exactly one copy of each remains, nine in both
 * the list and the id map. It also spot-checks the fields of two entries.
 */
package com.welsazo.pullpushleg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutContentTest {
    @Test
    public void loadsTheBundledWorkoutsAndReplacesThemOnReload() {
        Context context = RuntimeEnvironment.getApplication();
        WorkoutContent.loadWorkouts(context);
        // The second load is what tests replacement: an appending load would leave ITEMS with 18
        // entries while the id-keyed map stayed at 9.
        WorkoutContent.loadWorkouts(context);

        assertTrue(WorkoutContent.loadedWorkouts);
        assertEquals(9, WorkoutContent.ITEMS.size());
        assertEquals(9, WorkoutContent.ITEM_MAP.size());
        assertEquals("pull0", WorkoutContent.ITEMS.get(0).id);

        WorkoutContent.WorkoutItem bench = WorkoutContent.ITEM_MAP.get("push0");
        assertEquals("Bench press", bench.title);
        assertEquals("push", bench.type);
        assertEquals("4 sets of 6 reps", bench.details);
        assertTrue(bench.main);
        assertFalse(bench.SS);

        // push2 is the opposite case to push0: SS set, main cleared.
        WorkoutContent.WorkoutItem dips = WorkoutContent.ITEM_MAP.get("push2");
        assertEquals("Get on with it!", dips.details);
        assertTrue(dips.SS);
        assertFalse(dips.main);
    }
}
