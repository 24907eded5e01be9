/*
 * Lists ChuangkeItem rows, each showing a name, a phone number and a status label, and reuses
 * inflated row views through a holder stored in the view tag. On every bind the holder also
 * records the state, the context and the item it is showing.
 */
package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.ChuangkeListResponse.ChuangkeItem;

import java.util.List;

public class ChuangkeAdapter extends BaseAdapter {
	
	private List<ChuangkeItem> items = null;
	
	private Context context = null;
	
	public ChuangkeAdapter(Context context, List<ChuangkeItem> items){
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list shows nothing instead of failing.
		return this.items != null ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ChuangkeViewHolder holder;
		// Only a new row is inflated and its views looked up; a recycled row reuses the holder, so
		// each bind must set every field it shows.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.chuangke_item, null);
			
			holder = new ChuangkeViewHolder();
			
			holder.name = (TextView) convertView.findViewById(R.id.ck_name);
			holder.phone = (TextView) convertView.findViewById(R.id.ck_phone);
			holder.statusButton = (TextView) convertView.findViewById(R.id.ok);
			
			convertView.setTag(holder);
		}else{
			holder = (ChuangkeViewHolder) convertView.getTag();
		}
		
		ChuangkeItem item = items.get(position);
		
		holder.name.setText(item.chuangName);
		holder.phone.setText(item.phone);
		
		holder.state = item.state;
		// Every state other than 0, including negative or unknown codes, gets the +V label.
		if(holder.state == 0){
			holder.statusButton.setText("普通创客");
		}else{
			holder.statusButton.setText("+V创客");
		}
		// Records the latest context and item on the holder, so the holder always reflects the
		// row's current binding.
		holder.setContent(context,item);
		
		return convertView;
	}

	class ChuangkeViewHolder{
		TextView name;
		TextView phone;
		TextView statusButton;
		Context context;
		int position;
		int state;
		ChuangkeItem item;
		
		public void setContent(Context context, ChuangkeItem item) {
			this.context = context;
			this.item = item;
		}

	}
	
	
}
