/*
 * Holds one MutableLiveData per splash call, each meant to carry the latest ApiResult of that
 * call, success or error. A null value means that call has not produced a result yet;
 * SplashActivityTest waits on exactly that.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.supersoundpbm5_5.android.network.ApiResult
import app.supersoundpbm5_5.android.network.response.Categories
import app.supersoundpbm5_5.android.network.response.GetAllPagesResponseList
import app.supersoundpbm5_5.android.network.response.Tags
import com.google.gson.JsonObject
import repository.SplashRepository

/**
 * Each LiveData holds the latest ApiResult of its call.
 */
class SplashViewModel(val repository: SplashRepository) : ViewModel() {
    /**
     * On success, the data holds the token under "token", which SplashActivity reads before init
     * and settings.
     */
    val tokenLiveData = MutableLiveData<ApiResult<JsonObject>>()
    val initLiveData = MutableLiveData<ApiResult<JsonObject>>()
    val settingsLiveData = MutableLiveData<ApiResult<JsonObject>>()
    val categoriesLiveData = MutableLiveData<ApiResult<ArrayList<Categories>>>()
    val pagesLiveData = MutableLiveData<ApiResult<ArrayList<GetAllPagesResponseList>>>()
    val tagsLiveData = MutableLiveData<ApiResult<ArrayList<Tags>>>()
    /**
     * Page details and post details share the GetAllPagesResponseList shape, but each has its own
     * holder.
     */
    val pagesDetailsLiveData = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
    val postDetailsLiveData = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
}
