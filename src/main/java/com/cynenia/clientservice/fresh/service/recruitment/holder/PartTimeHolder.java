/*
 * Recruitment list page whose list requests use type code "2", the second key in
 * RecruitmentAdapter's TYPE label map.
 */
package com.cynenia.clientservice.fresh.service.recruitment.holder;

import android.app.Activity;

import com.cynenia.library.app.baseui.LoadNetworkListener;

public class PartTimeHolder extends RecruitmentHolder {

    public PartTimeHolder(Activity activity, LoadNetworkListener listener) {
        super(activity, listener);
    }

    @Override
    protected String getType() {
        return "2";
    }
}
