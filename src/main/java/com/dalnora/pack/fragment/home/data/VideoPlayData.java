/*
 * Carries one video entry: an is_collect value, cover image, play count, title, total, tv_id,
 * tv_type and an unlock list. It is the element type of GameInfo.DataBean's choice_skits and
 * hot_skits lists and the type of both ContinueData.DataBeans entries, so a field change here
 * reaches all of them.
 */
package com.dalnora.pack.fragment.home.data;

import java.io.Serializable;
import java.util.List;

public class VideoPlayData implements Serializable {

    /**
     * An int, not a boolean, so any value is accepted; an unset entry reads as 0.
     */
    private int is_collect;
    private String cover_image;
    private int play_count;
    private String title;
    private int total;
    private String tv_id;
    private String tv_type;
    private List<Integer> unlock_list;

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTv_id() {
        return tv_id;
    }

    public void setTv_id(String tv_id) {
        this.tv_id = tv_id;
    }

    public String getTv_type() {
        return tv_type;
    }

    public void setTv_type(String tv_type) {
        this.tv_type = tv_type;
    }

    public List<Integer> getUnlock_list() {
        return unlock_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through
     * getUnlock_list.
     */
    public void setUnlock_list(List<Integer> unlock_list) {
        this.unlock_list = unlock_list;
    }
}
