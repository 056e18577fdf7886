/*
 * Binds visit invitation records. Each row shows the invitee name, formatted time and company,
 * plus a swipe layout that holds refuse and confirm buttons. Review actions are offered only when
 * the memberType stored through SPUtils is "1" and the record's state is "0"; states "1" and "2"
 * show a passed or refused label instead. Each button sends its request through HttpManager, which
 * needs the adapter's context to be an RxAppCompatActivity. When the reply's method matches the
 * latest request of that kind, the record's state is changed in place and the whole list is
 * redrawn.
 */
package com.cynenia.clientservice.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ConfirmVisitApi;
import com.cynenia.clientservice.api.RefuseVisitApi;
import com.cynenia.clientservice.bean.ConfirmVisitE;
import com.cynenia.clientservice.bean.InvitationE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.SPUtils;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.ParseException;
import java.util.List;

/**
 * 邀请记录
 */

public class InvitationAdapter extends BaseQuickAdapter<InvitationE.VisitListBean, BaseViewHolder> {

    private final RequestOptions options;
    /**
     * These hold the most recent confirm and refuse requests from any row; the response listeners
     * compare the reply's method name against them, and every click replaces them.
     */
    private ConfirmVisitApi confirmVisitApi;
    private RefuseVisitApi refuseVisitApi;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public InvitationAdapter(@LayoutRes int layoutResId, @Nullable List<InvitationE.VisitListBean> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .error(R.mipmap.head_default)
                .placeholder(R.mipmap.head_default)
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, final InvitationE.VisitListBean item) {

        TextView tv_state = helper.getView(R.id.tv_state);//等待审核 通过  拒绝
        SwipeLayout swipeLayout = helper.getView(R.id.swipe);//左滑 审核按钮
        // Registers the item info area with the base adapter's child-click handling, so taps there
        // reach the hosting screen's listener.
        helper.addOnClickListener(R.id.layout_item_info);

        SPUtils.getInstance(mContext);
        // A missing memberType defaults to an empty string, which falls to the final else branch
        // and disables swiping.
        String memberType = (String) SPUtils.get("memberType", "");
        if (memberType.equals("1")) {
            // Swiping and both button listeners are reset before the state check because rows are
            // recycled. Without the reset, a row reused from a pending record would keep its swipe
            // and live buttons for a record already decided.
            swipeLayout.setLeftSwipeEnabled(false);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.findViewById(R.id.btnrefuse).setOnClickListener(null);
            swipeLayout.findViewById(R.id.btncomfirm).setOnClickListener(null);
            if (item.getState().equals("0")) {//待审核
                tv_state.setVisibility(View.GONE);
                swipeLayout.setLeftSwipeEnabled(true);
                swipeLayout.setRightSwipeEnabled(true);
                swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

                //拒绝
                swipeLayout.findViewById(R.id.btnrefuse).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpOnNextListener listener = new HttpOnNextListener() {

                            @Override
                            public void onNext(String resulte, String mothead) {
                                MyLog.e("", "得到的数据" + resulte);
                                // The method check ties the reply to the refuse request from the
                                // latest click. On a match the state becomes "2", and
                                // notifyDataSetChanged rebinds every row, so this one now shows
                                // the refused label with swiping off.
                                if (refuseVisitApi != null && refuseVisitApi.getMothed().equals(mothead)) {
                                    item.setState("2");
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e, String errorMsg) {

                            }

                            @Override
                            public void onIntercerpter(int code) {

                            }

                        };
                        // The cast requires mContext to be an RxAppCompatActivity; any other
                        // context throws ClassCastException when the button is clicked.
                        HttpManager manager = new HttpManager(listener, (RxAppCompatActivity) mContext);
                        // Refuse and confirm both send the visit ID wrapped in a ConfirmVisitE;
                        // only the API class differs.
                        ConfirmVisitE confirmVisitE = new ConfirmVisitE(item.getVisitId());
                        // The field is assigned before doHttpDeal, so the listener's method check
                        // already sees this request when the reply arrives.
                        refuseVisitApi = new RefuseVisitApi<>();
                        refuseVisitApi.setDto(confirmVisitE);
                        manager.doHttpDeal(refuseVisitApi);
                    }
                });


                //审核通过
                swipeLayout.findViewById(R.id.btncomfirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpOnNextListener listener = new HttpOnNextListener() {

                            @Override
                            public void onNext(String resulte, String mothead) {
                                MyLog.e("", "得到的数据" + resulte);
                                // Same check as for refusing, but a matching reply sets state "1",
                                // which rebinds the row with the passed label.
                                if (confirmVisitApi != null && confirmVisitApi.getMothed().equals(mothead)) {
                                    item.setState("1");
                                    notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e, String errorMsg) {

                            }

                            @Override
                            public void onIntercerpter(int code) {

                            }

                        };
                        HttpManager manager = new HttpManager(listener, (RxAppCompatActivity) mContext);
                        ConfirmVisitE confirmVisitE = new ConfirmVisitE(item.getVisitId());
                        confirmVisitApi = new ConfirmVisitApi<>();
                        confirmVisitApi.setDto(confirmVisitE);
                        manager.doHttpDeal(confirmVisitApi);
                    }
                });

            } else if (item.getState().equals("1")) {
                // States "1" and "2" show their label and keep the swiping and null listeners set
                // at the top of this branch.
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("通过");
            } else if (item.getState().equals("2")) {
                tv_state.setText("已拒绝");
                tv_state.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other member type, including an empty one, cannot swipe to reach the review
            // buttons.
            swipeLayout.setLeftSwipeEnabled(false);
            swipeLayout.setRightSwipeEnabled(false);
        }


        TextView tv_name = helper.getView(R.id.tv_invitation_name);
        TextView tv_time = helper.getView(R.id.tv_invitation_time);
        TextView tv_company = helper.getView(R.id.tv_invitation_company);


        tv_name.setText(item.getName());

        // If parsing fails, the stack trace is printed and the time view keeps the text it had,
        // possibly from a previously bound record.
        try {
            tv_time.setText(TimeStampUtils.longToString(item.getTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_company.setText(item.getCompanyName());
    }






    }
