package com.welsazo.pullpushleg;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapts loaded workouts to list rows; resource id 0 is passed because getView inflates
 * R.layout.item_workout itself.
 */
public class WorkoutAdapter extends ArrayAdapter<WorkoutContent.WorkoutItem> {
    public WorkoutAdapter(Context context, List<WorkoutContent.WorkoutItem> workouts) {
        super(context, 0, workouts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        WorkoutContent.WorkoutItem workout = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_workout, parent, false);
        }
        // Lookup view for data population
        TextView workoutType = convertView.findViewById(R.id.workout_type);
        TextView workoutTitle = convertView.findViewById(R.id.workout_title);
        TextView ssIcon = convertView.findViewById(R.id.ss_icon);
        // Populate the data into the template view using the data object
        workoutTitle.setText(workout.title);
        // Row state must be set on both branches because recycled views keep whatever the previous
        // item left there.
        workoutType.setText(workout.type.toUpperCase());
        // SRC replaces the background's pixels with the workout colour, so the badge shape is kept
        // but its original colour is not.
        workoutType.getBackground().setColorFilter(workout.getColor(), PorterDuff.Mode.SRC);

        // Both branches are needed: a recycled row may still have the icon hidden or shown from
        // another item.
        if (!workout.SS) {
            ssIcon.setVisibility(View.GONE);
        } else {
            ssIcon.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
