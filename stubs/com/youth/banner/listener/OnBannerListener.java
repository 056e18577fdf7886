// Stand-in for banner's (com.youth.banner) page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
