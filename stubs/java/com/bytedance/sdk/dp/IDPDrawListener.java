// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): events of the draw (feed) widget.
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener extends IDPDramaListener {
}
