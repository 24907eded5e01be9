package com.pririra.weicuangke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.bean.RankResponse.RankItem;

import java.util.List;

/**
 * Shows a ranking list with a rank number, a name and an amount per row. Ranks 1 to 3 replace the
 * number with a medal icon. Because a recycled row may have hidden either the number or the icon,
 * every branch sets both visibilities. A flag set through setType decides whether the user's own
 * row, marked isSelf == 1, is drawn in a highlight color. Amounts are converted from hundredths
 * and prefixed with a fullwidth yen sign.
 */
public class RankListAdapter extends BaseAdapter {

	private Context context;
	class RankViewHolder {
		TextView rankNo;
		TextView name;
		TextView money;
		ImageView topIcon;
	}

	private List<RankItem> ranks = null;
	
	/**
	 * Off by default and turned on only through setType; rows already on screen keep their colors
	 * until they are bound again.
	 */
	private boolean selfHighlight = false;

	public RankListAdapter(Context context, List<RankItem> newRanks) {
		this.context = context;
		this.ranks = newRanks;
	}

	@Override
	public int getCount() {
		return this.ranks != null ? this.ranks.size() : 0;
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
		RankViewHolder holder;
		if (conventView == null) {
			holder = new RankViewHolder();
			conventView = LayoutInflater.from(this.context).inflate(R.layout.ck_order_item, null);
			holder.rankNo = (TextView) conventView.findViewById(R.id.ck_no);
			holder.name = (TextView) conventView.findViewById(R.id.ck_name);
			holder.money = (TextView) conventView.findViewById(R.id.ck_money);
			holder.topIcon = (ImageView) conventView.findViewById(R.id.top_icon);
			conventView.setTag(holder);
		} else {
			holder = (RankViewHolder) conventView.getTag();
		}
		RankItem rankItem = this.ranks.get(position);
		
		// The number text is set even for ranks 1 to 3, where it is then hidden.
		holder.rankNo.setText(String.valueOf(rankItem.rankId));
		// Ranks 1, 2 and 3 show their icon; any other value, including 0 or a negative number,
		// shows the number and hides the icon.
		switch (rankItem.rankId) {
		case 1:
			holder.topIcon.setVisibility(View.VISIBLE);
			holder.topIcon.setBackgroundResource(R.drawable.ic_top1);
			holder.rankNo.setVisibility(View.GONE);
			break;
		case 2:
			holder.topIcon.setVisibility(View.VISIBLE);
			holder.topIcon.setBackgroundResource(R.drawable.ic_top2);
			holder.rankNo.setVisibility(View.GONE);
			break;
		case 3:
			holder.topIcon.setVisibility(View.VISIBLE);
			holder.topIcon.setBackgroundResource(R.drawable.ic_top3);
			holder.rankNo.setVisibility(View.GONE);
			break;
		default:
			holder.rankNo.setVisibility(View.VISIBLE);
			holder.topIcon.setVisibility(View.GONE);
			break;
		}
		holder.name.setText(rankItem.name);
		// Both conditions must hold. The else branch resets the colors because a recycled row may
		// still carry a highlight.
		if(rankItem.isSelf == 1 && selfHighlight){
			holder.money.setTextColor(context.getResources().getColor(R.color.read_1));
			holder.name.setTextColor(context.getResources().getColor(R.color.read_1));
			holder.rankNo.setTextColor(context.getResources().getColor(R.color.read_1));
		}else{
			holder.money.setTextColor(context.getResources().getColor(R.color.ck_order_tx));
			holder.name.setTextColor(context.getResources().getColor(R.color.ck_order_tx));
			holder.rankNo.setTextColor(context.getResources().getColor(R.color.ck_order_tx));
		}
		// gainMoney is in hundredths: 12345 shows as ￥123.45.
		float moneyYuan = rankItem.gainMoney / (float) 100;
		holder.money.setText("\uffe5" + String.format("%.2f", moneyYuan));
		// This color replaces the one chosen above, so the amount always shows in juhong whether
		// or not the row is highlighted.
		holder.money.setTextColor(context.getResources().getColor(R.color.juhong));
		return conventView;
	}

	public void setType(boolean type) {
		this.selfHighlight = type;
	}

}
