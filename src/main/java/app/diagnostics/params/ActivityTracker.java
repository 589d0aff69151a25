package app.diagnostics.params;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the app's activities for crash records: the last one created, started, resumed, paused
 * and stopped (its instance as "Class@hash" and its class name), those alive and those finished,
 * and whether one is in the foreground.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Context context;
    public String createdActivity;
    public String createdActivityName;
    public String startedActivity;
    public String startedActivityName;
    public String resumedActivity;
    public String resumedActivityName;
    public String pausedActivity;
    public String pausedActivityName;
    public String stoppedActivity;
    public String stoppedActivityName;
    public boolean isForeground;
    private final List<String> alive = new ArrayList<>();
    private final List<String> finished = new ArrayList<>();
    private int started;

    public ActivityTracker(Context context) {
        this.context = context;
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    /** "Name (Class@hash)", or null when no activity has reached that step. */
    public static String describeActivity(String activity, String name) {
        return activity == null ? null : name + " (" + activity + ")";
    }

    public synchronized JSONArray aliveActivities() {
        return new JSONArray(alive);
    }

    public synchronized JSONArray finishedActivities() {
        return new JSONArray(finished);
    }

    private static String id(Activity activity) {
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivity = id(activity);
        createdActivityName = activity.getClass().getName();
        alive.add(createdActivity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivity = id(activity);
        startedActivityName = activity.getClass().getName();
        started++;
        isForeground = true;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumedActivity = id(activity);
        resumedActivityName = activity.getClass().getName();
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        pausedActivity = id(activity);
        pausedActivityName = activity.getClass().getName();
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        stoppedActivity = id(activity);
        stoppedActivityName = activity.getClass().getName();
        started--;
        isForeground = started > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        String id = id(activity);
        alive.remove(id);
        finished.add(id);
    }
}
