/*
 * Holds one page of the episode picker with each episode's lock flag; the detail activity builds
 * these pages and passes them to the select-page pop. The list is kept by the reference passed in,
 * so the caller's later edits show through.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

// One page of episode numbers (minNum..maxNum) in the episode picker.
public class QsdjTheaterNumBean implements Serializable {
    private final int minNum;
    private final int maxNum;
    private final List<NumBean> numBeanList;

    public QsdjTheaterNumBean(int minNum, int maxNum, List<NumBean> numBeanList) {
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.numBeanList = numBeanList;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public List<NumBean> getNumBeanList() {
        return numBeanList;
    }

    public static class NumBean implements Serializable {
        private final int num;
        private boolean lock;

        public NumBean(int num, boolean lock) {
            this.num = num;
            this.lock = lock;
        }

        public int getNum() {
            return num;
        }

        public boolean isLock() {
            return lock;
        }

        /**
         * Only lock is mutable; num stays fixed once built.
         */
        public void setLock(boolean lock) {
            this.lock = lock;
        }
    }
}
