/*
 * Binds EventItem rows to a list: an asynchronously loaded cover image, the master name, a sale
 * count, a coupon fee and a specification. The currency prefix is read once from resources in the
 * constructor and reused for every row. Row views are recycled through a holder kept in the view
 * tag.
 */
package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.EventListResponse.EventItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class EventAdapter extends BaseAdapter {
	
	private List<EventItem> items = null;
	
	private Context context;
	
	private String yuanText;

	public EventAdapter(Context context, List<EventItem> newItems) {
		this.context = context;
		this.items = newItems;
		// Reading the string once keeps resource lookups out of getView; the context must be
		// non-null when the adapter is built.
		yuanText = this.context.getString(R.string.yuan_text_cn);
	}

	@Override
	public int getCount() {
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View conventView, ViewGroup arg2) {
		EventViewHolder holder;
		if(conventView == null){
			holder = new EventViewHolder();
			conventView = LayoutInflater.from(this.context).inflate(R.layout.event_item, null);
			holder.cover = (ImageView) conventView.findViewById(R.id.list_url_img);
			holder.masterName = (TextView) conventView.findViewById(R.id.master_name);
			holder.saleCount = (TextView) conventView.findViewById(R.id.sale_count);
			holder.couponFee = (TextView) conventView.findViewById(R.id.coupon_fee);
			holder.specification = (TextView) conventView.findViewById(R.id.specification);
			conventView.setTag(holder);
		}else{
			holder = (EventViewHolder) conventView.getTag();
		}
	
		EventItem item = items.get(position);
		
		// No display options are passed, so the loader's defaults apply; a recycled image view
		// gets the new URL on each bind.
		ImageLoader.getInstance().displayImage(item.listUrlImage, holder.cover);
		
		holder.masterName.setText(item.masterName);
		// A total count of 5 is shown as X5.
		holder.saleCount.setText(String.format("%s%s", "X", item.totalCount));
		
		// couponFee is stored in hundredths: 1250 shows as the prefix followed by 12.50, and the
		// float cast keeps the division from truncating.
		holder.couponFee.setText(String.format("%s%.2f", yuanText, item.couponFee / (float) 100));
		holder.specification.setText(item.specification);
		
		return conventView;
	}
	
	class EventViewHolder{
		ImageView cover;
		TextView masterName;
		TextView saleCount;
		TextView couponFee;
		TextView specification;
	
	 }

}
