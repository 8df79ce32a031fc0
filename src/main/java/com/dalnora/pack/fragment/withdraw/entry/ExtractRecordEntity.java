/*
 * Models a withdraw-history response: data.records is a list whose entries each hold an int status
 * plus tip, time and withdraw_num text. Time and number stay Strings, so they are shown as
 * received and need parsing before sorting or arithmetic; a missing list leaves getRecords null.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.util.List;

public class ExtractRecordEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int status;
            private String tip;
            private String withdraw_time;
            private String withdraw_num;

            public int getStatus() {
                return status;
            }

            public String getTip() {
                return tip;
            }

            public String getWithdraw_time() {
                return withdraw_time;
            }

            public String getWithdraw_num() {
                return withdraw_num;
            }
        }
    }
}
