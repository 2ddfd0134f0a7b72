// Stand-in for the market client (Google Play can't be had): a session made from an auth token that
// answers from the store at the address in the system property market.url. The store serves
// apps.tsv (one app a line: package, name, developer, description, tab-separated), <package>.png
// icons and <package>.apk files.
package com.a.a.a.a;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class d
{
	private static final int PAGE_SIZE = 10;
	private final String authToken;
	private final String address;

	public d(String authToken)
	{
		this.authToken = authToken;
		address = System.getProperty("market.url");
	}

	/** The address that the session answers from. */
	public String a()
	{
		return address;
	}

	/**
	 * The apps whose name contains the query, ignoring case: at most a page of them, from start on,
	 * each a String[] of package, name, developer and description.
	 */
	public List a(String query, int start) throws IOException
	{
		List page = new ArrayList();
		String wanted = query.toLowerCase(Locale.ROOT);
		int hits = 0;
		BufferedReader reader = new BufferedReader(new InputStreamReader(open("apps.tsv").getInputStream(), "UTF-8"));
		try
		{
			String line;
			while (page.size() < PAGE_SIZE && (line = reader.readLine()) != null)
			{
				String[] app = line.split("\t", -1);
				if (app.length == 4 && app[1].toLowerCase(Locale.ROOT).contains(wanted) && hits++ >= start)
					page.add(app);
			}
		}
		finally
		{
			reader.close();
		}
		return page;
	}

	/** The icon's bytes, or null where the store has none. */
	public byte[] b(String packageName) throws IOException
	{
		HttpURLConnection connection = open(packageName + ".png");
		if (connection.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND)
			return null;
		return connection.getInputStream().readAllBytes();
	}

	/** The APK's address, or null where the store has none. */
	public String c(String packageName) throws IOException
	{
		HttpURLConnection connection = open(packageName + ".apk");
		connection.setRequestMethod("HEAD");
		return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? connection.getURL().toString() : null;
	}

	private HttpURLConnection open(String file) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection)new URL(address + "/" + file).openConnection();
		connection.setRequestProperty("Authorization", "Bearer " + authToken);
		return connection;
	}
}
