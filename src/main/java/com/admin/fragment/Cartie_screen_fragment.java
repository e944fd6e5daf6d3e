package com.admin.fragment;

/**
 * The cart ("cartie") staff's screen: the active-order board on the map, opening on the "Cart"
 * (delivery) filter that LoginFragment saves for cart logins (preference "search").
 */
public class Cartie_screen_fragment extends ProshopFragment {
}
