/*
 * Shows one film's details and the cinemas showing it, and opens a cinema screen when one is
 * picked. On creation it reads the film id and name from the launching intent and sends a details
 * request for today's date and page 1. It then sets up the banner, the date tabs and the cinema
 * list, which starts without data. onNext fills the name, score, introduction, banner pictures,
 * date tabs and cinema rows from the parsed reply. Picking a tab records its text, and tapping a
 * cinema row starts FilmActivity with the cinema id, film id, chosen time and film name.
 */
package com.cynenia.clientservice.main.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.FilmAdapter;
import com.cynenia.clientservice.adapter.SelectFilmAdapter;
import com.cynenia.clientservice.api.MovieDetailsApi;
import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.bean.SselectFilmE;
import com.cynenia.clientservice.utils.TimeStampUtils;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.clientservice.view.DividerItemDecoration;
import com.cynenia.clientservice.view.banner.BGABanner;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.JsonBinder;
import com.cynenia.library.utils.MyLog;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.Date;
import java.util.List;

/**
 * 选择电影
 */
public class SelectFilmActivity extends BaseActivity implements HttpOnNextListener,BGABanner.Delegate<ImageView, String>, BGABanner.Adapter<ImageView, String> {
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
    @Bind(R.id.banner_film_default)
    BGABanner bannerFilmDefault;
    @Bind(R.id.tv_film_name)
    TextView tvFilmName;
    @Bind(R.id.tv_film_score)
    TextView tvFilmScore;
    @Bind(R.id.tv_film_info)
    TextView tvFilmInfo;
    @Bind(R.id.re_list_film)
    RecyclerView reListFilm;
    /**
     * Holds the request sent in initView; onNext compares its method name with the reply's and
     * accepts only that reply.
     */
    private MovieDetailsApi movieDetailsApi;
    /**
     * Read once, for the first request; nothing here changes it.
     */
    private int pageNumber = 1;
    /**
     * movieId and movieName come from the intent extras. movieTime is the label of the last
     * selected date tab and stays null until a tab is selected.
     */
    private String movieTime,movieName,movieId;
    private SelectFilmAdapter selectFilmAdapter;
    @Bind(R.id.tab_film_time)
    TabLayout mTabFilmTime;
    private FilmAdapter filmAdapter;
    /**
     * Cinema rows from the last reply. The adapter and the row click handler both use this list,
     * so a row position maps to the same cinema in both.
     */
    private List<SselectFilmE.CinemaListBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_film);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // movieId goes into the details request and is passed on to FilmActivity when a row is
        // clicked.
        movieId = getIntent().getStringExtra("extra_key");
        movieName = getIntent().getStringExtra("extra_key1");
        productTitle.setText(movieName);
        httpManager = new HttpManager(this, this);
        movieDetailsApi = new MovieDetailsApi();
        // The request always asks for the current day, formatted year-month-day; picking a
        // different tab later sends no new request.
        String today = TimeStampUtils.dateToString(new Date(), "yyyy-MM-dd");
        movieDetailsApi.setMovieDetails(pageNumber, movieId, today, MainApplication.getSiteId());
        httpManager.doHttpDeal(movieDetailsApi);
        // The activity itself fills banner items (fillBannerItem) and receives banner clicks.
        bannerFilmDefault.setAdapter(this);
        bannerFilmDefault.setDelegate(this);
        mTabFilmTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the tab's label is kept. Adding the first tab to an empty TabLayout selects
                // it, so movieTime is set as soon as onNext adds tabs.
                movieTime = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //初始化适配器
        filmAdapter = new FilmAdapter(R.layout.rv_film_item,list);
        reListFilm.setLayoutManager(new LinearLayoutManager(this));
        reListFilm.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, 2));
        reListFilm.setAdapter(filmAdapter);
        //监听事件
        reListFilm.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelectFilmActivity.this, FilmActivity.class);
                // position comes from the adapter that shows list, so it picks the cinema the user
                // tapped.
                intent.putExtra("extra_key",list.get(position).getCinemaId());
                intent.putExtra("extra_key1",movieId);
                // Can be null if no tab has been selected yet.
                intent.putExtra("extra_key2",movieTime);
                intent.putExtra("extra_key3",movieName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onNext(String resulut, String mothed) {

        MyLog.e("","得到的数据"+resulut);
        // Replies to other requests, null bodies and an empty JSON array are ignored, and the
        // screen keeps what it shows.
        if(movieDetailsApi.getMothed().equals(mothed) && resulut!=null && !"[]".equals(resulut)){
            SselectFilmE movieDetails = JsonBinder.paseJsonToObj(resulut,SselectFilmE.class);
            tvFilmName.setText(movieDetails.getName());
            // The grade is shown with the 分 suffix appended, so a grade of 8.5 reads "8.5分".
            tvFilmScore.setText(movieDetails.getGrade()+"分");
            tvFilmInfo.setText(movieDetails.getIntroduce());
            //设置轮播图数据
            if(movieDetails.getPictureList().size()>0){
                // Auto-play is on only with two or more pictures; a single picture gives false and
                // stays still.
                bannerFilmDefault.setAutoPlayAble(movieDetails.getPictureList().size() > 1);
                bannerFilmDefault.setData(movieDetails.getPictureList(), null);
            }
            //设置tab数据
            if(movieDetails.getTimeList().size()>0){
                for(int i = 0;i<movieDetails.getTimeList().size();i++){
                    // Each time in the reply becomes a tab labelled with it. New tabs are added
                    // after any tabs already there.
                    mTabFilmTime.addTab(mTabFilmTime.newTab().setText(movieDetails.getTimeList().get(i).getTime()));
                }
            }
            list = movieDetails.getCinemaList();
            // list is reassigned before the adapter gets it, so the row click handler reads the
            // same cinemas the rows show.
            filmAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(Throwable e, String mothed) {

    }

    @OnClick({R.id.titlebar_iv_left, R.id.product_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.product_title:
                break;
        }
    }

    @Override
    public void onIntercerpter(int code) {
        // Starts LoginActivity through LuncherActivityUtils and passes on the code it received.
        LuncherActivityUtils.luncher(mContext,LoginActivity.class,code);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Each banner page loads its picture from the model string. The same drawable is shown
        // while loading and on failure, and centerCrop fills the ImageView and crops the overflow.
        Glide.with(itemView.getContext())
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.home_bg_banner)
                        .error(R.mipmap.home_bg_banner)
                        .dontAnimate()
                        .centerCrop())
                .into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {

    }
}
