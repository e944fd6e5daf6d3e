package com.admin.fragment;

/**
 * The kitchen staff's screen: the same active-order board as the pro shop's, which opens on the
 * "Kitchen" filter that LoginFragment saves for kitchen logins (preference "search").
 */
public class Kitchen_Fragment extends ProshopFragment {
}
