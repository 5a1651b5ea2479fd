package com.welsazo.pullpushleg;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A fragment representing a single Workout detail screen.
 */
public class WorkoutDetailFragment extends Fragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * The content this fragment is presenting
     */
    private WorkoutContent.WorkoutItem mItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public WorkoutDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loads lazily because this fragment may be created without the list screen having loaded
        // the data, e.g. when restored after process death.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            if (!WorkoutContent.loadedWorkouts) {
                WorkoutContent.loadWorkouts(getContext());
            }
            // Look up the workout named by the fragment arguments.
            mItem = WorkoutContent.ITEM_MAP.get(getArguments().getString(ARG_ITEM_ID));

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar belongs to the host activity and is absent in layouts without it, hence
        // the null check; a restored fragment is created before the activity's content view.
        CollapsingToolbarLayout appBarLayout = getActivity().findViewById(R.id.toolbar_layout);
        if (mItem != null && appBarLayout != null) {
            int color = mItem.getColor();
            // Capitalises the first letter of the type, e.g. "legs" becomes "Legs exercise";
            // an empty type would throw here.
            String title = mItem.type.substring(0, 1).toUpperCase() + mItem.type.substring(1, mItem.type.length()) + " exercise";
            appBarLayout.setTitle(title);
            appBarLayout.setBackgroundColor(color);
            appBarLayout.setContentScrimColor(color);
            appBarLayout.setStatusBarScrimColor(color);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_workout_detail, container, false);

        // With an unknown or missing id mItem stays null and the inflated layout is returned
        // unfilled.
        if (mItem != null) {
            TextView workoutType = rootView.findViewById(R.id.workout_type);

            ((TextView) rootView.findViewById(R.id.workout_detail)).setText(mItem.details);
            ((TextView) rootView.findViewById(R.id.workout_title)).setText(mItem.title);
            workoutType.setText(mItem.type.toUpperCase());
            workoutType.setBackgroundColor(mItem.getColor());

            if (!mItem.SS) {
                rootView.findViewById(R.id.workout_ss).setVisibility(View.GONE);
            }

            // Exactly one of the main and accessory labels stays visible, chosen by the main flag.
            if (mItem.main) {
                rootView.findViewById(R.id.workout_accessory).setVisibility(View.GONE);
            } else {
                rootView.findViewById(R.id.workout_main).setVisibility(View.GONE);
            }
        }

        return rootView;
    }
}
