package seldevel.ccfc;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startShowsTheSevenButtonsInOrder() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		LinearLayout buttons = menu.linearLayout;
		String[] expected = {"Four Masterpieces", "Knowing God", "Sex and the City (English)",
				"Sex and the City (Italian)", "Romans", "Videos", "About"};
		assertEquals(expected.length, buttons.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], ((Button) buttons.getChildAt(i)).getText().toString());
		}
	}
}
