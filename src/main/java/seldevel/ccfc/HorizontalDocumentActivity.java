/*
 * Shows one document as a series of full-page images in an ImageSwitcher, turned by horizontal
 * swipes, with a menu item that opens the chapter list. The document number is copied from
 * MainMenu.documentId at creation and selects one resource array from docsfull, and the static
 * currentPage indexes into that array. Both fields are static so that DocumentContentsActivity can
 * read the document and write a new page, which onResume then shows. Each swipe changes
 * currentPage by one, clamps it to the array's bounds, sets a slide direction and redraws.
 */
package seldevel.ccfc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HorizontalDocumentActivity extends Activity implements ViewSwitcher.ViewFactory, View.OnTouchListener {
	/**
	 * Index into docsfull, copied from MainMenu.documentId in onCreate and read by
	 * DocumentContentsActivity.
	 */
	public static int document;
	/**
	 * Zero-based index into the current document's image array. It is reset to 0 on each creation
	 * and changed by swipes and by a chapter choice.
	 */
	public static int currentPage;
	
	private ImageSwitcher  imageSwitcher;
	
	private static final int PREVIOUS = -1;
	private static final int NEXT = 1;
	
	/**
	 * X coordinate of the last ACTION_DOWN, kept between touch events so that ACTION_UP can
	 * measure the swipe.
	 */
	private float startx;
	
	/**
	 * Each array lists one document's page images in display order, so the array index is the page
	 * index used by currentPage and by the page tables in DocumentContentsActivity.
	 */
	Integer[] fourmfull = {
			R.drawable.fourm1full,
			R.drawable.fourm3full,
			R.drawable.fourm4full,
			R.drawable.fourm5full,
			R.drawable.fourm6full,
			R.drawable.fourm7full,
			R.drawable.fourm8full,
			R.drawable.fourm9full,
			R.drawable.fourm10full,
			R.drawable.fourm11full,
			R.drawable.fourm12full,
			R.drawable.fourm13full
	};
	
	Integer[] knowfull = {
			R.drawable.know1full,
			R.drawable.know3full,
			R.drawable.know4full,
			R.drawable.know5full,
			R.drawable.know6full,
			R.drawable.know7full,
			R.drawable.know8full,
			R.drawable.know9full,
			R.drawable.know10full,
			R.drawable.know11full,
			R.drawable.know12full,
			R.drawable.know13full,
			R.drawable.know14full,
			R.drawable.know15full,
			R.drawable.know16full,
			R.drawable.know17full,
			R.drawable.know18full,
			R.drawable.know19full,
			R.drawable.know20full,
			R.drawable.know21full,
			R.drawable.know22full,
			R.drawable.know23full,
			R.drawable.know24full,
			R.drawable.know25full,
			R.drawable.know26full,
			R.drawable.know27full,
			R.drawable.know28full,
			R.drawable.know29full,
			R.drawable.know30full,
	};
	
	Integer[] romanifull = {
			R.drawable.romani001full,
			R.drawable.romani002full,
			R.drawable.romani003full,
			R.drawable.romani004full,
			R.drawable.romani005full,
			R.drawable.romani006full,
			R.drawable.romani007full,
			R.drawable.romani008full,
			R.drawable.romani009full,
			R.drawable.romani010full,
			R.drawable.romani011full,
			R.drawable.romani012full,
			R.drawable.romani013full,
			R.drawable.romani014full,
			R.drawable.romani015full,
			R.drawable.romani016full,
			R.drawable.romani017full,
			R.drawable.romani018full,
			R.drawable.romani019full,
			R.drawable.romani020full,
			R.drawable.romani021full,
			R.drawable.romani022full,
			R.drawable.romani023full,
			R.drawable.romani024full,
			R.drawable.romani025full,
			R.drawable.romani026full,
			R.drawable.romani027full,
			R.drawable.romani028full,
			R.drawable.romani029full,
			R.drawable.romani030full,
			R.drawable.romani031full,
			R.drawable.romani032full,
			R.drawable.romani033full,
			R.drawable.romani034full,
			R.drawable.romani035full,
			R.drawable.romani036full,
			R.drawable.romani037full,
			R.drawable.romani038full,
			R.drawable.romani039full,
			R.drawable.romani040full,
			R.drawable.romani041full,
			R.drawable.romani042full,
			R.drawable.romani043full,
			R.drawable.romani044full,
			R.drawable.romani045full,
			R.drawable.romani046full,
			R.drawable.romani047full,
			R.drawable.romani048full,
			R.drawable.romani049full,
			R.drawable.romani050full,
			R.drawable.romani051full,
			R.drawable.romani052full,
			R.drawable.romani053full,
			R.drawable.romani054full,
			R.drawable.romani055full,
			R.drawable.romani056full,
			R.drawable.romani057full,
			R.drawable.romani058full,
			R.drawable.romani059full,
			R.drawable.romani060full,
			R.drawable.romani061full,
			R.drawable.romani062full,
			R.drawable.romani063full,
			R.drawable.romani064full,
			R.drawable.romani065full,
			R.drawable.romani066full,
			R.drawable.romani067full,
			R.drawable.romani068full,
			R.drawable.romani069full,
			R.drawable.romani070full,
			R.drawable.romani071full,
			R.drawable.romani072full,
			R.drawable.romani073full,
			R.drawable.romani074full,
			R.drawable.romani075full,
			R.drawable.romani076full,
			R.drawable.romani077full,
			R.drawable.romani078full,
			R.drawable.romani079full,
			R.drawable.romani080full,
			R.drawable.romani081full,
			R.drawable.romani082full,
			R.drawable.romani083full,
			R.drawable.romani084full,
			R.drawable.romani085full,
			R.drawable.romani086full,
			R.drawable.romani087full,
			R.drawable.romani088full,
			R.drawable.romani089full,
			R.drawable.romani090full,
			R.drawable.romani091full,
			R.drawable.romani092full,
			R.drawable.romani093full,
			R.drawable.romani094full,
			R.drawable.romani095full,
			R.drawable.romani096full,
			R.drawable.romani097full,
			R.drawable.romani098full,
			R.drawable.romani099full,
			R.drawable.romani100full,
			R.drawable.romani101full,
			R.drawable.romani102full,
			R.drawable.romani103full,
			R.drawable.romani104full,
			R.drawable.romani105full,
			R.drawable.romani106full,
			R.drawable.romani107full,
			R.drawable.romani108full,
			R.drawable.romani109full,
			R.drawable.romani110full,
	};
	
	Integer[] satcefull = {
		R.drawable.satce1full,
		R.drawable.satce2full,
		R.drawable.satce3full,
		R.drawable.satce4full,
		R.drawable.satce5full,
		R.drawable.satce6full,
		R.drawable.satce7full,
		R.drawable.satce8full,
		R.drawable.satce9full,
		R.drawable.satce10full,
		R.drawable.satce11full,
		R.drawable.satce12full,
		R.drawable.satce13full,
		R.drawable.satce14full,
		R.drawable.satce15full,
		R.drawable.satce16full,
		R.drawable.satce17full,
		R.drawable.satce18full,
	};
	
	Integer[] satcifull = {
		R.drawable.satci1full,
		R.drawable.satci2full,
		R.drawable.satci3full,
		R.drawable.satci4full,
		R.drawable.satci5full,
		R.drawable.satci6full,
		R.drawable.satci7full,
		R.drawable.satci8full,
		R.drawable.satci9full,
		R.drawable.satci10full,
		R.drawable.satci11full,
		R.drawable.satci12full,
		R.drawable.satci13full,
		R.drawable.satci14full,
		R.drawable.satci15full,
		R.drawable.satci16full,
		R.drawable.satci17full,
		R.drawable.satci18full,
		R.drawable.satci19full,
	};
	
	/**
	 * Filled in onCreate in a fixed document order, which must agree with MainMenu's document ids
	 * and with the lists in DocumentContentsActivity.
	 */
	ArrayList<Integer[]> docsfull = new ArrayList<Integer[]>();
	ArrayList<BitmapDrawable> currentImages = new ArrayList<BitmapDrawable>();
	
	@Override
	public void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, MainMenu.flurryKey);
	}

	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.documentmenu, menu);
	    return true;
	}
	
	  /* Handles item selections */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        	case R.id.contents:
        		// The Intent carries nothing. The chapter list reads the static document field and
        		// answers through currentPage.
        		Intent myIntent = new Intent(this, DocumentContentsActivity.class);
        		startActivity(myIntent);
        		return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @Override
    public void onResume()
    {
    	super.onResume();
    	// Runs after onCreate and after returning from the chapter list. A direction of 0 selects
    	// the fade animations, so a jump chosen there appears as a fade rather than a slide.
    	updateAnimation(0);
    	updateImage();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// docsfull is an instance field, so each new activity starts with it empty and fills it
		// here.
		document = MainMenu.documentId;
		Map<String, String> map = new HashMap<String,String>();
		map.put("Document", String.valueOf(document));
		FlurryAgent.onEvent("Displayed Document", map);
		
		currentPage = 0;
		
		docsfull.add(fourmfull);
		docsfull.add(knowfull);
		docsfull.add(satcefull);
		docsfull.add(satcifull);
		docsfull.add(romanifull);
		
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before the content view is set, so this
		// call must stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		setContentView(R.layout.horizontaldocumentactivity);

		imageSwitcher  = (ImageSwitcher) findViewById(R.id.switcher1);
		// The factory must be installed before the first setImageResource, because the switcher
		// builds its two ImageViews from makeView.
		imageSwitcher.setFactory(this);
		imageSwitcher.setOnTouchListener(this);
		
		updateImage();
				
		
	}

	/**
	 * The ImageSwitcher calls this for each child view. A black view that fills its parent, with
	 * FIT_CENTER scaling, keeps the whole page visible and letterboxes it when its shape differs
	 * from the screen's.
	 */
	public View makeView() {
        ImageView i = new ImageView(this);
        i.setBackgroundColor(Color.BLACK);
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        return i;
    }
	
	
	
	
	
	
	/**
	 * Treats a press and release as a swipe. A move of more than 10 pixels left goes to the next
	 * page, more than 10 right goes back, and a smaller move does nothing. For example, down at
	 * x=300 and up at x=120 gives deltax -180 and the next page. Returning true for every event,
	 * including ACTION_DOWN, makes Android deliver the later ACTION_UP to this listener.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			Log.d("Touch", "ACTION_DOWN STARTED");
			startx = event.getX();
		}
		else if (event.getAction() == MotionEvent.ACTION_UP)
		{
			Log.d("Touch", "ACTION_UP STARTED");
			float endx = event.getX();
			float deltax = endx - startx;
			
			if (deltax < -10)
			{
				currentPage++;
				// Past the end, the counter is pulled back to the last index and the image stays
				// as it is. On a 12-page document, page 11 becomes 12 and is reset to 11.
				if (currentPage == docsfull.get(document).length)
				{
					currentPage = docsfull.get(document).length - 1;
				}
				else
				{
					updateAnimation(NEXT);
					updateImage();
				}
			}
			else if (deltax > 10)
			{
				currentPage--;
				// The same clamp at the start: from page 0 the counter becomes -1 and is reset to
				// 0, with no redraw.
				if (currentPage < 0)
				{
					currentPage = 0;
				}
				else
				{
					updateAnimation(PREVIOUS);
					updateImage();
				}
			}
		}
		
		return true;
	}
	
	private void updateImage()
	{
		// Requires currentPage to lie within the current document's array. The swipe clamps keep
		// it there, and chapter choices take their values from the page tables.
		imageSwitcher.setImageResource(docsfull.get(document)[currentPage]);
	}
	
	private void updateAnimation(int dir)
	{
		// Animations must be set before the image changes, because the switcher uses the ones set
		// at that moment. PREVIOUS slides in from the left, NEXT from the right, and any other
		// value fades.
		switch(dir)
		{
		case PREVIOUS:
			imageSwitcher.setInAnimation(this, R.anim.slide_in_left);
    		imageSwitcher.setOutAnimation(this, R.anim.slide_out_right);
			break;
		case NEXT:
			imageSwitcher.setInAnimation(this, R.anim.slide_in_right);
			imageSwitcher.setOutAnimation(this, R.anim.slide_out_left);
			break;
		default:
			imageSwitcher.setInAnimation(this, android.R.anim.fade_in);
			imageSwitcher.setOutAnimation(this, android.R.anim.fade_out);
		}
	}
}
