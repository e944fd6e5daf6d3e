/*
 * Shows a golf course's info screen from course data cached as JSON and starts the club's settings
 * and app-builder requests. setCourseInfo reads the "CourseInfo" preference into the link fields,
 * parses the application's course info, and binds the logo, name and address to the views it is
 * given. The social click methods only post true to LiveData flags that the screen observes.
 * loadAppSettings and getAppBuilderApi read the club ID from the same preference and run
 * repository calls in the background. Those calls share the loading flag and write their results
 * into this class's LiveData.
 */
package com.cytaRo.ui.courseinfo

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.admin.Utility
import com.bumptech.glide.Glide
import com.cytaRo.R
import com.cytaRo.models.CourseBean
import com.cytaRo.models.data.AppBuilderApiResponse
import com.cytaRo.models.data.CourseInfoModel
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.util.Utils
import com.cytaRo.volleyApi.RepositoryAppBuilder
import com.cytaRo.volleyApi.RepositorySCOAPICall
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class CourseInfoViewModel(application: Application) : AndroidViewModel(application) {
    private var courseInfo: CourseInfo? = null
    val context: Context= application.applicationContext
    /**
     * Each flag is only ever posted true here, and each click posts again, so observers see every
     * click.
     */
    var startTwitterActivity: MutableLiveData<Boolean> = MutableLiveData()
    var startFacebookActivity: MutableLiveData<Boolean> = MutableLiveData()
    var startInstagramActivity: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * These lateinit links are set only by setCourseInfo. Reading one before that call, or after a
     * failed parse, throws UninitializedPropertyAccessException.
     */
    lateinit var twitterLink: String
        private set
    lateinit var facebookLink: String
        private set
    lateinit var instagramLink: String
        private set
    lateinit var reserveTeeTimesLink: String
        private set
    private lateinit var aboutCourse:String
    private lateinit var courseEvents:String
    private lateinit var courseSpecialEvents:String
      lateinit var courseStaff :String
          private set
    private lateinit var chosenGolfCourse: CourseBean

    private lateinit var courseLogoPicLink: String

    fun twitterOnClick() {
        startTwitterActivity.postValue(true)
    }

    fun facebookOnClick() {
        startFacebookActivity.postValue(true)
    }

    fun instagramOnClick() {
        startInstagramActivity.postValue(true)
    }

    /**
     * Although typed nullable, these getters read lateinit fields and throw rather than return
     * null when the field is unset.
     */
    val aboutCourseLink:String?
        get() = aboutCourse
    val courseEvent:String?
        get() = courseEvents
    val courseSplEvent:String?
        get() = courseSpecialEvents
    /**
     * The activity must be a CourseKotlinActivity, or the cast below throws ClassCastException.
     */
    fun setCourseInfo(courseImg: ImageView,tv_courseName:TextView,tv_courseAddress:TextView,activity: Activity) {
        var jsonObj: JSONObject?
        try {
            // getString throws JSONException on the first missing key and stops the assignments
            // there. For example, a missing "instagramLink" also leaves twitterLink and every
            // field after it unset.
            val JSONData: String? = golferAppPrefs.getString("CourseInfo", null)

            if (JSONData != null) {
                jsonObj = JSONObject(JSONData)
                reserveTeeTimesLink = jsonObj.getString("reserveTeeTimesLink")
                courseLogoPicLink = jsonObj.getString("courseLogo")
                facebookLink = jsonObj.getString("facebookLink")
                instagramLink = jsonObj.getString("instagramLink")
                twitterLink = jsonObj.getString("twitterLink")
             aboutCourse= jsonObj.getString("aboutCourse")
            courseEvents= jsonObj.getString("events")
            courseSpecialEvents= jsonObj.getString("specialEvents")
                courseStaff= jsonObj.getString("staffDescription")
            } else {
                Toast.makeText(context, "This course is deactivated." ,Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }


         // The application-level course info is parsed twice. It becomes a CourseInfo for the name
         // and a CourseInfoModel for the club id.
         var courseInfoJson = CytaRoApplication.getInstance().courseInfo

        if (!courseInfoJson.isNullOrEmpty()) {
            courseInfo = GsonBuilder().create().fromJson(
                courseInfoJson,
                CourseInfo::class.java
            )
            val courseInfo = CytaRoApplication.getInstance().courseInfo
            val courseInfoModel: CourseInfoModel =
                Gson().fromJson(courseInfo!!, CourseInfoModel::class.java)
            // If club or id is null, putString gets null, which SharedPreferences treats as
            // removing "cub_id".
            val editor = golferAppPrefs.edit()
            editor.putString("cub_id", courseInfoModel.club?.id?.toString())
            editor.apply()
        }

        chosenGolfCourse= (activity as CourseKotlinActivity).chosenGolfCourse

        // When no logo link was read, Glide gets a null model and shows R.drawable.logo instead.
        Glide.with(context).load(if (::courseLogoPicLink.isInitialized) courseLogoPicLink else null).error(R.drawable.logo).into(courseImg)
        // The name comes from the parsed CourseInfo when it has one; otherwise it comes from the
        // activity's chosen course.
        if (courseInfo!=null && courseInfo!!.courseName!=null){

            if ("single_club" == "multi_course"){
                tv_courseName.setText(chosenGolfCourse.courseName)
            }else if("example_club"=="exampleParksDept"){
                tv_courseName.setText("Example Racquet Center")
            }else{
                tv_courseName.setText(courseInfo!!.courseName)
            }

            if (chosenGolfCourse.courseCity!=null){
                // trim with it <= ' ' strips spaces and control characters from both ends. So " A
                // " and "B\n" become "A , B". The address is written only when the city is
                // non-null.
                tv_courseAddress.setText(String.format("%s , %s", chosenGolfCourse.courseAddress.trim({ it <= ' ' }),chosenGolfCourse.courseCity.trim({ it <= ' ' })))
            }

        }else{
            tv_courseName.setText(chosenGolfCourse.courseName)
            if (chosenGolfCourse.courseCity!=null){
                tv_courseAddress.setText(String.format("%s , %s",
                    chosenGolfCourse.courseAddress.trim({ it <= ' ' }),
                    chosenGolfCourse.courseCity.trim({ it <= ' ' })
                ))
            }
        }
    }

    /**
     * Property initializers run in the constructor, so this is ready before any method uses it,
     * despite being declared below them.
     */
    var golferAppPrefs: SharedPreferences = context.getSharedPreferences(Utils.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * This loading flag is shared by both repository calls, so either request can change it.
     */
    var loading = MutableLiveData(false)

    var appSettingDataLoadSuccess = MutableLiveData<Boolean>(false)
    var appBuilderApiLiveDataLiveData = MutableLiveData<ArrayList<AppBuilderApiResponse.Record.Club.MobileAppSection>>(ArrayList())
    /**
     * Shows an error toast and sends nothing when there is no network. Otherwise it reads Club.ID
     * from the stored course JSON.
     */
    fun loadAppSettings() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            var clubId: String = ""
            // Any failure here, such as bad JSON or a missing "Club" or "ID", leaves clubId as "".
            // The request is still sent with it.
            try {
                if (golferAppPrefs.contains("CourseInfo")) {
                    val clubInfo: String? = golferAppPrefs.getString("CourseInfo", null)
                    clubId =
                        JSONObject(clubInfo).getJSONObject("Club").getString("ID")
                }
            } catch (e: java.lang.Exception) {
                // club id stays empty when the stored course info can't be read
            }
            // The call runs on the IO dispatcher inside viewModelScope, so it is cancelled when
            // the ViewModel is cleared. Its results arrive through appSettingDataLoadSuccess and
            // loading.
            viewModelScope.launch(Dispatchers.IO) {
                RepositorySCOAPICall.getSetting(
                    context, appSettingDataLoadSuccess, loading, clubId
                )
            }
        }
    }

    /**
     * Uses the same network check and club ID lookup as loadAppSettings. The fetched sections are
     * delivered into appBuilderApiLiveDataLiveData.
     */
    fun getAppBuilderApi() {
        if (!Utility.isNetworkReachable(context)) {
            Utils.showErrorToast(context, "No Internet Connection.")
        } else {
            var clubId: String = ""
            try {
                if (golferAppPrefs.contains("CourseInfo")) {
                    val clubInfo: String? =
                        golferAppPrefs.getString("CourseInfo", null)
                    clubId =
                        JSONObject(clubInfo).getJSONObject("Club").getString("ID")
                }
            } catch (e: java.lang.Exception) {
                // club id stays empty when the stored course info can't be read
            }
            viewModelScope.launch(Dispatchers.IO) {
                RepositoryAppBuilder.getAppBuilderApi(
                    context,
                    loading,
                    appBuilderApiLiveDataLiveData,
                    clubId
                )
            }
        }
    }
}
