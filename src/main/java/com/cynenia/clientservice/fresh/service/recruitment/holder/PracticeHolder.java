/*
 * Recruitment list page whose list requests use type code "3", the third key in
 * RecruitmentAdapter's TYPE label map.
 */
package com.cynenia.clientservice.fresh.service.recruitment.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class PracticeHolder extends RecruitmentHolder {

    public PracticeHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getType() {
        return "3";
    }
}
