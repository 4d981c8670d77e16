/*
 * Launches whatever activity the package's launch intent names and prints every row of the chapter
 * list. Each row is scrolled into view first, because only on-screen rows have a child view to
 * read. If a row is given, it taps that row, builds the activity the tap started, and prints that
 * page's text with the markup removed.
 */
package com.Cyrinix.Python;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: starts the app under Robolectric as the launcher would, prints the chapter
 * list's rows and, given -Dtap=N, taps row N and prints the chapter that opens. Not part of the
 * test run: mvn -q test -Dtest=Start [-Dtap=N]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private Activity open(Intent intent) throws Exception {
		// The class is looked up by name from the intent, so any activity the intent points to can
		// be built. A name that is not an Activity throws ClassCastException.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		Activity main = open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.Cyrinix.Python"));
		ListView list = (ListView) main.findViewById(R.id.listView1);
		for (int row = 0; row < list.getCount(); row++) {
			list.setSelection(row);
			shadowOf(Looper.getMainLooper()).idle();
			// The adapter row is offset by the first visible position to find its child among the
			// views currently laid out.
			TextView title = (TextView) list.getChildAt(row - list.getFirstVisiblePosition());
			System.out.println(row + ": " + title.getText());
		}
		String tap = System.getProperty("tap");
		if (tap == null) {
			return;
		}
		// A value that is not a number makes parseInt throw, which ends the run.
		int row = Integer.parseInt(tap);
		list.setSelection(row);
		shadowOf(Looper.getMainLooper()).idle();
		list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
		Activity next = open(shadowOf(main).getNextStartedActivity());
		WebView web = (WebView) next.findViewById(R.id.web);
		System.out.println("opens " + next.getLocalClassName() + " at chapter " + ContentViewActivity.chapterIndex + ":");
		// The regex removes everything between angle brackets, so "<h1>Decisions</h1>" prints as
		// Decisions.
		System.out.println(shadowOf(web).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", "").trim());
	}
}
