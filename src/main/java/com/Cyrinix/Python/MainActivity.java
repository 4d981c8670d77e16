/*
 * Shows the table of contents of an EPUB book bundled in the app's assets as a list, and opens
 * ContentViewActivity at a chapter chosen from the tapped row's title. onCreate sizes the views
 * against the screen, reads the book with epublib, and flattenContentsTable turns the nested
 * contents tree into the flat contentDetails list. CustomAdapter shows 20 entries picked from that
 * list through the indices in pos, and records each drawn row's title in rowTitles. The click
 * listener reads rowTitles back, maps the title to a chapter number, stores it in
 * ContentViewActivity.chapterIndex and starts that activity.
 */
package com.Cyrinix.Python;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import nl.siegmann.epublib.domain.Book;
import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.epub.EpubReader;

public class MainActivity extends Activity {
	/**
	 * Row-to-entry indices for CustomAdapter; 19 is only the starting capacity, and the Vector
	 * grows as getView adds to it.
	 */
	Vector<Integer> pos = new Vector<Integer>(19);
	ListView listView;
	/**
	 * Chapter number picked by the click listener from the tapped title and passed on to
	 * ContentViewActivity.
	 */
	int chapterIndex = 0;
	/**
	 * Screen size in pixels, used to scale view sizes and margins from a 240 by 320 base.
	 */
	float screenWidth, screenHeight ;

	/**
	 * One flattened contents entry: its tab-indented title and the book resource the entry points
	 * at.
	 */
	private class RowData {

		public RowData() {
		}

		private String title;
		private Resource resource;

		public String getTitle() {
			return title;
		}

		public Resource getResource() {
			return resource;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setResource(Resource resource) {
			this.resource = resource;
		}

	}

	public static final String SKU_FIRSTSTEPS_LEVELS = "chapter";
	private LayoutInflater inflater;
	private List<RowData> contentDetails;

	public static final String BOOK_NAME = "Python_7jan2014.epub";

	public static final int REQUEST_LEVELS_PURCHASE = 2013;

	public static final int REQUEST_LEVELS_RESTORE = 2014;

	/**
	 * Walks the contents tree depth first, adding each entry before its children, so
	 * contentDetails ends up in reading order. Each title gets one tab per level, e.g. a section
	 * under a top-level chapter gets one tab and its subsection two. A null list ends that branch.
	 */
	private void flattenContentsTable(List<TOCReference> tocReferences, int depth) {
		if (tocReferences == null) {
			return;
		}
		for (TOCReference tocReference : tocReferences) {
			StringBuilder tocString = new StringBuilder();
			for (int i = 0; i < depth; i++) {
				tocString.append("\t"); //$NON-NLS-1$
			}
			tocString.append(tocReference.getTitle());

			RowData rowData = new RowData();
			rowData.setTitle(tocString.toString());
			rowData.setResource(tocReference.getResource());
			contentDetails.add(rowData);

			flattenContentsTable(tocReference.getChildren(), depth + 1);

		}
	}

	/**
	 * Backs the list with contentDetails but shows only the entries whose indices are in pos, not
	 * the whole list.
	 */
	private class CustomAdapter extends ArrayAdapter<RowData> {
		public CustomAdapter(Context ctx, int resource, int textViewResourceId, List<RowData> objects) {
			super(ctx, resource, textViewResourceId, objects);
		}

