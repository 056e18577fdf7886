/*
 * Backs a grid of column entries, each cell showing a name and an image loaded through Glide, with
 * the launcher icon as placeholder and error image. getView inflates a cell only when no recycled
 * view is given, caching its two child views in a tagged holder, then rebinds the text and image
 * and sizes the cell from the screen width. getDatas returns the same list the adapter reads, so
 * changes made through it change what the grid shows.
 */
package com.cynenia.clientservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.entity.ColumnViewEntity;
import com.cynenia.library.utils.network.utils.ScreenUtils;

import java.util.List;

public class IndexGridAdapter extends BaseAdapter {

	private List<ColumnViewEntity> userLanMus;

	private LayoutInflater inflater;

	private Context context;
	private RequestOptions options;


	public IndexGridAdapter(Context context, List<ColumnViewEntity> userLanMus) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.userLanMus = userLanMus;
		options = new RequestOptions()
				.error(R.mipmap.ic_launcher)
				.placeholder(R.mipmap.ic_launcher)
				.dontAnimate();
	}

	public int getCount() {
		return userLanMus.size();
	}

	public Object getItem(int position) {
		return userLanMus.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// Inflated with no parent, so the layout root's XML size params are not applied; the
			// AbsListView params set near the end of getView supply the size instead.
			convertView = inflater.inflate(R.layout.item_index_gridview, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.item_wf_txt);
			holder.image = (ImageView) convertView.findViewById(R.id.item_wf_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.text.setText(userLanMus.get(position).getName());
        // A null image URL sets the launcher icon directly without calling Glide.
        if (userLanMus.get(position).getImageUrl() != null) {
            setImgViewUrl(userLanMus.get(position).getImageUrl(),holder.image);
        }else{
			holder.image.setImageResource(R.mipmap.ic_launcher);
        }


		//动态设置GridView Item视图宽高
		int itemWidth =ScreenUtils.getScreenWidth(context)/5;
		int itemHeight =ScreenUtils.getScreenWidth(context)/4;
		convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth,itemHeight));
		return convertView;
	}


	/**
	 * 异步加载图片
	 *
	 * @param imgViewUrl
	 * @param imgView
     */
	public void setImgViewUrl(String imgViewUrl,ImageView imgView){
		Glide.with(context).load(imgViewUrl).apply(options).into(imgView);
	}




	public List<ColumnViewEntity> getDatas() {
		return userLanMus;
	}



	class ViewHolder {
		public TextView text;
		public ImageView image;
	}



}
