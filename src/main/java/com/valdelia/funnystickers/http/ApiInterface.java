/*
 * Declares three Retrofit GET endpoints. Each path is relative to a base URL set elsewhere, and
 * each returns a Call that the caller must execute or enqueue.
 */
package com.valdelia.funnystickers.http;

import com.valdelia.funnystickers.models.ResponseModel;
import com.valdelia.funnystickers.models.StatusModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {

    @GET("nf/statuses")
    Call<List<StatusModel>> getStatuses();

    @GET("nf/corona_update")
    Call<ResponseModel> getLiveUpdates();

    @GET("nf/video_statuses")
    Call<ResponseModel> getVideoStatuses();

}
