/*
 * Main screen. onCreate sets up the cache path, the list and its adapter, pull-to-refresh, and an
 * ad view. onResume starts an AuthTokenTask when a network is up and categoryUrl is still null.
 * Searches come from the menu's SearchView through QueryListener into searchApps, which clears
 * apps and starts a SearchTask. RefreshListener reruns currentQuery when the list end is pulled.
 * The fields apps, searching and currentQuery are shared with those helpers and with
 * AppListAdapter.
 */
package com.selnovia.apkdownloader;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends android.support.v7.a.f 
{

	String apiKey = "YOUR_API_KEY";
	String contactEmail = "account@mail.example";
	String secretKey = "YOUR_PASSWORD";
	/**
	 * AppListAdapter reads this list directly, so each change must be followed by
	 * adapter.notifyDataSetChanged().
	 */
	List apps = new ArrayList();
	List results = new ArrayList();
	AppListAdapter adapter;
	com.a.a.a.a.d marketSession;
	com.a.a.a.a.d secondaryRequest;
	PullToRefreshListView refreshListView;
	String pendingQuery = null;
	String downloadDirPath = null;
	/**
	 * The last query passed to searchApps; RefreshListener reruns it.
	 */
	String currentQuery = null;
	String categoryUrl = null;
	/**
	 * Set by searchApps. While it is true, RefreshListener starts no new SearchTask.
	 */
	boolean searching = false;
	MessageHandler handler = new MessageHandler(this);
	SharedPreferences prefs;
	ProgressBar progressBar;
	View adContainer;
	AdView adView;
	b_2 adRequest;
	String cacheDirPath;
	DownloadManager downloadManager;
	DialogHelper dialogHelper;
	long lastRequestTime;
	SearchView searchView;

	/**
	 * Picks the cache directory in this order: external Android/data/<package>/cache when
	 * preferExternal is true, storage is mounted and write permission is granted; then
	 * context.getCacheDir(); then a fixed /data/data/<package>/cache/ path. For example, with
	 * preferExternal false it returns getCacheDir() whenever that is non-null.
	 */
	public static File resolveCacheDir(Context context, boolean preferExternal)
	{
		File cacheDir = null;
		String storageState = "";
		try
		{
			storageState = Environment.getExternalStorageState();
		}
		catch (NullPointerException ex)
		{
			// Treated as not mounted
		}
		if (preferExternal && Environment.MEDIA_MOUNTED.equals(storageState) && hasExternalStoragePermission(context))
		{
			cacheDir = getExternalCacheDirectory(context);
		}
		if (cacheDir == null)
		{
			cacheDir = context.getCacheDir();
		}
		if (cacheDir == null)
		{
			// The last fallback keeps the result non-null, but this directory is not created here.
			cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
		}
		return cacheDir;
	}

	private static boolean hasExternalStoragePermission(Context context)
	{
		return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
	}

	// Returns Android/data/<package>/cache on external storage, creating it with a .nomedia file if missing
	private static File getExternalCacheDirectory(Context context)
	{
		File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
		File cacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
		if (!cacheDir.exists())
		{
			if (!cacheDir.mkdirs())
			{
				// A null return makes resolveCacheDir fall back to internal storage.
				cacheDir = null;
			}
			else
			{
				try
				{
					// Any failure to create the marker file is ignored, and the directory is still
					// returned.
					new File(cacheDir, ".nomedia").createNewFile();
				}
				catch (IOException ex)
				{
					// Ignore
				}
			}
		}
		return cacheDir;
	}

	/**
	 * Clears the list and notifies the adapter before starting the task, so old results disappear
	 * at once. searching and currentQuery are then visible to RefreshListener.
	 */
	void searchApps(String query)
	{
		DebugLog.debug("GET APAPAAA");
		searching = true;
		apps.clear();
		adapter.notifyDataSetChanged();
		currentQuery = query;
		new SearchTask(this,query).execute();
	}

	@SuppressWarnings("deprecation")
	public void openDownloads()
	{
		// startActivity throws ActivityNotFoundException if nothing handles ACTION_VIEW_DOWNLOADS.
		Intent i = new Intent();
		i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Treat the device as having no permanent menu key
		try
		{
			ViewConfiguration config = ViewConfiguration.get(this);
			// Works through reflection on a private static field; any failure is swallowed so
			// startup continues.
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null)
			{
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		}
		catch (Exception ex)
		{
			// Ignore
		}
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		File cacheDir = resolveCacheDir(getApplicationContext(), true);
		// The trailing slash is needed because AppListAdapter appends item.packageName directly to
		// build icon file paths.
		cacheDirPath = cacheDir.getAbsolutePath()+"/";
		// Must come before the findViewById calls below, which find nothing until the layout is
		// set.
		setContentView(R.layout.activity_main);
		downloadDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
		downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
		// The activity is passed both as the adapter's data owner and as its Context.
		adapter = new AppListAdapter(this,this,R.layout.app_row);
		TextView empty = new TextView(this);
		empty.setText(getResources().getString(R.string.empty_list));
		progressBar = (ProgressBar)findViewById(R.id.progress);
		refreshListView = (PullToRefreshListView)findViewById(R.id.pull_refresh_recent_chat);
		// Pulling only from the list end triggers RefreshListener, which reruns the current
		// search.
		refreshListView.setMode(com.handmark.pulltorefresh.library.i.PULL_FROM_END);
		((ListView)refreshListView.getRefreshableView()).setAdapter(adapter);
		refreshListView.setOnRefreshListener(new RefreshListener(this));
		// Shown while getCount() is 0, including when apps is null.
		refreshListView.setEmptyView(findViewById(R.id.empty));
		adContainer = findViewById(R.id.adParent);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(e_2.a);
		((RelativeLayout)adContainer).addView(adView);
		// AdListenerImpl toggles adContainer's visibility through the ad view's callbacks.
		adView.setAdListener(new AdListenerImpl(this));
		adRequest = new d_2().b(b_2.a)
		.b("93CAFF238586BA95F2499BB2E8736885")
		.b("763F6A467FAAED4607AFC8927ED163CB")
		.b("B56451674EEA046AEB9DAA2BA4D030CA")
		.b("C215B7B19CB6BCDDE14B66F9A14A53C3")
		.b("7F10622A6A06FCA773613D2A2FA0F1A2").a();
		adView.a(adRequest);
		dialogHelper = new DialogHelper(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_activity_actions, menu);
		// The search item's action view is cast to SearchView; QueryListener starts a search for
		// non-empty text.
		searchView = (SearchView)android.support.v4.view.p.a(menu.findItem(R.id.action_search));
		searchView.setOnQueryTextListener(new QueryListener(this));
		
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId())
		{
		// action_manager opens the downloads screen; other items go to the base class.
		case R.id.action_manager:
			openDownloads();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Without a network only an alert appears and no task starts. With one, an AuthTokenTask
		// starts on each resume while categoryUrl is null.
		if (NetworkUtils.isNetworkAvailable(this))
		{
			if (categoryUrl == null)
			{
				new AuthTokenTask(this).execute();
			}
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Internet connection problem");
			builder.setMessage("You must enable internet connection first");
			builder.show();
		}
	}
}
