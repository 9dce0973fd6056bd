/*
 * Declares the backend's REST endpoints for Retrofit. create builds an implementation for a base
 * URL, with Gson parsing the bodies. Each suspend method returns the parsed body, or throws, for
 * example HttpException on a non-2xx reply. Every call takes its headers as a whole map, so the
 * caller picks default or token headers.
 */
package app.supersoundpbm5_5.android.network

import app.supersoundpbm5_5.android.network.models.login.LogoutData
import app.supersoundpbm5_5.android.network.models.userProfile.ProfileData
import app.supersoundpbm5_5.android.network.response.Categories
import app.supersoundpbm5_5.android.network.response.GetAllPagesResponseList
import app.supersoundpbm5_5.android.network.response.Tags
import com.google.gson.JsonObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The backend's REST API. Token-bound calls carry the token in the AmsMasterToken header.
 */
interface ApiService {
    companion object {
        /**
         * Retrofit requires baseUrl to end in "/". Relative paths such as "token" resolve against
         * it.
         */
        fun create(baseUrl: String): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    /**
     * The token request sends only the headers it is given; no token is needed to get one.
     */
    @POST("token")
    suspend fun getToken(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("init")
    suspend fun getInit(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("settings")
    suspend fun fetchSettings(@HeaderMap headers: Map<String, String>): JsonObject

    @GET("categories")
    suspend fun getAllCategories(@HeaderMap headers: Map<String, String>): ArrayList<Categories>

    /**
     * postId is sent as the post_id query parameter, for example pages?post_id=10.
     */
    @GET("pages")
    suspend fun getAllPages(@HeaderMap headers: Map<String, String>, @Query("post_id") postId: String): ArrayList<GetAllPagesResponseList>

    /**
     * pageId replaces {id} in the path after URL encoding; fetchPost below does the same.
     */
    @GET("pages/{id}")
    suspend fun fetchPage(@HeaderMap headers: Map<String, String>, @Path("id") pageId: String): GetAllPagesResponseList

    @GET("posts/{id}")
    suspend fun fetchPost(@HeaderMap headers: Map<String, String>, @Path("id") postId: String): GetAllPagesResponseList

    /**
     * Each filter becomes its own query parameter: query "AUD" with categoryId 2 gives
     * tags/search?query=AUD&categoryId=2.
     */
    @GET("tags/search")
    suspend fun searchTags(
        @HeaderMap headers: Map<String, String>,
        @Query("query") query: String,
        @QueryMap filters: Map<String, String>,
    ): ArrayList<Tags>

    @POST("logout")
    suspend fun logout(@HeaderMap headers: Map<String, String>): LogoutData

    /**
     * fields is sent by Gson as a JSON object body to users/{userId}.
     */
    @POST("users/{id}")
    suspend fun updateUserProfile(
        @HeaderMap headers: Map<String, String>,
        @Path("id") userId: String,
        @Body fields: HashMap<String, String>,
    ): ProfileData
}
