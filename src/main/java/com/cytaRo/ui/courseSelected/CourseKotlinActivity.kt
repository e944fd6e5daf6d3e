package com.cytaRo.ui.courseSelected

import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cytaRo.models.CourseBean
import com.cytaRo.ui.CytaRoApplication
import com.google.gson.Gson

/** Course home of the chosen course (prefs `choosenGolfCourse`); its page and menu come with GolflerActivity. */
class CourseKotlinActivity : AppCompatActivity() {
    lateinit var chosenGolfCourse: CourseBean

    companion object {
        @JvmField
        var currentBestLocation: Location? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val course = CytaRoApplication.getInstance().sharedPreferences.getString("choosenGolfCourse", null)
        chosenGolfCourse = Gson().fromJson(course, CourseBean::class.java) ?: CourseBean()
    }
}
