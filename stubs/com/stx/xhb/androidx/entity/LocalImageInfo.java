// Stand-in for XBanner (com.xhb:xbanner): a banner page backed by a local drawable.
package com.stx.xhb.androidx.entity;

public class LocalImageInfo {
    private final int bannerRes;

    public LocalImageInfo(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    /** The drawable resource id of this page. */
    public int getXBannerUrl() {
        return bannerRes;
    }
}
