/*
 * Feeds a Gallery with banner images taken from a list and reports Integer.MAX_VALUE items, so the
 * strip can keep scrolling without reaching an end. Every position is folded back into the list by
 * modulo. Inflated rows are reused through a holder kept in the view tag. Each image is sized to
 * the screen width, with a height of 45 percent of that width, and is loaded asynchronously
 * through the shared ImageLoader.
 */
package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.MyAccountResponse.ShareSoftItem;
import com.pririra.weicuangke.util.DisplayUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BannerAdapter extends BaseAdapter {
	
	private Context context;
	
	private List<ShareSoftItem> banners;
	
	@SuppressWarnings("unused")
	private Gallery gallery;
	
	public BannerAdapter(Context context, List<ShareSoftItem> banners, Gallery gallery){
		this.context = context;
		this.banners = banners;
		this.gallery = gallery;
	}
	
	@Override
	public int getCount() {
		// The huge count lets positions run far past the list size; getItem and getView map them
		// back by modulo.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// With three banners, position 7 gives 7 % 3 = 1, the second banner; an empty list makes
		// the modulo throw ArithmeticException.
		return this.banners.get(position % this.banners.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View containtView, ViewGroup arg2) {
		BannerViewHolder holder;
		if(containtView == null){
			holder = new BannerViewHolder();
			containtView = LayoutInflater.from(this.context).inflate(R.layout.find_banner_item, null);
			holder.image = (ImageView) containtView.findViewById(R.id.find_banner_item_image);
			containtView.setTag(holder);
		}else{
			holder = (BannerViewHolder) containtView.getTag();
		}
		holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int width = DisplayUtils.getWidthPixels(this.context);
		// A 1080-pixel-wide screen gives a 486-pixel-high banner.
		int height = (int) (width * 0.45);
		holder.image.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		ImageLoader.getInstance().displayImage(this.banners.get(position % this.banners.size()).textIcon, holder.image, DisplayUtils.getDisplayImageOptions());
		return containtView;
	}
	
	public class BannerViewHolder{
		ImageView image;
	}
}
