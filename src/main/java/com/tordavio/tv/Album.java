/*
 * Value holder for one album of a grid feed: the constructor stores all five strings as given, and
 * the getters hand image, urlvideo and title to the card adapter.
 */
package com.tordavio.tv;

/**
 * One album of a grid feed; urlvideo is what a tap opens.
 */
public class Album {
    private String name;
    private String noofsongs;
    private String image;
    private String urlvideo;
    private String title;

    public Album(String name, String noofsongs, String image, String urlvideo, String title) {
        this.name = name;
        this.noofsongs = noofsongs;
        this.image = image;
        this.urlvideo = urlvideo;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getUrlvideo() {
        return urlvideo;
    }

    public String getTitle() {
        return title;
    }
}
