/*
 * Plain holder for one course's tee-time schedule entry. It holds the course id, name, address and
 * distance, the start and end times, player availability, the highest and lowest prices overall
 * and for 9 or 18 holes, the season, an array of slot prices, a list of pricing plans and a list
 * of tee time policies. Prices, counts and times are all text. The getters hand back the stored
 * array and lists themselves, so changes made through them alter this bean.
 */
package com.cytaRo.models;

import java.util.ArrayList;

public class SlotsScheduleBean {

	private String CourseId;
	private String CourseName;
	/**
	 * distance and address are lower-case while the other fields are capitalised. With Gson's
	 * default naming, each one must match its JSON key exactly.
	 */
	private String distance;
	private String HighestPrice;
	private String LowestPrice;
	private String StartTime;
	private String EndTime;
	private String address;
	/**
	 * Front, back and overall availability are three separate texts, and nothing here keeps them
	 * consistent.
	 */
	private String PlayersAvailabilityFront;
	private String PlayersAvailabilityBack;
	private String PlayersAvailable;
	private String HighestPriceHoleRate_18;
	private String HighestPriceHoleRate_9;
	private String LowestPriceHoleRate_18;
	private String LowestPriceHoleRate_9;
	private TeeSeasonBean TeeSeason;
	/**
	 * Declared with C-style brackets, which is the same as SlotPriceBean[] Price. It is null until
	 * set.
	 */
	private SlotPriceBean Price[];
	private ArrayList<SlotPricingPlanBean> PricingPlan;
	/**
	 * Has no empty default, so it stays null until set and callers must check before iterating.
	 */
	private ArrayList<TeePolicyBean> TeeTimePolicies;

	public ArrayList<TeePolicyBean> getTeeTimePolicies() {
		return TeeTimePolicies;
	}

	public void setTeeTimePolicies(ArrayList<TeePolicyBean> teeTimePolicies) {
		TeeTimePolicies = teeTimePolicies;
	}

	public TeeSeasonBean getTeeSeason() {
		return TeeSeason;
	}
	public void setTeeSeason(TeeSeasonBean teeSeason) {
		this.TeeSeason = teeSeason;
	}

	/**
	 * Returns the stored list rather than a copy, so adding or removing plans through it changes
	 * this bean.
	 */
	public ArrayList<SlotPricingPlanBean> getPricingPlan() {
		return PricingPlan;
	}
	public void setPricingPlan(ArrayList<SlotPricingPlanBean> pricingPlan) {
		this.PricingPlan = pricingPlan;
	}
	public String getPlayersAvailable() {
		return PlayersAvailable;
	}
	public void setPlayersAvailable(String playersAvailable) {
		this.PlayersAvailable = playersAvailable;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCourseName() {
		return CourseName;
	}
	public void setCourseName(String courseName) {
		this.CourseName = courseName;
	}
	public String getDistance() {
		return distance;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public String getHighestPrice() {
		return HighestPrice;
	}
	public void setHighestPrice(String highestPrice) {
		this.HighestPrice = highestPrice;
	}
	public String getLowestPrice() {
		return LowestPrice;
	}
	public void setLowestPrice(String lowestPrice) {
		this.LowestPrice = lowestPrice;
	}
	public String getCourseId() {
		return CourseId;
	}
	public void setCourseId(String courseId) {
		this.CourseId = courseId;
	}
	public String getStartTime() {
		return StartTime;
	}
	public void setStartTime(String startTime) {
		this.StartTime = startTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		this.EndTime = endTime;
	}
	public String getPlayersAvailabilityFront() {
		return PlayersAvailabilityFront;
	}
	public void setPlayersAvailabilityFront(String playersAvailabilityFront) {
		this.PlayersAvailabilityFront = playersAvailabilityFront;
	}
	public String getPlayersAvailabilityBack() {
		return PlayersAvailabilityBack;
	}
	public void setPlayersAvailabilityBack(String playersAvailabilityBack) {
		this.PlayersAvailabilityBack = playersAvailabilityBack;
	}
	public String getHighestPriceHoleRate_18() {
		return HighestPriceHoleRate_18;
	}
	public void setHighestPriceHoleRate_18(String highestPriceHoleRate_18) {
		this.HighestPriceHoleRate_18 = highestPriceHoleRate_18;
	}
	public String getHighestPriceHoleRate_9() {
		return HighestPriceHoleRate_9;
	}
	public void setHighestPriceHoleRate_9(String highestPriceHoleRate_9) {
		this.HighestPriceHoleRate_9 = highestPriceHoleRate_9;
	}
	public String getLowestPriceHoleRate_18() {
		return LowestPriceHoleRate_18;
	}
	public void setLowestPriceHoleRate_18(String lowestPriceHoleRate_18) {
		this.LowestPriceHoleRate_18 = lowestPriceHoleRate_18;
	}
	public String getLowestPriceHoleRate_9() {
		return LowestPriceHoleRate_9;
	}
	public void setLowestPriceHoleRate_9(String lowestPriceHoleRate_9) {
		this.LowestPriceHoleRate_9 = lowestPriceHoleRate_9;
	}

	/**
	 * Returns the stored array itself, so writing into its elements changes this bean.
	 */
	public SlotPriceBean[] getPrice() {
		return Price;
	}

	public void setPrice(SlotPriceBean[] price) {
		this.Price = price;
	}
}
