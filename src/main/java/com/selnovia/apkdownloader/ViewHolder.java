/*
 * Caches the five child views of one app_row so recycled rows are filled without repeated
 * findViewById calls; AppListAdapter sets every field.
 */
package com.selnovia.apkdownloader;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
	final AppListAdapter adapter;
	 Button downloadButton;
	 TextView title;
	 ImageView icon;
	 TextView description;
	 TextView creator;
	 
	 ViewHolder(AppListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
