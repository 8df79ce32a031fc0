/*
 * Holds a top-level list of entries, each with a name, a time string and a head value; both levels
 * are Serializable, so the bean can be placed in a Bundle.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjBarrageBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String name;
        private String time;
        private String head;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getHead() {
            return head;
        }
    }
}
