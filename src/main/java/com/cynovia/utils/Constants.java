/*
 * String identifiers for the app and its splash-screen ad position.
 */
package com.cynovia.utils;

public class Constants {
	public static final String APPID = "YOUR_APP_ID";
	
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";  //开屏广告
}
