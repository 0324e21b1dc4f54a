/*
 * Application subclass that keeps a static reference to itself and lazily builds one Volley
 * request queue and one image loader on top of it, so every caller of getInstance reuses the same
 * queue and bitmap cache.
 */
package com.tordavio.tv;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley queue and image loader of the app. When the system property
 * com.tordavio.tv.feeds is set, every request goes to that base URL plus its original path.
 */
public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run, which the platform does before any activity
        // starts.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            final String feeds = System.getProperty("com.tordavio.tv.feeds");
            HurlStack stack = feeds == null ? null : new HurlStack(new HurlStack.UrlRewriter() {
                @Override
                public String rewriteUrl(String originalUrl) {
                    // Only the path is kept, so the host and query are dropped: with feeds set to
                    // B, .../action.json?x=1 becomes B + "/action.json".
                    return feeds + Uri.parse(originalUrl).getPath();
                }
            });
            // A null stack makes Volley pick its default, which leaves URLs unchanged; the
            // property is read only on this first call.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), stack);
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader(getRequestQueue(), new BitmapCache());
        }
        return mImageLoader;
    }

    static class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
        BitmapCache() {
            // LruCache counts each entry as one unless sizeOf is overridden, so this holds up to
            // 20 bitmaps whatever their byte size.
            super(20);
        }

        @Override
        public Bitmap getBitmap(String url) {
            return get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
            put(url, bitmap);
        }
    }
}
