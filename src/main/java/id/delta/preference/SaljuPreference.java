/*
 * Settings screen that loads its preference list from an XML resource found by name at runtime,
 * shares the default SharedPreferences through a static field, and kills its own process when the
 * restart entry is clicked.
 */
package id.delta.preference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import id.dhianrusdhiana.SaljuUtils;

public class SaljuPreference extends PreferenceActivity {
	
    /**
     * Assigned only in onCreate, so it stays null until this activity has been created once.
     */
    public static SharedPreferences deltasettings;
    
    public static void Restart() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    /**
     * Returns 0 when no resource with that name and type exists in this package.
     */
    public int getID(String name, String type){
		int id = getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
		return id;
	}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		deltasettings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        addPreferencesFromResource(getID("AL_ALEffects","xml"));
        SaljuUtils.salju(SaljuPreference.this);
        final Preference restart = findPreference("restart_bbm");
		restart.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener(){
			@Override
			public boolean onPreferenceClick(Preference p) {
	            Restart();
	            // Returning false reports the click as not handled.
	            return false;
	        }
		});
    }
}
