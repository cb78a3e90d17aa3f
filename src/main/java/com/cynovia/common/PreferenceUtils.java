/*
 * Static helpers that read ints and write ints or Strings in the default shared preferences of the
 * given Context.
 */
package com.cynovia.common;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {

	public static int getPrefInt(Context c, String key, int defValue) {
		
		return PreferenceManager.getDefaultSharedPreferences(c).getInt(key, defValue);
	}
	
	public static void setPrefInt(Context c, String key, int value) {
		
		// commit() writes synchronously, so the value is stored before the method returns.
		PreferenceManager.getDefaultSharedPreferences(c).edit().putInt(key, value).commit();
	}
	
	public static void setPrefString(Context c, String key, String value) {
		
		PreferenceManager.getDefaultSharedPreferences(c).edit().putString(key, value).commit();
	}
}
