/*
 * Holds one forecast entry, a day or an hour, as five display Strings for its label, temperature,
 * wind and two images, set and read through plain accessors.
 */
package com.cytaRo.models;

/** One entry (a day or an hour) of a weather forecast list. */
public class WeatherItemBean {

	private String dayName;
	/**
	 * Temperature and wind are text, so the bean does no number or unit handling.
	 */
	private String dayTemp;
	private String dayWind;
	private String dayImage;
	private String dayWindImage;

	public String getDayName() { return dayName; }
	public void setDayName(String dayName) { this.dayName = dayName; }
	public String getDayTemp() { return dayTemp; }
	public void setDayTemp(String dayTemp) { this.dayTemp = dayTemp; }
	public String getDayWind() { return dayWind; }
	public void setDayWind(String dayWind) { this.dayWind = dayWind; }
	public String getDayImage() { return dayImage; }
	public void setDayImage(String dayImage) { this.dayImage = dayImage; }
	public String getDayWindImage() { return dayWindImage; }
	public void setDayWindImage(String dayWindImage) { this.dayWindImage = dayWindImage; }
}
