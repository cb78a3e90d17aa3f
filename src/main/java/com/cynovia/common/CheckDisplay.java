/*
 * Static helpers that time the app's life since install, keep a small persisted open counter,
 * format times and durations, and show a blocking dialog. The install timestamp comes from
 * PackageManager through firstInstallTime and feeds longHours, getTimeInterval and
 * strFirstInstallTime. longHours then gates both booleanTimeInterval and addOpenedCount. The only
 * shared state is the "OpenedCount" preference, which addOpenedCount writes and booleanOpenedCount
 * reads.
 */
package com.cynovia.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckDisplay {

	
	
/**
 * A new SimpleDateFormat is built on each call, because that class is not thread-safe.
 */
public static String strTimeNow() {
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
        Date curDate = new Date(System.currentTimeMillis());

		return formatter.format(curDate);
		
		
	}
	
	public static long longCurrentTime(){
		
		return System.currentTimeMillis();
	}
	
	/**
	 * Plain subtraction, so the result is negative when oldTime is later than currentTime.
	 */
	public static long TimeInterval(long currentTime, long oldTime){
		
		return currentTime - oldTime;
		
	}
	
	
/**
 * Takes the time elapsed since install and renders it as days, hours and minutes through
 * periodToString.
 */
public static String getTimeInterval(Context c){
		
		long ltime = longCurrentTime() - firstInstallTime(c);
		
		return periodToString(ltime);
		
	}
	
	public static boolean booleanOpenedCount(Context c) {
		
		boolean check = false;
		
		// Becomes true once the counter reaches 3, which is the cap that addOpenedCount never
		// passes.
		if( PreferenceUtils.getPrefInt(c, "OpenedCount", 0) >= 3){
			
			check = true;
		}
		
		
		return check;
	}
	
	public static void addOpenedCount(Context c) {
		
		int intCount = PreferenceUtils.getPrefInt(c, "OpenedCount", 0);
		// Counts only after more than three whole hours since install and stops at 3. Three such
		// calls therefore make booleanOpenedCount return true.
		if(longHours(c) > 3 && intCount < 3){
			
			 PreferenceUtils.setPrefInt(c, "OpenedCount", intCount + 1);
		}
		
	}
	/**
	 * Returns false only when today's local date, formatted as yyyy-MM-dd, equals one of the two
	 * fixed day strings. On every other day it returns true.
	 */
	public static boolean booleanDisplayAD(Context c) {
		
		boolean check = true;
		
		String strDay = "2016-06-07";
		String strDay2 = "2016-06-08";

		SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
		Date date=new Date();
		String strToday = dateFormater.format(date);
		Log.i("time",strToday);
				
		if(strToday.equals(strDay)) {
				check = false;
		}
		
		if(strToday.equals(strDay2)) {
			check = false;
		}
		
		return check;
	}
	
	
	public static boolean booleanTimeInterval(Context c) {
		
		boolean check = false;
		
		if(longHours(c) > 3){
			
			check = true;
		}
		
		
		return check;
	}
	
	public static long longHours(Context c) {
		
		
		// Integer division truncates, so 3h59m gives 3 and the "> 3" checks need four full hours.
		// If firstInstallTime returned 0, this counts hours since the epoch.
		return (longCurrentTime()-firstInstallTime(c))/(1000*60*60);
		
	}
	
	
	
	
	/**
	 * Splits the value into whole days, hours and minutes with unit suffixes, dropping zero parts
	 * and seconds. Less than a minute gives an empty string, and 90,061,000 ms gives "1天1小时1分钟".
	 */
	public static String periodToString(long millisecond){
		String str = "";
		long day = millisecond/(1000*60*60*24);
		long hour=(millisecond%(1000*60*60*24))/(1000*60*60);
		long minute=(millisecond%(1000*60*60*24)%(1000*60*60))/(1000*60);
		if (day>0) {
			str+= day+"天";
		}
		if (hour>0) {
			str+=hour+"小时";
		}
		if (minute>0)
		{
			str+=minute+"分钟";
		}
	return str;
	}
	
	public static String GetStringFromLong(long millis) {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dt=new Date(millis);
		return sdf.format(dt);
	}
	
	
	  /**
	   * Writes a fixed key/value pair to preferences.
	   */
	  public static void  fuckaa(Context c){		  PreferenceUtils.setPrefString(c, "key", "value");	}
		
	
	public static String strFirstInstallTime(Context c) {
		
		return GetStringFromLong(firstInstallTime(c));
	}
	
public static long firstInstallTime(Context c) {
        

        // Stays 0 if the package lookup throws, since the exception is only printed.
        long firstInstallTime = 0;
        PackageManager packageManager = c.getPackageManager();
        try {
          PackageInfo packageInfo = packageManager.getPackageInfo(c.getPackageName(), 0);
          firstInstallTime = packageInfo.firstInstallTime;
         
          
        } catch (Exception e) {
            e.printStackTrace();
        }
      return firstInstallTime;	
	
	}
	
	
/**
 * Prints the install time, version code and version name to standard output. Exceptions are
 * printed, not thrown.
 */
public static void check(Context c){
        
       
        PackageManager packageManager = c.getPackageManager();
        try {
        	
			PackageInfo packageInfo = packageManager.getPackageInfo(c.getPackageName(), 0);
			
			long firstInstallTime = packageInfo.firstInstallTime;
			
			
			int versionCode = packageInfo.versionCode;
			String versionName = packageInfo.versionName;
			System.out.println("firstInstallTime=" + firstInstallTime
					+ ",versionCode=" + versionCode + ",versionName="
					+ versionName);

			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			String name = applicationInfo.name;
			String packageName = applicationInfo.packageName;
			String permission = applicationInfo.permission;	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	 /**
	  * Shows a non-cancelable dialog with str in an editable field above an empty white text view.
	  * The positive button dismisses it, and the negative one ends the process with
	  * System.exit(0).
	  */
	 public static void msgShow(final Context c, final  String str) {
	        final EditText etMessage = new EditText(c);
	        AlertDialog.Builder builder = new AlertDialog.Builder(c);
	        builder.setCancelable(false);
	        builder.setTitle("温馨提示");
	        builder.setIcon(android.R.drawable.ic_dialog_info);
	        etMessage.setText(str);
	        final TextView tvContact = new TextView(c);
	        tvContact.setTextColor(Color.WHITE);
			tvContact.setTextSize(17f);
			LinearLayout layout = new LinearLayout(c);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setPadding(15, 10, 15, 10);
			layout.addView(etMessage);
			layout.addView(tvContact);
			builder.setView(layout);
	        
	        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which) {
	                        dialog.dismiss();
	                    }
	                })
	                .setNegativeButton("结束程序", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							System.exit(0);
						}
					});
	        Dialog tipDialog = builder.create();
	        tipDialog.show();
	    }
	 
	 
}
