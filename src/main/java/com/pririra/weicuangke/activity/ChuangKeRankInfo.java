/*
 * Shows the user's maker grade, earnings and progress toward the next grade. initContent runs
 * first and sets the layout and title. initViews then binds the back button and fields, and
 * initRequester asks for the grade of the stored user id. onReqFinish fills the views from the
 * reply.
 */
package com.pririra.weicuangke.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.bean.GradeResponse;
import com.pririra.weicuangke.net.ApiResult;
import com.pririra.weicuangke.net.RequestCallback;

/** 创客等级说明 */
public class ChuangKeRankInfo extends BackActivity implements RequestCallback {
	private TextView titleView;
	private TextView currentGradeView;
	private TextView selfEarnView;
	private TextView distributionEarnView;
	private TextView gradeCycleView;
	private TextView nextSelfEarnView;
	private TextView nextDistEarnView;
	private TextView currentSaleView;
	private TextView remainSaleView;
	private View nextLevelView;
	private View progressView;
	private ProgressBar progressBar;
	private String yuanUnit;

	@Override
	protected void initViews() {
		// Wires the back view through BackActivity.
		super.initViews();
		currentGradeView = (TextView) findViewById(R.id.current_grade);
		selfEarnView = (TextView) findViewById(R.id.self_earn);
		distributionEarnView = (TextView) findViewById(R.id.distribution_earn);
		gradeCycleView = (TextView) findViewById(R.id.grade_cycle);
		nextSelfEarnView = (TextView) findViewById(R.id.next_self_earn);
		nextDistEarnView = (TextView) findViewById(R.id.next_dist_earn);
		currentSaleView = (TextView) findViewById(R.id.current_sale);
		remainSaleView = (TextView) findViewById(R.id.remain_sale);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		progressView = findViewById(R.id.progress_view);
		nextLevelView = findViewById(R.id.next_level);
	}

	@Override
	protected void initContent() {
		/* 创客等级和待遇 */
		setContentView(R.layout.chuangke_info);
		yuanUnit = getString(R.string.yuan_cn);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("创客等级");
		
	}

	@Override
	protected void initRequester() {
		// Runs after the layout and views are ready, so the reply can fill them.
		api.requestGradeAndEarning(this, this, getUserId());
	}

	@Override
	public void onReqFinish(Object responseData, ApiResult apiResult) {
		// A null response is reported as a timeout.
		if (responseData == null)
			Toast.makeText(ChuangKeRankInfo.this, "连接超时", Toast.LENGTH_SHORT).show();
		else if (apiResult.errCode == ApiConstants.REQUEST_SUCCEED) {
			GradeResponse gradeInfo = (GradeResponse) responseData;
			// Grades of zero or below are shown as 1.
			if (gradeInfo.gradeItem.currentGrade <= 0) {
				currentGradeView.setText("" + 1);
			} else {
				currentGradeView.setText("" + gradeInfo.gradeItem.currentGrade);
			}
			selfEarnView.setText(gradeInfo.gradeItem.selfEarn);
			distributionEarnView.setText(gradeInfo.gradeItem.distributionEarn);
			gradeCycleView.setText(gradeInfo.gradeItem.gradeCycle);
			nextSelfEarnView.setText(gradeInfo.gradeItem.nextSelfEarn);
			nextDistEarnView.setText(gradeInfo.gradeItem.nextDistEarn);
			/** 1:有临界点 0:没有临界点了 其他:没有 */
			if (gradeInfo.gradeItem.type == 1) {
				currentSaleView.setText(String.format("%.2f%s", gradeInfo.gradeItem.currentSale, yuanUnit));
				remainSaleView.setText(String.format("%.2f%s", gradeInfo.gradeItem.remainSale, yuanUnit));
				// Example: sales of 300 with 700 remaining give 100 * 300 / 1000 = 30 percent. If
				// both are zero, the division gives NaN and the cast yields 0.
				int progress = (int) (100.0 * gradeInfo.gradeItem.currentSale / (gradeInfo.gradeItem.currentSale + gradeInfo.gradeItem.remainSale));
				progressBar.setProgress(progress);
			} else if (gradeInfo.gradeItem.type == 0) {
				currentSaleView.setText(String.format("%.2f%s", gradeInfo.gradeItem.currentSale, yuanUnit));
				remainSaleView.setText("已达到最高等级");
				// At the top grade the bar is full and the next-level block is hidden.
				progressBar.setProgress(100);
				nextLevelView.setVisibility(View.GONE);
			} else {
				// Any other type hides the whole progress section.
				progressView.setVisibility(View.GONE);
			}
		} else {
			Toast.makeText(ChuangKeRankInfo.this, apiResult.errMsg, Toast.LENGTH_SHORT).show();
		}

	}
}
