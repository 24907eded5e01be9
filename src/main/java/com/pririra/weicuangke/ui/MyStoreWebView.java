package com.pririra.weicuangke.ui;

import android.content.Context;
import android.util.AttributeSet;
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
            Class<? extends MyStoreWebView> webkitClass = this.getClass();
			// getDeclaredMethod searches only the runtime class itself, not its superclasses.
			Method webkitMethod = webkitClass.getDeclaredMethod("stringByEvaluatingJavaScriptFromString", String.class);
            return (String) webkitMethod.invoke(this, script);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and yields an empty string, which looks the same as an
        // empty result.
        return "";
    }  
	
}
