/*
 * Read-only holder whose data member wraps one VideoPlayData list, collect_skits. Both getters
 * return null if never filled.
 */
package com.dalnora.pack.fragment.video.entity;

import com.dalnora.pack.fragment.home.data.VideoPlayData;

import java.util.List;

public class CollectData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> collect_skits;

        public List<VideoPlayData> getCollect_skits() {
            return collect_skits;
        }
    }
}
