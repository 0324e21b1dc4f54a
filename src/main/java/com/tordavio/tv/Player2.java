package com.tordavio.tv;

/**
 * One feed entry: name, image URL and the title shown under it.
 */
public class Player2 {
    private String name;
    private String img;
    private String pos;

    public Player2(String name, String img, String pos) {
        this.name = name;
        this.img = img;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPos() {
        return pos;
    }
}
