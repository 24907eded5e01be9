/*
 * Withdrawal record screen that also checks whether the withdraw button may proceed. A ViewPager
 * shows the record fragment, and each resume sends requestShowExpenseManage with
 * WithdrawInfoCallback. Tapping withdraw runs three checks in order: the current time must fall
 * between get15Hao and get25Hao, allowGain must reach minAmount, and the stored user level then
 * decides between a refusal dialog and WithdrawApplyActivity.
 */
package com.pririra.weicuangke.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.pririra.weicuangke.R;
import com.pririra.weicuangke.config.ApiConstants;
import com.pririra.weicuangke.util.ConfirmDialog;
import com.pririra.weicuangke.util.LogUtil;
import com.pririra.weicuangke.util.SharedUtils;
import com.pririra.weicuangke.fragment.WithdrawFragment;
import com.pririra.weicuangke.view.HelpPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WithdrawRecordActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ViewPager viewPager;
	private ConfirmDialog   dialog;
	private int   userLevel;
	/**
	 * allowGain, minAmount and the rates are package-private and are not assigned in this class;
	 * the withdraw checks read whatever they hold at click time.
	 */
	float   allowGain;//允许提现收益
	float   minAmount;//当前允许的最低提现金额
	int   personTaxRate,manageRate;
	private SpannableString spannable;
	
	//设置字体颜色
	public void setTextColor(TextView text, String content, int start, int end) {
	    spannable = new SpannableString(content);
	    //设置颜色
	    spannable.setSpan(new ForegroundColorSpan(Color.RED),start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text.setText(spannable);
	}
	
	@Override
	protected void initViews() {
	    // The findViewById calls in initContent find views only after this setContentView has run.
	    setContentView(R.layout.withdraw_record_activity);
	    setOnBack(this);
		
	}
	
	@Override
	protected void initContent() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		((TextView)findViewById(R.id.title_text)).setText("提现记录");
		findViewById(R.id.withdraw).setOnClickListener(this);
		TextView title_you = (TextView) findViewById(R.id.title_you);
		title_you.setOnClickListener(this);
		title_you.setText("帮助");
		title_you.setVisibility(View.VISIBLE);
		
	}
	
	@Override
	protected void initRequester() {
		// Keeps up to five pages on each side of the current one alive.
		viewPager.setOffscreenPageLimit(5);
		MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(myPagerAdapter);
	}

	public class MyPagerAdapter extends FragmentPagerAdapter{
		private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
			// fragments is a fresh list on each construction, so this branch always adds the
			// single "全部" fragment with argument 4.
			if (fragments == null || fragments.size() == 0){
				fragments.add(WithdrawFragment.getInstance("全部", 4));
			}else{
				viewPager.getAdapter().notifyDataSetChanged();
			}
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
		
	}
	/**
	 * 获取15号
	 */
	public long get15Hao(){
		   SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		   Calendar calendar=Calendar.getInstance();
		   // Only the day changes, so the result is the 15th of the current month and year.
		   calendar.set(Calendar.DAY_OF_MONTH, 15);
		   String  firstDay=format.format(calendar.getTime());
		   System.out.println("firstDay1:"+firstDay);
		   Date date=null;
	        try {
	        	// parse reads only the yyyy-MM-dd part and ignores the appended time, which gives
	        	// local midnight; if parsing fails the method returns 1.
	        	date = format.parse(firstDay+" 00:00:00");//按指定格式解析为日期
			} catch (ParseException e) {
				e.printStackTrace();
			}
	        return date==null?1:date.getTime();
	}
	
	/**
	 * 获取25号
	 */
	public long get25Hao(){
		   SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
		   Calendar calendar=Calendar.getInstance();
		   // The end of the window is midnight on the 26th minus 3,600,000 ms, which is 23:00
		   // local time on the 25th.
		   calendar.set(Calendar.DAY_OF_MONTH, 26);
		   String  lastDay=format.format(calendar.getTime());
		   Date date=null;
	        try {
	        	date = format.parse(lastDay+" 00:00:00");//按指定格式解析为日期
			} catch (ParseException e) {
				e.printStackTrace();
			}
	        return date==null?1:date.getTime()-3600000;
	}
	
	/**
	 * 校验当前操作员是否能提现
	 */
	public void getWithdrawQualification(){
		api.requestShowExpenseManage(this, new WithdrawInfoCallback(this), SharedUtils.getInstance(this).getUserId());

	}

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
        case R.id.title_you:
           HelpPopup popup=new  HelpPopup (this,v);
           popup.setText(ApiConstants.helpContext);

            break;
        
        case R.id.withdraw:
			LogUtil.e("lv:"+userLevel);
			long nowTime = System.currentTimeMillis();
	       // On the 20th at 10:00 the time is past midnight on the 15th and before 23:00 on the
	       // 25th, so the next check runs; on the 26th the window dialog appears instead.
	       if(nowTime<get15Hao()||nowTime>get25Hao()){
	    	   dialog = new ConfirmDialog(this,1,this);
	           dialog.show();
	           dialog.setDiaLogText("每月15号至25号\n 才能申请提现！");
	           return;
	       }
	       
	       LogUtil.e("nowAllowGain:"+allowGain);
           LogUtil.e("minAmount:"+minAmount);
	       if( allowGain<minAmount){
	    	   dialog = new ConfirmDialog(this,1,this);
	           dialog.show();
	           // The minimum is cut to an int for display, so a minAmount of 99.9 shows as 99.
	           dialog.setDiaLogText("帐号收益必须≥"+(int)minAmount+"\n 才能申请提现！");
	           return;
	       }
               
           // userLevel is assigned only here, so the log above prints the level from the previous
           // click, or 0 on the first click.
           userLevel=SharedUtils.getInstance(this).getUserLv();
           // Levels 1 and 2 get refusal dialogs, level 3 opens the apply screen, and any other
           // level does nothing.
           switch (userLevel) {
            case 1:
                 dialog = new ConfirmDialog(this,1,this);
                 dialog.show();
                 dialog.setDiaLogText("普通创客暂时无法提现");
                break;
           case 2:
                 dialog = new ConfirmDialog(this,1,this);
                 dialog.show();
                 dialog.setDiaLogText("暂时无法提现");
		        break;
           case 3:
                  Intent intent=new Intent(this, WithdrawApplyActivity.class);//提现申请
                  startActivity(intent);
            default:
    	     break;
	        }
          break;
        default:
	    break;
	}
	
}
	@Override
	protected void onResume() {
		super.onResume();
		getWithdrawQualification();

	}

}
