/*
 * One eagerly created shared instance, reached through getInstance, holding a video URL and a
 * cache URL assigned through its setters.
 */
package com.dalnora.pack.utils;

public class AppDataStore {

    private static final AppDataStore instance = new AppDataStore();
    private String videoUrl;
    private String cacheUrl;

    public static AppDataStore getInstance() {
        return instance;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setCacheUrl(String cacheUrl) {
        this.cacheUrl = cacheUrl;
    }
}
