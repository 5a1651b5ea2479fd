package com.welsazo.pullpushleg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher screen: lists the loaded workouts and opens the touched one in its detail screen.
 */
public class WorkoutListActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the workouts before the adapter reads ITEMS.
        WorkoutContent.loadWorkouts(this);
        setListAdapter(new WorkoutAdapter(this, WorkoutContent.ITEMS));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(this, WorkoutDetailActivity.class);
        // The adapter shows ITEMS in list order, so the row position indexes ITEMS directly.
        intent.putExtra(WorkoutDetailFragment.ARG_ITEM_ID, WorkoutContent.ITEMS.get(position).id);
        startActivity(intent);
    }
}
