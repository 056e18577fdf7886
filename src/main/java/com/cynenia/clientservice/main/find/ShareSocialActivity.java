/*
 * Screen for publishing to a social circle. onCreate sets the layout, binds the views through
 * ButterKnife and calls initialize, which sets the title and attaches a horizontal photo picker to
 * the RecyclerView. Photos come back through onActivityResult: for request code 303, a non-empty
 * imgPath extra is passed to the picker. As a network listener, the class opens the login screen
 * when a request is intercepted, passing along the code it receives.
 */
package com.cynenia.clientservice.main.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.utils.photo.ChosePhotoHorizontalUtils;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

public class ShareSocialActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.public_app_title_layout)
    RelativeLayout publicAppTitleLayout;
    @Bind(R.id.ordaccept_explain)
    AppCompatEditText ordacceptExplain;

    @Bind(R.id.recy_sharesocial_photo)
    RecyclerView recySharesocialPhoto;
    /**
     * Created in initialize, after binding, because it needs recySharesocialPhoto.
     * onActivityResult calls it, so it has to exist before any result is delivered.
     */
    private ChosePhotoHorizontalUtils photoUtils;
    @Bind(R.id.radio_left)
    RadioButton radioLeft;
    @Bind(R.id.radio_right)
    RadioButton radioRight;
    @Bind(R.id.public_radio_group)
    RadioGroup publicRadioGroup;
    @Bind(R.id.et_searchcall)
    EditText etSearchcall;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.search_tvcancel)
    TextView searchTvcancel;
    @Bind(R.id.call_llsearch)
    LinearLayout callLlsearch;
    @Bind(R.id.titlebar_tv)
    TextView titlebarTv;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.img_two_right)
    ImageView imgTwoRight;
    @Bind(R.id.rl_two_right)
    RelativeLayout rlTwoRight;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharesocial);
        // Binding must come after setContentView so the ids resolve against the inflated layout.
        // It must come before initialize, which reads recySharesocialPhoto.
        ButterKnife.bind(this);
        initialize();
    }

    @Override
    public void initialize() {
        initTitle("发布社交圈");
        // The picker receives the bound RecyclerView, an item-click listener and this activity as
        // its context.
        photoUtils = new ChosePhotoHorizontalUtils(recySharesocialPhoto, new ChosePhotoHorizontalUtils.RcvItemClickListener() {
            @Override
            public void onItemClick(int pos) {

            }
        }, ShareSocialActivity.this);
    }

    @Override
    public void onIntercerpter(int code) {
        // The code received here is forwarded unchanged as the code for the login screen launch.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }

    @Override
    public void onNext(String result, String mothead) {

    }

    @Override
    public void onError(Throwable e, String mothead) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, whatever its request code.
        if (data != null) {
            switch (requestCode) {
                case 303:
                    Bundle bundle = data.getExtras();
                    String imgPath = bundle.getString("imgPath");
                    // Both null and empty paths are skipped. For example, an extra of "" leaves
                    // the picker unchanged, while any non-empty path is passed to orderAgain.
                    if (imgPath != null && !"".equals(imgPath)) {
                        photoUtils.orderAgain(imgPath);
                    }
                    break;
            }
        }
    }
}
