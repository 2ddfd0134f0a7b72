/*
 * Holds one store hit as four strings, in the order SearchTask takes them from a hit's array.
 */
package com.selnovia.apkdownloader;

/**
 * One app of the store.
 */
class AppItem
{
	final String packageName;
	final String name;
	final String developer;
	final String description;

	AppItem(String packageName, String name, String developer, String description)
	{
		this.packageName = packageName;
		this.name = name;
		this.developer = developer;
		this.description = description;
	}
}
