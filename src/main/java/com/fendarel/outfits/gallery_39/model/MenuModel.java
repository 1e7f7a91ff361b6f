package com.fendarel.outfits.gallery_39.model;

/**
 * One menu row: main and sub text, a drawable resource id, whether it is unlocked, and whether it
 * is an ad row.
 */
public class MenuModel {
    private final String mainText;
    private final String subText;
    private final int image;
    private final boolean unlock;
    private final boolean ads;

    public MenuModel(String mainText, String subText, int image, boolean unlock, boolean ads) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isAds() {
        return ads;
    }
}
