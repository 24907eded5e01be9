/*
 * Stand-in for ShareSDK, which no registry serves. share() sends nothing off the machine: it
 * reports the share complete to the listener once, with the shared parameters.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored here, while ShareSDK uses true to stop authorization from going through
     * the platform's own client app.
     */
    public void SSOSetting(boolean disableSSO) {
    }

    public void share(ShareParams params) {
        if (listener != null) {
            HashMap<String, Object> result = new HashMap<String, Object>(params.values);
            // The listener is called on the caller's thread before share() returns, while ShareSDK
            // reports results later from another thread.
            listener.onComplete(this, ACTION_SHARE, result);
        }
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<String, Object>();

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
