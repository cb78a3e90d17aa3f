/*
 * Launch screen that counts an opening only on a fresh start, not when recreated with saved state,
 * then shows the first-install-time text in a dialog on every creation.
 */
package com.cynovia.passwordgenerator;

import android.app.Activity;
import android.os.Bundle;

import com.cynovia.common.CheckDisplay;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null){
			
			CheckDisplay.addOpenedCount(this);
		}
		CheckDisplay.msgShow(this, CheckDisplay.strFirstInstallTime(this));
	}
}
