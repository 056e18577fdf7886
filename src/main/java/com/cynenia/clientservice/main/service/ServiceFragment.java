/*
 * Shows the service tab as rows of service entries fetched from the server, and opens the matching
 * screen when a service event arrives. onCreateView binds the views, sets the title and registers
 * with EventBus. The lazyLoad override creates a single HttpManager and requests the list while
 * the root has fewer than three children. onNext filters each group of services and appends one
 * ServiceItemHolder view per group. onMessageEvent maps a service type code to an activity to
 * start, and onDestroyView unbinds the views and unregisters from EventBus.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.HomeServerApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.HomeServiceBean;
import com.cynenia.clientservice.main.product.ActivitiesListActivity;
import com.cynenia.clientservice.main.service.holder.ServiceItemHolder;
import com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity;
import com.cynenia.clientservice.view.LazyFragment;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.network.Api.BaseApi;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends LazyFragment implements HttpOnNextListener {


    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    /**
     * Created once in lazyLoad and reused afterwards. This fragment is its listener, so responses
     * come back through onNext or onError.
     */
    private HttpManager mManager;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with attachToRoot set to false returns the fragment's own root view, which the
        // framework then attaches.
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        productTitle.setText("服务");
        titlebarIvLeft.setVisibility(View.GONE);
        // Registration happens on each view creation and is undone in onDestroyView. EventBus
        // throws if the same subscriber registers twice, so these two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void lazyLoad() {
        if (mManager == null) {
            // The cast throws ClassCastException if the host activity is not an
            // RxAppCompatActivity.
            mManager = new HttpManager(this, (RxAppCompatActivity) getActivity());
        }
        // Only request the service list while it has not been added to the layout yet
        if (mLlRoot.getChildCount() < 3) {
            // Groups added by onNext raise the child count. Once the root holds three or more
            // children, later lazyLoad calls send no request.
            HomeServerApi api = new HomeServerApi(MainApplication.getSiteId());
            mManager.doHttpDeal(api);
        }

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mLlRoot, so a response that arrives after the view is gone is dropped by
        // the null check in onNext.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideLoadingUtil();
    }

    @Override
    public void onNext(String o, String url) {
        if (mLlRoot == null) {
            return;
        }
        // The url is not consulted, so every successful response is parsed as the service list.
        // Each inner list is one group and becomes one row.
        HomeServiceBean serviceBean = JsonBinder.paseJsonToObj(o, HomeServiceBean.class);
        if (serviceBean.getServiceList() == null || serviceBean.getServiceList().size() == 0) {
            return;
        }
        for (List<HomeServiceBean.ServiceListBean> serviceListBeanList : serviceBean.getServiceList()) {

            // Drop services whose status is "0"
            for (int i = 0; i < serviceListBeanList.size(); i++) {
                if ("0".equals(serviceListBeanList.get(i).getStatus())) {
                    serviceListBeanList.remove(i);
                    // Stepping i back after a removal re-checks the slot that the next element
                    // shifted into. With statuses "0", "0", "1", both zeros are removed and "1"
                    // stays. Each group list is changed in place.
                    i--;
                }
            }
            // A group that the filter empties still gets a holder and a row.
            ServiceItemHolder holder = new ServiceItemHolder(getContext(), serviceListBeanList);
            mLlRoot.addView(holder.getView());
        }

    }

    @Override
    public void onError(Throwable e, String url) {
        // The url is ignored here too, so every failed request shows the same long toast.
        Toast.makeText(getActivity(), "网络错误,请稍后重试", Toast.LENGTH_LONG).show();

    }


    @Override
    public void onIntercerpter(int type) {

    }

    /**
     * Delivered on the main thread because it starts activities. The event's type code picks the
     * target screen, and a code with no matching case does nothing. A null type throws
     * NullPointerException in the string switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeServiceBean.ServiceListBean event) {
        switch (event.getType()) {
            case "qygc":
                Intent intent = new Intent(context, EnterpriseSquareActivity.class);
                // The enterprise square screen receives the site id under extra_key1.
                intent.putExtra("extra_key1", MainApplication.getSiteId());
                startActivity(intent);
                break;
            case "qyfw":
                Intent intent1 = new Intent(context, EnterpriseServiceActivity.class);
                startActivity(intent1);
                break;
            case "hd":
                Intent intentFive = new Intent(context, ActivitiesListActivity.class);
                startActivity(intentFive);
                break;
            case "dy":
                Intent a = new Intent(context, CinemaDtailsActivity.class);
                startActivity(a);
                break;
            case "zx":
                Intent b = new Intent(context, InfoTainmentActivity.class);//InfoTainmentActivity
                startActivity(b);
                break;
            case "fkyq":
                Intent h = new Intent(context, InvitationsActivity.class);//InvitationsActivity
                startActivity(h);
                break;
            case "cdyy":
                Intent c = new Intent(context, SpaceReserveActivity.class);
                startActivity(c);
                break;
            case "hysyy":
                Intent d = new Intent(context, MeetingRoomReservationActivity.class);
                startActivity(d);
                break;
            case "wybx":
                Intent e = new Intent(context, BuildingRepairsActivity.class);
                startActivity(e);
                break;
            case "ydy":
                Intent f = new Intent(context, CloudPrintActivity.class);
                // The print screen receives a URL made of BaseApi.baseUrlh5 followed by
                // "/printing".
                f.putExtra("extra_key", BaseApi.baseUrlh5 + "/printing");
                startActivity(f);
                break;
            case "zhbg":
                Intent g = new Intent(context, IntelligentOfficeActivity.class);
                startActivity(g);
                break;
            case "zhzp":
                Intent hr = new Intent(context, TalentRecruitmentActivity.class);
                startActivity(hr);
                break;
            case "tcgl":
                Intent car = new Intent(context, ParkingActivity.class);
                startActivity(car);
                break;
            case "mjgl":
                Intent ai = new Intent(context, AccessControlActivity.class);
                // The access-control screen receives the fixed value "sluiceIntent" under
                // extra_key.
                ai.putExtra("extra_key", "sluiceIntent");
                startActivity(ai);
                break;

        }
    }
}
