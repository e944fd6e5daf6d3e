/*
 * Serializable holder for one course's details, with display helpers built on top of the raw
 * fields. Distance, latitude and longitude are kept as text and start at "0.00".
 * getCourseDistanceDecimal and getFormattedDistance parse the distance text again on every call
 * rather than caching a number. getFormattedDistance also reads the stored general app settings
 * JSON from shared preferences through Gson to choose miles or kilometres, so its output depends
 * on those settings at the moment it is called. getFullAddress joins the street address and city
 * for display.
 */
package com.cytaRo.models;

import com.cytaRo.ui.CytaRoApplication;
import com.cytaRo.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class CourseBean implements Serializable{
	
	/**
	 * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private int courseId;
	private String courseName;
	private String courseLatitude="0.00";
	private String courseLongitude="0.00";
	private String courseDistane="0.00";
	private String courseAddress;
	private String courseCity;
	private String courseState;
	private String courseCountry;
	private String courseZipCode;
	private String courseEmail;
	private String coursePhone;
	private String courseLogo;
	/**
	 * Starts as an empty string rather than null, so reading it before it is set gives "" instead
	 * of null.
	 */
	private String coursePartnership="";
	private String courseTerms;

	public boolean isPosPartner() {
		return posPartner;
	}

	public void setPosPartner(boolean posPartner) {
		this.posPartner = posPartner;
	}

	private boolean posPartner;

	public String getCourseTerms() {
		return courseTerms;
	}

	public void setCourseTerms(String courseTerms) {
		this.courseTerms = courseTerms;
	}

	public String getCoursePartnership() {
		return coursePartnership;
	}

	public void setCoursePartnership(String coursePartnership) {
		this.coursePartnership = coursePartnership;
	}

	public String getCourseLogo() {
		return courseLogo;
	}

	public void setCourseLogo(String courseLogo) {
		this.courseLogo = courseLogo;
	}

	public String getCourseEmail() {
		return courseEmail;
	}

	public void setCourseEmail(String courseEmail) {
		this.courseEmail = courseEmail;
	}

	public String getCoursePhone() {
		return coursePhone;
	}

	public void setCoursePhone(String coursePhone) {
		this.coursePhone = coursePhone;
	}

	private double courseTax;
	private double coursePlatformFee;

	public int getCourseId() {
		return courseId;
	}
	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getCourseLatitude() {
		return courseLatitude;
	}
	public void setCourseLatitude(String courseLatitude) {
		this.courseLatitude = courseLatitude;
	}
	public String getCourseLongitude() {
		return courseLongitude;
	}
	public void setCourseLongitude(String courseLongitude) {
		this.courseLongitude = courseLongitude;
	}
	public String getCourseDistane() {
		return courseDistane;
	}
	public void setCourseDistane(String courseDistane) {
		this.courseDistane = courseDistane;
	}
	public String getCourseDistanceDecimal(int decimalPositions) {
		String roundOff="";

		// Null or the literal text "null" gives an empty result without any parsing.
		if(courseDistane!=null&&!courseDistane.equalsIgnoreCase("null")){

			try {
				float number=Float.parseFloat(courseDistane);
				// The precision is spliced into the pattern, so decimalPositions 2 builds "%.02f"
				// and "3.456" becomes "3.46". Text that does not parse as a float lands in the
				// catch and returns "".
				roundOff=String.format("%.0"+decimalPositions+"f",number);
			} catch (Exception e) {
				return roundOff;
			}
		}
		return roundOff;

	}
	public String getCourseAddress() {
		return courseAddress;
	}
	public void setCourseAddress(String courseAddress) {
		this.courseAddress = courseAddress;
	}
	public String getCourseCity() {
		return courseCity;
	}
	public void setCourseCity(String courseCity) {
		this.courseCity = courseCity;
	}
	public String getCourseState() {
		return courseState;
	}
	public void setCourseState(String courseState) {
		this.courseState = courseState;
	}
	public String getCourseCountry() {
		return courseCountry;
	}
	public void setCourseCountry(String courseCountry) {
		this.courseCountry = courseCountry;
	}
	public String getCourseZipCode() {
		return courseZipCode;
	}
	public void setCourseZipCode(String courseZipCode) {
		this.courseZipCode = courseZipCode;
	}
	public double getCourseTax() {
		return courseTax;
	}
	public void setCourseTax(double courseTax) {
		this.courseTax = courseTax;
	}

	public double getCoursePlatformFee() {
		return coursePlatformFee;
	}
	public void setCoursePlatformFee(double coursePlatformFee) {
		this.coursePlatformFee = coursePlatformFee;
	}

	public String getFormattedDistance(){
		String generalAppSetttingsStr = CytaRoApplication.getInstance().getSharedPreferences().getString("generalAppSettings","null");
		GeneralAppSettingsBean generalSettingsBean = new Gson().fromJson(generalAppSetttingsStr,new TypeToken<GeneralAppSettingsBean>(){}.getType());
		String distance ="";
		// The two-decimal form is used only as a check. An empty result means the distance is
		// null, "null" or unparseable, so nothing is shown.
		if(getCourseDistanceDecimal(2).isEmpty()){
			return "";
		}
		try {
			// If no settings were stored, the default "null" text makes Gson return null. This
			// call then throws, and the catch leaves the result empty.
			String measurement = generalSettingsBean.getMeasurement();
			double rawDistance = Double.parseDouble(getCourseDistane());
			String unit = " miles";
			// Only the setting "meters", in any case, switches to kilometres; any other value
			// keeps miles.
			if(measurement.equalsIgnoreCase("meters")){
				rawDistance = Utils.convertMilesToKilometers(rawDistance);
				unit = " km";
			}

			// Values above 99 lose their fraction through the int cast, so 120.7 gives "120", a
			// newline, then " miles". Smaller values keep two decimals, so 5.5 gives "5.50".
			if(rawDistance > 99){
				distance = ((int)rawDistance)+"\n"+unit;
			}else{
				String roundOff = String.format("%.02f",rawDistance);
				distance = roundOff+"\n"+unit;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
		return distance;

	}

	public String getFullAddress(){
		String address = "";
		// The address is added whenever it is not null. The city is added only when it is neither
		// null nor empty, and ", " goes in only when text precedes it. So "1 Oak Rd" with "Town"
		// gives "1 Oak Rd, Town", and a null address gives just "Town".
		if(getCourseAddress()!=null){
			address= address+getCourseAddress();
		}
		if(getCourseCity()!=null&&!getCourseCity().isEmpty()){
			if(!address.isEmpty()){
				address=address+", ";
			}
			address = address+getCourseCity();
		}

		return  address;


	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
