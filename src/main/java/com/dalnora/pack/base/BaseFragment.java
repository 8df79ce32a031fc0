/*
 * Base fragment whose isFirstEnter stays true only until the first onResume, which clears it
 * before calling the empty, overridable initImmersionBar hook.
 */
package com.dalnora.pack.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected boolean isFirstEnter = true;

    @Override
    public void onResume() {
        super.onResume();
        isFirstEnter = false;
        initImmersionBar();
    }

    public void initImmersionBar() {
    }

    protected abstract String getPageId();
}
