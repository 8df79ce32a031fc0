// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): a widget made by the factory.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    boolean canBackPress();

    void destroy();
}
