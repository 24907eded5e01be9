/*
 * Default RefreshHeader that inflates one header layout and hands each interface call to one of
 * its views: the arrow, the hint text, the time text or the progress bar. The view and its elastic
 * height are fixed when the object is built, and changeElasticState changes nothing here.
 */
package com.pririra.weicuangke.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.net.AppUtils;

public class DefaultRefreshHeader implements RefreshHeader {
	private ImageView arrowImage;
	private View headerView;
	private int elasticHeight;
	private TextView hintText;
	private ProgressBar progressBar;
	private TextView timeText;
	private Context context;
	
	public DefaultRefreshHeader(Context context){
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		// With a null root the view is not attached, so whoever adds getElasticLayout to a parent
		// decides its layout parameters.
		headerView = LayoutInflater.from(context).inflate(R.layout.refresh_top_item, null);
	    arrowImage = (ImageView)headerView.findViewById(R.id.head_arrowImageView);
	    progressBar = (ProgressBar)headerView.findViewById(R.id.head_progressBar);
	    hintText = (TextView)headerView.findViewById(R.id.refresh_hint);
	    timeText = (TextView)headerView.findViewById(R.id.refresh_time);
	    // Taken from AppUtils.dip2px with 50 at construction, so it does not follow the header's
	    // measured height.
	    elasticHeight = AppUtils.dip2px(context, 50.0F);

	}

	@Override
	public void setTips(String tips) {
		hintText.setText(tips);
	}

	@Override
	public View getElasticLayout() {
		return headerView;
	}

	@Override
	public void startAnimation(Animation animation) {
		// The caller supplies the animation; only the arrow moves, and the text and spinner stay
		// still.
		arrowImage.startAnimation(animation);
	}

	@Override
	public void clearAnimation() {
		arrowImage.clearAnimation();
	}

	@Override
	public void changeElasticState(int state, boolean flag) {
	}

	@Override
	public void setLastUpdateText(String text) {
		timeText.setText(text);
	}

	@Override
	public int getElasticHeight() {
		return elasticHeight;
	}

	@Override
	public void showLastUpdate(int visibility) {
		timeText.setVisibility(visibility);
	}

	@Override
	public void showProgressBar(int visibility) {
		progressBar.setVisibility(visibility);
	}

	@Override
	public void showArrow(int visibility) {
		arrowImage.setVisibility(visibility);
	}
}
