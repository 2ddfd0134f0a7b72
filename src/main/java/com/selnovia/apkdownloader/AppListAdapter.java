/*
 * Feeds the list from activity.apps, read directly, because the ArrayAdapter is built without a
 * list of its own. Each row is inflated from app_row once and its child views are kept in a
 * ViewHolder tag. On every bind the row gets the item's texts, its cached icon or a placeholder,
 * and a new DownloadClickListener.
 */
package com.selnovia.apkdownloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

class AppListAdapter extends ArrayAdapter 
{
	final MainActivity activity;
	
	public AppListAdapter(MainActivity activity,
			Context context, int resource) 
	{
		super(context, resource);
		this.activity = activity;
	}

	@Override
	public int getCount() 
	{
		// A null list counts as empty, so get is never called on it and the list's empty view
		// shows instead.
		return activity.apps != null ? activity.apps.size() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		 if (convertView == null) 
	     {
             holder = new ViewHolder(this);
             convertView = activity.getLayoutInflater().inflate(R.layout.app_row, null);
             holder.description = (TextView) convertView.findViewById(R.id.description);
             holder.icon = (ImageView) convertView.findViewById(R.id.logo);
             holder.title = (TextView) convertView.findViewById(R.id.title);
             holder.downloadButton = (Button) convertView.findViewById(R.id.download_btn);
             holder.creator = (TextView) convertView.findViewById(R.id.creator);
             convertView.setTag(holder);
	     } 
	     else 
	     {
	         holder = (ViewHolder) convertView.getTag();
	     }
	     final AppItem item = (AppItem) activity.apps.get(position);
	     holder.description.setText(item.description);
	     holder.creator.setText(item.developer);
	     // Icons are cached as files named by item.packageName under cacheDirPath. Both branches
	     // set the image, so a recycled row never keeps a stale icon.
	     File logoFile = new File(activity.cacheDirPath+item.packageName);
	     if (logoFile.exists())
	     {
	    	 BitmapFactory.Options options = new BitmapFactory.Options();
	    	 // ARGB_8888 keeps the icon's full color and alpha.
	    	 options.inPreferredConfig = Bitmap.Config.ARGB_8888;
	    	 // If the file cannot be decoded, decodeFile returns null and the row shows no image.
	    	 Bitmap bitmap = BitmapFactory.decodeFile(activity.cacheDirPath+item.packageName, options);
	    	 holder.icon.setImageBitmap(bitmap);
	     }
	     else
	     {
	    	 holder.icon.setImageResource(R.drawable.ic_empty_icon);
	     }
	     holder.title.setText(item.name);
	     // A new listener on each bind ties the button to this position's item and replaces any
	     // listener left by a recycled row.
	     holder.downloadButton.setOnClickListener(new DownloadClickListener(this, item));
	    return convertView;
	}
}
