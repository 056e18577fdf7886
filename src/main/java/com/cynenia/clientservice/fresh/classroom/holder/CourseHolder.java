/*
 * Shows a course's name, rating line and episodes in two RecyclerViews: a horizontal strip of
 * episodes and a vertical list headed by the total duration. init uses the views filled in by
 * @Bind, so it must run after binding, and it builds both adapters over the same DetailsBean
 * objects so that one selected flag drives the highlight in both lists. A click in either list
 * goes to onClick, which posts the chosen episode on the default EventBus. It then clears the
 * selected flag on every other episode and refreshes both adapters.
 */
package com.cynenia.clientservice.fresh.classroom.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.fresh.base.holder.LazyHolder;
import com.cynenia.clientservice.fresh.classroom.adapter.CourseListAdapter;
import com.cynenia.clientservice.fresh.classroom.adapter.CourseTitleAdapter;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumDetailsBean;
import com.cynenia.clientservice.fresh.classroom.bean.CurriculumInfoBean;
import com.cynenia.clientservice.fresh.classroom.entity.CourseEntity;
import com.cynenia.clientservice.fresh.util.FreshUtils;
import com.cynenia.clientservice.fresh.util.decoration.EmptyDecoration;
import com.cynenia.clientservice.fresh.util.decoration.LineDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CourseHolder extends LazyHolder {

    @Bind(R.id.rc_list)
    RecyclerView mRcList;
    @Bind(R.id.rc_title)
    RecyclerView mRcTitle;

    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_info)
    TextView mTvInfo;
    @Bind(R.id.tv_hot)
    TextView mTvHot;

    private Activity mActivity;
    private CurriculumDetailsBean mBean;
    private CourseListAdapter mListAdapter;
    private CourseTitleAdapter mTitleAdapter;

    /**
     * The constructor only stores its arguments and reads nothing, so the bean's
     * CurriculumInfoBean and its details list must be non-null by the time init runs.
     */
    public CourseHolder(Activity activity, CurriculumDetailsBean bean){
        mBean = bean;
        mActivity = activity;
    }

    @Override
    protected int getLayout() {
        return R.layout.fresh_holder_class_room_course;
    }

    @Override
    protected void init() {
        CurriculumInfoBean infoBean = mBean.getCurriculumInfoBean();

        mTvName.setText(infoBean.getCurriculumName());

        // The summary joins the rating, formatted to one decimal by formatDouble, with the episode
        // count and the formatted view count, separated by the literal text 分·全, 集· and 次播放.
        String info = FreshUtils.formatDouble(infoBean.getAvgGrade(),1) + "分·全" + infoBean.getNum()
                + "集·" + FreshUtils.formatNumber(infoBean.getViewNum()) + "次播放";
        mTvInfo.setText(info);
        mTvHot.setText(FreshUtils.formatNumber(infoBean.getCommentNum()) + "次热评");

        List<CurriculumInfoBean.DetailsBean> details = infoBean.getDetails();

        // Pre-selects the first episode so that one item is highlighted before any click. An empty
        // list skips this, and both lists then show no episodes.
        if (details.size() != 0) {
            details.get(0).setSelected(true);
        }

        mRcList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mRcList.addItemDecoration(new EmptyDecoration(40,EmptyDecoration.HORIZONTAL));

        mListAdapter = new CourseListAdapter(R.layout.fresh_holder_class_room_course_list_item,details);
        mRcList.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The strip's data holds DetailsBean objects directly, so it needs no header
                // check, unlike the title list.
                CurriculumInfoBean.DetailsBean bean = (CurriculumInfoBean.DetailsBean) adapter.getData().get(position);
                onClick(bean);
            }
        });

        // Sums each episode's getTime into count while wrapping each episode. For example, times
        // of 30, 45 and 20 give a header reading 总时长: 95分钟.
        List<CourseEntity> entities = new ArrayList<>();
        int count = 0;
        for (int i = 0;i < details.size() ;i++) {
            CurriculumInfoBean.DetailsBean bean = details.get(i);
            count += bean.getTime();

            entities.add(new CourseEntity(bean));
        }
        // The header is inserted at index 0 after the loop, which shifts every episode down by
        // one, so title position p maps to details index p - 1.
        entities.add(0,new CourseEntity(true,"总时长: " + count + "分钟"));

        mRcTitle.setLayoutManager(new LinearLayoutManager(mContext));
        mRcTitle.addItemDecoration(new LineDecoration(mContext, 4));

        mTitleAdapter = new CourseTitleAdapter(
                R.layout.fresh_holder_class_room_course_title_item,
                R.layout.fresh_holder_class_room_course_title_head,entities);
        mTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position 0 is the total-duration header
                if (position == 0)
                    return;
                // Past the header guard, every entry wraps a DetailsBean in t.
                CourseEntity entity = (CourseEntity) adapter.getData().get(position);
                onClick(entity.t);
            }
        });
        mRcTitle.setAdapter(mTitleAdapter);
    }

    private void onClick(CurriculumInfoBean.DetailsBean bean){
        // Subscribers to DetailsBean on the default EventBus receive the episode before the
        // highlight changes.
        EventBus.getDefault().post(bean);

        bean.setSelected(true);

        // Both adapters hold the same DetailsBean instances, so after this identity check only the
        // clicked instance stays selected in either list.
        List<CurriculumInfoBean.DetailsBean> inList = mListAdapter.getData();
        for (int i = 0;i < inList.size() ;i++) {
            CurriculumInfoBean.DetailsBean bean1 = inList.get(i);
            bean1.setSelected(bean1 == bean);
        }
        List<CourseEntity> titList = mTitleAdapter.getData();
        // The loop starts at 1 because entry 0 is the header, which was built without a
        // DetailsBean.
        for (int i = 1;i < titList.size() ;i++) {
            CurriculumInfoBean.DetailsBean bean1 = titList.get(i).t;
            bean1.setSelected(bean1 == bean);
        }

        // Both lists need a full refresh because the item that was selected before can sit
        // anywhere in either list.
        mListAdapter.notifyDataSetChanged();
        mTitleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onFirstShow() {
    }
}
