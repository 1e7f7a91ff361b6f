package com.fendarel.outfits.gallery_39.model;

/**
 * One row of a text page: a header (empty for none) and an HTML description.
 */
public class TextViewModel {
    private final String header;
    private final String description;

    public TextViewModel(String header, String description) {
        this.header = header;
        this.description = description;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }
}
