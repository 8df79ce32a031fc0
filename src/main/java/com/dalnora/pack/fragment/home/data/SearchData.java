/*
 * Read-only holder whose data member wraps one VideoPlayData list, skits_li, exposed only through
 * getters.
 */
package com.dalnora.pack.fragment.home.data;

import java.util.List;

public class SearchData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> skits_li;

        public List<VideoPlayData> getSkits_li() {
            return skits_li;
        }
    }
}
