/*
 * Fills a score card header with a course logo, name and address, and exposes click flags for the
 * course's social pages. At construction it parses a JSON string from shared preferences for the
 * logo URL and the Facebook and Twitter links. A later setCourseInfo call reads the app-wide
 * course info, falling back to the hosting activity's chosen course. The click handlers post true
 * to the LiveData flags so an observer can open the matching page.
 */
package com.cytaRo.ui.scorecard.newScoreCard

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.cytaRo.R
import com.cytaRo.models.CourseBean
import com.cytaRo.ui.CytaRoApplication
import com.cytaRo.ui.courseSelected.CourseKotlinActivity
import com.cytaRo.ui.courseinfo.CourseInfo
import com.cytaRo.util.Utils
import com.google.gson.GsonBuilder
import org.json.JSONException
import org.json.JSONObject

class NewScoreCardViewModel(application: Application) :
    AndroidViewModel(application) {
    private val context: Context
    private var courseInfo: CourseInfo? = null
    /**
     * Stays uninitialized when the preference is missing or fails to parse, which is why
     * setCourseInfo checks isInitialized before using it.
     */
    private lateinit var courseLogoPicLink: String
    /**
     * Reading this or twitterLink before getCourseInfo assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var facebookLink: String
        private set
    lateinit var twitterLink: String
        private set
    private lateinit var chosenGolfCourse: CourseBean
    var startTwitterActivity = MutableLiveData<Boolean>()
    var startFacebookActivity = MutableLiveData<Boolean>()

    // Reads the course logo and social links stored in shared preferences.
    private fun getCourseInfo(application: Application) {
        val preferences = application.getSharedPreferences(
            Utils.SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
        val status = preferences.getString("CourseInfo", null)
        try {
            if (status != null) {
                // A missing key throws JSONException and skips the remaining assignments; if
                // facebookLink is absent, the logo is set but neither link is.
                val jsonObject = JSONObject(status)
                courseLogoPicLink = jsonObject.getString("courseLogo")
                facebookLink = jsonObject.getString("facebookLink")
                twitterLink = jsonObject.getString("twitterLink")
            } else {
                Toast.makeText(
                    application.applicationContext,
                    "This course is deactivated.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun twitterOnClick() {
        // postValue may be called from any thread; observers receive the value on the main thread.
        startTwitterActivity.postValue(true)
    }

    fun facebookOnClick() {
        startFacebookActivity.postValue(true)
    }

    init {
        context = getApplication<Application>().applicationContext
        getCourseInfo(application)
    }

    fun setCourseInfo(
        courseImg: ImageView,
        tv_courseName: TextView,
        tv_courseAddress: TextView,
        activity: Activity
    ) {
        val courseInfoString: String? =
            CytaRoApplication.getInstance().courseInfo


            // A null or empty string leaves courseInfo unchanged, so it is still null on the first
            // call.
            if (courseInfoString != null && courseInfoString.length > 0) {
                courseInfo =
                    GsonBuilder().create().fromJson(courseInfoString, CourseInfo::class.java)
            }
            // Throws ClassCastException if the activity is not a CourseKotlinActivity.
            chosenGolfCourse = (activity as CourseKotlinActivity).chosenGolfCourse
            // A null model makes Glide show the error drawable instead.
            Glide.with(context).load(if (::courseLogoPicLink.isInitialized) courseLogoPicLink else null).error(R.drawable.logo).into(courseImg)

            // Only the name's source differs between the branches; the address is built the same
            // way, e.g. " 1 Main St " and "Springfield " give "1 Main St , Springfield".
            if (courseInfo != null && courseInfo!!.courseName != null && chosenGolfCourse.courseCity != null) {
                tv_courseName.setText(courseInfo!!.courseName)
                if (chosenGolfCourse.courseCity != null) {
                    val courseAddress = String.format(
                        "%s , %s",
                        chosenGolfCourse.courseAddress.trim { it <= ' ' }, chosenGolfCourse.courseCity.trim { it <= ' ' })
                    tv_courseAddress.text = courseAddress
                }
            } else {
                tv_courseName.text = chosenGolfCourse.courseName
                if (chosenGolfCourse.courseCity != null) {
                    val courseAddress = String.format(
                        "%s , %s",
                        chosenGolfCourse.courseAddress.trim { it <= ' ' }, chosenGolfCourse.courseCity.trim { it <= ' ' })
                    tv_courseAddress.text = courseAddress
                }
            }


    }

}
