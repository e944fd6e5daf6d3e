package com.cytaRo.models;

import com.google.gson.annotations.SerializedName;

/** Gson target the course pages map the saved course info onto: its name heads the page. */
public class EventDetailsBean {
    public CourseInfo courseInfo;

    public static class CourseInfo {
        /**
         * Reads either "title" or "courseName" into title.
         */
        @SerializedName(value = "title", alternate = {"courseName"})
        public String title;
    }
}
