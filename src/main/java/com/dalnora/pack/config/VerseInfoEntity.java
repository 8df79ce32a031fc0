/*
 * Read-only holder for a response whose data object carries eight text values, each exposed
 * through a plain getter.
 */
package com.dalnora.pack.config;

public class VerseInfoEntity {

    /**
     * No constructor or setter here assigns it, so getData returns null until something outside
     * these methods fills the field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Like the other seven fields, it is only read by its getter here, so a value never
         * assigned stays null.
         */
        private String verse_new_right;
        private String verse_new_redpackage;
        private String verse_wait;
        private String verse_right;
        private String verse_fail;
        private String verse_relive;
        private String verse_extract_pre;
        private String verse_double;

        public String getVerse_new_right() {
            return verse_new_right;
        }

        public String getVerse_new_redpackage() {
            return verse_new_redpackage;
        }

        public String getVerse_wait() {
            return verse_wait;
        }

        public String getVerse_right() {
            return verse_right;
        }

        public String getVerse_fail() {
            return verse_fail;
        }

        public String getVerse_relive() {
            return verse_relive;
        }

        public String getVerse_extract_pre() {
            return verse_extract_pre;
        }

        public String getVerse_double() {
            return verse_double;
        }
    }
}
