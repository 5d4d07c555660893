package com.valdelia.funnystickers.models;

import java.util.List;

/**
 * The page the updates come from and the lines to show from it.
 */
public class LiveScoreData {
    private String url;
    private List<PathModel> paths;

    public String getUrl() {
        return url;
    }

    public List<PathModel> getPaths() {
        return paths;
    }
}
