package com.pririra.weicuangke.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通过反射执行JavaScript的webView
 *
 */
public class MyStoreWebView extends WebView{

	public MyStoreWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	
	
	public String stringByEvaluatingJavaScriptFromString(String script) {
        try {
            Class<WebView> webkitClass = WebView.class;
			// WebView's own evaluateJavascript runs the script; it hands back no result here.
			Method webkitMethod = webkitClass.getDeclaredMethod("evaluateJavascript", String.class, ValueCallback.class);
            webkitMethod.invoke(this, script, null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The script runs asynchronously, so an empty string comes back both when it was started
        // and when reflection failed (which is printed).
        return "";
    }  
	
}
