/*
 * Shows a fixed English and Italian about page in one TextView, and reports the screen's visible
 * lifetime to Flurry analytics. The session opened in onStart is closed in onStop and uses the key
 * held in MainMenu, so this screen reports under the same key as the rest of the app.
 */
package seldevel.ccfc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

public class AboutActivity extends Activity {

	/**
	 * Opens the analytics session when the screen becomes visible. Each onStart is matched by the
	 * onEndSession in onStop, so leaving and returning opens a fresh pair.
	 */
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

	/**
	 * Builds the text each time the activity is created; it keeps no state, so the saved Bundle is
	 * only passed to the superclass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutactivity);
		// The cast needs the aboutactivity layout to contain a TextView with the id TextView01;
		// without one, the lookup returns null and setText throws.
		TextView tv=(TextView)this.findViewById(R.id.TextView01);
		tv.setText("Who are Riverside Student Fellowship and Northbridge Europe?"+
				"\n" +
				"\tRiverside Student Fellowship is the Riverside branch of Example Ministry International, an " +
				"interdenominational movement that was founded in 1951 in the USA." +
				"\n" +
				"(http://www.riverside-fellowship.example)" +
				"\n" +
				"\tNorthbridge Europe is the Italian branch of Example Ministry International. “Agape” is the Greek word " +
				"used in the Bible for God’s love.  Our desire is to see every student on every campus of " +
				"the world exposed to the good news and love of Jesus Christ, built up in their faith and " +
				"sent out to reach others." +
				"\n" +
				"(http://www.northbridge.example/)" +
				"\n" +
				"" +
				"\n" +
				"Chi sono Riverside Student Fellowship e Northbridge Europe?" +
				"\n" +
				"\tRiverside Student Fellowship fa parte di Example Ministry International, un movimento ecumenico fondato " +
				"nel 1951 negli Stati Uniti." +
				"\n" +
				"(http://www.riverside-fellowship.example)" +
				"\n" +
				"Northbridge Europe fa parte di Example Ministry International.  \"Agape\" è la parola greca usata " +
				"nella Bibbia per indicare l’amore incondizionato di Dio.  Il nostro obiettivo e’ permettere "+
				"ad ogni studente di ogni facoltà del mondo di entrare in contatto con la buona novella dell’amore di Gesù, di "+
				"venire formato nella fede per essere poi mandato  a condividerla con altri." +
				"\n"+
				"(www.northbridge.example)"+
				"\n"+
				"Vogliamo offrire un posto sicuro a quegli studenti che cercano delle " +
				"risposte a domande di origine spirituale. Vorremmo mostrare come Gesù " +
				"non sia solamente il personaggio più rivoluzionario della storia, ma anche " +
				"quanto Egli sia importante al fine di questa loro ricerca. Cerchiamo di " +
				"fare questo in diversi modi: organizziamo degli incontri che offrono un " +
				"dialogo aperto a studenti che stanno esplorando delle risposte. Leggiamo " +
				"assieme la Bibbia per vedere cosa ha da dirci sulla figura di Gesù e su " +
				"come Egli possa essere rilevante per le nostre vite." +
				"\n" +
				"(http://www.northbridge.example/)" +
				"\n" +
				"" +
				"\n" +
				"App Copyright:" +
				"\n" +
				"Example Ministry International" +
				"\n" +
				"1 Example Street" +
				"\n" +
				"Springfield, XX 00000" +
				"\n" +
				"www.ministry.example" +
				"\n" +
				"555-0100" +
				"\n" +
				"" +
				"\n" +
				"ART CREDITS:" +
				"\n" +
				"http://www.artres.com/c/htm/Home.aspx" +
				"\n" +
				"1. Erich Lessing / Art Resource, NY" +
				"\n" +
				"2. Scala/White Images / Art Resource, NY" +
				"\n" +
				"3. Alinari / Art Resource, NY" +
				"\n" +
				"4. Scala / Art Resource, NY" +
				"\n" +
				"" +
				"\n" +
				"Programming By: Alex Example <alex@developer.example>" +
				"\n" +
				"Graphic Design and Document Layout By: Sam Sample <sam@designer.example>");

	}
}
