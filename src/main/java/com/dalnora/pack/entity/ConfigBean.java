/*
 * Serializable configuration holder with public fields for notice timing and text, a dialog delay
 * and boolean flags; sm_flag and hs_flag default to true, the rest false.
 */
package com.dalnora.pack.entity;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    public long notice_delay;
    public String notice_content;

    public long per_dialog_delay;
    public boolean location_flag = false;
    public boolean req_perm_flag = false;
    public boolean sm_flag = true;
    public boolean hs_flag = true;
    public boolean forbid_screen;
    public boolean forbid_red_envelope;
}
