/*
 * Start screen that stores the chosen document in the static documentId and launches the matching
 * screen. HorizontalDocumentActivity reads documentId when it is created, so the value has to be
 * set before startActivity.
 */
package seldevel.ccfc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;

public class MainMenu extends Activity {

	/**
	 * Document numbers 0 to 4 index both the docsfull list of HorizontalDocumentActivity and the
	 * chapter lists of DocumentContentsActivity, in the same order as the five button methods
	 * below.
	 */
	public static int documentId = 0;
	/**
	 * Analytics key passed to FlurryAgent.onStartSession in the onStart of MainMenu,
	 * AboutActivity, DocumentContentsActivity and HorizontalDocumentActivity.
	 */
	public static String flurryKey = "YOUR_FLURRY_API_KEY";

	public LinearLayout linearLayout;
	
	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, flurryKey);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
		
	}

	/**
	 * Public with one View parameter, the form Android needs for a click handler named in a
	 * layout. The same pattern repeats for each document, and only the id changes.
	 */
	public void buttonFourMasterpieces(View Target) {
		documentId = 0;
        Intent myIntent = new Intent(Target.getContext(), HorizontalDocumentActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonKnowingGod(View Target) {
		documentId = 1;
        Intent myIntent = new Intent(Target.getContext(), HorizontalDocumentActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonSexAndTheCityEnglish(View Target) {
		documentId = 2;
        Intent myIntent = new Intent(Target.getContext(), HorizontalDocumentActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonSexAndTheCityItalian(View Target) {
		documentId = 3;
        Intent myIntent = new Intent(Target.getContext(), HorizontalDocumentActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonRomans(View Target) {
		documentId = 4;
        Intent myIntent = new Intent(Target.getContext(), HorizontalDocumentActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonVideos(View Target) {
        Intent myIntent = new Intent(Target.getContext(), VideosActivity.class);
        this.startActivity(myIntent);
    }
	
	public void buttonAbout(View Target) {
        Intent myIntent = new Intent(Target.getContext(), AboutActivity.class);
        this.startActivity(myIntent);
    }
}
