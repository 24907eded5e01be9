package com.pririra.weicuangke.bean;

/**
 * Holds the shared reply fields; several response beans extend it to inherit result and message.
 */
public class BaseResponse {

	public int result;
	public String message;  /* 提示信息 */
}
