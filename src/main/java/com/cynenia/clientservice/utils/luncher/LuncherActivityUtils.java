package com.cynenia.clientservice.utils.luncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity from any Context.
 */
public class LuncherActivityUtils {

    /** The extra that carries the code given to luncher(Context, Class, int). */
    private static final String EXTRA_CODE = "code";

    public static void luncher(Context context, Class<?> cls) {
        context.startActivity(getIntent(context, cls));
    }

    /** Starts cls with code in the extra EXTRA_CODE, e.g. the interceptor code of a request. */
    public static void luncher(Context context, Class<?> cls, int code) {
        Intent intent = getIntent(context, cls);
        intent.putExtra(EXTRA_CODE, code);
        context.startActivity(intent);
    }

    private static Intent getIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A Context outside an activity (the application, a service) needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
