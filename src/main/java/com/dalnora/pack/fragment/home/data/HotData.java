/*
 * Read-only holder whose data member wraps one VideoPlayData list, hot_skit. Both getters return
 * null if never filled.
 */
package com.dalnora.pack.fragment.home.data;

import java.util.List;

public class HotData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> hot_skit;

        public List<VideoPlayData> getHot_skit() {
            return hot_skit;
        }
    }
}
