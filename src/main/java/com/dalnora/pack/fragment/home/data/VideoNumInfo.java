/*
 * Mutable bean pairing a vid string with an int position and an int status, each read and set on
 * its own. The ints default to 0 and vid to null.
 */
package com.dalnora.pack.fragment.home.data;

public class VideoNumInfo {

    private int position;
    private String vid;
    private int status;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
