/*
 * Renders a mixed list of search results in a RecyclerView. Each SearchEntity carries an item type
 * and an untyped bean; convert dispatches on that type to one binder per category. Each binder
 * casts the bean, fills the row's views and attaches a click that opens the matching detail or web
 * screen. Several types share a layout, so a binder must set every view it relies on. The keyword
 * grid and the image grid keep their adapter in a tag on the recycled item view, so a reused row
 * only swaps data and keeps its nested RecyclerView setup.
 */
package com.cynenia.clientservice.fresh.home.search.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.activ.bean.ActivInfo;
import com.cynenia.clientservice.fresh.friend.social.adapter.ImgAdapter;
import com.cynenia.clientservice.fresh.friend.social.bean.DynamicBean;
import com.cynenia.clientservice.fresh.friend.social.entity.ImgEntity;
import com.cynenia.clientservice.fresh.home.bean.HomeBean;
import com.cynenia.clientservice.fresh.home.search.bean.SearchInfoBean;
import com.cynenia.clientservice.fresh.home.search.entity.SearchEntity;
import com.cynenia.clientservice.fresh.http.subscribe.NetWorkUtil;
import com.cynenia.clientservice.fresh.service.corporateservices.bean.EnterpriseByEnterpriseType;
import com.cynenia.clientservice.fresh.service.enterprise.bean.EnterpriseInfo;
import com.cynenia.clientservice.fresh.service.reservation.bean.BookingVenueBean;
import com.cynenia.clientservice.fresh.util.ConfigUtil;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.auto.AutoBaseViewHolder;
import com.cynenia.clientservice.fresh.util.decoration.GridDecoration;
import com.cynenia.library.utils.network.ServerConfig;

import java.util.List;

/**
 * @des 搜索适配器
 **/
