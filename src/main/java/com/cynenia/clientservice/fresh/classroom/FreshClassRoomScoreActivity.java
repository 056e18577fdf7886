/*
 * Lets the user rate a course with one to five stars and a written comment, then sends both to the
 * server. The course id arrives as an intent extra set by the static getIntent helper and is read
 * in init. Star taps update mFraction and the star images, and the comment box enables the submit
 * button once it holds four characters. A successful submit shows a toast, hides the keyboard and
 * closes the screen.
 */
package com.cynenia.clientservice.fresh.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.FreshBackActivity;
import com.cynenia.clientservice.fresh.http.BaseObserver;
import com.cynenia.clientservice.fresh.http.FreshHttpUtils;
import com.cynenia.library.utils.ToastUtils;

/**
 * 云谷课堂-课程评价界面
 */

public class FreshClassRoomScoreActivity extends FreshBackActivity {

    private static final String ID = "id";
    /**
     * Star ids in rating order; an id's position plus one is the score that star gives.
     */
    private final int[] STAR = new int[]{
            R.id.iv_one,
            R.id.iv_two,
            R.id.iv_three,
            R.id.iv_four,
            R.id.iv_five
    };

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.et_evaluation)
    EditText mEtEvaluation;
    @Bind(R.id.bt_submit)
    Button mBtSubmit;

    private String mId;
    /**
     * Starts at 5, so submitting without tapping a star sends the top score.
     */
    private int mFraction = 5;//评分


    @Override
    protected int getView() {
        return R.layout.fresh_activity_class_room_score;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mId = getIntent().
                getStringExtra(ID);

        initData();

        initEvent();
    }

    private void initData() {
        mTvTitle.setText("课程评价");
    }


    private void initEvent() {
        mEtEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入内容少于4 不能提交
                mBtSubmit.setEnabled((s.length() >= 4));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.iv_one, R.id.iv_two, R.id.iv_three,
            R.id.iv_four, R.id.iv_five})
    public void onViewClicked(ImageView view) {
        //点击的星及之前的星选中，之后的星重置
        boolean isSelected = true;
        // Example: tapping iv_three paints indexes 0 and 1 as selected. Index 2 then matches, is
        // painted selected too, sets mFraction to 3 and turns selection off, so indexes 3 and 4
        // get the normal image.
        for (int i = 0; i < STAR.length; i++) {
            ImageView imageView = (ImageView) findViewById(STAR[i]);
            imageView.setImageResource(isSelected ? R.mipmap.class_score_selected : R.mipmap.class_score_normal);
            if (STAR[i] == view.getId()) {//当循环的索引为点击索引 终止变色
                isSelected = false;
                mFraction = (i + 1);
            }
        }
    }


    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        // Sends the trimmed comment together with the id from the intent and the current score.
        FreshHttpUtils.getInstance().onCurriculumScore(mId, mEtEvaluation.getText().toString().trim(), mFraction,
                new BaseObserver<Object>(this, this) {
                    @Override
                    protected void onHandleSuccess(Object o) {
                        ToastUtils.showToast(FreshClassRoomScoreActivity.this, "评论成功");
                        //隐藏输入键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(mEtEvaluation.getWindowToken(), 0);
                        finish();
                    }
                });
    }

    /**
     * Builds the intent callers use to open this screen; the id stored under ID is what init reads
     * back into mId.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, FreshClassRoomScoreActivity.class);
        intent.putExtra(ID, id);
        return intent;
    }

}
