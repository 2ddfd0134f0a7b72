package com.selnovia.apkdownloader;

/**
 * One app of the store. title is the package name, category the app's name.
 */
class AppItem
{
	final String title;
	final String category;
	final String developer;
	final String description;

	AppItem(String title, String category, String developer, String description)
	{
		this.title = title;
		this.category = category;
		this.developer = developer;
		this.description = description;
	}
}
