/*
 * Opens the customer detail activity for a row. The holder's context and item are read only at
 * click time, so the intent follows the row's latest binding; the customer id, phone and user name
 * go along as extras.
 */
package com.pririra.weicuangke.adapter;

import android.content.Intent;
import android.view.View;

import com.pririra.weicuangke.activity.MyCustomerDeatilActivity;

class CustomerClickListener implements View.OnClickListener{
		final CustomerAdapter.CustomerViewHolder holder;
		CustomerClickListener(CustomerAdapter.CustomerViewHolder customerViewHolder) {
			this.holder = customerViewHolder;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(holder.context, MyCustomerDeatilActivity.class);
			intent.putExtra("customerId", holder.item.customerId);
			intent.putExtra("phone", holder.item.phone);
			intent.putExtra("userName", holder.item.userName);
			holder.context.startActivity(intent);
		}
}
