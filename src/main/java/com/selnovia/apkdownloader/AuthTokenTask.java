/*
 * The task runs in two steps. doInBackground returns the token, or null on any failure or when
 * there is no account. onPostExecute, on the main thread, builds the session only from a non-null
 * token and records its address in categoryUrl. It then replays a query that SearchTask parked in
 * pendingQuery while no session existed.
 */
package com.selnovia.apkdownloader;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.AsyncTask;

/**
 * Signs in with the first Google account: its auth token makes the market session. With no
 * account, the dialog that asks for one is shown.
 */
class AuthTokenTask extends AsyncTask
{
	final MainActivity activity;

	AuthTokenTask(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params)
	{
		AccountManager accountManager = AccountManager.get(activity);
		Account[] accounts = accountManager.getAccountsByType("com.google");
		if (accounts.length == 0)
		{
			activity.handler.post(new ShowDialogRunnable(activity.dialogHelper));
			return null;
		}
		try
		{
			// With notifyAuthFailure true, a token that needs the user's approval comes back null
			// with a system notification, and that case reaches the message below.
			String token = accountManager.blockingGetAuthToken(accounts[0], "androidmarket", true);
			if (token != null)
				return token;
			activity.handler.show(new AppException("No auth token for " + accounts[0].name));
		}
		catch (Exception ex)
		{
			activity.handler.show(new AppException("Sign-in failed: " + ex.getMessage(), ex));
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object token)
	{
		if (token == null)
			return;
		activity.marketSession = new com.a.a.a.a.d((String)token);
		activity.categoryUrl = activity.marketSession.a();
		if (activity.pendingQuery != null)
		{
			String query = activity.pendingQuery;
			// The query is cleared before it is replayed, so it runs once.
			activity.pendingQuery = null;
			activity.searchApps(query);
		}
	}
}
