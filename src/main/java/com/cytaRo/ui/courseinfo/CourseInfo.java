/*
 * Plain holder for one course's name, contacts, about text, social and booking links, logo and
 * discounts; three link fields start with preset values.
 */
package com.cytaRo.ui.courseinfo;

public class CourseInfo {
	public String courseName;
	public String address;
	public String coursePhone;
	public String courseEmail;
	public String aboutCourse;
	public String twitterLink;
	public int courseId;
	public String courseLogo;
	public String discounts;
	public String facebookLink = "https://social.example/sample.profile";
	public String events = "https://social.example/sample.profile";
	public String reserveTeeTimesLink = "https://social.example/sample.profile";
}
