/*
 * A settings screen that inflates the "AL_settings" preference XML by name and routes preference
 * clicks by key to other activities, web pages, a share intent or an email intent.
 * Shared-preference changes are listened to only between onResume and onPause, and any change sets
 * AL.isrestart.
 */
package com.Prinenor;

import app.update.BasePreferenceActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

public class AL_setting extends BasePreferenceActivity implements Preference.OnPreferenceClickListener,SharedPreferences.OnSharedPreferenceChangeListener
{
	
	protected void onCreate(Bundle savedInstanceState)
    {
			super.onCreate(savedInstanceState);
			
     		// AL receives the preference manager before the preference XML is inflated.
     		AL.SetShared(getPreferenceManager());
			// The XML is looked up by name at runtime; getIdentifier returns 0 if no such resource
			// exists.
			addPreferencesFromResource(getResources().getIdentifier("AL_settings","xml",getPackageName()));
			// findPreference returns null for a key that is absent from the XML. Only these ten
			// keys get this listener here, so the other keys tested in onPreferenceClick are
			// reached only where this object is set as their listener.
			findPreference("settings_faq").setOnPreferenceClickListener(this);
			findPreference("AL_WEB").setOnPreferenceClickListener(this);
			findPreference("updates_key").setOnPreferenceClickListener(this);
			findPreference("ala_b").setOnPreferenceClickListener(this);
			findPreference("Thanks").setOnPreferenceClickListener(this);
			findPreference("facebook").setOnPreferenceClickListener(this);
			findPreference("twitter").setOnPreferenceClickListener(this);
			findPreference("share").setOnPreferenceClickListener(this);
			findPreference("report").setOnPreferenceClickListener(this);
			findPreference("gb_lock").setOnPreferenceClickListener(this);

	}
	
    @Override
    protected void onPause() {
       super.onPause();
       // Unregistering here, paired with registration in onResume, means changes made while the
       // screen is paused do not set the restart flag.
       getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
	
	
/**
 * The keys are tested with independent if statements, not else-if; since the keys are distinct
 * strings, at most one branch matches.
 */
public boolean onPreferenceClick(Preference pref)
{
		if (pref.getKey().equals("updates_key"))
			AL.StartActivity(UpdateSettings.class, this);
			
		 if (pref.getKey().equals("ala_b"))
			AL.StartActivity(alamod.class, this);
			
		if (pref.getKey().equals("gb_auto_reply_key"))
			AL.StartActivity(com.gb.recyclerview.Auto_message.class, this);
		
		if (pref.getKey().equals("clean_Alwhatsapp_screen"))
			AL.StartActivity(GBCache.class, this);
			
			if (pref.getKey().equals("chat_colors"))
			AL.StartActivity(com.Prinenor.PreferenceScreen.Chat.content.class, this);
			
			if (pref.getKey().equals("chats_colors"))
			AL.StartActivity(com.Prinenor.PreferenceScreen.Chats.content.class, this);
		
		if (pref.getKey().equals("others_key"))
			AL.StartActivity(MoreSettings.class, this);
	
		if (pref.getKey().equals("gb_lock"))
			AL.StartActivity(lockSettings.class, this);
		
		if (pref.getKey().equals("widget_key"))
			AL.StartActivity(WidgetSettings.class, this);
		
		if (pref.getKey().equals("popup_key"))
			AL.StartActivity(PopupPreference.class, this);
		
		if(pref.getKey().equals("themes_key"))
			AL.StartActivity(GBThemes.class, this);
		
		if (pref.getKey().equals("media_sharing_key"))
			AL.StartActivity(GBMedia.class, this);
		
		if(pref.getKey().equals("logs_key"))
			AL.StartReadLogs(this);
		
		if (pref.getKey().equals("Thanks"))
			AL.Thanks(this);
			
		// Only the offline case has an action: a UpErr toast when AL.isOnline reports no
		// connection.
		if (pref.getKey().equals("download_themes"))
			if(!AL.isOnline(getApplicationContext()))
				AL.ShowToast(AL.getString("UpErr",getApplicationContext()),getApplicationContext());
			
		if (pref.getKey().equals("google_plus"))
			AL.ActionView("https://downloads.example/plus.html?m=1", this);
		if (pref.getKey().equals("gbinsta_project"))
			AL.ActionView("https://downloads.example/plus.html?m=1", this);	

		if (pref.getKey().equals("AL_WEB"))
		{
			AL.ver_ALA("Thanks",1);
			AL.ActionView("aHR0cHM6Ly93d3cuZnJlZS1uZXRzeXJhLmNvbQ==", this);
		}
		if(pref.getKey().equals("twitter"))
		AL.ActionView(AL.getTwitterUrl(),this);
		 
		if(pref.getKey().equals("facebook"))
		AL.ActionView(AL.getFacebookUrl(),this);  
		
		if (pref.getKey().equals("settings_faq"))
			AL.ActionView(AL.ver_ALA("V1ZWb1UwMUhUa2xVVkZwTlpWUnJlbHBFVG1wa1ZuQjFVMjE0WVZWNlJqRlhiR2hUWlcxV1dWTnRhRTFpVlRVeVdXeE5OV1ZzY0ZoU2JteGFUVzFrTWxsclpFZGhWbkJZWkROYWEwMXRhRzlhUldoUFlVZE9TVkZZVW1wU00yZDRXVE52TldSR2JGbGFNMUpxWWxaYU5scEdaRFJOUjA0MlRVaG9UbEZVTURrPQ",4),this);
		
		if (pref.getKey().equals("share"))
			{
				// The share body string is resolved by resource name through AL.getID.
				String body = AL.getString(this,AL.getID("Abo3ShareBdy","string",this));
				final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Alwhatsapp");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, body);
				startActivity(shareIntent);
			}
		if (pref.getKey().equals("report"))
		{
			final Intent ms = new Intent(android.content.Intent.ACTION_SEND);
			// The message/rfc822 type limits the chooser to apps that handle email; the subject is
			// AL.Version1 and the body is empty.
			ms.setType("message/rfc822");
			ms.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
			ms.putExtra(android.content.Intent.EXTRA_SUBJECT, AL.Version1);

			ms.putExtra(android.content.Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(ms, "Report..."));
		}
		// Returning false leaves the click unconsumed for every key.
		return false;
	}
	
	@SuppressWarnings("unused")
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
	// Any preference change flags the app for a restart
        if (key.equals("NYmystatus_background_gd_bg_color_picker") || key.equals("statuses_toast_check"))
		{}
		
		AL.isrestart=true;
		
		
    }
	
    
		
		   @Override
    protected void onResume() {
        super.onResume();
		// Registration happens on each resume, so the restart flag is tracked only while the
		// screen is in the foreground.
		getPreferenceScreen().getSharedPreferences()
			.registerOnSharedPreferenceChangeListener(this);
	}
    



}
