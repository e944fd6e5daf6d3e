/*
 * Plain holder for one pricing plan of a tee-time slot. It holds the 9- and 18-hole rates and cart
 * prices, the tee category, type and season ids with their titles, the start and end times, and
 * nested HoleRatePricing details for each hole count. Every value except IncludesCart and the two
 * pricing objects is kept as text, so callers must parse prices and times themselves.
 */
package com.cytaRo.models;

public class SlotPricingPlanBean {

	/**
	 * If this bean is filled by Gson with default naming, the JSON keys must equal these exact
	 * field names. Renaming a field would leave that value null without any error.
	 */
	private String CartPriceHole_9;
	private String CartPriceHole_18;
	private String ID;
	private String TeeCategoryId;
	private String TeeTypeId;
	private String StartTime;
	private String EndTime;
	private String TeeSeasonId;
	private String HoleRate_9;
	private String HoleRate_18;
	/**
	 * Nested pricing objects for each hole count, null until set. They sit beside the plain
	 * HoleRate_9 and HoleRate_18 texts.
	 */
	private HoleRatePricing HoleRate_9_Pricing;
	private HoleRatePricing HoleRate_18_Pricing;
	private String TitleCategory;
	private String TitleType;
	private String TitleSeason;
	/**
	 * Primitive, so it reads false when never set, while the String fields stay null.
	 */
	private boolean IncludesCart;
	private String UUID;

	public String getUUID() {
		return UUID;
	}

	public void setUUID(String UUID) {
		this.UUID = UUID;
	}

	public boolean isIncludesCart() {
		return IncludesCart;
	}

	public void setIncludesCart(boolean includesCart) {
		// Assigns without this because the parameter name differs from the field in case.
		IncludesCart = includesCart;
	}
	public String getCartPriceHole_9() {
		return CartPriceHole_9;
	}
	public void setCartPriceHole_9(String cartPriceHole_9) {
		this.CartPriceHole_9 = cartPriceHole_9;
	}
	public String getCartPriceHole_18() {
		return CartPriceHole_18;
	}
	public void setCartPriceHole_18(String cartPriceHole_18) {
		this.CartPriceHole_18 = cartPriceHole_18;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		this.ID = iD;
	}
	public String getTeeCategoryId() {
		return TeeCategoryId;
	}
	public void setTeeCategoryId(String teeCategoryId) {
		this.TeeCategoryId = teeCategoryId;
	}
	public String getTeeTypeId() {
		return TeeTypeId;
	}
	public void setTeeTypeId(String teeTypeId) {
		this.TeeTypeId = teeTypeId;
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
	public String getTeeSeasonId() {
		return TeeSeasonId;
	}
	public void setTeeSeasonId(String teeSeasonId) {
		this.TeeSeasonId = teeSeasonId;
	}
	public String getHoleRate_9() {
		return HoleRate_9;
	}
	public void setHoleRate_9(String holeRate_9) {
		this.HoleRate_9 = holeRate_9;
	}
	public String getHoleRate_18() {
		return HoleRate_18;
	}
	public void setHoleRate_18(String holeRate_18) {
		this.HoleRate_18 = holeRate_18;
	}

	public String getTitleCategory() {
		return TitleCategory;
	}
	public void setTitleCategory(String titleCategory) {
		this.TitleCategory = titleCategory;
	}
	public String getTitleType() {
		return TitleType;
	}
	public void setTitleType(String titleType) {
		this.TitleType = titleType;
	}
	public String getTitleSeason() {
		return TitleSeason;
	}
	public void setTitleSeason(String titleSeason) {
		this.TitleSeason = titleSeason;
	}

	public HoleRatePricing getHoleRate_9_Pricing() {
		return HoleRate_9_Pricing;
	}

	public void setHoleRate_9_Pricing(HoleRatePricing HoleRate_9_Pricing) {
		this.HoleRate_9_Pricing = HoleRate_9_Pricing;
	}

	public HoleRatePricing getHoleRate_18_Pricing() {
		return HoleRate_18_Pricing;
	}

	public void setHoleRate_18_Pricing(HoleRatePricing HoleRate_18_Pricing) {
		this.HoleRate_18_Pricing = HoleRate_18_Pricing;
	}
}
