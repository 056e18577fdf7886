/*
 * Lists the time slots for a movie at a cinema. initView reads the title, the cinema id and the
 * movie id from intent extras. It then requests page 1 of the slots, starting from the current
 * time of day, and attaches an initially empty SelectFilmAdapter. onNext parses the response and
 * replaces the adapter's data. A child click inside a row opens SelectSeatActivity without extras,
 * and the back arrow closes the screen.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.FilmAdapter;
import com.cynenia.clientservice.adapter.SelectFilmAdapter;
import com.cynenia.clientservice.api.MovieTimeSlotApi;
import com.cynenia.clientservice.bean.FilmInfoE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilmActivity extends BaseActivity implements HttpOnNextListener {

    @Bind(R.id.home_nac_layout)
    View homeNacLayout;
    @Bind(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @Bind(R.id.product_title)
    TextView productTitle;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.et_search_goods)
    EditText etSearchGoods;
    @Bind(R.id.rl_search)
    LinearLayout rlSearch;
    @Bind(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @Bind(R.id.layout_item_search_goods)
    LinearLayout layoutItemSearchGoods;
    @Bind(R.id.rl_qr_code)
    RelativeLayout rlQrCode;
    @Bind(R.id.re_film)
    RecyclerView reFilm;
    /**
     * 请求的页码
     */
    private int pageNumber = 1;
    /**
     * Created in initView before the request is sent; onNext reads its method name to match
     * responses.
     */
    private MovieTimeSlotApi movieTimeSlotApi;
    private SelectFilmAdapter selectFilmAdapter;
    private List<FilmInfoE.SlotListBean> list=new ArrayList<>();
    private FilmAdapter filmAdapter;
    private String cinemaId,movieId,movieTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The title comes from extra_key3, the cinema id from extra_key and the movie id from
        // extra_key1; a missing extra yields null.
        String name = getIntent().getStringExtra("extra_key3");
        productTitle.setText(name);
        cinemaId=getIntent().getStringExtra("extra_key");
        movieId=getIntent().getStringExtra("extra_key1");
        movieTime=getIntent().getStringExtra("extra_key2");
        httpManager = new HttpManager(this, this);
        // The time argument is the current clock time formatted as "HH:mm:ss", for example
        // 14:05:09, not a value taken from the intent.
        movieTimeSlotApi = new MovieTimeSlotApi(pageNumber,cinemaId,movieId,TimeStampUtils.dateToString(new Date(), "HH:mm:ss"));
        httpManager.doHttpDeal(movieTimeSlotApi);

        // Starts with the empty list field; rows only appear once onNext supplies parsed data.
        selectFilmAdapter = new SelectFilmAdapter(R.layout.rv_select_film_item, list);
        reFilm.setLayoutManager(new LinearLayoutManager(this));

        reFilm.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        reFilm.setAdapter(selectFilmAdapter);
        reFilm.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Fires for child views that the adapter registers as clickable; every such click opens
        // the seat screen, whatever the row.
        selectFilmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(FilmActivity.this,SelectSeatActivity.class);
                startActivity(intent);
            }
        });
    }


    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();

                break;
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        MyLog.e("","得到的数据"+resulte);
        // Only responses for the slot API's method with a non-null body that is not an empty JSON
        // array are parsed.
        if (movieTimeSlotApi.getMothed().equals(mothead) && resulte != null && !"[]".equals(resulte)) {
            FilmInfoE filmInfoE = JsonBinder.paseJsonToObj(resulte, FilmInfoE.class);
            list = filmInfoE.getSlotList();
            // setNewData swaps the adapter's list for the parsed one, so the field and the adapter
            // hold the same list.
            selectFilmAdapter.setNewData(list);


        }}

    /**
     * Request failures are ignored, and the list keeps its previous contents.
     */
    @Override
    public void onError(Throwable e, String mothead) {

    }

    @Override
    public void onIntercerpter(int code) {
        // Passes the intercepted code on to LoginActivity through the shared launcher helper.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
