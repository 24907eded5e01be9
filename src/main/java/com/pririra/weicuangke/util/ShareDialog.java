/*
 * Builds and shows a share chooser dialog as soon as it is constructed. Its setters attach click
 * listeners to the six target rows and the invite text, and OnDialogDismiss closes it. Callers
 * construct it, wire the listeners they need and dismiss it when done.
 */
package com.pririra.weicuangke.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.weicuangke.R;

public class ShareDialog {
	private AlertDialog dialog;
	
	private TextView inviteText;
	
	private RelativeLayout wechatLayout;
	private RelativeLayout friendLayout;
	private RelativeLayout sinaLayout;
	private RelativeLayout msmLayout ;
	private RelativeLayout kongjianLayout;
	private RelativeLayout qqLayout;
	 public ShareDialog(Context context) {
		 dialog=new AlertDialog.Builder(context).create();
		 dialog.setCanceledOnTouchOutside(false);
		 // Shown before content is set, because AlertDialog installs its own layout when first
		 // shown and would replace content set earlier.
		 dialog.show();
		 Window win=dialog.getWindow();
		 win.setContentView(R.layout.setting_shared_layout);
		 // This later call decides the behaviour: outside taps and the back key close the dialog.
		 dialog.setCanceledOnTouchOutside(true);
		 dialog.setCancelable(true);
		 
		 // Views are looked up in the window after its content is set. Every setter below uses
		 // these references.
		 inviteText=(TextView)win.findViewById(R.id.tv_shared_invite);
		 
		 wechatLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_wechat_1);
		 friendLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_friend_2);
		 sinaLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_sina_3);
		 msmLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_msm_4);
		 kongjianLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_kongjian_5);
		 qqLayout=(RelativeLayout)win.findViewById(R.id.rl_shared_qq_6);
		 
	}
	 
	 public void OnDialogDismiss(){
			dialog.dismiss() ; 
		}
	
	 public void setFriendClick(View.OnClickListener listener) {
		friendLayout.setOnClickListener(listener);
	}
	 
	public void setInviteClick(View.OnClickListener listener) {
		inviteText.setOnClickListener(listener);
	}
	public void setKongjianClick(View.OnClickListener listener) {
		kongjianLayout.setOnClickListener(listener);
	}
	public void setMsmClick(View.OnClickListener listener) {
		msmLayout.setOnClickListener(listener);
	}
	public void setQQClick(View.OnClickListener listener) {
		qqLayout.setOnClickListener(listener);
	}
	public void setSinaClick(View.OnClickListener listener) {
		sinaLayout.setOnClickListener(listener);
	}
	/**
	 * Changes the same view that setInviteClick wires.
	 */
	public void setTextInvite(String str) {
		inviteText.setText(str);;
	}
	public void setWechatClick(View.OnClickListener listener) {
		wechatLayout.setOnClickListener(listener);;
	}
	
}
