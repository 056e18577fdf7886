/*
 * A process-wide singleton that both tracks live activities and handles uncaught exceptions. As
 * lifecycle callbacks it keeps mList in step with activity creation and destruction, and the
 * bulk-finish helpers walk that list to close every screen or every screen except one type. init
 * must run to install it as the default uncaught-exception handler. On a crash it shows a toast,
 * waits two seconds, finishes each tracked activity and then kills the process.
 */
package com.cynenia.clientservice.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.fresh.home.FreshHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class CrashHandler implements Thread.UncaughtExceptionHandler , Application.ActivityLifecycleCallbacks {
    private Context mContext;
    /**
     * Activities in creation order. It is filled by onActivityCreated or addActivity and emptied
     * by onActivityDestroyed, remoteActivity or the crash loop.
     */
    private List<Activity> mList = new ArrayList<>();
    private CrashHandler() {
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        mList.add(activity);
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        mList.remove(activity);
    }
    /**
     * Holder idiom: the single instance is created lazily, under the JVM's class-initialization
     * lock, the first time getInstance touches this class.
     */
    private static class SingletonHolder {
        private static CrashHandler instance = new CrashHandler();
    }
    public static CrashHandler getInstance() {
        return SingletonHolder.instance;
    }
    public void init(Context context) {
        this.mContext = context;
        // Whichever code sets the default handler last wins, so a later
        // setDefaultUncaughtExceptionHandler call elsewhere replaces this one.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityResumed(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void uncaughtException(final Thread t, Throwable e) {
        try {
            // A new thread gets its own Looper so the Toast can be shown while the crashing thread
            // is held in this handler, and Looper.loop keeps that thread alive long enough to
            // display it.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(mContext, "App出现了点小问题,请稍后重试", Toast.LENGTH_LONG).show();
                    Looper.loop();
                }
            };
            thread.start();
            Thread.sleep(2000);
            // Walking backwards lets each remove shrink the list without skipping the next
            // element.
            for (int i = mList.size() - 1; i >= 0; i--) {
                Activity activity = mList.get(i);
                if (!activity.isFinishing()){
                    activity.finish();
                }
                mList.remove(activity);
            }
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (InterruptedException ex) {

        }
    }
    public void addActivity(Activity activity){
        mList.add(activity);
    }
    public void remoteActivity(Activity activity){
        mList.remove(activity);
    }
    /**
     * Entries are not removed here; onActivityDestroyed drops each one as its activity is
     * destroyed.
     */
    public void onExit(){
        for (Activity activity : mList){
            activity.finish();
        }
    }

    public void onKeepHomeExit(){
        for (Activity activity : mList){
            if (!activity.getClass().getSimpleName().equals(FreshHomeActivity.class.getSimpleName())){
                activity.finish();
            }
        }
    }

    public void toLogin(){
        for (Activity activity : mList){
            if (!activity.getClass().getSimpleName().equals(LoginActivity.class.getSimpleName())){
                activity.finish();
            }
        }
    }
}