		@Override
		public int getCount() {
			return 20;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// indices into the flattened table of contents shown as list rows
			pos.add(0);
			pos.add(1);
			pos.add(2);
			pos.add(3);

			pos.add(17);
			pos.add(24);
			pos.add(28);
			pos.add(31);
			pos.add(33);

			pos.add(38);
			pos.add(43);
			pos.add(46);
			pos.add(51);
			pos.add(52);
			pos.add(56);
			pos.add(57);
			pos.add(59);
			pos.add(60);
			pos.add(63);
			pos.add(65);

			// Maps the list position to an entry: pos gets the same 20 values in the same order on
			// every call and position stays under 20, so elementAt reads the first batch; e.g.
			// position 4 gives index 17, i.e. contentDetails entry 17.
			RowData rowData = getItem(pos.elementAt(position));
			Log.i("posotinof titlr",
					"" + getItem(pos.elementAt(position)));
			ViewHolder viewHolder = null;
			// Inflates a row only when the list has no recycled view to reuse, and tags it with a
			// ViewHolder so later calls on that view skip the lookup.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.list, null);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}
			viewHolder = (ViewHolder) convertView.getTag();
			TextView tvTitle = viewHolder.getTitle();
			tvTitle.setText(rowData.getTitle());
			// rowTitles holds each row's title at its list position, for onItemClick.
			if (rowTitles.size() <= position) rowTitles.setSize(position + 1);
			// Vector.set throws when position is at or past the size, which the setSize call
			// prevents; slots padded by setSize hold null until their row is drawn.
			rowTitles.set(position, rowData.getTitle());
			Log.i("vvvvvvvv", rowData.getTitle());

			return convertView;
		}

		/**
		 * Caches the row's title TextView so findViewById runs at most once per inflated row.
		 */
		private class ViewHolder {
			private View row;
			private TextView titleHolder = null;

			public ViewHolder(View row) {
				this.row = row;
			}

			public TextView getTitle() {
				if (null == titleHolder) {
					titleHolder = (TextView) row.findViewById(R.id.title);
				}
				// The size is applied on every call, in scaled pixel units as
				// TextView.setTextSize(float) uses.
				titleHolder.setTextSize(20);
				return titleHolder;
			}
		}
	}

	static int count;
	/**
	 * Static, so it outlives a single activity instance; onCreate clears it before the new adapter
	 * fills it.
	 */
	static Vector<String> rowTitles = new Vector<String>();
	static boolean purchase = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		screenWidth = displaymetrics.widthPixels;
		screenHeight = displaymetrics.heightPixels;
		// requestWindowFeature has to come before setContentView, since the window rejects feature
		// requests once its content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		Button back = (Button) findViewById(R.id.back);
		RelativeLayout.LayoutParams backParams=(RelativeLayout.LayoutParams) back.getLayoutParams();
		// Scales from the 240 by 320 base: on a 720 by 1280 screen the height is 17 * 4 = 68
		// pixels and the width 65 * 3 = 195.
		backParams.height=(int)(17*(screenHeight/320));
		backParams.width=(int)(65*(screenWidth/240));

		// The back button starts ContentViewActivity with a new intent.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this,
						ContentViewActivity.class);

