/*
 * Creates DialogHelper's dialog from its builder on the first run and reuses it afterward. It
 * shows the dialog only if it is not already showing, so repeated runs never open a second copy.
 * Must run on the UI thread, as Dialog.show requires.
 */
package com.selnovia.apkdownloader;

class ShowDialogRunnable implements Runnable 
{
	final DialogHelper dialogHelper;

	ShowDialogRunnable(DialogHelper dialogHelper) 
	{
		this.dialogHelper = dialogHelper;
	}
	
	@Override
	public void run() 
	{
		if (dialogHelper.dialog == null)
		{
			dialogHelper.dialog = dialogHelper.builder.create();
		}
		if (!dialogHelper.dialog.isShowing())
		{
			DebugLog.debug("SHOWWWWW");
			dialogHelper.dialog.show();
		}
		else
			DebugLog.debug("SHOWWWWWINGGGGGGG");
	}
}
