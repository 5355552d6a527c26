/*
 * A preference that checks for a newer release when clicked: a background task downloads a small
 * JSON document from a fixed address and joins its "ver1" and "ver2" fields into a dotted version.
 * A progress dialog is shown before the request and dismissed when the result arrives. The result
 * is then compared with AL.Version, leading to an error dialog, an up-to-date toast, or a dialog
 * that can open the download page. Each constructor registers the preference as its own click
 * listener.
 */
package com.Prinenor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.preference.Preference;
import android.util.AttributeSet;

import java.io.DataInputStream;
import java.net.URL;

import org.json.JSONObject;

public class AL_AL_UpdatesPref extends Preference implements  Preference.OnPreferenceClickListener {

  

    public AL_AL_UpdatesPref(Context context) {
        super(context);
	
			setOnPreferenceClickListener(this);
	}
	
	@SuppressWarnings("unused")
    public AL_AL_UpdatesPref(Context context, AttributeSet attrs) {
        super(context,attrs);
		
			setOnPreferenceClickListener(this);
	}
	
	@SuppressWarnings("unused")
    public AL_AL_UpdatesPref(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
		
			setOnPreferenceClickListener(this);
	}

	

	public static final int	DIALOG_ID_UPDATE_CONNECTING = 3,
		DIALOG_ID_UPDATE_RESULT = 4;

	@Override
	public boolean onPreferenceClick(Preference pref) {
		
		
		// A fresh task is created on every click because an AsyncTask instance can only be
		// executed once.
		new update().execute();
		// Returning false leaves the click unconsumed, so the default preference handling still
		// runs.
		return false;
	}
	
	public class update extends AsyncTask<String, String, String> 
	{
		
		ProgressDialog progDlg;


		// Reads the version JSON and returns "ver1.ver2", or "?" on any failure
		@Override
		protected String doInBackground(String... args) 
		{
			try
			{
					URL u = new URL("https://updates.example/updatepref.txt");
					DataInputStream dis = new DataInputStream(u.openStream());
				String rJson = "",line;
				
				
					try {
					// readLine drops line terminators, so the lines are joined with no newline
					// between them before parsing.
					while((line=dis.readLine())!=null)
						rJson += line;
					} finally { dis.close(); }
							
				JSONObject json = new JSONObject(rJson);

					// For {"ver1":"2","ver2":"5"} this returns "2.5"; a missing key makes
					// getString throw, which the catch turns into "?".
					return json.getString("ver1") + "." + json.getString("ver2");
			}
			catch(Exception e)
			{
					return "?";
			}
		}

		


		
		
		protected void onPostExecute(String result)
		{
				// dismiss can throw IllegalArgumentException if the dialog's window is already
				// detached; swallowing it lets the result still be shown.
				try{ progDlg.dismiss(); }catch(IllegalArgumentException e){}
				
				AlertDialog.Builder dialog;
				dialog=new AlertDialog.Builder(getContext());
			
			
				dialog.setCancelable(true).setTitle(AL.getString("LastVer",getContext()));

				// "?" is the failure value produced by doInBackground.
				if (result.equals("?"))
				{
						dialog.setMessage(AL.getString("UpErr",getContext()));
						dialog.setNegativeButton(android.R.string.ok,
												 new DialogInterface.OnClickListener()	{
														 public void onClick(DialogInterface dialog, int i){}});
						dialog.create().show();
				}
				else if (result.equals(AL.Version))
				{
					AL.ShowToast(AL.getString("Gold_up_to_date",getContext()),getContext());
				}
				else
				{
						// Every dot is removed, so "2.5" is stored as "25".
						LastVer = result.replace(".","");
						dialog.setMessage(String.format(AL.getString("msgLV",getContext()),result));

						dialog.setNegativeButton(android.R.string.cancel, new CancelClickListener());

						dialog.setPositiveButton(AL.getString("btnOpen",getContext()), 
												 new DialogInterface.OnClickListener(){
														 public void onClick(DialogInterface dialog, int which){
																 AL.ActionView("https://downloads.example/latest.html", getContext());
														 }});
						dialog.create().show();
				}
		}

		protected void onPreExecute()
		{
				progDlg= new ProgressDialog(getContext());
				progDlg.setMessage(AL.getString("Connect",getContext()));
				// The dialog cannot be dismissed while the request runs; only onPostExecute closes
				// it.
				progDlg.setCancelable(false);
				progDlg.show();
		}

		
	}


	
	
	/**
	 * Holds "?" until a version different from AL.Version has been found.
	 */
	public String LastVer="?";
}
