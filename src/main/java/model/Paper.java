package model;

/**
 * One wallpaper of the list: url is the full image or an .mp4 video, image its thumbnail.
 */
public final class Paper {
    public String key;
    public String url;
    public String image;
    public String colorName;
    public int quality;
}
