/*
 * Name and publisher of one sticker pack, filled by Gson from JSON fields with these names.
 */
package com.valdelia.funnystickers.models;

/**
 * One sticker pack of assets/contents.json.
 */
public class StickerPack {
    private String name;
    private String publisher;

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }
}
