package com.welsazo.pullpushleg;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts a WorkoutDetailFragment for the workout id given in the intent's extras.
 */
public class WorkoutDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detail);

        // On a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            WorkoutDetailFragment fragment = new WorkoutDetailFragment();
            // The intent's extras, including ARG_ITEM_ID, become the fragment's arguments, which
            // the fragment manager keeps when it restores the fragment.
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction()
                    .add(R.id.workout_detail_container, fragment)
                    .commit();
        }
    }
}
