/*
 * Drives MainActivity under Robolectric. AsyncTasks wait in a PausedExecutorService, so launch()
 * leaves the sign-in queued. settle() alternates running queued tasks and idling the main looper
 * until nothing is left. Tests therefore call settle() after any action whose outcome rests on a
 * background task. Each test reloads the store files first, so removing or replacing one affects
 * only that test.
 */
package com.selnovia.apkdownloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs the app from MainActivity against a store served on this machine (stubs/store by default).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Maps a request path without its leading slash to the bytes served. It is static because the
	 * handler, made once per class, reads it.
	 */
	private static final Map files = new HashMap();
	private static HttpServer store;
	/**
	 * Holds every submitted AsyncTask until runAll(). runAll() returns how many ran, which lets
	 * tests assert how many tasks an action queued.
	 */
	private final PausedExecutorService executor = new PausedExecutorService();
	private ActivityController controller;
	private MainActivity activity;

	@BeforeClass
	public static void serveStore() throws IOException
	{
		// Port 0 lets the system choose a free port, which is read back below for market.url.
		store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		store.createContext("/", exchange ->
		{
			// For example, /apps.tsv looks up apps.tsv.
			byte[] body = (byte[])files.get(exchange.getRequestURI().getPath().substring(1));
			boolean head = "HEAD".equals(exchange.getRequestMethod());
			// A length of -1 means no body. That covers a missing file (404) and HEAD requests,
			// where only the status matters.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || head ? -1 : body.length);
			if (body != null && !head)
				exchange.getResponseBody().write(body);
			exchange.close();
		});
		store.start();
		// Set before any activity starts, since the market client reads the property when a
		// session is constructed.
		System.setProperty("market.url", "http://127.0.0.1:" + store.getAddress().getPort());
	}

	@AfterClass
	public static void stopStore()
	{
		store.stop(0);
	}

	@Before
	public void setUp() throws IOException
	{
		files.clear();
		for (File file : new File("stubs/store").listFiles())
			files.put(file.getName(), Files.readAllBytes(file.toPath()));
		// Routes AsyncTasks to the paused executor instead of running them at once.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	/** Starts the activity; its sign-in waits in the executor until settle(). */
	private void launch(boolean withAccount)
	{
		if (withAccount)
		{
			AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
			Account account = new Account("user@example.org", "com.google");
			shadowOf(accounts).addAccount(account);
			// With this token, blockingGetAuthToken in AuthTokenTask returns "token". Without an
			// account, the sign-in takes the dialog path.
			accounts.setAuthToken(account, "androidmarket", "token");
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = (MainActivity)controller.get();
		// Idling runs posted main-thread work only; the queued sign-in task stays in the executor.
		idle();
	}

	private void settle()
	{
		idle();
		// This is a loop because a task's onPostExecute can queue another. For example, sign-in
		// replays a pending query as a new SearchTask.
		while (executor.runAll() > 0)
			idle();
	}

	private void search(String query)
	{
		// Passing true submits the query, so the query listener runs as on a keyboard submit.
		activity.searchView.setQuery(query, true);
		settle();
	}

	private View row(int position)
	{
		// Asks the adapter for a new row with no view to reuse, so the checks do not depend on
		// layout.
		return activity.adapter.getView(position, null, (ListView)activity.refreshListView.getRefreshableView());
	}

	private static String text(View row, int id)
	{
		return ((TextView)row.findViewById(id)).getText().toString();
	}

	private void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A drag up of 200 pixels over the list. */
	private void pull()
	{
		// DOWN at y 300, then MOVE to y 100, is a 200-pixel upward drag, larger than the touch
		// slop. e needs that, and the list at its end, before it calls the refresh listener.
		activity.refreshListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
		activity.refreshListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
		activity.refreshListView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
	}

	@Test
	public void launchShowsTheEmptyListAndTheActionBar()
	{
		launch(false);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertTrue(menu.findItem(R.id.action_search).getActionView() instanceof SearchView);
		assertEquals("Downloads", menu.findItem(R.id.action_manager).getTitle().toString());
	}

	@Test
	public void offlineResumeAsksForTheInternet()
	{
		ConnectivityManager connectivity = (ConnectivityManager)RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network makes the activity's resume take its offline path.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		launch(true);
		settle();
		assertEquals("Internet connection problem", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void signInMakesTheSessionOnce()
	{
		launch(true);
		settle();
		com.a.a.a.a.d session = activity.marketSession;
		assertNotNull(session);
		// d.a() returns the address read from market.url, which sign-in stores in categoryUrl.
		assertEquals(System.getProperty("market.url"), activity.categoryUrl);
		// A second resume must keep the session made at the first sign-in rather than build
		// another.
		controller.pause().resume();
		settle();
		assertSame(session, activity.marketSession);
	}

	@Test
	public void signInWithoutAccountAsksForOne() throws Exception
	{
		launch(false);
		settle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		controller.pause().resume();
		settle();
		// getShownDialogs counts every dialog shown in the test, so a resume while the dialog is
		// showing must not show a second one.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Robolectric keeps an addAccount request's future in this private static field. A
		// non-null value shows that the positive button asked to add an account.
		Field pendingAdd = ShadowAccountManager.class.getDeclaredField("pendingAddFuture");
		pendingAdd.setAccessible(true);
		assertNotNull(pendingAdd.get(null));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signInWithoutTokenShowsWhyAndStaysUsable()
	{
		Account account = new Account("user@example.org", "com.google");
		// The account has no token, so the token comes back null. The account exists, so no dialog
		// is expected, only the message.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(account);
		launch(false);
		settle();
		assertEquals("No auth token for user@example.org", ShadowToast.getTextOfLatestToast());
		assertNull(activity.categoryUrl);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void searchListsTheHitsInTheStoreOrder()
	{
		launch(true);
		// Typed before sign-in ends, so the query waits in pendingQuery.
		search("NOTES");
		// Both names contain "notes" once case is ignored, since the client lowercases both sides.
		assertEquals(2, activity.apps.size());
		View first = row(0);
		assertEquals("Pocket Notes", text(first, R.id.title));
		assertEquals("Example Labs", text(first, R.id.creator));
		assertEquals("Write and keep short notes.", text(first, R.id.description));
		BitmapDrawable icon = (BitmapDrawable)((ImageView)first.findViewById(R.id.logo)).getDrawable();
		// SearchTask saved this icon at cacheDirPath plus the package name, and the row loads it
		// from that path. The second app has no icon in the store, so the row uses the
		// placeholder.
		assertEquals(activity.cacheDirPath + "org.example.notes", shadowOf(icon.getBitmap()).getCreatedFromPath());
		View second = row(1);
		assertEquals("Notes Timer", text(second, R.id.title));
		assertEquals(R.drawable.ic_empty_icon, shadowOf(((ImageView)second.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
		assertEquals(View.GONE, activity.progressBar.getVisibility());
		assertFalse(activity.searching);
		assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());

		new QueryListener(activity).a("");
		// A submitted empty query must queue no task.
		assertEquals(0, executor.runAll());
		search("chess");
		// The new query replaces the earlier hits rather than adding to them, and with no hits the
		// empty view shows again.
		assertEquals(0, activity.apps.size());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
	}

	@Test
	public void unreadableStoreEndsTheSearchWithAMessage()
	{
		// Without apps.tsv the server answers 404, reading the stream throws IOException, and
		// SearchTask reports it and still clears the progress bar.
		files.remove("apps.tsv");
		launch(true);
		search("notes");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The store can't be read"));
		assertEquals(View.GONE, activity.progressBar.getVisibility());
	}

	@Test
	public void pullAtTheEndAppendsTheNextPage()
	{
		StringBuilder apps = new StringBuilder();
		// Twelve matching apps against a page of ten give two pages.
		for (int n = 0; n < 12; n++)
			apps.append("org.example.app" + n + "\tApp " + n + "\tDev\tDesc\n");
		files.put("apps.tsv", apps.toString().getBytes());
		launch(true);
		settle();
		pull();
		// A pull before any search must queue nothing.
		assertEquals(0, executor.runAll());
		search("app");
		assertEquals(10, activity.apps.size());
		ListView list = (ListView)activity.refreshListView.getRefreshableView();
		// Selecting the last row scrolls the list to its end, which isAtEnd() requires.
		list.setSelection(9);
		idle();
		pull();
		pull();
		// Two pulls queue one task because e ignores pulls until SearchTask's onPostExecute calls
		// k().
		assertEquals(1, executor.runAll());
		settle();
		// The second page starts at apps.size(), which is 10, so hits 10 and 11 are added: 12 in
		// all.
		assertEquals(12, activity.apps.size());
		assertEquals("App 11", ((AppItem)activity.apps.get(11)).name);
	}

	@Test
	public void downloadAsksThenSavesTheApk()
	{
		launch(true);
		search("maps");
		row(0).findViewById(R.id.download_btn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Download apk", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("\"Maps: Trails, Parks\""));
		// Cancelling the dialog must queue no download.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		settle();
		ShadowDownloadManager downloads = shadowOf(activity.downloadManager);
		assertEquals(0, downloads.getRequestCount());

		row(0).findViewById(R.id.download_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(1, downloads.getRequestCount());
		DownloadManager.Request request = downloads.getRequest(0);
		// The address is the one c() gets from the HEAD request: categoryUrl, a slash, then the
		// package name with .apk.
		assertEquals(activity.categoryUrl + "/org.example.maps.apk", shadowOf(request).getUri().toString());
		// The test expects the title "Maps: Trails, Parks" turned into the file name
		// Maps-Trails-Parks.
		assertEquals(new File(activity.downloadDirPath, "Maps-Trails-Parks.apk").getPath(), shadowOf(request).getDestination().getPath());

		// With the APK gone, HEAD gets 404 and c() returns null. The count stays 1 and the no-apk
		// message shows.
		files.remove("org.example.maps.apk");
		row(0).findViewById(R.id.download_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(1, downloads.getRequestCount());
		assertEquals("The store has no apk for org.example.maps", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void downloadsItemOpensTheDownloadsList()
	{
		launch(false);
		shadowOf(activity).clickMenuItem(R.id.action_manager);
		assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void bannerShowsWhenLoadedAndHidesOnFailure()
	{
		launch(false);
		ViewGroup container = (ViewGroup)activity.findViewById(R.id.adParent);
		assertSame(activity.adView, container.getChildAt(0));
		assertEquals(View.VISIBLE, container.getVisibility());
		// Reporting a failed load through the listener's a(int) must hide the banner's container.
		new AdListenerImpl(activity).a(3);
		assertEquals(View.GONE, container.getVisibility());
	}
}
