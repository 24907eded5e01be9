/*
 * Shows customer rows with name, phone and date, reusing inflated rows through a holder in the
 * view tag. Each holder owns one CustomerClickListener, created together with it. setContent
 * stores the current item and context on the holder and attaches that listener to the container
 * view, so a click acts on whichever item the recycled row was last bound to. getItem returns the
 * position itself.
 */
package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.CustomerListResponse.CustomerItem;

import java.util.List;

public class CustomerAdapter extends BaseAdapter {
	
	private List<CustomerItem> items = null;
	
	private Context context;

	public CustomerAdapter(Context context, List<CustomerItem> newItems) {
		this.context = context;
		this.items = newItems;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows.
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
		CustomerViewHolder holder;
		if(conventView == null){
			holder = new CustomerViewHolder();
			conventView = LayoutInflater.from(this.context).inflate(R.layout.customer_item, null);
			holder.name = (TextView) conventView.findViewById(R.id.user_name);
			holder.phone = (TextView) conventView.findViewById(R.id.phone);
			holder.date = (TextView) conventView.findViewById(R.id.date);
			holder.container = conventView.findViewById(R.id.contain);
			conventView.setTag(holder);
		}else{
			holder = (CustomerViewHolder) conventView.getTag();
		}
	
		CustomerItem item = items.get(position);
		
		holder.name.setText(item.userName);
		holder.phone.setText(item.phone);
		holder.date.setText(item.date);
		
		holder.setContent(context, item);
		
		return conventView;
	}
	
	class CustomerViewHolder{
		TextView name;
		TextView phone;
		TextView date;
		View container;
		CustomerItem item;
		Context context;
		
		/**
		 * The listener reads the holder's fields only at click time, so it needs no rebuilding
		 * when the row is rebound.
		 */
		View.OnClickListener clickListener = new CustomerClickListener(this);; 

		
		public void setContent(Context context, CustomerItem item) {
			this.item = item;
			this.context = context;
			// Attaching the same listener on every bind keeps the container clickable after
			// recycling.
			container.setOnClickListener(this.clickListener);
			
		}
	 }

}
