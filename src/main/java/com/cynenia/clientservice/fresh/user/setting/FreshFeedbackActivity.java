/*
 * Collects a feedback category and a text and posts them to the server. init only requests the
 * category list. When the list arrives, initView builds a three-column grid with one category
 * checked at a time, plus a text watcher that enables submit once the trimmed text has ten
 * characters. Submit reads the checked item from the shared mList into typeId, checks the inputs
 * again and posts them. On success the screen closes.
 */
package com.cynenia.clientservice.fresh.user.setting;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.clientservice.fresh.user.setting.adaper.FeedBackTypeAdapter;
import com.cynenia.clientservice.fresh.user.setting.bean.FeedBackBean;

import java.util.List;

/**
 * Description：意见反馈
 */
public class FreshFeedbackActivity extends FreshBackActivity implements View.OnClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.re_type)
    RecyclerView mReType;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.et_text)
    EditText mEtText;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    /**
     * Set from the first item when the list arrives. Refreshed from the checked item on submit,
     * not on each grid tap.
     */
    private String typeId;
    private List<FeedBackBean> mList;
    private FeedBackTypeAdapter mAdapter;

    @Override
    protected int getView() {
        return R.layout.fresh_activity_feedback;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findFeedbackType();
    }

    /**
     * 初始化
     */
    private void initView() {
        mTvTitle.setText("意见反馈");
        // Runs only after the type list has arrived. get(0) throws on an empty list. The first
        // type starts checked, and typeId is taken from its getId().
        typeId = mList.get(0).getId();
        mList.get(0).setChecked(true);
        mAdapter = new FeedBackTypeAdapter(R.layout.fresh_feedback_type_item, mList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position stays checked and every other item is cleared, so
                // submit finds exactly one checked item. The whole list is redrawn because two
                // rows change.
                for (int index = 0; index < mList.size(); index++) {
                    if (index == position) {
                        mList.get(index).setChecked(true);
                    } else {
                        mList.get(index).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mReType.setLayoutManager(new GridLayoutManager(this, 3));
        mReType.setHasFixedSize(true);
        mReType.setAdapter(mAdapter);
        mEtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length, while the threshold uses the trimmed length. "
                // abcdefg" shows 10/200 but counts 7 characters, so submit stays disabled.
                mTvNumber.setText(s.toString().length() + "/200");
                if (s.toString().trim().length() < 10) {
                    // Removing the listener is what disables submit; the grey colour only signals
                    // it.
                    mTvSubmit.setOnClickListener(null);
                    mTvSubmit.setBackgroundColor(getResources().getColor(R.color.def_text_hint));
                } else if (s.toString().trim().length() >= 10 && !TextUtils.isEmpty(typeId)) {
                    mTvSubmit.setOnClickListener(FreshFeedbackActivity.this);
                    mTvSubmit.setBackgroundColor(getResources().getColor(R.color.def_text_feature));
                }
            }
        });
    }

    /**
     * 获取意见类型
     */
    private void findFeedbackType() {
        // initView runs only from this success callback, so the grid and the text watcher stay
        // unset until the list arrives.
        FreshHttpUtils.getInstance().findFeedbackType(new BaseObserver<List<FeedBackBean>>(this, this) {
            @Override
            protected void onHandleSuccess(List<FeedBackBean> data) {
                mList = data;
                initView();
            }
        });
    }

    /**
     * 提交意见
     */
    private void saveFeedback(String typeId, String remark) {
        FreshHttpUtils.getInstance().saveFeedback(typeId, remark, new BaseObserver<String>(this, this) {
            @Override
            protected void onHandleSuccess(String data) {
                Toast.makeText(FreshFeedbackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                // The screen closes only once the server has accepted the feedback.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                String text = mEtText.getText().toString().trim();
                for (int index = 0; index < mList.size(); index++) {
                    if (mList.get(index).isChecked()) {
                        typeId = mList.get(index).getId();
                    }
                }
                // A send-time guard: an empty trimmed text or a missing typeId shows a toast and
                // sends nothing.
                if (TextUtils.isEmpty(text) || typeId == null || typeId.equals("")) {
                    Toast.makeText(this, "请先将信息填写完整", Toast.LENGTH_SHORT).show();
                    return;
                }
                saveFeedback(typeId, text);
                break;

        }
    }
}
