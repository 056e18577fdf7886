/*
 * Shows a grid of chosen photos and videos plus an add-button entry. Entries with type 0 show the
 * button image from btnPath. Other entries show a delete button when the adapter type is 0 or 2,
 * and either a frame taken from a remote .mp4 on an io thread or an image loaded by Glide. The
 * view tag set on each bind ties an async frame to the entry it was requested for, so a recycled
 * view is not given another entry's frame.
 */
package com.cynenia.clientservice.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.bean.SelectPhotoBean;
import com.cynenia.clientservice.utils.photo.VideoUtils;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicSelectPhotoRCVAdapter extends QuickAdapter<SelectPhotoBean> {

    private final RequestOptions options;
    /**
     * Adapter mode from the caller; only the values 0 and 2 turn the delete button on for media
     * entries.
     */
    private       int            type;

    public PublicSelectPhotoRCVAdapter(int layoutResId, List<SelectPhotoBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
        options = new RequestOptions().error(R.mipmap.qiandao_pic_null)
                .placeholder((R.mipmap.qiandao_pic_null))
                .dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoBean item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.iv_delete);
        // Hidden on every bind because views are recycled; only the remote-video branch shows it
        // again.
        helper.setVisible(R.id.img_video, false);
        // Marks which item the photo view currently shows, so a frame that arrives late is dropped.
        helper.getView(R.id.iv_photo).setTag(R.id.iv_photo, item.imagePath);
        if (item.type == 0) {
            helper.setVisible(R.id.iv_delete, false);
            helper.setImageResource(R.id.iv_photo, item.btnPath);
        } else {
            if (type == 0 || type == 2) {
                //修改删除
                helper.setVisible(R.id.iv_delete, true);
            }
            // A path counts as remote video only if it ends in ".mp4" and contains "http"
            // somewhere, so a local file path ending in .mp4 goes to Glide below instead.
            if (item.imagePath.endsWith(".mp4") && item.imagePath.indexOf("http") != -1) {
                helper.setVisible(R.id.img_video, true);
                final ImageView imgv=helper.<ImageView>getView(R.id.iv_photo);
                // Placeholder shown until the extracted frame arrives.
                imgv.setImageResource(R.mipmap.qiandao_pic_null);
                Observable.create(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        // Frame extraction runs on the io scheduler because of subscribeOn, and
                        // onNext is delivered on the main thread, where the view may be touched.
                        subscriber.onNext(VideoUtils.getBitmapFromVideo(item.imagePath,mContext ));
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Bitmap>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // If the view has been rebound to another entry since the request,
                                // its tag no longer matches and the frame is dropped.
                                if (item.imagePath.equals(imgv.getTag(R.id.iv_photo))) {
                                    imgv.setImageBitmap(bitmap);
                                }
                            }
                        });
            } else {
                // Loads with the shared options, so the qiandao_pic_null image shows while loading
                // and on error.
                Glide.with(mContext).load(item.imagePath).apply(options).into((ImageView) helper.getView(R.id.iv_photo));
            }
        }

    }
}
