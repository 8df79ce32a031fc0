// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): one drama of the content service.
package com.bytedance.sdk.dp;

import java.util.List;

public class DPDrama {
    public long id;
    public String title;
    public String cover_image;
    public String type;
    public String desc;
    public int total;
    public int status;
    public int current;
    List<Episode> episodes;

    static class Episode {
        String video_url;
    }
}
