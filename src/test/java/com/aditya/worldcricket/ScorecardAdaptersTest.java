/*
 * Checks three scorecard adapters, CustomAdapter and MyAdapter over Batsmen and BallerListAdapter
 * over Bowlers, by the text each row view shows. A null parent is passed, so each adapter must
 * inflate rows without one.
 */
package com.aditya.worldcricket;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScorecardAdaptersTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ArrayList<Batsmen> batsmen = new ArrayList<Batsmen>(Arrays.asList(
			new Batsmen("Tendulkar", "c Swann b Bresnan", "120", "115", "10", "5", "104.34"),
			new Batsmen("Sehwag", "b Bresnan", "35", "26", "6", "0", "134.61")));

	@Test
	public void batsmenRowsShowEachEntry() {
		// CustomAdapter's six columns show every field except balls: both names, runs, fours,
		// sixes and strike rate.
		assertRows(new CustomAdapter(context, R.layout.textviews, batsmen),
				new int[] {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5, R.id.textview6},
				new String[][] {{"Tendulkar", "c Swann b Bresnan", "120", "10", "5", "104.34"},
						{"Sehwag", "b Bresnan", "35", "6", "0", "134.61"}});
		// MyAdapter shows both names, the runs, and the balls in parentheses, so "115" becomes
		// "(115)".
		assertRows(new MyAdapter(context, R.layout.batsmanscore, batsmen),
				new int[] {R.id.textview1, R.id.TextView01, R.id.TextView02, R.id.TextView03},
				new String[][] {{"Tendulkar", "c Swann b Bresnan", "120", "(115)"}, {"Sehwag", "b Bresnan", "35", "(26)"}});
	}

	@Test
	public void bowlerRowsShowEachEntry() {
		ArrayList<Bowlers> bowlers = new ArrayList<Bowlers>(Arrays.asList(
				new Bowlers("Bresnan", "10", "1", "48", "5"), new Bowlers("Swann", "9", "0", "59", "1")));
		// BallerListAdapter shows all five fields in constructor order.
		assertRows(new BallerListAdapter(context, R.layout.bowlerscore, bowlers),
				new int[] {R.id.textview1, R.id.TextView01, R.id.TextView02, R.id.TextView03, R.id.TextView04},
				new String[][] {{"Bresnan", "10", "1", "48", "5"}, {"Swann", "9", "0", "59", "1"}});
	}

	private static void assertRows(Adapter adapter, int[] ids, String[][] expected) {
		// The adapter must report exactly one row per expected row.
		assertEquals(expected.length, adapter.getCount());
		// view starts as null so that the first getView inflates a new row.
		View view = null;
		for (int row = 0; row < expected.length; row++) {
			// After the first row, the previous row's view is handed back for reuse, as a list does.
			view = adapter.getView(row, view, null);
			for (int i = 0; i < ids.length; i++) {
				// The second row reuses the first row's view, so a column the adapter forgot to
				// overwrite would still hold the first row's text and fail here.
				assertEquals(expected[row][i], ((TextView) view.findViewById(ids[i])).getText().toString());
			}
		}
	}
}
