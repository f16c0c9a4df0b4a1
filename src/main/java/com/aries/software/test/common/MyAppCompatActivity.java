package com.aries.software.test.common;

import android.app.Activity;

/**
 * Base of the app's activities. It runs on the framework theme, whose action bar shows the title
 * and the options menu.
 */
public class MyAppCompatActivity extends Activity {
}
