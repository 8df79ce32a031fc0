/*
 * Read-only holder whose data member carries a list of VideoPlayData under choice_skits and an int
 * total_page.
 */
package com.dalnora.pack.fragment.home.data;

import java.util.List;

public class ChoiceData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<VideoPlayData> choice_skits;
        /**
         * An int, so it reads 0 rather than null if never filled.
         */
        private int total_page;

        public List<VideoPlayData> getChoice_skits() {
            return choice_skits;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
