package com.example.zxzb.utile;

import com.example.zxzb.api.DefineApi;

/**
 * Values shared across the app: the screen size that MainActivity reads at start, and the
 * recommended-apps address that MoreAppActivity loads.
 */
public class Confing {
	public static int screenheight;
	public static int screenwith;
	public static String appurl = DefineApi.HTTP_URL;
}
