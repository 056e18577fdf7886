/*
 * Screen listing every service. On init it sets the title and requests all features. A Func1
 * applied to the response removes each feature whose status is "0", then removes each service left
 * with no features. The observer then inflates one ServiceHolder per remaining service and appends
 * its view to mLlRoot, in list order.
 */
package com.cynenia.clientservice.fresh.service;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.home.bean.FeatureBean;
import com.cynenia.clientservice.fresh.http.BaseEntity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;

import java.util.List;

import rx.functions.Func1;

public class FreshServiceActivity extends FreshBackActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        mTvTitle.setText("全部服务");
        FreshHttpUtils.getInstance().getAllFeature(new Func1<BaseEntity<List<ServiceBean>>, BaseEntity<List<ServiceBean>>>() {
            @Override
            public BaseEntity<List<ServiceBean>> call(BaseEntity<List<ServiceBean>> listBaseEntity) {
                List<ServiceBean> data = listBaseEntity.getData();
                // When an element is removed, the next one shifts into the same index, so i-- (and
                // j-- below) keeps it from being skipped. For example, with features [a:"0",
                // b:"0", c:"1"], a is removed and j steps back to 0. Then b, now at index 0, is
                // removed, and only c remains.
                for (int i = 0; i < data.size(); i++) {
                    ServiceBean serviceBean = data.get(i);
                    List<FeatureBean> list = serviceBean.getList();
                    for (int j = 0; j < list.size(); j++) {
                        FeatureBean featureBean = list.get(j);
                        if (featureBean.getStatus().equals("0")) {
                            list.remove(featureBean);
                            j--;
                        }
                    }
                    // A service is checked only after its features have been pruned, so a service
                    // whose features were all status "0" is dropped as well.
                    if (list.size() == 0) {
                        data.remove(serviceBean);
                        i--;
                    }
                }
                return listBaseEntity;
            }
        }, new BaseObserver<List<ServiceBean>>(this, this) {
            @Override
            protected void onHandleSuccess(List<ServiceBean> list) {
                for (ServiceBean serviceBean : list) {
                    ServiceHolder serviceHolder = new ServiceHolder(serviceBean);
                    // The holder is given mLlRoot as parent before its view is read and appended.
                    serviceHolder.init(mLlRoot);
                    mLlRoot.addView(serviceHolder.getView());
                }
            }
        });
    }

    @Override
    protected int getView() {
        return R.layout.fresh_activity_service;
    }
}
