/*
 * Builds MainMenu under Robolectric, clicks its buttons and follows each Intent the app starts,
 * building the target activity from that Intent so that its extras are the ones the app really
 * sent. The helpers chain: openDocument builds a menu, clicks a button and calls next, while
 * shownPage and swipe read and drive the viewer's ImageSwitcher. The Flurry checks read the lines
 * that the FlurryAgent class writes to the log under its tag, collected by ShadowLog.
 */
package seldevel.ccfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * One test for each thing the app does, started from the launcher activity the way a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * The order must match the layout's children, because an index here is also the index given to
	 * button and openDocument: documents are 0 to 4, Videos is 5 and About is 6.
	 */
	static final String[] BUTTONS = {"Four Masterpieces", "Knowing God", "Sex and the City (English)",
			"Sex and the City (Italian)", "Romans", "Videos", "About"};

	static MainMenu mainMenu() {
		// setup runs create, start, postCreate, resume and visible, so onStart has already logged
		// its Flurry session when this returns.
		return Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	static View button(MainMenu menu, int index) {
		// The index counts children of linearLayout, so any view placed before the buttons would
		// shift every index the tests use.
		return menu.linearLayout.getChildAt(index);
	}

	/** Builds the activity that the last startActivity of from asked for. */
	static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		// Takes the intent off the shadow's queue, so each click can be followed only once; if
		// nothing was started the intent is null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Comparing class names makes a click that opened the wrong screen fail here, with both
		// names shown.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Passing the intent along keeps its extras, such as which document to show.
		return Robolectric.buildActivity(type, intent).setup();
	}

	static ActivityController<HorizontalDocumentActivity> openDocument(int button) {
		MainMenu menu = mainMenu();
		button(menu, button).performClick();
		return next(menu, HorizontalDocumentActivity.class);
	}

	/** Robolectric's ViewAnimator shadow keeps child 1 as the next view, so every image lands there. */
	static int shownPage(Activity viewer) {
		ImageSwitcher switcher = (ImageSwitcher) viewer.findViewById(R.id.switcher1);
		// getCreatedFromResId gives the drawable resource the image was loaded from, so pages are
		// compared as R.drawable ids.
		return shadowOf(((ImageView) switcher.getChildAt(1)).getDrawable()).getCreatedFromResId();
	}

	static void swipe(Activity viewer, float deltax) {
		View switcher = viewer.findViewById(R.id.switcher1);
		switcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 300, 0));
		// The up event comes ten milliseconds after the down event with y unchanged at 300, so
		// only the x change of deltax decides the turn: negative moves forward, positive moves
		// back.
		switcher.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 200 + deltax, 300, 0));
	}

	@Test
	public void startShowsTheSevenButtonsInOrder() {
		LinearLayout buttons = mainMenu().linearLayout;
		assertEquals(BUTTONS.length, buttons.getChildCount());
		for (int i = 0; i < BUTTONS.length; i++) {
			assertEquals(BUTTONS[i], ((Button) buttons.getChildAt(i)).getText().toString());
		}
	}

	@Test
	public void eachDocumentButtonOpensItsFirstPage() {
		int[] firstPages = {R.drawable.fourm1full, R.drawable.know1full, R.drawable.satce1full,
				R.drawable.satci1full, R.drawable.romani001full};
		for (int i = 0; i < firstPages.length; i++) {
			HorizontalDocumentActivity viewer = openDocument(i).get();
			// BUTTONS[i] is the failure message, naming the document whose first page is wrong.
			assertEquals(BUTTONS[i], firstPages[i], shownPage(viewer));
			// The viewer must set the fullscreen bit in its window flags.
			assertTrue((viewer.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		}
	}

	@Test
	public void swipesTurnPages() {
		HorizontalDocumentActivity viewer = openDocument(1).get();
		swipe(viewer, -50);
		// In document 1, each swipe of -50 moves forward one page and the swipe of +50 steps back
		// to know3full.
		assertEquals(R.drawable.know3full, shownPage(viewer));
		swipe(viewer, -50);
		assertEquals(R.drawable.know4full, shownPage(viewer));
		swipe(viewer, 50);
		assertEquals(R.drawable.know3full, shownPage(viewer));
	}

	@Test
	public void contentsListsTheOpenDocumentsChapters() {
		HorizontalDocumentActivity viewer = openDocument(1).get();
		shadowOf(viewer).clickMenuItem(R.id.contents);
		DocumentContentsActivity contents = next(viewer, DocumentContentsActivity.class).get();
		ListView list = (ListView) contents.findViewById(R.id.itemlist);
		// Document 1's table has 20 rows, and row 0 is "Title".
		assertEquals(20, list.getAdapter().getCount());
		assertEquals("Title", list.getAdapter().getItem(0));
	}

	@Test
	public void tappingAChapterShowsItsPage() {
		ActivityController<HorizontalDocumentActivity> viewer = openDocument(1);
		// Row 5 should show know9full, and row 19, the last of the 20, should show know30full.
		int[][] rowsAndPages = {{5, R.drawable.know9full}, {19, R.drawable.know30full}};
		for (int[] rowAndPage : rowsAndPages) {
			shadowOf(viewer.get()).clickMenuItem(R.id.contents);
			DocumentContentsActivity contents = next(viewer.get(), DocumentContentsActivity.class).get();
			// Pausing the viewer and resuming it after the click mimics returning from the
			// contents screen, and the page is checked only after the resume.
			viewer.pause();
			ListView list = (ListView) contents.findViewById(R.id.itemlist);
			shadowOf(list).performItemClick(rowAndPage[0]);
			// Choosing a row must finish the contents screen so that the viewer comes back.
			assertTrue(contents.isFinishing());
			viewer.resume();
			assertEquals(rowAndPage[1], shownPage(viewer.get()));
		}
	}

	@Test
	public void aboutShowsTheAboutText() {
		MainMenu menu = mainMenu();
		// About is reached by its id here rather than by index 6.
		menu.findViewById(R.id.about).performClick();
		TextView text = (TextView) next(menu, AboutActivity.class).get().findViewById(R.id.TextView01);
		assertTrue(text.getText().toString().startsWith("Who are Riverside Student Fellowship"));
	}

	@Test
	public void videosLinkOpensTheSite() {
		MainMenu menu = mainMenu();
		button(menu, 5).performClick();
		VideosActivity videos = next(menu, VideosActivity.class).get();
		// The first child of the content frame is the layout's root, and its first child is the
		// text that holds the link.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) videos.findViewById(android.R.id.content)).getChildAt(0);
		TextView text = (TextView) scroll.getChildAt(0);
		// The spans exist only because autoLink turned the address in the text into URLSpans, and
		// links[0] is the first of them.
		URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
		// URLSpan.onClick starts an ACTION_VIEW intent for its URL, which the videos activity's
		// shadow queues.
		links[0].onClick(text);
		Intent view = shadowOf(videos).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.northbridge.example/videos", view.getDataString());
	}

	@Test
	public void everyScreenReportsToFlurry() {
		MainMenu menu = mainMenu();
		button(menu, 1).performClick();
		ActivityController<HorizontalDocumentActivity> viewer = next(menu, HorizontalDocumentActivity.class);
		shadowOf(viewer.get()).clickMenuItem(R.id.contents);
		ActivityController<DocumentContentsActivity> contents = next(viewer.get(), DocumentContentsActivity.class);
		// Later clicks go back to the same menu, and each call to next follows only the most
		// recent click.
		button(menu, 5).performClick();
		ActivityController<VideosActivity> videos = next(menu, VideosActivity.class);
		button(menu, 6).performClick();
		ActivityController<AboutActivity> about = next(menu, AboutActivity.class);
		// Only these three screens are stopped, so only they are checked for end-session lines,
		// and the menu and viewer stay started.
		contents.pause().stop();
		videos.pause().stop();
		about.pause().stop();

		List<String> logged = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			logged.add(item.msg);
		}
		// The "{Document=1}" part is the parameter map's toString, as written by the two-argument
		// onEvent.
		assertTrue(logged.contains("onEvent Displayed Document {Document=1}"));
		assertTrue(logged.contains("onEvent Used Contents"));
		for (String screen : new String[] {"MainMenu", "HorizontalDocumentActivity", "DocumentContentsActivity",
				"VideosActivity", "AboutActivity"}) {
			// A session line holds the activity's simple class name and the key.
			assertTrue(screen, logged.contains("onStartSession " + screen + " " + MainMenu.flurryKey));
		}
		for (String screen : new String[] {"DocumentContentsActivity", "VideosActivity", "AboutActivity"}) {
			assertTrue(screen, logged.contains("onEndSession " + screen));
		}
	}
}
