package com.valdelia.funnystickers.models;

import java.io.Serializable;
import java.util.List;

/**
 * A category of statuses, or one video of a video category. Serializable so that it can travel
 * between screens as an intent extra.
 */
public class StatusModel implements Serializable {
    private String name;
    private String url;
    private List<StatusPack> statuses;
    private List<StatusModel> songs;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<StatusPack> getStatuses() {
        return statuses;
    }

    public List<StatusModel> getSongs() {
        return songs;
    }
}
