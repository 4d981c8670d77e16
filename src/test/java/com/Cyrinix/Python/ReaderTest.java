/*
 * Robolectric tests that drive MainActivity's chapter list, ContentViewActivity and ZoomImage
 * together against the bundled book. They tap list rows and check the static chapterIndex the tap
 * leaves behind. They load chapters and inspect the HTML handed to the WebView, then follow a
 * picture link into ZoomImage and back. Because chapterIndex is static and outlives each activity,
 * tests that depend on its starting value assign it themselves before building anything.
 */
package com.Cyrinix.Python;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

	private MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Scrolls row into view, taps it and returns the Intent that the tap started. */
	private Intent tap(MainActivity main, int row) {
		main.listView.setSelection(row);
		// Idling the main looper runs the pending layout, so the selection has scrolled the row
		// into view before children are read.
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts only visible children, so the adapter row is offset by the first
		// visible position. For example, if row 8 is the first visible row, row 12 is child 4.
		main.listView.performItemClick(main.listView.getChildAt(row - main.listView.getFirstVisiblePosition()), row, row);
		return shadowOf(main).getNextStartedActivity();
	}

	private ContentViewActivity chapter(int index) {
		// The index must be set before the build, because onCreate reads it while setup() runs.
		ContentViewActivity.chapterIndex = index;
		return Robolectric.buildActivity(ContentViewActivity.class).setup().get();
	}

	private String shown(ContentViewActivity content) {
		return shadowOf(content.webView).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Uses the row as a raw child index, so it is only valid for rows visible without scrolling,
	 * such as rows 0 to 4 of a freshly laid out list.
	 */
	private String title(MainActivity main, int row) {
		return ((TextView) main.listView.getChildAt(row)).getText().toString();
	}

	@Test
	public void opensToTheChapterList() {
		MainActivity main = main();
		assertEquals(20, main.listView.getCount());
		assertEquals("Title Page", title(main, 0));
		assertEquals("Introduction", title(main, 3));
		assertEquals("Hello World!", title(main, 4));
	}

	@Test
	public void tappedRowOpensItsChapter() {
		MainActivity main = main();
		assertEquals(ContentViewActivity.class.getName(), tap(main, 2).getComponent().getClassName());
		assertEquals(2, ContentViewActivity.chapterIndex);
		tap(main, 4);
		assertEquals(4, ContentViewActivity.chapterIndex);
	}

	@Test
	public void rowTappedAfterScrollingOpensItsChapter() {
		MainActivity main = main();
		main.listView.setSelection(19);
		shadowOf(Looper.getMainLooper()).idle();
		tap(main, 12);
		assertEquals(12, ContentViewActivity.chapterIndex);
	}

	@Test
	public void backOpensTheLastChapter() {
		// Set before MainActivity starts, so the back button is expected to reopen whatever
		// chapter this static field already holds: chapter 7, whose heading is Decisions.
		ContentViewActivity.chapterIndex = 7;
		MainActivity main = main();
		main.findViewById(R.id.back).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		ContentViewActivity content = Robolectric.buildActivity(ContentViewActivity.class, next).setup().get();
		assertTrue(shown(content).contains("<h1>Decisions</h1>"));
	}

	@Test
	public void chapterShowsItsOwnText() {
		assertTrue(shown(chapter(0)).contains("<h1>Title Page</h1>"));
		assertTrue(shown(chapter(5)).contains("<h1>Who Goes There?</h1>"));
		assertTrue(shown(chapter(19)).contains("<h1>How to Handle Errors</h1>"));
	}

	@Test
	public void tappingThePictureZoomsIt() throws Exception {
		ContentViewActivity content = chapter(0);
		ShadowWebView web = shadowOf(content.webView);
		assertTrue(shown(content).contains("<a href=\"picture.png\">"));
		String url = web.getLastLoadDataWithBaseURL().baseUrl + "picture.png";
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(content.webView, url));

		Intent zoom = shadowOf(content).getNextStartedActivity();
		ZoomImage image = Robolectric.buildActivity(ZoomImage.class, zoom).setup().get();
		assertEquals(url, shadowOf(image.webView).getLastLoadedUrl());
		// Stripping the asset prefix leaves the asset path, and open throws if that picture is not
		// packaged, which fails the test.
		image.getAssets().open(url.substring("file:///android_asset/".length())).close();
	}

	@Test
	public void closingTheZoomReturnsToTheChapter() {
		// ZoomImage's close button is expected to return to ContentViewActivity without touching
		// chapterIndex, so the value set here should still be 5 afterwards.
		ContentViewActivity.chapterIndex = 5;
		Intent zoom = new Intent().putExtra("url", "file:///android_asset/picture.png");
		ZoomImage image = Robolectric.buildActivity(ZoomImage.class, zoom).setup().get();
		image.findViewById(R.id.button1).performClick();
		assertEquals(ContentViewActivity.class.getName(),
				shadowOf(image).getNextStartedActivity().getComponent().getClassName());
		assertEquals(5, ContentViewActivity.chapterIndex);
	}
}
