package com.fendarel.outfits.gallery_39.model;

/**
 * One gallery item: its image is a file under assets/ named by url, or, when url is "", the
 * drawable resource id in image. An ad row carries no outfit.
 */
public class HomeModel {
    private final String name;
    private final String url;
    private final int image;
    private final boolean unlock;
    private final boolean ads;

    public HomeModel(String name, String url, int image, boolean unlock, boolean ads) {
        this.name = name;
        this.url = url;
        this.image = image;
        this.unlock = unlock;
        this.ads = ads;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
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
