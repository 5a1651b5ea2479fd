/*
 * Opens the detail screen under Robolectric with a workout id extra and checks what it shows. That
 * covers the title, details, type label and its colour, the SS, main and accessory markers, and
 * the toolbar title, including after recreation and for an id that matches nothing. The helpers
 * cast the views they find, so each id must exist in the layout with the expected type.
 */
package com.welsazo.pullpushleg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailActivityTest {
    private static Activity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutDetailActivity.class)
                .putExtra(WorkoutDetailFragment.ARG_ITEM_ID, id);
        return Robolectric.buildActivity(WorkoutDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int background(Activity activity, int id) {
        // Works only while the view's background is a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void showsTheWorkoutLoadingTheWorkoutsFirst() {
        // Emptying the map and resetting the flag acts as if the list screen never ran, so push2
        // resolves only if opening the detail screen loads the workouts itself.
        WorkoutContent.ITEM_MAP.clear();
        WorkoutContent.loadedWorkouts = false;
        Activity dips = open("push2");

        int red = Color.parseColor("#f44336");
        assertEquals("Dips", text(dips, R.id.workout_title));
        assertEquals("Get on with it!", text(dips, R.id.workout_detail));
        assertEquals("PUSH", text(dips, R.id.workout_type));
        assertEquals(red, background(dips, R.id.workout_type));
        // With SS set and main cleared, the main marker is gone and the accessory marker shows;
        // squat below checks the reverse.
        assertEquals(View.VISIBLE, visibility(dips, R.id.workout_ss));
        assertEquals(View.GONE, visibility(dips, R.id.workout_main));
        assertEquals(View.VISIBLE, visibility(dips, R.id.workout_accessory));
        assertEquals("Push exercise", ((Toolbar) dips.findViewById(R.id.toolbar_layout)).getTitle().toString());
        assertEquals(red, background(dips, R.id.toolbar_layout));

        // recreate() rebuilds the activity with saved state, so onCreate skips adding a fragment;
        // the title must come back through the restored fragment.
        Activity restored = Robolectric.buildActivity(WorkoutDetailActivity.class, dips.getIntent()).setup().recreate().get();
        assertEquals("Push exercise", ((Toolbar) restored.findViewById(R.id.toolbar_layout)).getTitle().toString());

        Activity squat = open("legs0");
        assertEquals("4 sets of 6 reps", text(squat, R.id.workout_detail));
        assertEquals(View.GONE, visibility(squat, R.id.workout_ss));
        assertEquals(View.VISIBLE, visibility(squat, R.id.workout_main));
        assertEquals(View.GONE, visibility(squat, R.id.workout_accessory));
    }

    @Test
    public void leavesTheLayoutUnfilledForAnUnknownId() {
        // No loaded workout has the id pull99, so nothing fills the views: the title stays empty,
        // both markers keep their visibility and the toolbar has no title.
        Activity activity = open("pull99");

        assertEquals("", text(activity, R.id.workout_title));
        assertEquals(View.VISIBLE, visibility(activity, R.id.workout_ss));
        assertEquals(View.VISIBLE, visibility(activity, R.id.workout_main));
        assertNull(((Toolbar) activity.findViewById(R.id.toolbar_layout)).getTitle());
    }
}
