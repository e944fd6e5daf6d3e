package com.admin.models;

/** One course's price of a menu item (compare menu). */
public class CompareMenuModel {

	private String courseId;
	private String courseName;
	private String name;
	/**
	 * The price is kept as the text it came in, never parsed.
	 */
	private String price;

	public CompareMenuModel(String courseId, String courseName, String name, String price) {
		this.courseId = courseId;
		this.courseName = courseName;
		this.name = name;
		this.price = price;
	}
}
