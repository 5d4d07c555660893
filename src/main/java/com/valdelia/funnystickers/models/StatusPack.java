package com.valdelia.funnystickers.models;

import java.io.Serializable;

/**
 * One status of a category: the URL of its image.
 */
public class StatusPack implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
