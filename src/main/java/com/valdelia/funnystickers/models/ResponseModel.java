/*
 * Carries one API response, shared by the live-update and video-status calls. It holds a loosely
 * typed data payload and two alternative LiveScoreData sections, chosen by the manual flag.
 */
package com.valdelia.funnystickers.models;

import com.google.gson.annotations.SerializedName;

public class ResponseModel {

    private Object data;
    LiveScoreData corona;

    @SerializedName("corona_manual")
    LiveScoreData coronaManual;

    /**
     * Selects which section readers use: 0 for corona and 1 for coronaManual. An unset value also
     * reads as 0.
     */
    private int manual=0;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public LiveScoreData getCorona() {
        return corona;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public LiveScoreData getCoronaManual() {
        return coronaManual;
    }

    public void setCoronaManual(LiveScoreData coronaManual) {
        this.coronaManual = coronaManual;
    }

    public void setCorona(LiveScoreData corona) {
        this.corona = corona;
    }
}
