/*
 * Opens the order detail screen for the clicked row, passing the order number, a type and the
 * adapter's status as extras. When the adapter's type is -1, each order's own type is sent;
 * otherwise the adapter's single type is sent.
 */
package com.pririra.weicuangke.adapter;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.activity.OrderDeatilActivity;

class OrderClickListener implements View.OnClickListener{
	
	
	final OrderAdapter.OrderAdapterViewHolder holder;
	OrderClickListener(OrderAdapter.OrderAdapterViewHolder orderAdapterViewHolder){
		this.holder = orderAdapterViewHolder;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.ctx,OrderDeatilActivity.class);
		intent.putExtra("order_number", holder.orderItem.orderNumber);
		if(holder.adapter.orderType==-1){//全部订单
			intent.putExtra("type", holder.orderItem.orderType);
		}else{//单类型订单列表
			intent.putExtra("type", holder.adapter.orderType);
		}
		intent.putExtra("status",holder.adapter.status);
		holder.ctx.startActivity(intent);
	}

}
