/*
 * Loads workouts from the workouts.json asset into a process-wide static list and an id-keyed map.
 * loadWorkouts clears both, gets the parsed object from parseWorkouts, and treats each top-level
 * key as a workout type whose array elements each become a WorkoutItem. The loadedWorkouts flag
 * lets callers load only once, and colors come from a fixed type-to-hex table.
 */
package com.welsazo.pullpushleg;

import android.content.Context;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides the workouts loaded from the workouts.json asset.
 */
public class WorkoutContent {

    /**
     * All loaded workout items.
     */
    public static List<WorkoutItem> ITEMS = new ArrayList<WorkoutItem>();

    /**
     * A map of workout items, by ID.
     */
    public static Map<String, WorkoutItem> ITEM_MAP = new HashMap<String, WorkoutItem>();

    /**
     * Set at the end of loadWorkouts even when parsing failed, so a failed load leaves empty
     * collections that flag-checking callers will not reload.
     */
    public static boolean loadedWorkouts = false;

    /**
     * Keys must match the top-level type keys in the JSON, because getColor looks up an item's
     * type here.
     */
    public static Map<String, String> colorOfWorkout = new HashMap<>();

    static {
        colorOfWorkout.put("pull", "#3f51b5");
        colorOfWorkout.put("push", "#f44336");
        colorOfWorkout.put("legs", "#4caf50");
    }

    private static void addItem(WorkoutItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.id, item);
    }


    public static void loadWorkouts(Context myContext) {
        ITEMS.clear();
        ITEM_MAP.clear();
        JSONObject workouts = parseWorkouts(myContext);
        if (workouts != null) {
            Iterator<String> iter = workouts.keys();
            while (iter.hasNext()) {
                String workoutType = iter.next();
                try {
                    // A JSON error here or in a later element drops the rest of this type only;
                    // earlier items of the type and other types stay loaded.
                    JSONArray workoutsOfType = workouts.getJSONArray(workoutType);
                    for (int i = 0; i < workoutsOfType.length(); i++) {
                        JSONObject workoutJSON = workoutsOfType.getJSONObject(i);
                        // Ids are type plus index, so the third "push" entry gets "push2".
                        addItem(new WorkoutItem(workoutType + i, workoutType, workoutJSON));
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
        loadedWorkouts = true;
    }

    public static JSONObject parseWorkouts(Context myContext){
        String json = null;
        try {
            InputStream is = myContext.getAssets().open("workouts.json");
            // The whole asset is read into one buffer sized by available().
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read failure loadWorkouts gets null and loads nothing.
            return null;
        }

        JSONObject object = null;
        try {
            object = new JSONObject(json);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Null when the text is not a valid JSON object.
        return object;
    }

    /**
     * A single workout read from the JSON data.
     */
    public static class WorkoutItem {
        public String id;
        public String type;
        public String title;
        public String details;
        public boolean SS;
        public boolean main;

        public WorkoutItem(String id, String type, JSONObject workoutJSON) {
            this.id = id;
            this.type = type;
            // Missing title becomes an empty string; missing SS or main become false.
            this.title = workoutJSON.optString("title");
            this.details = workoutJSON.optString("details", "Get on with it!");
            this.SS = workoutJSON.optBoolean("SS");
            this.main = workoutJSON.optBoolean("main");
        }

        public int getColor() {
            return Color.parseColor(colorOfWorkout.get(type));
        }

        @Override
        public String toString() {
            return this.title;
        }
    }
}
