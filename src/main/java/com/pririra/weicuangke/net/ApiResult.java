package com.pririra.weicuangke.net;

/**
 * Status passed to RequestCallback; errCode starts at 0, which equals REQUEST_ERROR_CODE, until a
 * handler sets it.
 */
public class ApiResult {
	public static final int REQUEST_SUCCRESS_CODE = 1;
	public static final int REQUEST_ERROR_CODE = 0;
	public int errCode;
	public String errMsg;
	
}
