// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): makes widgets and lists dramas.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);
    }

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback);
}
