/*
 * Receives the outcome of one request: each handler calls it once, with the parsed bean or null
 * plus an ApiResult.
 */
package com.pririra.weicuangke.net;

/**
 * 请求回调.
 */
public interface RequestCallback{
	public void onReqFinish(Object obj,ApiResult result);
}
