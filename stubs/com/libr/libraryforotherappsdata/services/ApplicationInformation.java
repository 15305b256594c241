package com.libr.libraryforotherappsdata.services;

/**
 * Replacement for the outside library's entry for one app, which can't be had here: its name,
 * description, logo image bytes and store URL.
 */
public class ApplicationInformation {

    private final String name;
    private final String desc;
    private final byte[] logo_path_image;
    private final String google_play_url;

    public ApplicationInformation(String name, String desc, byte[] logo_path_image, String google_play_url) {
        this.name = name;
        this.desc = desc;
        this.logo_path_image = logo_path_image;
        this.google_play_url = google_play_url;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public byte[] getLogo_path_image() {
        return logo_path_image;
    }

    public String getGoogle_play_url() {
        return google_play_url;
    }
}
