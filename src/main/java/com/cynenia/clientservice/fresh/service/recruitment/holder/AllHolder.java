/*
 * Recruitment list page whose getType returns an empty string, which RecruitmentHolder sends
 * unchanged as every request's type.
 */
package com.cynenia.clientservice.fresh.service.recruitment.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class AllHolder extends RecruitmentHolder {

    public AllHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getType() {
        return "";
    }
}
