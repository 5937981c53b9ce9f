/*
 * Lists the chapters of the document open in HorizontalDocumentActivity and, when a chapter is
 * tapped, moves that viewer to the chapter's first page. Each document has its chapter titles and
 * start pages in two parallel arrays, and both lists use the document number that MainMenu assigns
 * and HorizontalDocumentActivity keeps in its static document field. The choice goes back through
 * the static currentPage field: this screen writes it and finishes, and the viewer's onResume
 * redraws from it.
 */
package seldevel.ccfc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;

import java.util.ArrayList;

public class DocumentContentsActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Both lists hold one array per document in the order 0 to 4, matching docsfull in
	 * HorizontalDocumentActivity. Row i of a chapter array pairs with entry i of the same
	 * document's page array, so the two arrays must stay the same length.
	 */
	ArrayList<String[]> documentcontents;
	ArrayList<int[]> documentpages;
	
	String[] fmChapters = {"Title",
							"Dio crea [l'intimitá]",
							"God Creates (intimacy)",
							"Dio viene abbandonato [il tradimento]",
							"God is Abandonded (betrayal)",
							"Dio provvede [il sacrificio]",
							"God Provides (sacrifice)",
							"Dio ristabilisce [la riunione]",
							"God Restores (reunion)",
							"Salvatore e Signore",
							"Savior and Lord",
							"Credits"};
	
	/**
	 * Zero-based indexes into the matching image array, not printed page numbers. Each Italian and
	 * English chapter pair shares one index, and the Credits entry, 11, is the last index of the
	 * twelve-image fourmfull array.
	 */
	int[] fmPages = {0, 1, 1, 3, 3, 5, 5, 7, 7, 10, 10, 11};
	
	String[] kgpChapters = {"Title",
			"creato per un rapporto",
			"created for relationship",
			"separati dal peccato",
			"separated by sin",
			"Gesù Cristo, l'unica soluzione",
			"Jesus Christ, the only solution",
			"basandosi su Gesù Cristo",
			"relying on Jesus Christ",
			"due tipi di persone",
			"two types of people",
			"la tua vita nelle mani di Dio",
			"your life in God's hands",
			"Che cosa succede?",
			"What happens?",
			"Sono i sentimenti affidabili?",
			"Are feelings reliable?",
			"crescita spirituale",
			"spiritual growth",
			"Credits"};
	
	int[] kgpPages = {0,
						1,
						2,
						3,
						4,
						7,
						8,
						11,
						12,
						15,
						16,
						17,
						18,
						19,
						20,
						21,
						22,
						25,
						26,
						28};
	
	
	String[] satceChapters = {"Title",
								"I still haven't found what I'm looking for.",
								"Sex and the City",
								"A Love That Doesn't Hurt in the Morning",
								"Credits"};
	
	int[] satcePages = {0,
							1,
							7,
							11,
							17};
	
	String[] satciChapters = {"Title",
								"Non ho ancora trovato quello che sto cercando",
								"Sex and the City",
								"Un Amore che non fa Male al Mattino",
								"Credits"};
	
	int[] satciPages = {0,
							1,
							8,
							12,
							18};
	
	String[] romaniChapters = {"Title",
								"Capitolo 1",
								"Capitolo 2",
								"Capitolo 3",
								"Capitolo 4",
								"Capitolo 5",
								"Capitolo 6",
								"Capitolo 7",
								"Capitolo 8",
								"Capitolo 9",
								"Capitolo 10",
								"Capitolo 11",
								"Capitolo 12",
								"Capitolo 13",
								"Capitolo 14",
								"Capitolo 15",
								"Capitolo 16",
								"Credits"};
	
	int[] romaniPages = {0,
							1,
							10,
							17,
							24,
							30,
							36,
							41,
							48,
							58,
							66,
							71,
							80,
							85,
							89,
							95,
							103,
							109};
	
	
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		FlurryAgent.onEvent("Used Contents");
		
		setContentView(R.layout.documentcontentsactivity);
		
		// Reads the viewer's static document field, so this screen depends on a document having
		// been opened first; onItemClick uses the same index to pick the page array.
		int currentDocument = HorizontalDocumentActivity.document;
		documentcontents = new ArrayList<String[]>();
		documentpages = new ArrayList<int[]>();
		
		documentcontents.add(fmChapters);
		documentcontents.add(kgpChapters);
		documentcontents.add(satceChapters);
		documentcontents.add(satciChapters);
		documentcontents.add(romaniChapters);
		
		documentpages.add(fmPages);
		documentpages.add(kgpPages);
		documentpages.add(satcePages);
		documentpages.add(satciPages);
		documentpages.add(romaniPages);
		
		ListView itemlist = (ListView)findViewById(R.id.itemlist);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, documentcontents.get(currentDocument));
		itemlist.setAdapter(adapter);
		itemlist.setOnItemClickListener(this);
		
		
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position is the tapped row, so it indexes the same document's page array directly. For
		// example, tapping row 5 of document 0 gives fmPages[5] = 5, and the viewer fades to the
		// sixth image when it resumes.
		HorizontalDocumentActivity.currentPage = documentpages.get(HorizontalDocumentActivity.document)[position];
		finish();
	}

}
