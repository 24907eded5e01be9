/*
 * Gives subclasses the hosting activity as mContext and their own ApiClient, both set in onCreate,
 * so they can send requests from onCreateView or later. The other overrides only pass through to
 * Fragment.
 */
package com.pririra.weicuangke.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririra.weicuangke.net.ApiClient;

public abstract class  BaseFragment extends Fragment{
	public Context mContext;
	public ApiClient httpRequest;
	public  void onAttach(Activity activity){
		super.onAttach(activity);
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs after attachment, so getActivity() returns the host here and the context
		// is ready before any view is created.
		mContext = getActivity();
		httpRequest = new ApiClient();
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

}
