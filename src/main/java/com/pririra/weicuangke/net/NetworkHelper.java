/*
 * Holds one process-wide Apache HttpClient and uses it to POST raw byte bodies. getInstance
 * creates the singleton on first use. The constructor sets pool, connect and read timeouts and
 * registers http on port 80 and https on port 443 behind a thread-safe connection manager, so
 * several AsyncTasks can post at once. doPost returns the response bytes only for HTTP 200.
 * SaveCookies fills a static cookie map that AddCookies turns into a request header.
 */
package com.pririra.weicuangke.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class NetworkHelper
{

    static NetworkHelper instance;
    private static String logTag = "NetworkHelper";
    private static Context context;
    // 设置cookie
    private static HashMap<String, String> cookies = new HashMap<String, String>();
    private static  HttpClient httpClient;

    private NetworkHelper(Context context)
    {
        this.context = context;
        // 设置超时时间
        BasicHttpParams params = new BasicHttpParams();
        // Waits at most 10 s for a free pooled connection, 20 s to connect, and 20 s of silence
        // while reading a reply.
        ConnManagerParams.setTimeout(params, 10 * 1000);
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        HttpConnectionParams.setSoTimeout(params, 20 * 1000);

        // 注册http和https协议
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory
                .getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", SSLSocketFactory
                .getSocketFactory(), 443));
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params,
                schemeRegistry);

        // 创建客户端
        httpClient = new DefaultHttpClient(cm, params);
    }

    /**
     * The instance is never replaced, so the context from whichever call comes first is the one
     * kept; later arguments are ignored.
     */
    public static NetworkHelper getInstance(Context context)
    {
        if (instance == null)
            instance = new NetworkHelper(context);

        return instance;
    }

    // 给HttpPost对象添加cookie
    public void AddCookies(HttpPost httpPost)
    {
        // Builds name=value pairs, each followed by ';'. For example, {sid=abc} gives "sid=abc;".
        // An empty map still adds the header with an empty value, and pair order follows HashMap
        // iteration, so it is not fixed.
        StringBuilder sb = new StringBuilder();
        Set<Entry<String, String>> entries = cookies.entrySet();

        for (Entry<String, String> entry : entries)
        {
            String k = entry.getKey().toString();
            String v = entry.getValue().toString();
            sb.append(k).append('=').append(v).append(';');
        }
        httpPost.addHeader("cookie", sb.toString());
    }

    // 保存cookie到对象中
    public void SaveCookies(HttpResponse httpResponse)
    {
        Header[] hs = httpResponse.getHeaders("Set-Cookie");

        hs.toString();
        if (hs != null)
        {
            for (int i = 0; i < hs.length; i++)
            {
                // Each Set-Cookie value is split on ';' and every piece is stored, so attributes
                // are stored as cookies too: "sid=abc; Path=/" stores sid → abc and Path → /. Only
                // the text between the first and second '=' becomes the value, and a piece with no
                // '=' maps to an empty string.
                String[] cookieArr = (hs[i].getValue()).split(";");
                for (int j = 0; j < cookieArr.length; j++)
                {
                    String cookie = cookieArr[j];
                    String[] cookieSp = cookie.split("=");
                    String key = cookieSp[0].trim();
                    String value = cookieSp.length > 1 ? cookieSp[1].trim()
                            : "";
                    cookies.put(key, value);
                }

            }
        }
    }

    public byte[] doPost(String url, byte[] body, String sessionId)
            throws UnsupportedEncodingException
    {
        if (!TextUtils.isEmpty(url)) {
            // An empty url returns null at once. Otherwise ret stays null unless the status is 200
            // and the response has an entity.
            byte ret[] = null;
            HttpPost request=new HttpPost(url);
            if(body!=null) {
                HttpEntity entity=new ByteArrayEntity(body);
                request.setEntity(entity);
            }
            HttpResponse response=null;
            try {
                response=httpClient.execute(request);

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    HttpEntity responser = response.getEntity();
                    if (responser!=null) {
                        ret = EntityUtils.toByteArray(responser);
                    }
                } else {
                    // Consuming the entity of a non-200 reply releases its connection back to the
                    // ThreadSafeClientConnManager pool.
                    EntityUtils.consume(response.getEntity());
                }
            } catch (UnsupportedEncodingException e) {
                Log.w(logTag, e.getMessage());
            } catch (ClientProtocolException e) {
                Log.w(logTag, e.getMessage());
            } catch (IOException e) {
                Log.w(logTag, e.getMessage());
                e.printStackTrace();
            }
            // Protocol and I/O errors above are only logged, so the caller gets the same null for
            // a timeout as for a non-200 reply.
            return ret;
        }
        return null;
    }
}
