/*
 * Checks the edges of page turning and that every contents table fits its document, reusing
 * JobsTest's helpers and reading the viewer's static currentPage and its page arrays directly.
 */
package seldevel.ccfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static seldevel.ccfc.JobsTest.openDocument;
import static seldevel.ccfc.JobsTest.shownPage;
import static seldevel.ccfc.JobsTest.swipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that page turns and the contents tables rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PageRulesTest {

	@Test
	public void aMoveWithinTenPixelsTurnsNoPage() {
		HorizontalDocumentActivity viewer = openDocument(0).get();
		swipe(viewer, -50);
		// A move of exactly ten pixels turns no page, so a page turns only when the move is more
		// than ten.
		swipe(viewer, -10);
		assertEquals(R.drawable.fourm3full, shownPage(viewer));
		swipe(viewer, 10);
		assertEquals(R.drawable.fourm3full, shownPage(viewer));
		// currentPage is static, so it is shared by every viewer instance, and it reads 1 after
		// the one real turn.
		assertEquals(1, HorizontalDocumentActivity.currentPage);
	}

	@Test
	public void theFirstAndLastPagesStayPut() {
		HorizontalDocumentActivity viewer = openDocument(0).get();
		swipe(viewer, 50);
		assertEquals(0, HorizontalDocumentActivity.currentPage);
		assertEquals(R.drawable.fourm1full, shownPage(viewer));
		// From page 0, swiping length times asks for one page past the end, so this proves the
		// last page holds.
		for (int i = 0; i < viewer.fourmfull.length; i++) {
			swipe(viewer, -50);
		}
		assertEquals(viewer.fourmfull.length - 1, HorizontalDocumentActivity.currentPage);
		assertEquals(R.drawable.fourm13full, shownPage(viewer));
	}

	@Test
	public void everyContentsTableFitsItsDocument() {
		HorizontalDocumentActivity viewer = openDocument(0).get();
		// Built without an intent, so only its tables are read.
		DocumentContentsActivity contents = Robolectric.buildActivity(DocumentContentsActivity.class).setup().get();
		assertEquals(viewer.docsfull.size(), contents.documentpages.size());
		for (int document = 0; document < viewer.docsfull.size(); document++) {
			int[] pages = contents.documentpages.get(document);
			assertEquals(contents.documentcontents.get(document).length, pages.length);
			for (int page : pages) {
				// Each page a contents row points to must be a valid index into that document's
				// page array.
				assertTrue("document " + document + " page " + page, page >= 0 && page < viewer.docsfull.get(document).length);
			}
		}
	}
}
