package com.admin.models;

/** A cart ("cartie") staff member; only named as a list type so far. */
public class CartieModel {
}
