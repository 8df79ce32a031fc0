// Stand-in for the modified AndroidVideoCache (com.danikula.videocache): a pass-through; a URL whose
// file is already in the cache directory plays from that file, any other plays from its own URL.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
        cacheRoot.mkdirs();
    }

    public String getProxyUrl(String url) {
        boolean cached = isCached(url);
        VideoCacheLogger.getInstance().d((cached ? "cached " : "pass-through ") + url);
        // Uncached URLs return unchanged here; AndroidVideoCache returns a local proxy URL
        // instead.
        return cached ? Uri.fromFile(getCacheFile(url)).toString() : url;
    }

    public boolean isCached(String url) {
        return u90e.㮔().enabled && getCacheFile(url).exists();
    }

    public File getCacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(cacheRoot, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Both limits are ignored here; AndroidVideoCache trims its cache by size and file count.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(new File(context.getCacheDir(), "video-cache"));
        }
    }
}
