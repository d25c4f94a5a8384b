/*
 * Part tree lookups that both return PartTreePart. One posts a caller-built body. The other passes
 * catalogue code, level, EPC, VIN and maker as query parameters to a separate part-list path.
 */
package com.cyradex.autoparts.network.api;

import com.cyradex.autoparts.beans.BaseBean;
import com.cyradex.autoparts.beans.ming.PartTreePart;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 一些其它请求
 */
public interface MingApi {

    @POST("api/auto/app/standardData/partTreePart")
    Observable<BaseBean<PartTreePart>> getPartTreePart(@Body RequestBody json);

    /**
     * Null strings are left out, while the primitive cataLevel is always sent. For example, ("A1",
     * 2, null, "V1", null) gives ?cataCode=A1&cataLevel=2&vinCode=V1.
     */
    @GET("api/auto/app/jingshi/partList")
    Observable<BaseBean<PartTreePart>> getPartTreePartJingShi(@Query("cataCode") String cataCode,
                                                              @Query("cataLevel") int cataLevel,
                                                              @Query("epc") String epc,
                                                              @Query("vinCode") String vinCode,
                                                              @Query("maker") String maker
    );
}
