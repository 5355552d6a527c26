/*
 * Maps numbered style choices, stored as strings in Prefs, onto layout and drawable resource IDs
 * looked up by name through Tools.getResource, and also serves as a settings screen built from the
 * pelteto_homemod XML resource. Every int-returning method follows the same path: parse the stored
 * choice, pick a resource name for that number, and return the caller's id when the choice has no
 * case or the lookup yields zero or below. Several icon methods read the same key in pairs, so one
 * stored number selects a matching pair of drawables. PeltetoHomeName copies locally stored
 * profile strings onto a ProfileInfo, gated by PeltetoSettings flags, and getStoriesLayout turns a
 * second store's story setting into a layout name.
 */
package pelteto.stayhome;

import app.ProfileInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import pelteto.stayhome.socialdistancing.Prefs;
import pelteto.stayhome.socialdistancing.Tools;

/**
 * The static selectors need no instance and read Prefs fresh on every call, so a changed choice
 * takes effect the next time a caller asks for a resource. The instance side is the settings
 * screen itself: onCreate adds the XML entries, and the other overrides only delegate to
 * HomePrefs.
 */
public class HomeMod extends HomePrefs {
    /**
     * Fills a ProfileInfo from stored values, gated by three flags checked in nesting order.
     * Nothing changes unless get_names is on; the status is touched only when get_statuses is also
     * on, and then get_number picks the registration_jid value over the stored status text.
     * Example: names on, statuses on, number off sets the name from push_name and the status from
     * my_current_status. A missing key makes the getter return "", so the field is set to an empty
     * string rather than left as it was.
     */
    public static void PeltetoHomeName(ProfileInfo profile, Context context) {
        if(PeltetoSettings.getPrivacyB("get_names"))
	{
            // The name is written before any status flag is checked, so turning statuses off still
            // overwrites the name as long as get_names is on.
            profile.setName(HomeMod.getPeltetoName());
            if(PeltetoSettings.getPrivacyB("get_statuses"))
            {
                // get_number is read only inside the get_statuses branch; with statuses off the
                // registration value is never shown, whatever this flag holds.
                if(PeltetoSettings.getPrivacyB("get_number"))
                 {
                     profile.setStatus(HomeMod.getPeltetoNumber());
                 } 
                 else 
                 {
                    profile.setStatus(HomeMod.getPeltetoStatus());
                 }
            }
   	}
    }

