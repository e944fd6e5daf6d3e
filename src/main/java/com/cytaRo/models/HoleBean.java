/*
 * Stores one mapped point on a course hole: its latitude and longitude, a dragItemType string, a
 * distance, and parDetails and hdcp values. It has two separate hole-number fields, holeNumber and
 * holeNo, each with its own getter and setter. Every field except dragItemType is a primitive, so
 * unset numbers read as 0.
 */
package com.cytaRo.models;

/** One mapped point of a course hole (tee, flag, ...), with the hole's par details where known. */
public class HoleBean {

	private int holeNumber;
	private int holeNo;
	private double latitude;
	private double longitude;
	private String dragItemType;
	private int distance;
	private int parDetails;
	private int hdcp;

	public int getHoleNumber() { return holeNumber; }
	public void setHoleNumber(int holeNumber) { this.holeNumber = holeNumber; }
	public int getHoleNo() { return holeNo; }
	public void setHoleNo(int holeNo) { this.holeNo = holeNo; }
	public double getLatitude() { return latitude; }
	public void setLatitude(double latitude) { this.latitude = latitude; }
	public double getLongitude() { return longitude; }
	public void setLongitude(double longitude) { this.longitude = longitude; }
	public String getDragItemType() { return dragItemType; }
	public void setDragItemType(String dragItemType) { this.dragItemType = dragItemType; }
	public int getDistance() { return distance; }
	public void setDistance(int distance) { this.distance = distance; }
	public int getParDetails() { return parDetails; }
	public void setParDetails(int parDetails) { this.parDetails = parDetails; }
	public int getHdcp() { return hdcp; }
	public void setHdcp(int hdcp) { this.hdcp = hdcp; }
}
