/*
 * Holds a parsed response whose data object carries history_skits, a list of VideoPlayData; both
 * getters return null when the field was never set.
 */
package com.dalnora.pack.fragment.video.entity;

import com.dalnora.pack.fragment.home.data.VideoPlayData;

import java.util.List;

public class HistoryData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> history_skits;

        public List<VideoPlayData> getHistory_skits() {
            return history_skits;
        }
    }
}
