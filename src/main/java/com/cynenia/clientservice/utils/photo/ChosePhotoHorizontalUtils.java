package com.cynenia.clientservice.utils.photo;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.adapter.PublicSelectPhotoRCVAdapter;
import com.cynenia.clientservice.bean.SelectPhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of chosen photos ending in an add button. A photo handed back to the screen
 * goes in through orderAgain, before the add button; a photo's delete icon takes it out; a tap on
 * any cell reaches the screen's listener with its position.
 */
public class ChosePhotoHorizontalUtils {

    /** Local photos, as SelectPhotoBean's type says. */
    private static final int TYPE_LOCAL = 1;

    private Activity activity;
    private List<SelectPhotoBean> photos = new ArrayList<>();
    private PublicSelectPhotoRCVAdapter adapter;

    public ChosePhotoHorizontalUtils(RecyclerView recyclerView, final RcvItemClickListener listener, Activity activity) {
        this.activity = activity;
        photos.add(new SelectPhotoBean(0, R.drawable.ic_add_photo));
        adapter = new PublicSelectPhotoRCVAdapter(R.layout.rv_select_photo_item, photos, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv_delete && photos.get(position).type != 0) {
                    photos.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Adds a chosen photo (its local path) before the add button.
     */
    public void orderAgain(String imgPath) {
        photos.add(photos.size() - 1, new SelectPhotoBean(TYPE_LOCAL, imgPath));
        adapter.notifyDataSetChanged();
    }

    public interface RcvItemClickListener {
        void onItemClick(int pos);
    }
}
