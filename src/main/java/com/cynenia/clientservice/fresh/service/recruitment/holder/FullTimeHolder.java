/*
 * Recruitment list page whose list requests use type code "1", the first key in
 * RecruitmentAdapter's TYPE label map.
 */
package com.cynenia.clientservice.fresh.service.recruitment.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class FullTimeHolder extends RecruitmentHolder {

    public FullTimeHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getType() {
        return "1";
    }
}
