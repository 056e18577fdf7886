/*
 * A lazily created singleton holding a list of activities. BaseActivity adds itself on create and
 * removes itself on destroy. exit finishes every listed activity and then empties the list.
 */
package com.cynenia.library.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 BaseActivity，exit() 时全部关闭
 */
public class ExitApplication {

    private static ExitApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ExitApplication getInstance() {
        if (instance == null) {
            instance = new ExitApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exit() {
        // Walks a copy, so removeActivity calls from BaseActivity.onDestroy cannot change the list
        // being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
