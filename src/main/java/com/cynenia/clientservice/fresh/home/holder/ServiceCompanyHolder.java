/*
 * Fills up to six fixed slots of a service layout from a list of services: positions 0 to 2 get a
 * title, a description and an image, and positions 3 to 5 get only a name. All six slots, the
 * three rows and three text links, send clicks to onClick. onClick reads the text the slot
 * currently shows, trims it and opens the service screen with it as the type. The list index alone
 * picks the slot, so list order decides placement; items after the sixth are ignored, and slots
 * with no item keep the layout's own text.
 */
package com.cynenia.clientservice.fresh.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.BaseHolder;
import com.cynenia.clientservice.fresh.home.bean.FreshServiceBean;
import com.cynenia.clientservice.fresh.util.FreshUtils;

import java.util.List;

public class ServiceCompanyHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Services in display order; only read during init.
     */
    private List<FreshServiceBean.ServiceBean> mList;
    /**
     * Trimmed label of the last clicked slot, passed on as the service type.
     */
    private String mType;

    public ServiceCompanyHolder(List<FreshServiceBean.ServiceBean> list) {
        mList = list;
    }

    @Override
    protected void init() {
        // Example: a list of 4 items fills rows one to three plus tv_one, while tv_two and
        // tv_three keep their layout text.
        for (int i = 0; i < mList.size(); i++) {
            setData(i, mList.get(i));
        }

        getView().findViewById(R.id.rl_one).setOnClickListener(this);
        getView().findViewById(R.id.rl_two).setOnClickListener(this);
        getView().findViewById(R.id.rl_three).setOnClickListener(this);
        getView().findViewById(R.id.tv_one).setOnClickListener(this);
        getView().findViewById(R.id.tv_two).setOnClickListener(this);
        getView().findViewById(R.id.tv_three).setOnClickListener(this);
    }


    private void setData(int i, FreshServiceBean.ServiceBean bean) {
        // An index above 5 matches no case, so that item is dropped.
        switch (i) {
            case 0:
                setText(R.id.tv_title_one, bean.getName());
                setText(R.id.tv_hint_one, bean.getDescribe());
                FreshUtils.loadImgNoAnimate(((ImageView) getView(R.id.iv_one)), bean.getImg());
                break;
            case 1:
                setText(R.id.tv_title_two, bean.getName());
                setText(R.id.tv_hint_two, bean.getDescribe());
                FreshUtils.loadImgNoAnimate(((ImageView) getView(R.id.iv_two)), bean.getImg());
                break;
            case 2:
                setText(R.id.tv_title_three, bean.getName());
                setText(R.id.tv_hint_three, bean.getDescribe());
                FreshUtils.loadImgNoAnimate(((ImageView) getView(R.id.iv_three)), bean.getImg());
                break;
            case 3:
                setText(R.id.tv_one, bean.getName());
                break;
            case 4:
                setText(R.id.tv_two, bean.getName());
                break;
            case 5:
                setText(R.id.tv_three, bean.getName());
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_service_company;
    }

    @Override
    public void onClick(View v) {
        // The type comes from the displayed text rather than the bean, so it is exactly what the
        // user tapped; a row uses its title and a text link uses its own text.
        switch (v.getId()) {
            case R.id.rl_one:
                mType = ((TextView) getView().findViewById(R.id.tv_title_one)).getText().toString().trim();
                break;
            case R.id.rl_two:
                mType = ((TextView) getView().findViewById(R.id.tv_title_two)).getText().toString().trim();
                break;
            case R.id.rl_three:
                mType = ((TextView) getView().findViewById(R.id.tv_title_three)).getText().toString().trim();
                break;
            case R.id.tv_one:
                mType = ((TextView) getView().findViewById(R.id.tv_one)).getText().toString().trim();
                break;
            case R.id.tv_two:
                mType = ((TextView) getView().findViewById(R.id.tv_two)).getText().toString().trim();
                break;
            case R.id.tv_three:
                mType = ((TextView) getView().findViewById(R.id.tv_three)).getText().toString().trim();
                break;
        }

        FreshUtils.startFreshServiceActivity(v.getContext(), mType);
    }
}
