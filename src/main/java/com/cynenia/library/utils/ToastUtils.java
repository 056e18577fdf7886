/*
 * Shows short messages through one shared Toast, created on the first call and then reused with
 * new text and, in the gravity overloads, a new position. Resource-id overloads resolve the string
 * and hand it to the two String methods, which keep the last text and call times in static fields
 * so an unchanged message is not shown again right away.
 */
package com.cynenia.library.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    protected static Toast toast = null;
    /**
     * Set only when the text changes on an existing Toast, so it is still null right after
     * creation and the next call counts as a new message.
     */
    private static String oldMsg;
    private static long oneTime;
    private static long twoTime;


    /**
     * The text is shown with whatever gravity the shared Toast last received, because this path
     * never resets it.
     */
    public static void showToast(Context context,int msgId){
        showToast(context,context.getString(msgId));
    }
    /**
     * 显示
     *
     * @param msgId
     *            消息
     */
    public static void showToast(Context context,int msgId,int gravity){
        showToast(context,context.getString(msgId),gravity,0,0);
    }
    /**
     * 显示
     *
     * @param msg
     *            消息
     */
    public static void showToast(Context context,String msg,int gravity){
        showToast(context,msg,gravity,0,0);
    }
    /**
     * 显示
     *
     * @param msgId
     *            消息
     */
    public static void showToast(Context context,int msgId,int gravity,int offsetX,int offsetY){
        showToast(context,context.getString(msgId),gravity,offsetX,offsetY);
    }
    /**
     * 显示
     *
     * @param msg
     *            消息
     */
    public static void showToast(Context context,String msg){
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.show();
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                // msg must not be null here. An equal message is shown again only when twoTime -
                // oneTime is greater than Toast.LENGTH_SHORT, which Android defines as 0, so any
                // later millisecond qualifies.
                if(msg.equals(oldMsg)){
                    if(twoTime - oneTime > Toast.LENGTH_SHORT){
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    toast.setText(msg);
                    toast.show();
                }
            }

        // Runs after both branches, so the next call measures elapsed time from the twoTime value
        // held at this point.
        oneTime = twoTime;
    }
    /**
     * 显示
     *
     * @param msg
     *            消息
     */
    public static void showToast(Context context,String msg,int gravity,int offsetX,int offsetY){
        // Gravity and offsets are applied on every call.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(gravity,offsetX,offsetY);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            // Applied before the text comparison, so a repeat that is not shown still leaves the
            // new position on the shared Toast.
            toast.setGravity(gravity,offsetX,offsetY);
            twoTime = System.currentTimeMillis();
            if(msg.equals(ToastUtils.oldMsg)){
                if(twoTime - oneTime > Toast.LENGTH_SHORT){
                    toast.show();
                }
            } else {
                ToastUtils.oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;
    }
}
