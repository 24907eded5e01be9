/*
 * Lists order summaries with order number, time, price and buyer mobile, for the order type and
 * status given at construction. Each row holder keeps a reference to the enclosing adapter and
 * owns one OrderClickListener. setContent stores the current item and context on the holder and
 * makes the whole row clickable, so a click opens the detail screen for whichever order the
 * recycled row last showed. Row views are reused through a holder kept in the view tag.
 */
package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.OrderSummary;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class OrderAdapter extends BaseAdapter {

	private Context context = null;

	private List<OrderSummary> items = null;
	
	/**
	 * A value of -1 marks the list of all orders; OrderClickListener then sends each order's own
	 * type instead of this one.
	 */
	int orderType;
	
	/**
	 * Passed unchanged to the detail screen on every click.
	 */
	int status;
	
	private DisplayImageOptions imageOptions = null;
	
	private String yuanText;
	
	public OrderAdapter(Context context, List<OrderSummary> items,int type,int status) {
		this.context = context;
		this.items = items;
		this.orderType = type;
		this.status = status;
		this.yuanText = context.getString(R.string.yuan_text_cn);
		this.imageOptions = new DisplayImageOptions.Builder()
		.considerExifParams(true).cacheInMemory(true)
		.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public int getCount() {
		// There is no null check here, so the items list must be non-null.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View containtView, ViewGroup parent) {
		OrderAdapterViewHolder holder;
		if(containtView == null){
			holder = new OrderAdapterViewHolder();
			containtView = LayoutInflater.from(this.context).inflate(R.layout.order_list_item, null);
			holder.buyer_name = (TextView) containtView.findViewById(R.id.buyer);
			holder.order_number = (TextView) containtView.findViewById(R.id.order_no);
			holder.order_time = (TextView) containtView.findViewById(R.id.order_time);
			holder.orderPrice =  (TextView) containtView.findViewById(R.id.order_price);
			holder.orderMobile = (TextView) containtView.findViewById(R.id.buy_mobile);
			holder.order_title_name = (TextView) containtView.findViewById(R.id.order_title_name);
			// The row's root view is kept so setContent can attach the click listener to the whole
			// row.
			holder.containtView = containtView;
			containtView.setTag(holder);
		}else{
			holder = (OrderAdapterViewHolder) containtView.getTag();
		}
		
		OrderSummary orderItem = this.items.get(position);
		holder.order_number.setText(orderItem.orderNumber);
		holder.order_time.setText(orderItem.orderTime);
		// orderPrice is in hundredths: 1999 shows as the prefix followed by 19.99.
		holder.orderPrice.setText(this.yuanText + String.format("%.2f", (float) orderItem.orderPrice / 100));
		holder.orderMobile.setText(orderItem.orderMobile);
		holder.setContent(context, orderItem);
		return containtView;
	}

	class OrderAdapterViewHolder{
		public TextView buyer_name,order_number,order_time,orderPrice,orderMobile;
		
		public TextView order_title_name;
		
		public View containtView;
		
		public Context ctx;
		
		public OrderSummary orderItem;
		
		// the enclosing adapter, read by the click listener
		OrderAdapter adapter = OrderAdapter.this;
		
		/**
		 * One listener per holder, created together with it; it reads the holder's fields only
		 * when a click happens.
		 */
		View.OnClickListener clickListener = new OrderClickListener(this);

		public void setContent(Context ctx,OrderSummary orderItem) {
			this.orderItem = orderItem;
			this.ctx = ctx;
			this.containtView.setOnClickListener(this.clickListener);
		}
	}
}
