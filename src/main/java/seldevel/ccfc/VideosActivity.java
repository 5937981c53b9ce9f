/*
 * Shows a fixed layout and pairs a Flurry session with each visible stretch: onStart opens it and
 * onStop closes it, so every start is matched by one end.
 */
package seldevel.ccfc;

import android.app.Activity;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;

/**
 * Static screen that names the videos and links to them. It keeps no state and only reports its
 * visible time to Flurry.
 */
public class VideosActivity extends Activity {

	@Override
	public void onStart() {
		super.onStart();
		// The key comes from MainMenu's static field, and JobsTest expects that same key in the
		// logged session line.
		FlurryAgent.onStartSession(this, MainMenu.flurryKey);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout's link is made clickable by android:autoLink, so no view is looked up.
		setContentView(R.layout.videossactivity);
	}
}
