/*
 * Wraps a channel response: a boxed Integer code, a message, and data.video_types, a list of
 * channel names. DataChannel adds a mutable name and a select flag for the UI.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjChannelBean implements Serializable {
    /**
     * Boxed, so it is null when missing; compare it with equals, or unbox it only after a null
     * check.
     */
    private Integer code;
    private String message;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<String> video_types;

        public List<String> getVideo_types() {
            return video_types;
        }

        // Built on the client from video_types, one per channel name.
        public static class DataChannel implements Serializable {
            private String name;
            /**
             * Read by QsdjChannelAdapter to pick the text colour and size; it stays false until
             * setSelect is called.
             */
            private boolean select;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