    /**
     * Picks one of four layouts, calls, calls_ios, calls_ig or calls_Mc, from the DeGo_Call
     * setting, using choice 0 when the key is unset. The id argument serves twice: it is the
     * result for a choice with no case and the fallback when the name lookup fails.
     */
    public static int DeGoCallStyle(int id)
    {
        // Prefs holds the choice as a string, so it is parsed here; Integer.parseInt throws
        // NumberFormatException for anything that is not a plain decimal integer, and nothing in
        // this method catches it, so the exception reaches the caller.
        int choice = Integer.parseInt(Prefs.getString("DeGo_Call", "0"));
        // Starting from id means a stored choice without a case, such as 4 or -1, skips every
        // branch of the switch and the method hands back id unchanged.
        int resource = id;
        switch (choice) {
            case 0:
                // Tools.getResource receives the resource name and its type; this method asks for
                // "layout", while the icon methods below ask for "drawable". Its int result is
                // checked after the switch.
                resource = Tools.getResource("calls", "layout");
                break;
            case 1:
                resource = Tools.getResource("calls_ios", "layout");
                break;
            case 2:
                resource = Tools.getResource("calls_ig", "layout");
                break;
            case 3:
                resource = Tools.getResource("calls_Mc", "layout");
                break;
        }
        // A result of zero or below is taken as a failed lookup, so a missing layout falls back to
        // id instead of passing a non-positive resource ID on. Example: choice 3 with no calls_Mc
        // layout gives 0, and the method returns id.
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Reads the DeGoFabicons key, not DeGoChatIcons, and maps choice n from 1 to 20 onto
     * aero_ikon_yenisohbet_tab_(2n), so choice 7 gives tab_14 and choice 20 gives tab_40.
     * DeGoiconTab3 uses this same even-numbered set for choices 1 to 20 under its own key.
     */
    public static int DeGoChatIcons(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoFabicons", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                // The choice-0 name here, aero_yenitab_sohbetler_resim, differs from
                // DeGoiconTab3's default even though choices 1 to 20 name the same drawables in
                // both methods.
                resource = Tools.getResource("aero_yenitab_sohbetler_resim", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_2", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_4", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_6", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_8", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_10", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_12", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_14", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_16", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_18", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_20", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_22", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_24", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_26", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_28", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_30", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_32", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_34", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_36", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_38", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_40", "drawable");
                break;
        }
        // Same fallback rule as the layout selectors: a non-positive lookup result, or a choice
        // above 20 that left resource at id, returns id.
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Reads DeGoicontab, the same key DeGoiconTab4 reads, so one stored number drives both
     * methods. Here choice n from 1 to 15 gives the even name aero_ikon_aramalar_tab_(2n), while
     * DeGoiconTab4 gives the odd name tab_(2n-1); choice 5 yields tab_10 here and tab_9 there.
     * Changing the numbering in only one of the two breaks that pairing.
     */
    public static int DeGoIconTab1(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoicontab", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("aero_yenitab_aramalar2_resim", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_aramalar_tab_2", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_aramalar_tab_4", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_aramalar_tab_6", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_aramalar_tab_8", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_aramalar_tab_10", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_aramalar_tab_12", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_aramalar_tab_14", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_aramalar_tab_16", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_aramalar_tab_18", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_aramalar_tab_20", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_aramalar_tab_22", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_aramalar_tab_24", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_aramalar_tab_26", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_aramalar_tab_28", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_aramalar_tab_30", "drawable");
                break;
        }
        // Choices from 16 upward have no case here or in DeGoiconTab4, so both methods return
        // their own id for such a value.
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Four layouts from DeGo_Story: yo_igstories_layout for choice 0 and the same name with suffix
     * 1, 2 or 3 for the other choices. This key is separate from key_story_layout, which
     * setStoryLayout reads from a different Prefs store, so the two story settings are chosen
     * independently.
     */
    public static int DeGoStoryStyle(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGo_Story", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("yo_igstories_layout", "layout");
                break;
            case 1:
                resource = Tools.getResource("yo_igstories_layout1", "layout");
                break;
            case 2:
                resource = Tools.getResource("yo_igstories_layout2", "layout");
                break;
            case 3:
                resource = Tools.getResource("yo_igstories_layout3", "layout");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Mirrors DeGoCallStyle for the conversations layout family under DeGo_Conve, with the same
     * default of 0 and the same id fallback. The fourth name is spelled conversations_mc here,
     * while the calls and statuses selectors spell their fourth suffix _Mc.
     */
    public static int DeGoconveStyle(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGo_Conve", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("conversations", "layout");
                break;
            case 1:
                resource = Tools.getResource("conversations_ios", "layout");
                break;
            case 2:
                resource = Tools.getResource("conversations_ig", "layout");
                break;
            case 3:
                resource = Tools.getResource("conversations_mc", "layout");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Reads DeGoIconcam and covers 97 choices, 0 through 96. Choices 1 to 3 name three
     * aero_ikon_durumlar_tab drawables, 51, 45 and 21, which DeGoiconTab7 also names for its own
     * choices 26, 23 and 11. From choice 4 on the name is aero_ikon_kamerasimgesi_alttab_ followed
     * by choice minus 3, zero-padded to two digits below 10: choice 4 gives alttab_01, choice 12
     * gives alttab_09, choice 96 gives alttab_93.
     */
    public static int DeGoiconTab(int id)
    {
        // The switch has no default branch, so a stored 97 or higher leaves resource at id, and
        // the method returns id.
        int choice = Integer.parseInt(Prefs.getString("DeGoIconcam", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("aero_yenitab_kamera_resim", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_durumlar_tab_51", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_durumlar_tab_45", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_durumlar_tab_21", "drawable");
                break;
            case 4:
                // The numbering of the alttab names shifts here: case 4 starts at 01 because the
                // first three choices above use durumlar drawables instead.
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_01", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_02", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_03", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_04", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_05", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_06", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_07", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_08", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_09", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_10", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_11", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_12", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_13", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_14", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_15", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_16", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_17", "drawable");
                break;
            case 21:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_18", "drawable");
                break;
            case 22:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_19", "drawable");
                break;
            case 23:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_20", "drawable");
                break;
            case 24:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_21", "drawable");
                break;
            case 25:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_22", "drawable");
                break;
            case 26:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_23", "drawable");
                break;
            case 27:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_24", "drawable");
                break;
            case 28:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_25", "drawable");
                break;
            case 29:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_26", "drawable");
                break;
            case 30:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_27", "drawable");
                break;
            case 31:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_28", "drawable");
                break;
            case 32:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_29", "drawable");
                break;
            case 33:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_30", "drawable");
                break;
            case 34:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_31", "drawable");
                break;
            case 35:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_32", "drawable");
                break;
            case 36:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_33", "drawable");
                break;
            case 37:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_34", "drawable");
                break;
            case 38:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_35", "drawable");
                break;
            case 39:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_36", "drawable");
                break;
            case 40:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_37", "drawable");
                break;
            case 41:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_38", "drawable");
                break;
            case 42:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_39", "drawable");
                break;
            case 43:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_40", "drawable");
                break;
            case 44:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_41", "drawable");
                break;
            case 45:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_42", "drawable");
                break;
            case 46:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_43", "drawable");
                break;
            case 47:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_44", "drawable");
                break;
            case 48:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_45", "drawable");
                break;
            case 49:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_46", "drawable");
                break;
            case 50:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_47", "drawable");
                break;
            case 51:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_48", "drawable");
                break;
            case 52:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_49", "drawable");
                break;
            case 53:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_50", "drawable");
                break;
            case 54:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_51", "drawable");
                break;
            case 55:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_52", "drawable");
                break;
            case 56:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_53", "drawable");
                break;
            case 57:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_54", "drawable");
                break;
            case 58:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_55", "drawable");
                break;
            case 59:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_56", "drawable");
                break;
            case 60:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_57", "drawable");
                break;
            case 61:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_58", "drawable");
                break;
            case 62:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_59", "drawable");
                break;
            case 63:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_60", "drawable");
                break;
            case 64:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_61", "drawable");
                break;
            case 65:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_62", "drawable");
                break;
            case 66:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_63", "drawable");
                break;
            case 67:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_64", "drawable");
                break;
            case 68:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_65", "drawable");
                break;
            case 69:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_66", "drawable");
                break;
            case 70:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_67", "drawable");
                break;
            case 71:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_68", "drawable");
                break;
            case 72:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_69", "drawable");
                break;
            case 73:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_70", "drawable");
                break;
            case 74:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_71", "drawable");
                break;
            case 75:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_72", "drawable");
                break;
            case 76:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_73", "drawable");
                break;
            case 77:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_74", "drawable");
                break;
            case 78:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_75", "drawable");
                break;
            case 79:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_76", "drawable");
                break;
            case 80:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_77", "drawable");
                break;
            case 81:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_78", "drawable");
                break;
            case 82:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_79", "drawable");
                break;
            case 83:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_80", "drawable");
                break;
            case 84:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_81", "drawable");
                break;
            case 85:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_82", "drawable");
                break;
            case 86:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_83", "drawable");
                break;
            case 87:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_84", "drawable");
                break;
            case 88:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_85", "drawable");
                break;
            case 89:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_86", "drawable");
                break;
            case 90:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_87", "drawable");
                break;
            case 91:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_88", "drawable");
                break;
            case 92:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_89", "drawable");
                break;
            case 93:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_90", "drawable");
                break;
            case 94:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_91", "drawable");
                break;
            case 95:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_92", "drawable");
                break;
            case 96:
                resource = Tools.getResource("aero_ikon_kamerasimgesi_alttab_93", "drawable");
                break;
        }
        // A valid choice whose drawable is absent still returns id, because the lookup result is
        // checked before it is used.
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }
  

    /**
     * Reads DeGoChatIcons, shared with DeGoiconTab6: here choice n from 1 to 20 gives
     * aero_ikon_yenisohbet_tab_(2n), there tab_(2n-1), so choice 10 yields tab_20 here and tab_19
     * there. The choice-0 drawable, aero_yenitab_sohbetler2_resim, has a counterpart ending in
     * resim2 in DeGoiconTab6.
     */
    public static int DeGoiconTab3(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoChatIcons", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("aero_yenitab_sohbetler2_resim", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_2", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_4", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_6", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_8", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_10", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_12", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_14", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_16", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_18", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_20", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_22", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_24", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_26", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_28", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_30", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_32", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_34", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_36", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_38", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_40", "drawable");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Odd-numbered half of the DeGoicontab pair: choice n from 1 to 15 gives
     * aero_ikon_aramalar_tab_(2n-1), so choice 1 gives tab_1 and choice 15 gives tab_29. Choice 0
     * uses the resim2 variant of DeGoIconTab1's default name.
     */
    public static int DeGoiconTab4(int id)
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoicontab", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("aero_yenitab_aramalar2_resim2", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_aramalar_tab_1", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_aramalar_tab_3", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_aramalar_tab_5", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_aramalar_tab_7", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_aramalar_tab_9", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_aramalar_tab_11", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_aramalar_tab_13", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_aramalar_tab_15", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_aramalar_tab_17", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_aramalar_tab_19", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_aramalar_tab_21", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_aramalar_tab_23", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_aramalar_tab_25", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_aramalar_tab_27", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_aramalar_tab_29", "drawable");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Reads DeGoicons, shared with DeGoiconTab7. For choice n from 1 to 33 the name is
     * aero_ikon_durumlar_tab_(2n), so 33 gives tab_66, while DeGoiconTab7 uses tab_(2n-1). Choice
     * 0 is alder_ios_durum in both methods, so at the default the pair shows one and the same
     * drawable.
     */
    public static int DeGoiconTab5(int id) // Durumlar icon
    {
        // Any stored value from 34 upward has no case and returns id, and the same holds in
        // DeGoiconTab7.
        int choice = Integer.parseInt(Prefs.getString("DeGoicons", "0"));
        int resource = id;
        switch (choice) {

		case 0:
                resource = Tools.getResource("alder_ios_durum", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_durumlar_tab_2", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_durumlar_tab_4", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_durumlar_tab_6", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_durumlar_tab_8", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_durumlar_tab_10", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_durumlar_tab_12", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_durumlar_tab_14", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_durumlar_tab_16", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_durumlar_tab_18", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_durumlar_tab_20", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_durumlar_tab_22", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_durumlar_tab_24", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_durumlar_tab_26", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_durumlar_tab_28", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_durumlar_tab_30", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_durumlar_tab_32", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_durumlar_tab_34", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_durumlar_tab_36", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_durumlar_tab_38", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_durumlar_tab_40", "drawable");
                break;
            case 21:
                resource = Tools.getResource("aero_ikon_durumlar_tab_42", "drawable");
                break;
            case 22:
                resource = Tools.getResource("aero_ikon_durumlar_tab_44", "drawable");
                break;
            case 23:
                resource = Tools.getResource("aero_ikon_durumlar_tab_46", "drawable");
                break;
            case 24:
                resource = Tools.getResource("aero_ikon_durumlar_tab_48", "drawable");
                break;
            case 25:
                resource = Tools.getResource("aero_ikon_durumlar_tab_50", "drawable");
                break;
            case 26:
                resource = Tools.getResource("aero_ikon_durumlar_tab_52", "drawable");
                break;
            case 27:
                resource = Tools.getResource("aero_ikon_durumlar_tab_54", "drawable");
                break;
            case 28:
                resource = Tools.getResource("aero_ikon_durumlar_tab_56", "drawable");
                break;
            case 29:
                resource = Tools.getResource("aero_ikon_durumlar_tab_58", "drawable");
                break;
            case 30:
                resource = Tools.getResource("aero_ikon_durumlar_tab_60", "drawable");
                break;
            case 31:
                resource = Tools.getResource("aero_ikon_durumlar_tab_62", "drawable");
                break;
            case 32:
                resource = Tools.getResource("aero_ikon_durumlar_tab_64", "drawable");
                break;
                case 33:
                resource = Tools.getResource("aero_ikon_durumlar_tab_66", "drawable");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Odd-numbered half of the DeGoChatIcons pair: choice n from 1 to 20 gives
     * aero_ikon_yenisohbet_tab_(2n-1), so 1 gives tab_1 and 20 gives tab_39. Because DeGoiconTab3
     * reads the same key, renumbering one method without the other changes which drawables appear
     * together.
     */
    public static int DeGoiconTab6(int id) // Sohbetler icon
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoChatIcons", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("aero_yenitab_sohbetler2_resim2", "drawable");
                break;
            case 1:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_1", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_3", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_5", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_7", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_9", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_11", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_13", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_15", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_17", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_19", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_21", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_23", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_25", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_27", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_29", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_31", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_33", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_35", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_37", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_yenisohbet_tab_39", "drawable");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }




	/**
	 * Odd-numbered half of the DeGoicons pair, tab_(2n-1) for n from 1 to 33: choice 11 gives
	 * aero_ikon_durumlar_tab_21, choice 23 gives tab_45 and choice 26 gives tab_51, the three
	 * names DeGoiconTab also requests for its choices 3, 2 and 1.
	 */
	public static int DeGoiconTab7(int id) // Durumlar icon
    {
        int choice = Integer.parseInt(Prefs.getString("DeGoicons", "0"));
        int resource = id;
        switch (choice) {

	case 0:
		resource=Tools.getResource("alder_ios_durum", "drawable");
		break;	
            case 1:
                resource = Tools.getResource("aero_ikon_durumlar_tab_1", "drawable");
                break;
            case 2:
                resource = Tools.getResource("aero_ikon_durumlar_tab_3", "drawable");
                break;
            case 3:
                resource = Tools.getResource("aero_ikon_durumlar_tab_5", "drawable");
                break;
            case 4:
                resource = Tools.getResource("aero_ikon_durumlar_tab_7", "drawable");
                break;
            case 5:
                resource = Tools.getResource("aero_ikon_durumlar_tab_9", "drawable");
                break;
            case 6:
                resource = Tools.getResource("aero_ikon_durumlar_tab_11", "drawable");
                break;
            case 7:
                resource = Tools.getResource("aero_ikon_durumlar_tab_13", "drawable");
                break;
            case 8:
                resource = Tools.getResource("aero_ikon_durumlar_tab_15", "drawable");
                break;
            case 9:
                resource = Tools.getResource("aero_ikon_durumlar_tab_17", "drawable");
                break;
            case 10:
                resource = Tools.getResource("aero_ikon_durumlar_tab_19", "drawable");
                break;
            case 11:
                resource = Tools.getResource("aero_ikon_durumlar_tab_21", "drawable");
                break;
            case 12:
                resource = Tools.getResource("aero_ikon_durumlar_tab_23", "drawable");
                break;
            case 13:
                resource = Tools.getResource("aero_ikon_durumlar_tab_25", "drawable");
                break;
            case 14:
                resource = Tools.getResource("aero_ikon_durumlar_tab_27", "drawable");
                break;
            case 15:
                resource = Tools.getResource("aero_ikon_durumlar_tab_29", "drawable");
                break;
            case 16:
                resource = Tools.getResource("aero_ikon_durumlar_tab_31", "drawable");
                break;
            case 17:
                resource = Tools.getResource("aero_ikon_durumlar_tab_33", "drawable");
                break;
            case 18:
                resource = Tools.getResource("aero_ikon_durumlar_tab_35", "drawable");
                break;
            case 19:
                resource = Tools.getResource("aero_ikon_durumlar_tab_37", "drawable");
                break;
            case 20:
                resource = Tools.getResource("aero_ikon_durumlar_tab_39", "drawable");
                break;
            case 21:
                resource = Tools.getResource("aero_ikon_durumlar_tab_41", "drawable");
                break;
            case 22:
                resource = Tools.getResource("aero_ikon_durumlar_tab_43", "drawable");
                break;
            case 23:
                resource = Tools.getResource("aero_ikon_durumlar_tab_45", "drawable");
                break;
            case 24:
                resource = Tools.getResource("aero_ikon_durumlar_tab_47", "drawable");
                break;
            case 25:
                resource = Tools.getResource("aero_ikon_durumlar_tab_49", "drawable");
                break;
            case 26:
                resource = Tools.getResource("aero_ikon_durumlar_tab_51", "drawable");
                break;
            case 27:
                resource = Tools.getResource("aero_ikon_durumlar_tab_53", "drawable");
                break;
            case 28:
                resource = Tools.getResource("aero_ikon_durumlar_tab_55", "drawable");
                break;
            case 29:
                resource = Tools.getResource("aero_ikon_durumlar_tab_57", "drawable");
                break;
            case 30:
                resource = Tools.getResource("aero_ikon_durumlar_tab_59", "drawable");
                break;
            case 31:
                resource = Tools.getResource("aero_ikon_durumlar_tab_61", "drawable");
                break;
            case 32:
                resource = Tools.getResource("aero_ikon_durumlar_tab_63", "drawable");
                break;
                case 33:
                resource = Tools.getResource("aero_ikon_durumlar_tab_65", "drawable");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Four layouts from DeGo_statuses: statuses with no suffix for choice 0, then _ios, _ig and
     * _Mc for choices 1 to 3, with the same fallback to id as the other layout selectors.
     */
    public static int DeGostatusesStyle(int id) // statuses Style
    {
        int choice = Integer.parseInt(Prefs.getString("DeGo_statuses", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("statuses", "layout");
                break;
            case 1:
                resource = Tools.getResource("statuses_ios", "layout");
                break;
            case 2:
                resource = Tools.getResource("statuses_ig", "layout");
                break;
            case 3:
                resource = Tools.getResource("statuses_Mc", "layout");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Six choices from DeGo_Home, 0 to 5, with home as the default name. The case number is what
     * gets stored, so renumbering cases changes which layout an already saved choice selects;
     * choices 2 and 3 differ only by the trailing 2 in home_IGg2.
     */
    public static int HomeStly(int id) // Home Style
    {
        int choice = Integer.parseInt(Prefs.getString("DeGo_Home", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("home", "layout");
                break;
            case 1:
                resource = Tools.getResource("home_ios", "layout");
                break;
            case 2:
                resource = Tools.getResource("home_IGg", "layout");
                break;
            case 3:
                resource = Tools.getResource("home_IGg2", "layout");
                break;
            case 4:
                resource = Tools.getResource("home_Mc", "layout");
                break;
            case 5:
                resource = Tools.getResource("home_Do", "layout");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }


    /**
     * Picks the conversation row layout from DeGo_Row, choices 0 to 5, with conversations_row as
     * the default name. As elsewhere, a stored 6 or a failed lookup returns id.
     */
    public static int RowStly(int id) // Row Style
    {
        int choice = Integer.parseInt(Prefs.getString("DeGo_Row", "0"));
        int resource = id;
        switch (choice) {
            case 0:
                resource = Tools.getResource("conversations_row", "layout");
                break;
            case 1:
                resource = Tools.getResource("delta_conversations_row", "layout");
                break;
            case 2:
                resource = Tools.getResource("deltacard_conversations_row", "layout");
                break;
            case 3:
                resource = Tools.getResource("neomorph_conversations_row", "layout");
                break;
            case 4:
                resource = Tools.getResource("aeroprime7_conversations_row", "layout");
                break;
            case 5:
                resource = Tools.getResource("aeroprime2_conversations_row", "layout");
                break;
        }
        if (resource <= 0) {
            return id;
        } else {
            return resource;
        }
    }

    /**
     * Launches activity class c from act with an explicit Intent that carries no extras or flags;
     * act is both the Context the Intent is built from and the activity that calls startActivity.
     */
    public static void StartActivity(Class<?> c, Activity act)
    
    {
        Intent intent = new Intent(act, c);
        act.startActivity(intent);
    }
    
    /**
     * Reads the stored push name from the "_preferences_light" file under the "com.whatsapp"
     * prefix, opened with Context.MODE_PRIVATE. Returns "" when the key is absent. Each
     * call fetches the SharedPreferences object again, so the value is read at call time.
     */
    public static String getPeltetoName() {
        SharedPreferences pf = Tools.getContext().getSharedPreferences("com.whatsapp" + "_preferences_light", Context.MODE_PRIVATE);
        // The push name is returned as stored; PeltetoHomeName passes it straight to setName, so
        // an absent key sets an empty name.
        return pf.getString("push_name", "");
    }
    
    /**
     * Returns the value of "registration_jid" as stored, unformatted, or "" when it is absent.
     * PeltetoHomeName shows this string as the profile status when "get_number" is on.
     */
    public static String getPeltetoNumber() {
        SharedPreferences pf = Tools.getContext().getSharedPreferences("com.whatsapp" + "_preferences_light", Context.MODE_PRIVATE);
        return pf.getString("registration_jid", "");
    }
    
    /**
     * Same file and mode as getPeltetoName. Returns "" when "my_current_status" is absent.
     */
    public static String getPeltetoStatus() {
        SharedPreferences pf = Tools.getContext().getSharedPreferences("com.whatsapp" + "_preferences_light", Context.MODE_PRIVATE);
        return pf.getString("my_current_status", "");
    }
    
    /**
     * Translates the key_story_layout setting into a layout name by string comparison on "0" to
     * "7", so "5" gives stories_vertical and "7" gives stories_chip_large. Any other stored
     * string, such as "8", is returned unchanged by the final line.
     */
    public static String getStoriesLayout() {
        // Because setStoryLayout supplies "0" as its default, an absent key maps to
        // stories_circle.
        String storyLayout = setStoryLayout();
         if (storyLayout.equals("0")) {
            return "stories_circle";
        } else if (storyLayout.equals("1")) {
            return "stories_fb";
        } else if (storyLayout.equals("2")) {
            return "stories_full";
        } else if (storyLayout.equals("3")) {
            return "stories_square";
        } else if (storyLayout.equals("4")) {
            return "stories_view";
        } else if (storyLayout.equals("5")) {
            return "stories_vertical";
        } else if (storyLayout.equals("6")) {
            return "stories_chip";
        } else if (storyLayout.equals("7")) {
            return "stories_chip_large";
        }
        // Reached only when no listed value matched, so the raw stored string is handed back
        // instead of a mapped layout name.
        return storyLayout;
    }
    
    /**
     * Only reads: it queries id.nusantara.utils.Prefs, not the Prefs imported at the top, and
     * returns "0" when key_story_layout is unset.
     */
    public static String setStoryLayout()
    {
        return id.nusantara.utils.Prefs.getString("key_story_layout", "0");
    }
    
    /**
     * super.onCreate runs first so the HomePrefs screen is set up before the entries from the
     * pelteto_homemod XML resource, found by name and type through Tools.getResource, are added to
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(Tools.getResource("pelteto_homemod", "xml"));
        
    }
    
    /**
     * Only delegates to HomePrefs, so any reaction to a changed key comes from there; the static
     * selectors above pick up new values on their next call because they read Prefs every time.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        super.onSharedPreferenceChanged(prefs, key);
        
    }
    
    /**
     * Delegates to HomePrefs with no extra work on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
    
    
    /**
     * Delegates to HomePrefs with no extra work on pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
