/*
 * Builds the adapter on a plain Robolectric activity, with entries whose logos come from the
 * otherAppLogo.png asset. It asks getView for each row and checks the name, description and logo
 * views. It also checks that a click on any of those views starts an activity carrying that
 * entry's URL. The second test hands row 0's view back as convertView for an entry whose logo
 * bytes do not decode. It checks that the recycled row ends up with an empty bitmap and the new
 * entry's URL.
 */
package com.selvavan.dancing.ganesha.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.libr.libraryforotherappsdata.services.ApplicationInformation;
import com.selvavan.dancing.ganesha.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Real image decoding, so that bytes that are no image give no bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauchedApplicationListAdapterTest {

	/**
	 * JUnit builds a new instance for each test, so each test gets its own activity and its own
	 * record of started activities.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Reads the whole asset; try-with-resources closes the stream even if reading fails.
	 */
	byte[] logo() throws IOException {
		try (InputStream in = activity.getAssets().open("otherAppLogo.png")) {
			return in.readAllBytes();
		}
	}

	@Test
	public void rowsShowEachAppAndEveryViewOpensItsUrl() throws IOException {
		LauchedApplicationListAdapter adapter = new LauchedApplicationListAdapter(activity, Arrays.asList(
				new ApplicationInformation("First", "one", logo(), "https://example.org/first"),
				new ApplicationInformation("Second", "two", logo(), "https://example.org/second")));
		// Per row: the expected name, description and URL, in adapter order.
		String[][] shown = { { "First", "one", "https://example.org/first" }, { "Second", "two", "https://example.org/second" } };
		FrameLayout parent = new FrameLayout(activity);
		for (int position = 0; position < 2; position++) {
			View row = adapter.getView(position, null, parent);
			assertEquals(shown[position][0], ((TextView) row.findViewById(R.id.appName)).getText().toString());
			assertEquals(shown[position][1], ((TextView) row.findViewById(R.id.appDesc)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.appLogo)).getDrawable());
			// All three views of a row must open the same URL.
			for (int id : new int[] { R.id.appName, R.id.appDesc, R.id.appLogo }) {
				row.findViewById(id).performClick();
				// getNextStartedActivity removes the intent it returns, so each click is checked
				// against its own intent.
				assertEquals(shown[position][2], shadowOf(activity).getNextStartedActivity().getDataString());
			}
		}
	}

	@Test
	public void aRecycledRowWhoseLogoDoesNotDecodeKeepsNothingOfTheEarlierEntry() throws IOException {
		LauchedApplicationListAdapter adapter = new LauchedApplicationListAdapter(activity, Arrays.asList(
				new ApplicationInformation("First", "one", logo(), "https://example.org/first"),
				new ApplicationInformation("Second", "two", new byte[] { 1, 2, 3 }, "https://example.org/second")));
		FrameLayout parent = new FrameLayout(activity);
		// Row 0 is built fresh, then passed back as convertView for row 1, the way a ListView
		// reuses rows when scrolling.
		View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
		ImageView image = row.findViewById(R.id.appLogo);
		// The row keeps a BitmapDrawable, but its bitmap is null, so nothing of row 0's logo
		// remains.
		assertNull(((BitmapDrawable) image.getDrawable()).getBitmap());
		image.performClick();
		// The click listener now carries the second entry's URL, not the first.
		assertEquals("https://example.org/second", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
