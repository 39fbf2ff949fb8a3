/*
 * Declares the booking server's endpoints for Retrofit: two GET lookups filtered by city and
 * disease type, and a form POST that submits a booking. Each returns an Observable of MainModel,
 * so every reply is parsed by Gson into the same envelope.
 */
package com.sollevik.dxxhs.retrofit;

import com.sollevik.dxxhs.mvp.main.MainModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface ApiStores {

    /**
     * The booking server's address: the app's one setting.
     */
    String API_SERVER_URL = "http://localhost:8080/";

    @GET("doctors")
    Observable<MainModel> choosedoctor(@Query("city") String city, @Query("diseasetype") String diseasetype);

    @GET("hospitals")
    Observable<MainModel> choosehospital(@Query("city") String city, @Query("diseasetype") String diseasetype);

    /**
     * FormUrlEncoded is required for the Field parameters, which travel in the request body;
     * Retrofit leaves out fields whose value is null.
     */
    @FormUrlEncoded
    @POST("booking")
    Observable<MainModel> submitbooking(@Field("name") String name, @Field("sex") String sex,
                                        @Field("age") String age, @Field("desc") String desc,
                                        @Field("phone") String phone, @Field("time") String time,
                                        @Field("city") String city, @Field("diseasetype") String diseasetype,
                                        @Field("hospital") String hospital, @Field("doctor") String doctor);
}
