/*
 * Listener that receives the phone number string when dialing is requested.
 */
package com.cynenia.clientservice.inter;

public interface OnCallTelePhoneListener {

    void onDialing(String phoneNums);
}