public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchEntity, AutoBaseViewHolder> {

    /**
     * The item type doubles as the RecyclerView view type, so types that share a layout are still
     * recycled only among rows of their own type. setSocialImg relies on this when it fixes a
     * grid's column count once per holder.
     */
    public SearchAdapter(List<SearchEntity> data) {
        super(data);
        addItemType(SearchEntity.DEFAULT, R.layout.fresh_item_search_empty);
        addItemType(SearchEntity.ENTERPRISE, R.layout.fresh_item_search_enterprise);
        addItemType(SearchEntity.SERVICE, R.layout.fresh_item_search_enterprise);
        addItemType(SearchEntity.NEWS, R.layout.fresh_item_search_news);
        addItemType(SearchEntity.ACTIVITY, R.layout.fresh_item_search_activity);
        addItemType(SearchEntity.CURRICULUM, R.layout.fresh_item_search_curriculum);
        addItemType(SearchEntity.MEETING, R.layout.fresh_item_search_site);
        addItemType(SearchEntity.SITE, R.layout.fresh_item_search_site);
        addItemType(SearchEntity.DYNAMIC_NOT, R.layout.fresh_item_search_dynamic_not);
        addItemType(SearchEntity.DYNAMIC_ONE, R.layout.fresh_item_search_dynamic);
        addItemType(SearchEntity.DYNAMIC_TWO, R.layout.fresh_item_search_dynamic);
        addItemType(SearchEntity.DYNAMIC_MORE, R.layout.fresh_item_search_dynamic);

    }

    @Override
    protected void convert(AutoBaseViewHolder helper, SearchEntity item) {
        // Item types not listed here leave the recycled row exactly as its previous bind left it.
        switch (item.getItemType()) {
            case SearchEntity.DEFAULT:
                setEmptyData(helper, item.getBean());
                break;

            case SearchEntity.ENTERPRISE:
                setEnterprise(helper, item.getBean());
                break;

            case SearchEntity.SERVICE:
                setService(helper, item.getBean());
                break;

            case SearchEntity.NEWS:
                setNews(helper, item.getBean());
                break;

            case SearchEntity.ACTIVITY:
                setActivity(helper, item.getBean());
                break;

            case SearchEntity.CURRICULUM:
                setCurriculum(helper, item.getBean());
                break;

            case SearchEntity.MEETING:
            case SearchEntity.SITE:
                setSite(helper, item.getBean());
                break;

            case SearchEntity.DYNAMIC_NOT:
            case SearchEntity.DYNAMIC_ONE:
            case SearchEntity.DYNAMIC_TWO:
            case SearchEntity.DYNAMIC_MORE:
                setDynamic(helper, item.getBean());
                break;

        }
    }

    /**
     * 设置空数据
     */
    private void setEmptyData(AutoBaseViewHolder helper, Object bean) {
        // If the bean is not a SearchInfoBean, nothing is bound and the row keeps whatever a
        // previous bind wrote into it.
        if (bean instanceof SearchInfoBean) {
            SearchInfoBean infoBean = ((SearchInfoBean) bean);
            helper.setText(R.id.tv_activity, "本周会有" + infoBean.getActiveNum() + "场活动举行");
            List<SearchInfoBean.SearchListBean> searchList = infoBean.getSearchList();

            helper.getView(R.id.ll_activity).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入活动
                    FreshUtils.startActivActivity(view.getContext());
                }
            });

            View llKeyWord = helper.getView(R.id.ll_keyword);
            // The keyword section is hidden when the list is null or empty, so no empty grid is
            // shown. The adapter below still receives the same list.
            if (searchList == null || searchList.size() == 0) {
                llKeyWord.setVisibility(View.GONE);
            } else {
                llKeyWord.setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.ll_company).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入企业广场
                    FreshUtils.startCorporateSquareActivity(view.getContext());
                }
            });
            // The keyword adapter is kept in the item view's plain tag. That tag is separate from
            // the keyed R.id.img_adapter tag that dynamic rows use.
            KeyWordAdapter keyWordAdapter = (KeyWordAdapter) helper.itemView.getTag();

            if (keyWordAdapter == null) {
                // The adapter is created only on the first bind of this holder, as a four-column
                // grid. For example, six keywords lay out as a row of four and a row of two.
                keyWordAdapter = new KeyWordAdapter(R.layout.fresh_item_search_keyword, searchList);
                RecyclerView rcImg = helper.getView(R.id.rc_keyword);
                rcImg.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
                helper.itemView.setTag(keyWordAdapter);
                rcImg.setAdapter(keyWordAdapter);
            } else {
                // A reused holder keeps its layout manager and adapter and only receives the new
                // keyword list.
                keyWordAdapter.setNewData(searchList);
            }
            // The listener is set again on every bind because its closure captures the holder from
            // this call.
            keyWordAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reports the clicked keyword's index to this adapter's own item-click
                    // listener, with ll_key as the view. The listener gets the position inside the
                    // keyword grid, not the row's position in the outer list.
                    setOnItemClick(helper.getView(R.id.ll_key), position);
                }
            });


        }
    }

    /**
     * 设置企业
     */
    private void setEnterprise(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof EnterpriseInfo) {
            EnterpriseInfo info = (EnterpriseInfo) bean;
            // Enterprise logos load without animation, while service, news, activity, course and
            // site images load with rounded corners.
            FreshUtils.loadImgNoAnimate(((ImageView) helper.getView(R.id.iv_img)), info.getImg());
            helper.setText(R.id.tv_title, info.getName());
            helper.setText(R.id.tv_main, info.getManageScope());
            // The type text is parsed as HTML, so markup in it is rendered rather than shown
            // literally.
            helper.setText(R.id.tv_type, Html.fromHtml(info.getType()));
            // The cooperation-message count is always shown as the fixed text ending in 0, not
            // read from the bean.
            helper.setText(R.id.tv_number, "合作留言  0");
            // Each bind replaces the click listener, so a recycled row opens the enterprise it
            // currently shows.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转拜访商
                    FreshUtils.startBusinessDetailsActivity(view.getContext(),
                            info.getId(), info.getName());
                }
            });
        }
    }

    /**
     * 设置服务
     */
    private void setService(AutoBaseViewHolder helper, Object bean) {
        // Service rows reuse the enterprise layout. Unlike enterprise rows, the business scope
        // here is also parsed as HTML.
        if (bean instanceof EnterpriseByEnterpriseType.ResultBean) {
            EnterpriseByEnterpriseType.ResultBean info = (EnterpriseByEnterpriseType.ResultBean) bean;
            FreshUtils.loadRoundedImg(((ImageView) helper.getView(R.id.iv_img)), info.getImg());
            helper.setText(R.id.tv_title, info.getName());
            helper.setText(R.id.tv_main, Html.fromHtml(info.getManageScope()));
            helper.setText(R.id.tv_type, Html.fromHtml(info.getType()));
            helper.setText(R.id.tv_number, "合作留言  0");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转服务详情
                    FreshUtils.startServiceDetailsActivity(view.getContext(),
                            info.getId());
                }
            });
        }
    }

    /**
     * 设置行业动态
     */
    private void setNews(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof HomeBean.InformationBeanX.InformationBean) {
            HomeBean.InformationBeanX.InformationBean info = (HomeBean.InformationBeanX.InformationBean) bean;
            FreshUtils.loadRoundedImg(((ImageView) helper.getView(R.id.iv_img)), info.getImg());
            helper.setText(R.id.tv_title, info.getTitle());
            helper.setText(R.id.tv_content, info.getSubHead());
            helper.setText(R.id.tv_source, info.getReprint());
            // The creation time goes through Long.valueOf before formatting as year-month-day, so
            // it must be numeric.
            helper.setText(R.id.tv_time, FreshUtils.getFormatTime("yyyy-MM-dd", Long.valueOf(info.getCreateTime())));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigUtil instance = ConfigUtil.getInstance();

                    // The detail page URL takes a base from ServerConfig.url and appends the news
                    // id, the device id from getOnlyId as phoneVersion, the current network type,
                    // the user id as memberId, a fixed organizationId of 1, and the station id.
                    String url = ServerConfig.url("http://203.0.113.10:8110/v2/html5/getNewsDetails?id=") + info.getId()
                            + "&phoneType=Android&phoneVersion=" + instance.getOnlyId()
                            + "&netWork=" + NetWorkUtil.getInstance().getNetworkType()
                            + "&memberId=" + instance.getUserId()
                            + "&organizationId=1&siteId=" + instance.getStationId();
                    // The context comes from the clicked view, so the web screen is launched from
                    // whatever hosts the list.
                    Context context = view.getContext();
                    context.startActivity(FreshUtils.getWeb(context, url, 2));
                }
            });
        }
    }

    /**
     * 设置活动
     */
    private void setActivity(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof ActivInfo) {
            ActivInfo info = ((ActivInfo) bean);
            FreshUtils.loadRoundedImg(((ImageView) helper.getView(R.id.iv_img)), info.getActiveImg());
            // Activity rows never show the criteria line. Course rows fill that same id with their
            // description.
            helper.getView(R.id.tv_criteria).setVisibility(View.GONE);
            helper.setText(R.id.tv_title, info.getActiveTitle());
            helper.setText(R.id.tv_hint, info.getSubtitle());
            // The start time is formatted as month-day and followed by the word for "starts".
            helper.setText(R.id.tv_content, FreshUtils.getFormatTime("MM-dd", Long.valueOf(info.getStartTime())) + "开始");
            helper.setText(R.id.tv_join, "立即加入");
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 跳转活动详情
                    FreshUtils.startActivDetailActivity(view.getContext(),
                            info.getActiveTitle(), info.getId());

                }
            });

        }
    }

    /**
     * 设置课程
     */
    private void setCurriculum(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof HomeBean.ClassBeanX.ClassBean) {
            HomeBean.ClassBeanX.ClassBean info = ((HomeBean.ClassBeanX.ClassBean) bean);
            FreshUtils.loadRoundedImg(((ImageView) helper.getView(R.id.iv_img)), info.getImg());

            helper.setText(R.id.tv_title, info.getTitle());
            // The remark value is shown as the episode count, wrapped as "共 N 集"; a remark of 12
            // reads 共12集.
            helper.setText(R.id.tv_content, "共" + info.getRemark() + "集");
            // The hint repeats the title, because course beans supply no separate subtitle here.
            helper.setText(R.id.tv_hint, info.getTitle());
            helper.setText(R.id.tv_criteria, info.getDescribe());
            helper.setText(R.id.tv_join, "立即收听");

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FreshUtils.startClassRoomDetailsActivity(view.getContext(),
                            info.getId());
                }
            });

        }
    }

    /**
     * 设置场地预约
     */
    private void setSite(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof BookingVenueBean) {
            BookingVenueBean info = ((BookingVenueBean) bean);

            helper.setText(R.id.tv_title, info.getMeetingRoomName());
            helper.setText(R.id.tv_address, info.getMeetingAddress());
            // The price is appended to the yen sign exactly as the bean returns it, with no number
            // formatting.
            helper.setText(R.id.tv_money, "¥" + info.getPrice());

            FreshUtils.loadRoundedImg(((ImageView) helper.getView(R.id.iv_img)), info.getImg());

            // Meeting and site rows share this binder, so both open the reservation detail screen
            // with the venue id.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 前往场地预约详情
                    FreshUtils.startReservationDetailsActivity(view.getContext(),
                            info.getId());

                }
            });
        }
    }

    /**
     * 设置动态
     */
    private void setDynamic(AutoBaseViewHolder helper, Object bean) {
        if (bean instanceof DynamicBean) {
            // All four dynamic types share this binder. The title block and the like, comment and
            // time block are filled for every one of them.
            DynamicBean dynamicInfoBean = ((DynamicBean) bean);
            // 标题
            setSocialTitle(helper, dynamicInfoBean);
            //照片
            if (helper.getItemViewType() != SearchEntity.DYNAMIC_NOT) {
                // Only dynamic types that carry images bind the grid. DYNAMIC_NOT uses a layout
                // without the image list.
                setSocialImg(helper, dynamicInfoBean);
            }

            //点赞和评论数量
            setSocialStatus(helper, dynamicInfoBean);

        }
    }

    /**
     * 设置动态标题
     */
    private void setSocialTitle(AutoBaseViewHolder helper, DynamicBean dynamicBean) {
        // 头像
        FreshUtils.loadCircleImg(((ImageView) helper.getView(R.id.iv_img)), dynamicBean.getImg());
        // 名字
        helper.setText(R.id.tv_name, dynamicBean.getName());
        // 公司
        helper.setText(R.id.tv_firm, dynamicBean.getCompanyName());
        // 地址
        helper.setText(R.id.tv_address, dynamicBean.getAddress());
        // 内容
        helper.setText(R.id.tv_content, dynamicBean.getContent());
        // 关注
        if (ConfigUtil.getInstance().getUserId().equals(dynamicBean.getSourceId())) {
            // The follow label is hidden on the user's own posts, where the current user id equals
            // the post's source id.
            helper.getView(R.id.tv_follow).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_follow).setVisibility(View.VISIBLE);
            // The unfollowed label is padded with spaces, presumably to give it the same width as
            // the followed label.
            helper.setText(R.id.tv_follow, dynamicBean.isIsAttention() ? "已关注" : " 关注 ");
        }
    }

    /**
     * 设置动态照片
     */
    private void setSocialImg(AutoBaseViewHolder helper, DynamicBean dynamicBean) {
        // The image URL list is turned into ImgEntity items by FreshUtils.getImgData before any
        // comparison with the cached adapter's data.
        List<String> topicImages = dynamicBean.getTopicImages();
        RecyclerView rcImg = helper.getView(R.id.rc_img);

        List<ImgEntity> data = FreshUtils.getImgData(topicImages);

        // The image adapter is stored under the R.id.img_adapter key, so it does not clash with
        // the plain tag that empty-state rows use.
        ImgAdapter imgAdapter = (ImgAdapter) helper.itemView.getTag(R.id.img_adapter);
        if (imgAdapter == null) {
            // 每行图片数
            int size = 3;
            // The column count is chosen once when the holder is first bound: one for DYNAMIC_ONE,
            // two for DYNAMIC_TWO, otherwise three. For example, five images in a DYNAMIC_MORE row
            // fill a row of three and a row of two.
            if (helper.getItemViewType() == SearchEntity.DYNAMIC_ONE) {
                size = 1;
            } else if (helper.getItemViewType() == SearchEntity.DYNAMIC_TWO) {
                size = 2;
            }
            rcImg.setLayoutManager(new GridLayoutManager(rcImg.getContext(), size));
            // Turning off nested scrolling lets the outer list handle flings over the image grid,
            // instead of the grid consuming them.
            rcImg.setNestedScrollingEnabled(false);
            // The decoration is added only while the holder is being set up. Adding it on every
            // bind would stack the spacing each time the row is reused.
            rcImg.addItemDecoration(new GridDecoration(12));
            imgAdapter = new ImgAdapter(data);
            rcImg.setAdapter(imgAdapter);
            helper.itemView.setTag(R.id.img_adapter, imgAdapter);
        } else if (!imgAdapter.getData().containsAll(data)) {
            imgAdapter.setNewData(data);
        }
    }

    /**
     * 设置动态评论点赞
     */
    private void setSocialStatus(AutoBaseViewHolder helper, DynamicBean dynamicBean) {
        // 点赞数量
        helper.setText(R.id.tv_like, "" + dynamicBean.getLikes());
        // 点赞状态
        helper.setImageResource(R.id.iv_like,
                dynamicBean.isIsLikes() ? R.mipmap.social_like : R.mipmap.social_praise);
        // 评论数量
        helper.setText(R.id.tv_comment, "" + dynamicBean.getCountComment());
        // 发布时间
        helper.setText(R.id.tv_time, FreshUtils.getFormatTime("MM-dd HH:mm", Long.valueOf(dynamicBean.getCreateTime())));
    }
}