				startActivity(i);
			}

		});
		// getView uses this inflater, so it has to be set before the adapter is attached to the
		// list.
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Filled by flattenContentsTable below; it stays empty if the book cannot be read.
		contentDetails = new ArrayList<RowData>();
		contentDetails.clear();

		AssetManager assetManager = getAssets();
		// try-with-resources closes the asset stream whether or not reading the book succeeds.
		try (InputStream epubInputStream = assetManager.open(BOOK_NAME)) {
			Book book = new EpubReader().readEpub(epubInputStream);
			flattenContentsTable(book.getTableOfContents().getTocReferences(), 0);

		} catch (IOException e) {
			Log.e("epublib", e.getMessage());

		}

		pos.clear();

		listView = (ListView) findViewById(R.id.listView1);
		RelativeLayout.LayoutParams listParams=(RelativeLayout.LayoutParams) listView.getLayoutParams();
		// On a 1280-pixel-high screen the list's top margin is 35 * 4 = 140 pixels.
		listParams.topMargin=(int)(35*(screenHeight/320));

		pos.clear();
		// Cleared before the adapter is created so titles from an earlier instance cannot answer a
		// click in this one.
		rowTitles.clear();
		CustomAdapter adapter = new CustomAdapter(this, R.layout.list,
				R.id.title, contentDetails);
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("...string" + rowTitles, "" + (position));
				Log.i("...string", "" + (rowTitles.get(position)));

				// Each test compares the title with spaces removed and case ignored, so a row
				// titled "Hello World!" matches "HelloWorld!". The ifs are not chained with else,
				// so when a title passes several tests the last one wins; e.g.
				// "UsingWorksheetEventHandlers" passes the tests for 14 through 18 and ends at 18.
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("TitlePage")) {
					// chapterIndex is a field, so a title that matches none of these tests reuses the
					// index from the previous tap.
					chapterIndex = 0;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Copyright©2011byPawprintsLearningTechnologies")) {
					chapterIndex = 1;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Contributors")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("WhyC,andnotanotherhigh-levellanguage?")) {
					chapterIndex = 2;
				}

				// The title that also passes the test for 2 above passes this one too, so it ends
				// at 3.
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Introduction")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("WhyC,andnotanotherhigh-levellanguage?")) {
					chapterIndex = 3;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("HelloWorld!")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("VariableDataTypes")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("OperationsonVariables")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("VolumeCalculatorExample")) {
					chapterIndex = 4;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("WhoGoesThere?")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("If-Else-If")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("SelectCase")) {
					chapterIndex = 5;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Countto10")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("NestedFor-NextLoops")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("Do-WhileLoop")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("ForEachLoop")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("LoopingThroughSelectionofCells")) {
					chapterIndex = 6;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Decisions")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Functions")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("What’sthedifferencethen?")) {
					chapterIndex = 7;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Debugging")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("SettingBreakPoints")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("StepOver")
						|| rowTitles.get(position).replace(" ", "").equalsIgnoreCase("StepInto")) {
					chapterIndex = 8;
				}
				if (rowTitles.get(position).replace(" ", "")
						.equalsIgnoreCase("DefiningFunctions")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("CommonlyusedFinancialFunctions")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("CommonStatisticalFunctions")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("CommonMath,TrigonometryFunctions")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("CommonTextFunctions")) {
					chapterIndex = 9;
				}
				if (rowTitles.get(position).replace(" ", "")
						.equalsIgnoreCase("AdvancedFunctionsExample")) {
					chapterIndex = 10;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Lists")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("MacroCodeGenerationinRealTime")) {
					chapterIndex = 11;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("ForLoops")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("AddingButtons")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("ImplementingtheButton’sEventHandler")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("ImplementingtheForm")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("CallingourForm")) {
					chapterIndex = 12;
				}
				if (rowTitles.get(position).replace(" ", "")
						.equalsIgnoreCase("BooleanExpressions")) {
					chapterIndex = 13;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Dictionaries")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorksheetEventHandlers")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorkbookEventHandlers")) {
					chapterIndex = 14;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("Modules")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorksheetEventHandlers")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorkbookEventHandlers")) {
					chapterIndex = 15;
				}
				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("MoreonLists")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorksheetEventHandlers")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorkbookEventHandlers")) {
					chapterIndex = 16;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("RevengeoftheStrings")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorksheetEventHandlers")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorkbookEventHandlers")) {
					chapterIndex = 17;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("FileI/O")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorksheetEventHandlers")
						|| rowTitles.get(position).replace(" ", "")
								.equalsIgnoreCase("UsingWorkbookEventHandlers")) {
					chapterIndex = 18;
				}

				if (rowTitles.get(position).replace(" ", "").equalsIgnoreCase("HowtoHandleErrors")) {
					chapterIndex = 19;
				}

				// The chosen index reaches ContentViewActivity through its static field, which is
				// set before the activity is started.
				ContentViewActivity.chapterIndex = chapterIndex;

				Intent i = new Intent(MainActivity.this,
						ContentViewActivity.class);

				startActivity(i);

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Keeps the default behaviour, which finishes this activity.
		super.onBackPressed();

	}

}
