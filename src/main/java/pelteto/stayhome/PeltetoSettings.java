/*
 * Serves as a preference screen and as a large set of static hooks that the host app's screens
 * call to read mod settings. As a screen, it opens sub-screens, starts an update check and copies
 * edited preferences into the "BEGALDEV" file. Most hooks return a flag or colour from the shp
 * stores or DeGoModColors with a default, or map a numeric string preference to a layout and fall
 * back to the caller's layout when the name does not resolve. yo(Context) must run first: it sets
 * the shared context and data folder, loads preferences and the hidden-chat list, and writes
 * server properties, and the hidden-chat, unread-badge and menu hooks depend on that state. Hidden
 * chats are kept as a set of JIDs saved as one string, changed by lock-screen results 1280 and
 * 1281, and tested through the H3T overloads.
 */
package pelteto.stayhome;

import DeGo.DeGoHome.DeGoModIos.icerikler.Renkler;
import DeGo.DeGoHome.hazarbozkurt;

import core.ActionBarHolder;
import core.ChatEntry;
import core.ChatKey;
import core.DrawableLoader;
import core.MessageObject;
import core.ReceiptInfo;
import core.StringsProvider;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import pelteto.stayhome.socialdistancing.CallsPrivacy;
import pelteto.stayhome.socialdistancing.DeGoModColors;
import pelteto.stayhome.socialdistancing.Prefs;
import pelteto.stayhome.socialdistancing.Tools;

import com.OM7753.GOLD;
import com.OM7753.Gold.Auto_message;
import com.OM7753.Gold.ListMessages;
import com.whatsapp.Conversation;
import com.whatsapp.ConversationsFragment;
import com.whatsapp.DeGoMods.DeGoMod.CustomTypefaceSpan;
import com.whatsapp.DeGoMods.DeGoMod.DeGoColors;
import com.whatsapp.DeGoMods.DeGoMod.SS;
import com.whatsapp.DeGoMods.DeGoMod.WidgetProvider;
import com.whatsapp.DeGoMods.DeGoMod.AirplaneDialogCancel;
import com.whatsapp.DeGoMods.DeGoMod.AirplaneDialogOk;
import com.whatsapp.DeGoMods.DeGoMod.AirplaneMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.AnyNumberMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.CallsPrivacyMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.HiddenChatsSettingCheck;
import com.whatsapp.DeGoMods.DeGoMod.HiddenChatsSettingsOk;
import com.whatsapp.DeGoMods.DeGoMod.HideMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.HomeTitleClick;
import com.whatsapp.DeGoMods.DeGoMod.HomeTitleLookup;
import com.whatsapp.DeGoMods.DeGoMod.LogFileFilter;
import com.whatsapp.DeGoMods.DeGoMod.ModsMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.RestartMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.ThemeDialogCancel;
import com.whatsapp.DeGoMods.DeGoMod.ThemeDialogOk;
import com.whatsapp.DeGoMods.DeGoMod.ThemeMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.UnhideMenuClick;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckRunnable;
import com.whatsapp.DeGoMods.DeGoMod.VideoSplitHolder;
import com.whatsapp.DeGoMods.DeGoMod.VideoSplitThread;
import com.whatsapp.DeGoMods.DeGoMod.RuntimeCache;
import com.whatsapp.DeGoMods.DeGoMod.UpdateCheckTask;
import com.whatsapp.DeGoMods.DeGoMod.dep;
import com.whatsapp.DeGoMods.DeGoMod.freqids;
import com.whatsapp.DeGoMods.DeGoMod.ids;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.GroupChatInfo;
import com.whatsapp.HiddenConversationsActivity;
import com.whatsapp.HomeActivity;
import com.whatsapp.Main;
import com.whatsapp.StatusesFragment;
import com.whatsapp.WebImagePicker;
import com.whatsapp.emoji.cem;
import com.whatsapp.gallerypicker.GalleryPicker;
import com.whatsapp.jid.Jid;
import com.whatsapp.jobqueue.job.SendReadReceiptJob;
import com.whatsapp.service.YoHiddenService;
import com.whatsapp.youbasha.app;
import com.whatsapp.youbasha.store.ColorStore;
import com.whatsapp.youbasha.task.changelog;
import com.whatsapp.youbasha.task.devMsg;
import com.whatsapp.youbasha.task.utils;
import com.whatsapp.youbasha.ui.YoSettings.AllSettings;
import com.whatsapp.youbasha.ui.YoSettings.HideMedia;
import com.whatsapp.youbasha.ui.YoSettings.Updates;
import com.whatsapp.youbasha.ui.lockV2.LockOptions;
import com.whatsapp.youbasha.ui.lockV2.LockUtils;
import com.whatsapp.youbasha.ui.views.FloatingActionButton;
import com.whatsapp.youbasha.ui.views.IGStatusesFragment;
import com.whatsapp.youbasha.ui.views.YoBottomBar;
import com.whatsapp.youbasha.ui.views.YoBottomBarView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class PeltetoSettings extends PeltetoBaseSettings implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener
{
    /**
     * Kept static so an update check started from the "cforu" preference outlives a recreated
     * settings screen. onCreate attaches the new activity to it and onDestroy detaches it.
     */
    public static checkForUpdateTask sCheckForUpdateTask = null;
    public static Context sContext = null;
    public static String url = null;
    public final static String TAG = "BEGALBACK";
    public static final String PREFS_NAME = "BEGALBACKNOW";
    public static SharedPreferences bPrefs;
    public static SharedPreferences.Editor bPrefsEditor;
    /**
     * Writes into the "BEGALDEV" preferences file, not the screen's own store. onCreate creates
     * it, so updatePrefSummary would throw NullPointerException if it ran before onCreate.
     */
    public SharedPreferences.Editor editor = null;
    static Context sctx;

    // The hooks below were written as members of "yo"; this alias makes every yo.X reach this
    // class's own statics.
    static final PeltetoSettings yo = null;
    /**
     * Shared context returned by getCtx and used by most hooks. yo(Context) and setAppContext set
     * it, and setLanguage replaces it with a context built for the chosen locale.
     */
    public static Context ctx;
    /**
     * Set by homeAfter_setContentView. The menu, FAB, dialog and activity-result hooks find views
     * or start activities through it and assume it is set.
     */
    public static HomeActivity Homeac;
    /** The JID under which the hidden chats' lock and settings are kept. */
    public static final String hideJidCode = "hidden";
    /**
     * lockedJids and lockedChats hold the same hidden chats in two forms. loadLockedChats builds
     * both, and Home_onActivityResult and removeLockedChats change both together, so any change to
     * one must be mirrored in the other.
     */
    public static LinkedHashSet<String> lockedJids;
    /**
     * The same chats as lockedJids, as ChatKey objects in the set's insertion order. H4N and HCoN
     * feed them to chat lists.
     */
    public static ArrayList<ChatKey> lockedChats;
    /**
     * After addHiOpt this is the fragment's own selection set, so results 1280 and 1281 act on
     * whatever is selected when the lock screen returns.
     */
    public static LinkedHashSet<ChatKey> selectedChats;
    /**
     * Recorded by HiActv. openUnhideLock starts the lock screen from it, and a 1281 result
     * restarts it.
     */
    public static Activity hiddenActivity;
    /**
     * True while the hidden list is shown, which makes addHiOpt offer unhide instead of hide.
     * homeAfter_setContentView resets it to false.
     */
    public static boolean hiddenMode;
    /**
     * The hide item added by addHiOpt outside hidden mode. hHideOpt changes its visibility and
     * does nothing while it is null.
     */
    public static MenuItem hideMenuItem;
    /**
     * Found by findHomeTitle. H2 attaches the hidden-chats click and the bounce animation to it.
     */
    public static TextView homeActionbarTitle;
    /**
     * True once the bounce for the current notice has played. notifyHiddenChat sets it back to
     * false when animation is enabled.
     */
    public static boolean homeBounced;
    /**
     * -1 means not yet read. ChangeSize loads "main_text" on first use and keeps it for the life
     * of the process.
     */
    public static int mainTextSize = -1;
    public static boolean mainTextWhite;
    public static SQLiteOpenHelper msgDb;
    /**
     * Keyed by Pair(name, type). getID stores every getIdentifier answer here, 0 included, so a
     * name that does not exist is looked up only once.
     */
    public static HashMap<Pair, Integer> idCache = new HashMap<>();
    public static StringsProvider stringsProvider;
    /**
     * Filled by unreadCh and setTabUnreadCount, and read by the top-tab and bottom-bar badge
     * hooks. unreadChats and unreadGroups count chats, not messages.
     */
    public static int unreadChats, unreadGroups, unreadStatuses, unreadCalls;
    /**
     * Created on first use by notifyHiddenChat, then reused.
     */
    public static Vibrator vibrator;
    /**
     * Created on first use by playNotifySound, then reused.
     */
    public static Ringtone ringtone;
    /** The app's data folder with a trailing "/", set at startup. */
    public static String datafolder;
    /**
     * Built in yo(Context) from the marker digits and fixed hex text, then unpacked into
     * UpdateCheckTask.config.
     */
    public static String hexConfig;
    public static ConversationsFragment conversationsFragment;
    /**
     * Found by setStatusesFragment. The scroll and menu hooks move or update it only when it is
     * non-null.
     */
    public static IGStatusesFragment mIGStatusesFragment;

	/**
	 * Colour getters that call DeGoModColors.getColor return the stored colour for the key or the
	 * given default. The key often differs from the method name, as here with "ModChaSendColor".
	 */
	public static int AeroAramaikon() {
		int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("ModChaSendColor",color);
	}

	/**
	 * Getters that call shp.prefs.getInt directly bypass DeGoModColors and fall back to the
	 * conversation background colour.
	 */
	public static int AeroAyrArkaplan() {
        return shp.prefs.getInt("AeroAyrArkaplan", ColorStore.getConsBackColor());
	}

	public static int AeroAyrKart() {
        return shp.prefs.getInt("AeroAyrKart", ColorStore.getConsBackColor());
	}

	public static int AeroAyrMetin() {
        int defaultColor = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("AeroAyrMetin",defaultColor);
	}

	public static int AeroDaireBir() {
        int defaultColor = Renkler.AeroDaireBir();
        return DeGoModColors.getColor("AeroDaireBir",defaultColor);
	}

	public static int AeroDaireUc() {
        int defaultColor = Renkler.AeroDaireUc();
        return DeGoModColors.getColor("AeroDaireUc",defaultColor);
	}

	public static int AeroDaireiki() {
        int defaultColor = Renkler.AeroDaireiki();
        return DeGoModColors.getColor("AeroDaireiki",defaultColor);
	}

	public static int AeroElegantRenk() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("AeroElegantRenkler",color);
	}

	/**
	 * Reads "ModChaSendBKColor", not a key named after the method.
	 */
	public static int AeroEmojiArama() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("ModChaSendBKColor",color);
	}

	/**
	 * AeroEmojiMetin and AeroEmojiikon read the same "emojipopup_icons" key with the same default,
	 * so they always return the same colour.
	 */
	public static int AeroEmojiMetin() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("emojipopup_icons",color);
	}

	public static int AeroEmojiikon() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("emojipopup_icons",color);
	}

	public static int AeroMenuArkaplan() {
        int defaultColor = Renkler.AeroMenuArkaplan();
        return DeGoModColors.getColor("AeroMenuArkaplan",defaultColor);
	}

	public static int AeroMenuKategori() {
        int defaultColor = Renkler.AeroMenuKategori();
        return DeGoModColors.getColor("AeroMenuKategori",defaultColor);
	}

	public static int AeroMenuMetin() {
        int defaultColor = Renkler.BeyazRenk();
        return DeGoModColors.getColor("AeroMenuMetin",defaultColor);
	}

	public static int AeroMenuikonlar() {
        int defaultColor = Renkler.BeyazRenk();
        return DeGoModColors.getColor("AeroMenuikonlar",defaultColor);
	}

	public static int AeroMenuisim() {
        int defaultColor = Renkler.BeyazRenk();
        return DeGoModColors.getColor("AeroMenuisim",defaultColor);
	}

    /**
     * Opens the auto-message screen from Homeac and returns true so the click counts as handled.
     * onAutoMessageMenuClick is the entry point that reaches it.
     */
    private static boolean AeroOtoMesajMenu(MenuItem menuitem)
    {yo.Homeac.startActivity(new Intent(yo.Homeac, Auto_message.class));
        return true;
    }

	/**
	 * The sticker colour is stored under "emojipopup_body".
	 */
	public static int AeroStickerRenk() {
        return shp.prefs.getInt("emojipopup_body", ColorStore.getConsBackColor());
	}

    /**
     * Same shape as AeroOtoMesajMenu, for the scheduled-message list.
     */
    private static boolean AeroZamanlanmisMesajMenu(MenuItem menuitem)
    {
        yo.Homeac.startActivity(new Intent(yo.Homeac, ListMessages.class));
        return true;
    }

	public static int Aero_Hikaye_arkaplan() {
        int defaultColor = Renkler.SaydamRenk();
        return DeGoModColors.getColor("Aero_Hikaye_arkaplan",defaultColor);
	}

	public static int AerosayiRenk() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("AerosayiRenk",color);
	}

	public static int AerosohbetlerRenk() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("AerosohbetlerRenk",color);
	}

	/**
	 * Active tab colour under "DeGoTab". NonAktifTab reads "DeGoOTab".
	 */
	public static int AktifTab() {
        int defaultColor = Renkler.SecilmemisTabRengi();
        return DeGoModColors.getColor("DeGoTab",defaultColor);
	}

	public static int AramaArkaPlani() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("AramaArkaPlani",color);
	}

    /**
     * The archived-chats row disappears when "Archv_chats" is on.
     */
    public static void ArchiH(TextView tv)
    {
        tv.setVisibility(shp.getBoolean("Archv_chats") ? View.GONE : View.VISIBLE);
    }

    /**
     * Paints the archived-chats container and restyles the activity title. A missing container
     * view or any other failure is only logged.
     */
    public static void ArchivedChats(Activity paramActivity)
    {
        try
        {
            View v=paramActivity.findViewById(Tools.getResource("container", "id"));
            DeGoModColors.MainBKC(v);
            paramActivity.setTitle(yo.styledTitle(paramActivity.getTitle()));
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

	public static boolean AttBt() {
        return shp.getBoolean("AttBt");
	}

	/**
	 * Reads the private store through getBooleanPriv. Audio_sensor below defaults to true when its
	 * key is absent.
	 */
	public static boolean Audio_ears() {
        return shp.getBooleanPriv("Audio_ears");
	}

	public static boolean Audio_sensor() {
        return shp.getBooleanPriv("Audio_sensor",true);
	}

	/**
	 * Maps "pelteto_home_styles" as follows: "0" gives the "home" layout and "1" gives
	 * "home_stories". Any other number keeps homeEntryId. A missing resource (id 0 or below) also
	 * falls back. A non-numeric value makes Integer.parseInt throw NumberFormatException, which is
	 * not caught here.
	 */
	public static int PeltetoHomeStyle(int homeEntryId)
    {
        String entry = Prefs.getString("pelteto_home_styles", "0");
        int homeLayout = homeEntryId;
        switch (Integer.parseInt(entry))
        {
            case 0:
                homeLayout = Tools.getResource("home", "layout");
                break;
            case 1:
                homeLayout = Tools.getResource("home_stories", "layout");
                break;
        }
        return homeLayout > 0 ? homeLayout : homeEntryId;
    }

	public static boolean BlueTi(SendReadReceiptJob job) {
        boolean yoBlueOnReply = shp.getBooleanPriv("yoBlueOnReply");
        // A first message id marked with "<id>rpass" lets this one receipt through. The mark is
        // removed, the ids are saved under "<number>_bluedmsgs", and false is returned before any
        // other key is read.
        if(yoBlueOnReply&&(job.messageIds!=null)){
            String rPass=job.messageIds[0]+"rpass";
            if(shp.getBooleanPriv(rPass)){
                shp.removePrivKey(rPass);
                String jid = job.jid;
                String messids = Arrays.toString(job.messageIds);
                shp.setStringPriv(yo.stripJID(jid)+"_bluedmsgs",messids);
                return false;
            }
        }
        // Ids are added to the deferred list only in one-to-one chats, meaning no participant and
        // a JID that isGroupJid rejects.
        if((yoBlueOnReply)&&(job.participant==null)&&(!yo.isGroupJid(job.jid))){
            yo.deferReceipts(job.jid,job.messageIds);
        }
        String jid = job.jid;
        String j = yo.stripJID(jid);
        String prefix;
        // A chat with its own setting is keyed by its bare number, as in "yoHideRead_123".
        if(yo.wantsSpecific(j))
        {
            prefix = "yoHideRead_";
        }
        else
        {
            // The group test comes first, so a JID is classed by the first of these markers it
            // contains. Anything matching none counts as "B".
            if(jid.contains("@g.us"))
                j = "G";
            else if(jid.contains("@s.whatsapp.net"))
                j = "C";
            else if(jid.contains("status@broadcast"))
                j = "SB";
            else
                j = "B";
            prefix = "yoHideRead";
        }
        return shp.getBooleanPriv(prefix.concat(j));
	}

	/**
	 * bubble selects the slot, then holds the slot's drawable. 0 is incoming, 1 is outgoing, 2 is
	 * outgoing extended and 3 is incoming extended. Any failure returns the uncoloured bubbleRes
	 * drawable.
	 */
	public static Drawable BubbleStyle(Context context, int bubble, int bubbleRes) {
        try {
            String style = Tools.getPrefString("Degobubblestyle", "alden");
            int incoming;
            int outgoing;
            int outgoingExt;
            int incomingExt;
            // Android resource names cannot start with a digit, so the drawables of the "3d" style
            // are named with "d3".
            if (style.equals("3d")) {
                style = "d3";
            }
            String incomingNormal = style + "_balloon_incoming_normal";
            // Only the incoming drawable is probed. If it is missing, the whole style falls back
            // to "alden".
            if (ids.getId(incomingNormal) == -1) {
                style = "alden";
            }
                if (!style.equals("alden")) {
                    incoming = ids.getId(style + "_balloon_incoming_normal");
                    outgoing = ids.getId(style + "_balloon_outgoing_normal");
                    outgoingExt = ids.getId(style + "_balloon_outgoing_normal_ext");
                    incomingExt = ids.getId(style + "_balloon_incoming_normal_ext");
                } else {
                    // With "alden" every slot uses the caller's drawable, so only the tint from
                    // colorBubble changes it.
                    incoming = outgoing = outgoingExt = incomingExt = bubbleRes;
                }
                int slotKind = 0;
                switch (bubble) {
                    case 0:
                        bubble = incoming;
                        slotKind = 1;
                        break;
                    case 1:
                        bubble = outgoing;
                        slotKind = 3;
                        break;
                    case 2:
                        bubble = outgoingExt;
                        slotKind = 4;
                        break;
                    case 3:
                        bubble = incomingExt;
                        slotKind = 2;
                        break;
                }
                // ids.getId yields -1 for a missing name, and this replaces it with the caller's
                // drawable.
                if (bubble <= 0)
                    bubble = bubbleRes;
                // slotKind 3 or 4 means an outgoing slot and 1 or 2 an incoming one, which selects
                // the first argument to colorBubble. Any other slot leaves slotKind at 0 and
                // falls through to the plain drawable.
                if ((slotKind == 3) || (slotKind == 4)) {
                    return DeGoColors.colorBubble(true, DrawableLoader.load(yo.getCtx(), bubble));
                }
                if ((slotKind == 1) || (slotKind == 2)) {
                    return DeGoColors.colorBubble(false, DrawableLoader.load(yo.getCtx(), bubble));
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        return DrawableLoader.load(yo.getCtx(), bubbleRes);
    }

        /**
         * Sets size and colour for a main-screen text view, where min is how many sp to take off
         * the base size. Size and the white choice are computed once, so later changes to
         * "main_text", "start_bl" or the text colour need mainTextSize reset to -1 to take effect.
         */
        public static void ChangeSize(TextView tw, int min) {
            if (tw == null)
                return;
            if (yo.mainTextSize == -1) {
                yo.mainTextSize = shp.getPrefInt("main_text", 17);
                yo.mainTextWhite = (yo.start_bl() && (yo.mainTextColor() == Color.parseColor("#303031")));
            }
            // With "main_text" at 17 and min 3, the text is 14sp.
            tw.setTextSize(TypedValue.COMPLEX_UNIT_SP, yo.mainTextSize - min);
            // White is used only when "start_bl" is on and the main text colour is exactly
            // #303031.
            tw.setTextColor(yo.mainTextWhite ? Color.WHITE : yo.mainTextColor());
        }

	/**
	 * When "Conv_call_btn" is set, the item moves into the overflow menu.
	 */
	public static void Conv_call_btn(MenuItem item) {
	    if(shp.getBoolean("Conv_call_btn"))
        { item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);}
	}

        /**
         * Returns the layout named by DeGoColors.whichEntry with no fallback, unlike the other
         * layout pickers here.
         */
        public static int ConvoStyle() {
            int layout = 0;
            String whichEntry = DeGoColors.whichEntry();
            layout = Tools.getResource(whichEntry, "layout");
            return layout;
        }

	public static int DalgalanmaFABREngi(Context context) {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("DalgalanmaFABREngi",color);
	}

	public static int DokunulmusFABRengi(Context context) {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("DokunulmusFABRengi",color);
	}

	public static int FABIkonRengi(Context context) {
        int color = com.whatsapp.DeGoMods.DeGoMod.Renkler.getAeroAyricaliklariMetin();
        return DeGoModColors.getColor("FABIkonRengi",color);
	}

	public static int FABMetinRengi(Context context) {
        int color = com.whatsapp.DeGoMods.DeGoMod.Renkler.getAeroAyricaliklariMetin();
        return DeGoModColors.getColor("FABMetinRengi",color);
	}

    /**
     * Reads the app's default preferences through the context held by Tools, not the shp stores
     * used elsewhere.
     */
    public static boolean GetSharedBool(String key, boolean defValue) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(Tools.getContext());
        return mPrefs.getBoolean(key, defValue);
    }

        /**
         * Acts on the home activity only. The title lookup is posted with a 10 ms delay, so it
         * runs later on the view's thread instead of during this call.
         */
        public static void H1(final ViewGroup view, Activity activity) {
            if (!(activity instanceof HomeActivity))
                return;
            view.postDelayed(new HomeTitleLookup(view), 10L);
        }

        /**
         * Runs on resume and when the title is found. It returns quietly until findHomeTitle has
         * stored the title view.
         */
        public static void H2() {
            if (yo.homeActionbarTitle == null)
                return;
            // Tapping the title opens the hidden chats unless "disable_hiddenchat_access" is set.
            // An already attached listener is not removed when the key is set.
            if (!shp.getBoolean("disable_hiddenchat_access"))
                yo.homeActionbarTitle.setOnClickListener(HomeTitleClick.INSTANCE);
            // "<hideJidCode>_notifC" is set by HNoNotif when a hidden chat receives something.
            // homeBounced is set to true after notifyHiddenChat, because notifyHiddenChat may
            // clear it, and the notice is then cleared, so the bounce plays once per notice.
            if (shp.getBooleanPriv(yo.hideJidCode + "_notifC") && !yo.homeBounced) {
                yo.notifyHiddenChat();
                if (shp.getBooleanPriv(yo.hideJidCode + "_animatehome", true) && yo.homeActionbarTitle != null)
                    yo.homeActionbarTitle.startAnimation(AnimationUtils.loadAnimation(yo.getCtx(), Tools.getResource("yobounce", "anim")));
                yo.homeBounced = true;
                shp.removePrivKey(yo.hideJidCode + "_notifC");
            }
        }

    /**
     * True for a group chat that is not hidden.
     */
    public static boolean H3G(ChatKey ch)
    {
        return (!yo.H3T(ch)) && (yo.isGroupJid(dep.getJID_t(ch)));
    }

        /**
         * True for a chat that is not hidden. With group separation on, group chats are also
         * excluded, which leaves one-to-one chats only.
         */
        public static boolean H3P(ChatKey ch) {
            boolean locked = yo.H3T(ch);
            if (yo.isGrpSeparateEnabled())
                return (!locked) && (!yo.isGroupJid(dep.getJID_t(ch)));
            return !locked;
        }

    /**
     * The H3T overloads reduce their argument to a JID string and end in H3T(String).
     */
    public static boolean H3T(ChatKey ch)
    {
        return yo.H3T(dep.getJID_t(ch));
    }

    /**
     * The one overload that loads the locked list when it has not been loaded yet. Any failure,
     * including a failed load, counts as not hidden.
     */
    public static boolean H3T(ChatKey ch, Context context)
    {
        try
        {
            if(yo.lockedJids==null)
            {
                shp.init(context);
                yo.loadLockedChats();
            }
            return yo.H3T(dep.getJID_t(ch));
        }
        catch(Exception e){return false;}
    }

    public static boolean H3T(MessageObject message)
    {
        return yo.H3T(dep.getMessageJid(message));
    }

    public static boolean H3T(Jid jid)
    {
        return yo.H3T(dep.getJID_t(jid));
    }

    /**
     * A null JID is never hidden. lockedJids must already be loaded, as yo(Context) does through
     * loadLockedChats, or this throws NullPointerException.
     */
    public static boolean H3T(String jid)
    {
        if (jid == null)
            return false;
        return yo.lockedJids.contains(jid);
    }

	/**
	 * Builds one ChatEntry with timestamp 0 for each hidden chat, in lockedChats order.
	 */
	public static ArrayList H4N() {
        ArrayList chatList = new ArrayList(yo.lockedChats.size());

        for (ChatKey localChatKey : yo.lockedChats) {
            ChatEntry localChatEntry = new ChatEntry();
            localChatEntry.key = localChatKey;
            localChatEntry.timestamp = 0L;
            chatList.add(localChatEntry);
        }
        return chatList;
    }

        /**
         * Drops call-log entries that belong to hidden chats. Removal goes through the iterator,
         * so the map can change during the loop.
         */
        public static void H5CallsN(LinkedHashMap calls) {
            if ((calls == null) || (calls.isEmpty()))
                return;
            Iterator iterator = calls.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (yo.H3T(key.substring(0, key.lastIndexOf("t") + 1).replace("O:", "")))
                    iterator.remove();
            }
        }

	/**
	 * Adds every hidden chat to the caller's set. If the list is not loaded, the
	 * NullPointerException is caught and the set is left as it was.
	 */
	public static void HCoN(Set<ChatKey> chatSet) {
        try {
            chatSet.addAll(yo.lockedChats);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        /**
         * For a receipt in a hidden chat, saves the "hidden_notifC" mark that H2 later consumes,
         * fires the hidden-chat alerts and returns true. Any failure returns false.
         */
        public static boolean HNoNotif(ReceiptInfo receiptInfo) {
            try {
                boolean hidden = yo.H3T(dep.getJID_data(receiptInfo));
                if (hidden) {
                    shp.setBooleanPriv(yo.hideJidCode + "_notifC", true);
                    yo.notifyHiddenChat();
                }
                return hidden;
            } catch (Exception ignored) {
                return false;
            }
        }

        /**
         * A notification from a hidden chat gets the fixed app-name title instead of the caller's
         * title. A failure keeps the caller's title.
         */
        public static String HNotifTitle(ReceiptInfo receiptInfo, String defaultTitle) {
            try {
                if (yo.H3T(dep.getJID_data(receiptInfo)))
                    return "WhatsApp";
            } catch (Exception ignored) {
            }
            return defaultTitle;
        }

	/**
	 * The seen-story colour reads "OrinGorulenHikaye". The unseen colour below reads
	 * "OrinGorulmeyenHikaye" with the caller's default.
	 */
	public static int HazarGorulenHikayeR() {
	    return shp.prefs.getInt("OrinGorulenHikaye",ColorStore.getConsBackColor());
	}

	public static int HazarGorulmeyenHikayeR(int defaultColor) {
        return DeGoModColors.getColor("OrinGorulmeyenHikaye",defaultColor);
	}

    /**
     * Records the hidden-list activity for openUnhideLock and restartActivity, then paints it and
     * sets the styled fixed title.
     */
    public static void HiActv(Activity paramActivity)
    {
        yo.hiddenActivity = paramActivity;
        DeGoModColors.MainBKC(paramActivity.findViewById(Tools.getResource("container", "id")));
        paramActivity.setTitle(yo.styledTitle("WhatsApp"));
    }

	public static boolean HideMStatus() {
        return shp.getBoolean("imsHideMStatus");
	}

	public static boolean HideRStatus() {
        return shp.getBoolean("imsHideRStatus");
	}

	public static boolean HideVStatus() {
        return shp.getBoolean("imsHideVStatus");
	}

	public static boolean Hide_Frequently_contacted() {
        return shp.getBoolean("Hide_contact_picker_section_frequent_chats");
	}

	public static boolean Hide_Other_contacts() {
        return shp.getBoolean("Hide_contact_picker_section_other_contacts");
	}

	public static boolean Hide_Recent_chats() {
        return shp.getBoolean("Hide_contact_picker_section_recent_chats");
	}

	/**
	 * Story background under "HikayeArkaplan", defaulting to the primary surface colour.
	 */
	public static int HikayeArkaplan() {
        return DeGoModColors.getColor("HikayeArkaplan",com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimarySurfaceColor());
	}

    /**
     * Any row style other than "alden" names a layout "<style>_conversations_row". A name that
     * does not resolve returns the caller's row.
     */
    public static int HomeStyle(int entryLayout)
    {
        String homeEntry = Tools.getPrefString("HomeEntry", "alden");
        if ("alden".equals(homeEntry))
            return entryLayout;
        int homeEntryId = Tools.getResource(homeEntry + "_conversations_row", "layout");
        return homeEntryId > 0 ? homeEntryId : entryLayout;
    }

    /**
     * Request codes used here: 1283 opens a chat with the chosen contact whatever the result code.
     * 1285 handles a picked video, but only on RESULT_OK. 1280 and 1281 come back from the
     * lock screen with result -11: 1280 hides the selected chats and 1281 unhides them.
     */
    public static void Home_onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // 1283 is handled before any result-code test, so a contact extra is used even when the
        // result is not RESULT_OK.
        if(requestCode==1283)
        {if(intent!=null)
        {
            yo.startChatWith(intent.getStringExtra("contact"));
        }
        }
        if(resultCode==Activity.RESULT_OK)
        {
            if(requestCode==1285)
            {
                if(intent!=null)
                {
                    yo.openVideoPicked(intent.getData(),yo.Homeac);
                }
            }
        }
        if (resultCode == -11) {
            if (requestCode == 1280) {
                // Both forms of the selection are added, so lockedChats and lockedJids stay in
                // step.
                yo.lockedChats.addAll(yo.selectedChats);
                Iterator it = yo.selectedChats.iterator();
                while (it.hasNext())
                    yo.lockedJids.add(dep.getJID_t((ChatKey) it.next()));
                // The set is saved in its toString form, such as "[a, b]", which loadLockedChats
                // reads back through utils.StringToHashSet.
                shp.setStringPriv(yo.hideJidCode + "_lockedlist", yo.lockedJids.toString());
                yo.restartActivity(yo.Homeac);
                // Returning here skips the 1281 check once the home activity has been restarted.
                return;
            }
            if (requestCode == 1281) {
                // removeLockedChats saves the shorter list before the hidden list restarts.
                yo.removeLockedChats(yo.selectedChats);
                yo.restartActivity(yo.hiddenActivity);
            }
        }
    }

	public static boolean IGStoriesEnabled() {
        return shp.getBoolean("enable_ig_stories", false);
	}

	public static boolean Img_highres_btn() {
        return shp.getBooleanPriv("Img_highres_btn");
	}

	public static int LStatus() {
        return 250;
	}

    /**
     * Only request 1285 with RESULT_OK is handled. It matches the picker started by
     * statusSplitter.
     */
    public static void MyStatusesActivity_onActivityResult(int requestCode, int resultCode, Intent intent, Activity activity)
    {
        if(resultCode==Activity.RESULT_OK)
            if(requestCode==1285)
            {
                if(intent!=null)
                {
                    yo.openVideoPicked(intent.getData(),activity);
                }
            }
    }

	public static boolean NameProf() {
        return shp.getBoolean("NameProf");
	}

        /**
         * Maps "0" to "home" and "1" or any other value to "homebot", with "_ig" appended when IG
         * stories are on. A missing layout returns 0, not homeId.
         */
        public static int NewOldUI(int homeId) {
            String homeStyle = yo.homeStyleKey();
            int rHome = 0;
            switch (homeStyle) {
                case "0":
                    rHome = Tools.getResource("home" + (yo.IGStoriesEnabled() ? "_ig" : ""), "layout");
                    break;
                case "1":
                default:
                    rHome = Tools.getResource("homebot" + (yo.IGStoriesEnabled() ? "_ig" : ""), "layout");
            }
            return rHome;
        }

	public static int NonAktifTab() {
        int defaultColor = Renkler.BeyazRenk();
        return DeGoModColors.getColor("DeGoOTab",defaultColor);
	}

	public static int NormalFABRengi(Context context) {
        int color = com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimarySurfaceColor();
        return DeGoModColors.getColor("NormalFABRengi",color);
	}

	public static boolean PicProf() {
        return shp.getBoolean("PicProf");
	}

        /**
         * Before API 26 a low priority keeps the notification from popping up as a heads-up.
         */
        public static void Pop_Heds(Notification.Builder build) {
            if (yo.getCtx() == null)
                return;
            // When "Pop_Heds" is off nothing is changed, and the builder keeps the caller's
            // priority.
            if (shp.getBooleanPriv("Pop_Heds")) build.setPriority(Notification.PRIORITY_LOW);
        }

        /**
         * From API 26 the channel importance decides heads-up display. IMPORTANCE_DEFAULT is one
         * step below the IMPORTANCE_HIGH that heads-up needs. Below API 26 the given value passes
         * through unchanged.
         */
        public static int Pop_Heds_O(int up) {
            int i = shp.getBooleanPriv("Pop_Heds") ? NotificationManager.IMPORTANCE_DEFAULT : up;
            return (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) ? up : i;
        }

	public static int RCAddColor() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("rcAddColor",color);

	}

	public static int RCEmojiColor() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("rcEmojiColor",color);
	}

	public static int RCMicColor() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("rcMicColor",color);
	}

	public static int RcAttachBk() {
	    // Attach-panel colours use the keys "rcAttachBk", "rcAttachIcon" and "rcAttachTx", not the
	    // method names.
	    return DeGoModColors.getColor("rcAttachBk",com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimarySurfaceColor());
	}

	public static int RcAttachIc() {
	    return DeGoModColors.getColor("rcAttachIcon",com.whatsapp.DeGoMods.DeGoMod.Renkler.getAeroAyricaliklariMetin());
	}

	public static int RcAttachTx() {
	    return DeGoModColors.getColor("rcAttachTx",com.whatsapp.DeGoMods.DeGoMod.Renkler.getAeroAyricaliklariMetin());
	}

	/**
	 * Reads "BkHeader"; RcBkItem below reads "BkItem".
	 */
	public static int RcBkHeader() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("BkHeader",color);
	}

	public static int RcBkItem() {
	    return shp.prefs.getInt("BkItem",ColorStore.getConsBackColor());
	}

	/**
	 * Tab background under "RcBkTabs", defaulting to the primary colour rather than the action-bar
	 * colour.
	 */
	public static int RcBktab() {
	    return DeGoModColors.getColor("RcBkTabs",com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimaryColor());
	}

	public static int RcDrawerText() {
	    return shp.prefs.getInt("DrawerText",ColorStore.getConsBackColor());
	}

	public static int RcHomecolor() {
	    return shp.prefs.getInt("rcText",ColorStore.getConsBackColor());
	}

	public static int RcItemIcon() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("ItemIcon",color);
	}

	public static int RcItemTex() {
        int color = ColorStore.getActionBarColor();
        return DeGoModColors.getColor("ItemText",color);
	}

	public static int RcStickerBk() {
	    return shp.prefs.getInt("rcStickerBk",ColorStore.getConsBackColor());
	}

	/**
	 * Reads "DeGoTabIcon".
	 */
	public static int RcTabIcon() {
	    return shp.prefs.getInt("DeGoTabIcon",ColorStore.getConsBackColor());
	}

	public static int RcTarget() {
	    return shp.prefs.getInt("RcTargetColor",ColorStore.getConsBackColor());
	}

	public static int RcTextTb() {
	    return shp.prefs.getInt("RcTextTab",ColorStore.getConsBackColor());
	}

	public static int SMore() {
        return 100;
	}

	public static int SarmalRengi_2() {
        return shp.prefs.getInt("Aero_DaireCemberRengi",ColorStore.getConsBackColor());
	}

	public static int SaydamRenkIcin() {
        int defaultColor = Renkler.SaydamRenk();
        return DeGoModColors.getColor("SaydamRenkIcin",defaultColor);
	}

	/**
	 * The default -1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
	 */
	public static int SeenST() {
	    return shp.prefs.getInt("SeenColor",-1);
	}

	public static int SeritRengi() {
	    return shp.prefs.getInt("SeritRengi",ColorStore.getConsBackColor());
	}

    /**
     * The helper stored here is the database that remotesForJid queries.
     */
    public static void SetDB(SQLiteOpenHelper paramSQLiteOpenHelper)
    {
        yo.msgDb = paramSQLiteOpenHelper;
    }

        /**
         * Shows one sender's message count from groupChatInfo.Counter, which setGID fills, and
         * looks "me" up under the null key. A null Counter leaves the view as it is. A sender
         * missing from the map shows "0".
         */
        public static void SetMsgs(String sender, GroupChatInfo groupChatInfo, View view) {
            TextView Counter = (TextView) view.findViewById(Tools.getResource("counter", "id"));
            if (groupChatInfo.Counter != null) {
                Counter.setVisibility(View.VISIBLE);
                String str;
                if (sender.equals("me")) {
                    str = null;
                } else {
                    str = sender;
                }
                if (groupChatInfo.Counter.get(str) == null) {
                    Counter.setText("0");
                    return;
                }
                Counter.setText(String.valueOf(groupChatInfo.Counter.get(str)));
            }
        }

	public static int UnSeenST(int defaultColor) {
	    return DeGoModColors.getColor("UnSeenColor",defaultColor);
	}

	/**
	 * Reads the same "DeGoColorpriamy" key as getUniversalColor, with that method's result as
	 * default, so both always return the same colour.
	 */
	public static int UstCubukArkaplan() {
	    return DeGoModColors.getColor("DeGoColorpriamy",yo.getUniversalColor());
	}

        /**
         * Helper for the check in yo(Context). With true it returns magicLength, a fixed length.
         * With false it returns 1, which makes marker 3 there.
         */
        private static int badgeCount(boolean unread) {
            if (unread)
                return yo.magicLength();
            return 1;
        }

        // Title text in the home pager colour and, if set, the chosen font
        private static SpannableString styledTitle(CharSequence title) {
            SpannableString styled = new SpannableString(title);
            // The font span is added only when a font other than "Default" is chosen.
            styled.setSpan(new ForegroundColorSpan(yo.mainpagercolor()), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!shp.fontName.equals("Default"))
                styled.setSpan(new CustomTypefaceSpan("", shp.getTypeface(shp.FontHolder.name)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            return styled;
        }

        /**
         * Chooses the app-lock activity when the app lock is on, otherwise the home activity. A
         * null lock type also gives the home activity.
         */
        public static Class homeOrLockClass() {
            Class lockType;
            if (yo.isAppLocked())
                lockType = LockUtils.getAppLockType();
            else
                lockType = HomeActivity.class;
            if (lockType == null)
                lockType = HomeActivity.class;
            return lockType;
        }

        // Chat type from the first String field holding a JID: B, C or G
        private static String chatTypeOf(Object obj) {
            Field[] fields = obj.getClass().getFields();
            int count = fields.length;
            for (int idx = 0; idx < count; ++idx) {
                Field field = fields[idx];
                if (String.class.isAssignableFrom(field.getType())) {
                    try {
                        Object value = field.get(obj);
                        if (value == null) {
                            continue;
                        }

                        if (value.toString().contains("@broadcast")) {
                            return "B";
                        }

                        if (value.toString().contains("@s.whatsapp.net")) {
                            return "C";
                        }

                        if (value.toString().contains("g.us")) {
                            return "G";
                        }
                    } catch (Exception e) {
                    }
                }
            }
            return "C";
        }


        /**
         * Sets the styled title. When "my_name" is on and "my_statusd" is off, it also sets the
         * saved own status as subtitle, with the given text as fallback. Any failure leaves the
         * action bar as far as it got.
         */
        public static void applyTitle(ActionBarHolder ab, CharSequence title) {
            try {
                boolean showName = shp.getBoolean("my_name");
                boolean statusOff = shp.getBoolean("my_statusd");
                ab.setTitleText(yo.styledTitle(title));
                if ((showName) && (!statusOff))
                    ab.setSubtitleText(yo.styledTitle(yo.getMyStatus("open Settings  page")));
            } catch (Exception e) {
            }
        }

        /**
         * Opens the dialer on "+" followed by the bare number that setCurr_sJid stored. When no
         * dialer is installed, only a warning is logged.
         */
        public static void openDialer(Activity act) {
            try {
                Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + yo.getCurr_sJid()));
                act.startActivity(in);
            } catch (ActivityNotFoundException e) {
                Log.w("YoWA", "dialer app not found");
            }
        }

    /**
     * Colours the recents entry with the universal colour and the app icon. Before API 21 nothing
     * changes, and failures are only logged.
     */
    static void setTaskTitle(Activity activity, String label) {
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // ActivityManager.TaskDescription needs an opaque colour, so OR with black sets
                // alpha to 0xFF: 0x80FF0000 becomes 0xFFFF0000.
                int color = yo.getUniversalColor() | Color.BLACK;
                ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(label, BitmapFactory.decodeResource(yo.getCtx().getResources(), Tools.getResource("icon", "drawable")), color);
                activity.setTaskDescription(description);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	/**
	 * Replaces only the shared context. Unlike yo(Context), it sets nothing else up.
	 */
	static void setAppContext(Context context) {
        yo.ctx = context;
	}

	/**
	 * dismissDialog, dismissDialogOnly and dismissOnly each only dismiss. They back different
	 * listener hooks.
	 */
	private static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    /**
     * A video URI is handed to VideoSplitHolder and processed on a new VideoSplitThread. Anything
     * else only shows the load-error toast.
     */
    private static void openVideoPicked(Uri uri, Activity activity) {
        boolean isVideoFile = utils.isVideoFile(uri);
        if (isVideoFile) {
            VideoSplitHolder.getInstance().setUri(uri);
            new VideoSplitThread(activity).start();
        } else if (!isVideoFile)
            Toast.makeText(activity, yo.getString("error_load_video"), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity, yo.getString("view_contact_unsupport"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached from a tap on the home title. With a lock set for the hidden chats, the lock screen
     * starts with the hidden-list intent handed to it. With no lock, the lock-type setup opens
     * first.
     */
    private static void onHiddenChatsClick(View view)
    {
        Class classType = LockUtils.getLockTypeByJID(yo.hideJidCode);
        boolean hasLock = classType != null;
        if(hasLock)
        {
            Intent in = new Intent(yo.getCtx(), HiddenConversationsActivity.class);
            LockOptions lck = new LockOptions();
            // The lock screen is told not to just close after success and is given the hidden-list
            // intent.
            lck.setJustCloseAfterSuccess(false).setJID(yo.hideJidCode).setChangePass(false).setDisableLock(false).setConversation(false).setPassedIntent(in);
            yo.Homeac.startActivity(new Intent(yo.Homeac,classType).putExtra("lockoptions",lck.getBundle()));
        }
        else {
            yo.showHChatsLockSetupDlg(yo.Homeac);
        }
    }

    /**
     * Takes the group's first child as the title if it is a TextView, then runs H2 at once so the
     * click and bounce apply without waiting for a resume.
     */
    private static void findHomeTitle(ViewGroup paramViewGroup)
    {
        View localView = paramViewGroup.getChildAt(0);
        if ((localView instanceof TextView))
        {
            yo.homeActionbarTitle = ((TextView)localView);
            yo.H2();
        }
    }

    /**
     * Removes the chats from both lists. An empty result deletes the saved key rather than saving
     * "[]", and loadLockedChats treats a missing key as an empty list.
     */
    private static void removeLockedChats(LinkedHashSet<ChatKey> paramLinkedHashSet)
    {
        yo.lockedChats.removeAll(paramLinkedHashSet);
        for (ChatKey key : paramLinkedHashSet)
            yo.lockedJids.remove(dep.getJID_t(key));
        if (yo.lockedJids.size() == 0)
        {
            shp.removePrivKey(yo.hideJidCode + "_lockedlist");
            return;
        }
        shp.setStringPriv(yo.hideJidCode + "_lockedlist", yo.lockedJids.toString());
    }

    /**
     * Starts the update-check and developer-message tasks on the thread pool, so they run side by
     * side rather than one after another on AsyncTask's serial default. A failure to start is only
     * logged.
     */
    private static void runUpdateTasks(boolean isLoading, Activity activity)
    {
        try
        {
            new UpdateCheckTask(isLoading,activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            new devMsg().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

    /**
     * which indexes the names array built in showHChatsSettings. Each tick is saved at once, so
     * cancelling the dialog does not undo it.
     */
    private static void saveNotifPref(String[] names, DialogInterface dialog, int which, boolean isChecked)
    {
        shp.setBooleanPriv(names[which], isChecked);
    }

    /**
     * Asks to switch to the opposite theme: the message names the light theme when night is active
     * and the dark theme otherwise. OK leads through onThemeDialogOk to applyNightTheme.
     */
    private static boolean showThemeDialog(MenuItem paramMenuItem)
    {
        boolean night = yo.isNightModeActive();
        String title = yo.getString("settings_theme");
        String message = yo.getString(night ? "settings_theme_light" : "settings_theme_dark");
        new AlertDialog.Builder(yo.Homeac).setTitle(title).setMessage(message).setNegativeButton(android.R.string.cancel, ThemeDialogCancel.INSTANCE).setPositiveButton(android.R.string.ok, ThemeDialogOk.INSTANCE).create().show();
        return true;
    }

    /**
     * With no hidden-chat lock set, shows a prompt and the lock setup instead. Otherwise it starts
     * the lock screen for request 1280, whose success hides the selection in
     * Home_onActivityResult. Returns false either way.
     */
    private static boolean openLockOptions(LockOptions paramLockOptions, MenuItem paramMenuItem)
    {
        Class localClass=LockUtils.getLockTypeByJID(yo.hideJidCode);
        if(localClass==null)
        {
            Toast.makeText(yo.getCtx(),yo.getString("yo_sethidepass"),Toast.LENGTH_LONG).show();
            yo.showHChatsLockSetupDlg(yo.Homeac);
            return false;
        }
        Intent localIntent = new Intent(yo.getCtx(), localClass).putExtra("lockoptions", paramLockOptions.getBundle());
        yo.Homeac.startActivityForResult(localIntent, 1280);
        return false;
    }

    /**
     * Adds one item at order 2: unhide while the hidden list is shown, hide elsewhere. Both carry
     * lock options that close the lock screen after success, then the item is tinted.
     */
    public static void addHiOpt(Menu paramMenu, ConversationsFragment paramConversationsFragment)
    {
        byte b=2;
        MenuItem localMenuItem=null;
        int i = Tools.getResource("div2", "id");
        LockOptions localLockOptions = new LockOptions();
        localLockOptions.setJID(yo.hideJidCode).setPassedIntent(null).setJustCloseAfterSuccess(true).setFingerprintBlackBack(true).setChangePass(false).setDisableLock(false).setConversation(false);
        // Takes the fragment's own set, not a copy, so later reads see the current selection.
        yo.selectedChats = paramConversationsFragment.selectedChats;
        if(yo.hiddenMode)localMenuItem=paramMenu.add(0, i, b, yo.getString("unhide_chat")).setIcon(Tools.getResource("design_ic_visibility","drawable")).setOnMenuItemClickListener(new UnhideMenuClick(localLockOptions));
        else
        {
            localMenuItem=paramMenu.add(0,i,b,yo.getString("hide_chat")).setIcon(Tools.getResource("design_ic_visibility_off","drawable")).setOnMenuItemClickListener(new HideMenuClick(localLockOptions));
            // Only the hide item is kept, for hHideOpt.
            yo.hideMenuItem=localMenuItem;
        }
        DeGoModColors.menuItemColor(localMenuItem);
    }

	/**
	 * Circle colour under "Aero_DaireCemberRengi"; SarmalRengi_2 reads the same key through
	 * shp.prefs with a different default.
	 */
	public static int aeroCemberRengi(Context context) {
        int color = com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimaryColor();
        return DeGoModColors.getColor("Aero_DaireCemberRengi",color);
	}

	public static int aeroHazarBarRenk() {
	    return shp.prefs.getInt("aeroOrinBarRenk",ColorStore.getConsBackColor());
	}

	/**
	 * Same rule as Conv_call_btn, under the key "aero_grup_arama_butonu".
	 */
	public static void aero_grup_arama_butonu(MenuItem item) {
	    if(shp.getBoolean("aero_grup_arama_butonu"))
        { item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);}
	}

	/**
	 * Maps "aero_orin_elegantmod" 0 to 5 to a conversations layout, so "2" gives "conversations1".
	 * Other numbers and names that do not resolve keep entryLayout. A non-numeric value throws
	 * NumberFormatException.
	 */
	public static int aero_hazar_elegantmod(int entryLayout) {
	    int returned = entryLayout;
	    switch (Integer.parseInt(Tools.getPrefString("aero_orin_elegantmod", "0"))) {
            case 0:
                returned = Tools.getResource("conversations", "layout");
                break;
            case 1:
                returned = Tools.getResource("conversations_elegant", "layout");
                break;
            case 2:
                returned = Tools.getResource("conversations1", "layout");
                break;
            case 3:
                returned = Tools.getResource("conversations2", "layout");
                break;
            case 4:
                returned = Tools.getResource("conversations3", "layout");
                break;
            case 5:
                returned = Tools.getResource("conversations4", "layout");
                break;
                default:
                    break;
        }
		return returned > 0 ? returned : entryLayout;
	}

	/**
	 * Same scheme for "aero_orin_hikaye_ekrani", 0 to 3. "0" gives "statuses_row".
	 */
	public static int aero_hazar_hikaye_ekrani(int entryLayout) {
	    int returned = entryLayout;
        switch (Integer.parseInt(Tools.getPrefString("aero_orin_hikaye_ekrani", "0"))) {
            case 0:
                returned = Tools.getResource("statuses_row", "layout");
                break;
            case 1:
                returned = Tools.getResource("orin_hikaye_ekrani1", "layout");
                break;
            case 2:
                returned = Tools.getResource("orin_hikaye_ekrani2", "layout");
                break;
            case 3:
                returned = Tools.getResource("orin_hikaye_ekrani3", "layout");
                break;
                default:
                    break;
        }
		return returned > 0 ? returned : entryLayout;
	}

	public static int aero_isim_rengi() {
	    return shp.prefs.getInt("aero_isim_rengi",ColorStore.getConsBackColor());
	}

        /**
         * Same scheme, 0 to 7, for "aero_pro_stil_fix". "3" gives "home_tab_orin_sayac_yok".
         */
        public static int aero_pro_stil_fix(int entryLayout) {
            int status;

            switch (Integer.parseInt(Tools.getPrefString("aero_pro_stil_fix", "0"))) {
                case 0:
                    status = Tools.getResource("home_tab", "layout");
                    break;
                case 1:
                    status = Tools.getResource("home_tab_aero", "layout");
                    break;
                case 2:
                    status = Tools.getResource("home_tab_aero_orin", "layout");
                    break;
                case 3:
                    status = Tools.getResource("home_tab_orin_sayac_yok", "layout");
                    break;
                case 4:
                    status = Tools.getResource("home_tab_orin_sayac_yok2", "layout");
                    break;
                case 5:
                    status = Tools.getResource("home_tab_orin_fix1", "layout");
                    break;
                case 6:
                    status = Tools.getResource("home_tab_orin_fix2", "layout");
                    break;
                case 7:
                    status = Tools.getResource("home_tab_orin_fix3", "layout");
                    break;
                default:
                    status = entryLayout;
                    break;
            }
            return status > 0 ? status : entryLayout;
        }

	public static int aero_son_rengi() {
	    return shp.prefs.getInt("aero_son_rengi",ColorStore.getConsBackColor());
	}

	public static boolean always_online() {
        return shp.getBooleanPriv("always_online");
	}

	/**
	 * The output file sits in the sent-images folder, named with a 14-digit yyyyMMddHHmmss
	 * timestamp. Text in the chat's "entry" box becomes the search query. The result comes back
	 * with request code 21.
	 */
	public static void openWebImagePicker(Activity activity) {
        File file = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/WhatsApp Images/Sent/YoWEB-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");
        Intent intent = new Intent(activity, WebImagePicker.class);
        intent.putExtra("output", Uri.parse("file://" + file.getAbsolutePath()));
        EditText editText = (EditText) activity.findViewById(Tools.getResource("entry", "id"));
        if (editText != null)
            intent.putExtra("query", editText.getText().toString());
        try {
            activity.startActivityForResult(intent, 21);
        } catch (Exception e) {
            // If starting the picker directly throws, the same intent is offered through a
            // chooser.
            activity.startActivityForResult((Intent.createChooser(intent, "")), 21);
        }
    }

    /**
     * Runs behind the theme dialog's OK. The current theme is saved under the current mode's name
     * before the other mode's backup is restored. With no such backup, the mod settings are reset
     * and the app restarts.
     */
    private static void applyNightTheme(DialogInterface dialog, int which)
    {
        boolean night = yo.isNightModeActive();
        // isNightModeActive reads 1 as light and 2 as dark, so switching away from night stores 1
        // and the next read reports light.
        int nightMode = night ? 1:2;
        shp.stockEditLight.putInt("night_mode", nightMode).commit();
        String currentBackup = yo.datafolder + "files/" + (night ? "night" : "light") + "_bak";
        String otherBackup = yo.datafolder + "files/" + (night ? "light" : "night") + "_bak" + ".xml";
        utils.saveTheme(currentBackup);
        if (new File(otherBackup).exists())
            utils.restoreTheme(yo.Homeac, otherBackup);
        else {
            utils.resetMod();
            yo.rebootYo();
        }
    }

    /**
     * Turning airplane mode on goes through a warning dialog whose OK toggles and restarts.
     * Turning it off toggles and restarts at once.
     */
    private static boolean toggleAirplaneMenu(MenuItem paramMenuItem)
    {
        if(!yo.getAirplaneMode())new AlertDialog.Builder(yo.Homeac).setTitle(android.R.string.dialog_alert_title).setMessage(yo.getString("yo_airplane_mode_warning")).setNegativeButton(android.R.string.cancel, AirplaneDialogCancel.INSTANCE).setPositiveButton(android.R.string.ok, AirplaneDialogOk.INSTANCE).create().show();
        else
        {yo.toggleAirplaneMode();yo.rebootYo();}
        return true;
    }

    private static boolean openUnhideLock(LockOptions paramLockOptions, MenuItem paramMenuItem)
    {
        // Starts the hidden-chat lock from the hidden list for request 1281, whose success unhides
        // the selection. Returns false.
        Intent localIntent = new Intent(yo.getCtx(), LockUtils.getLockTypeByJID(yo.hideJidCode)).putExtra("lockoptions", paramLockOptions.getBundle());
        yo.hiddenActivity.startActivityForResult(localIntent, 1281);
        return false;
    }

    /**
     * Gives the icon variant: "com.whatsapp." plus the stored "cIcon" number, or "alden" when
     * "disable_bcounter" is set.
     */
    public static String bIc()
    {
        int v=shp.getIntPriv("cIcon");
        if(!shp.getBooleanPriv("disable_bcounter"))return "com.whatsapp."+v;
        return "alden";
    }

    /**
     * Tab codes used here: 200 is the chats tab and 300 the groups tab. The groups tab only counts
     * when group separation is on. There the FAB is shown, and on the groups tab the aux FAB too.
     */
    public static void bringYoFAB_Chats() {
        boolean ohide = shp.getBoolean("DeGohide_fab");
        boolean is_chats = (yo.Homeac.currentTab == 200);

        boolean grpSeparateEnabled = yo.isGrpSeparateEnabled();
        boolean is_grp = (yo.Homeac.currentTab == 300);
        boolean showFab = (is_chats) || (grpSeparateEnabled && is_grp);

        // This only ever shows the buttons. Nothing here hides them on other tabs.
        if(!ohide && showFab)
        {
            ((ImageView) yo.Homeac.findViewById(Tools.getResource("fab", "id"))).setVisibility(View.VISIBLE);
            if(grpSeparateEnabled && is_grp)((ImageView) yo.Homeac.findViewById(Tools.getResource("fab_aux", "id"))).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes image limits from "Img_highres_seek", treating 0 as 1 and saving that. A value of 3
     * gives quality 95 with max edge and max kilobytes of 3000. A value of 1 gives quality 80 and
     * 1000. "enable_fivminstatus" sets the status video limit to 300 or removes it.
     */
    static void applyImageSettings() {
        int value = shp.getIntPriv("Img_highres_seek");
        if (value == 0) {
            shp.setIntPriv("Img_highres_seek", 1);
            value = 1;
        }
        int quality = value > 1 ? 95 : 80;
        value *= 1000;
        shp.serverEditor.putInt("image_max_edge", value).putInt("image_max_kbytes", value).putInt("image_quality", quality).commit();
        shp.serverEditor.putInt("status_image_quality", quality).putInt("status_image_max_edge", value).commit();
        if (shp.getBoolean("enable_fivminstatus"))
            shp.serverEditor.putInt("status_video_max_duration", 300).commit();
        else
            shp.serverEditor.remove("status_video_max_duration").commit();
    }

    /**
     * Restarts an activity with its own intent and no transition animation either way. A null
     * activity does nothing.
     */
    private static void restartActivity(Activity activity) {
        if (activity == null) return;
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition(0, 0);
    }

    private static void dismissDialogOnly(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    private static boolean openCallsPrivacy(MenuItem paramMenuItem)
    {
        yo.Homeac.startActivity(new Intent(yo.Homeac, CallsPrivacy.class));
        return true;
    }

        /**
         * Maps "convostyle" 0 to 9 to a chat action-bar layout, so "4" gives
         * "aerov1_conversation_actionbar". Any other number returns entryLayout at once, and a
         * layout that does not resolve falls back to it.
         */
        public static int cen(int entryLayout) {
            String entry = Tools.getPrefString("convostyle", "0");
            int convoStyle = 0;
            switch (Integer.parseInt(entry)) {
                case 0:
                    entry = "yowa_style_stock_conversation_actionbar";
                    break;
                case 1:
                    entry = "yowa_style_stockcentered_conversation_actionbar";
                    break;
                case 2:
                    entry = "yowa_style_wamod_conversation_actionbar";
                    break;
                case 3:
                    entry = "yowa_style_wamodcentered_conversation_actionbar";
                    break;
                case 4:
                    entry = "aerov1_conversation_actionbar";
                    break;
                case 5:
                    entry = "aerov2_conversation_actionbar";
                    break;
                case 6:
                    entry = "aerov3_conversation_actionbar";
                    break;
                case 7:
                    entry = "aerov4_conversation_actionbar";
                    break;
                case 8:
                    entry = "aerov5_conversation_actionbar";
                    break;
                case 9:
                    entry = "aerov6_conversation_actionbar";
                    break;
                default:
                    return entryLayout;
            }
            convoStyle = Tools.getResource(entry, "layout");
            return convoStyle > 0 ? convoStyle : entryLayout;
        }

	/**
	 * True when the stored flag is off, since setting the key turns the toast off.
	 */
	public static boolean chats_show_contact_online_toast_check() {
	    return !shp.getBoolean("chats_show_contact_online_toast_check");
	}

    /**
     * The stored day of the year is keyed per year, so the first check of a new year compares
     * against a fresh key.
     */
    public static void checkV(final Activity activity, boolean isLoading)
    {
        String lastVersion = shp.getStringPriv("currv");
        String currentVersion = utils.buildNo1 + "." + utils.buildNo2;
        final Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        String checkKey = "last_upcheck" + calendar.get(Calendar.YEAR);
        int lastUpdateCheck = shp.getIntPriv(checkKey);
        boolean onUpdatesScreen = activity instanceof Updates;
        boolean newDay = false;
        if (today > lastUpdateCheck)
            newDay = true;
        // The Updates screen forces a check whatever the day. The day is saved only when a check
        // starts online, so a day without a connection is retried on a later call.
        if ((newDay) || (onUpdatesScreen))
        {
            if (app.isInternetActive())
            {
                if (newDay)
                    shp.setIntPriv(checkKey, today);
                activity.runOnUiThread(new UpdateCheckRunnable(isLoading, activity));
            }
        }
        // Any change in the build string saves it, shows the changelog and marks the upgrade, once
        // per new build.
        if (!lastVersion.equals(currentVersion))
        {
            shp.setStringPriv("currv", currentVersion);
            new changelog(activity);
            yo.markVersionUpgraded();
        }
    }

    /**
     * Reads "ModConColor" with the primary colour as default.
     */
    public static int circleColor()
    {
        int color = com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimaryColor();
        return DeGoModColors.getColor("ModConColor",color);
    }

    /**
     * Deletes the log files that LogFileFilter accepts. A missing folder makes listFiles return
     * null, and that and any other failure are ignored.
     */
    public static void clearWALogs()
    {
        try
        {
            File fl = new File(yo.datafolder + "files/Logs");
            for (File localFile : fl.listFiles(LogFileFilter.INSTANCE))
                localFile.delete();
        }
        catch (Exception localException)
        {
        }
    }

    /**
     * Context.getColor exists from API 23. Older versions use the Resources call.
     */
    static int colorResource(String resName)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return yo.getCtx().getColor(Tools.getResource(resName, "color"));
        return yo.getCtx().getResources().getColor(Tools.getResource(resName, "color"));
    }

    private static void rebootAfterDialog(DialogInterface dialog, int which) {
        yo.toggleAirplaneMode();
        yo.rebootYo();
    }

    public static boolean modsEnabled()
    {
        return true;
    }

    private static boolean openAnyNumber(MenuItem paramMenuItem)
    {
        yo.anyNum();
        return true;
    }

	/**
	 * Any failure reading the key counts as not disabled.
	 */
	public static boolean dis_audioHeds() {
        boolean disable = false;
        try {
            disable = shp.getBooleanPriv("disable_audioheads");
        } catch (Exception e) {
        }
        return disable;
	}

    static int freqId(String idName)
    {
        return freqids.getId(idName);
    }

    private static void dismissOnly(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static boolean yoBlueOnReply() {
        return shp.getBooleanPriv("yoBlueOnReply");
	}

	private static boolean rebootFromMenu(MenuItem paramMenuItem)
    {
        yo.rebootYo();
        return true;
    }

    // Message count per sender in a group chat, most active first
    private static LinkedHashMap < String, Integer > remotesForJid(String jid) {
        LinkedHashMap < String, Integer > ret = new LinkedHashMap < > ();
        try {
            // The first SELECT counts other senders' messages per non-empty sender. The UNION adds
            // rows counting own messages with a receipt server timestamp other than -1. UNION
            // drops identical rows, and ORDER BY total DESC applies to the combined result.
            Cursor localCursor = yo.msgDb.getReadableDatabase().rawQuery((new StringBuilder()).append(
                    "SELECT remote_resource, count(remote_resource) as total FROM ").append(
                    "messages").append(" WHERE ").append("key_remote_jid").append("=? AND ").append("remote_resource").append("!=\"\"").append(
                    " GROUP BY ").append("remote_resource").append(" UNION SELECT ").append(
                    "remote_resource").append(", count(").append("key_from_me").append(
                    ") as total FROM ").append("messages").append(" WHERE ").append(
                    "key_remote_jid").append("=? AND ").append(
                    "key_from_me").append("=1 And ").append(
                    "receipt_server_timestamp").append("!=-1 GROUP BY ").append(
                    "remote_resource").append(" ORDER BY total DESC").toString()
                    , new String[]{jid, jid});
            localCursor.moveToFirst();
            if ((localCursor != null) && (localCursor.getCount() > 0)) {
                // The LinkedHashMap keeps the cursor's order. A key returned twice keeps its first
                // place but takes the later count.
                do
                    ret.put(localCursor.getString(0), Integer.valueOf(localCursor.getInt(1)));
                while (localCursor.moveToNext());
                localCursor.close();
                return ret;
            }
            localCursor.close();
        } catch (Exception localException) {
            // Any query failure returns what was collected so far.
            localException.printStackTrace();
        }
        return ret;
    }

    /**
     * Flips the private "yo_airplanemode" flag. Both callers restart the app right after.
     */
    private static void toggleAirplaneMode()
    {
        boolean isAirplane = yo.getAirplaneMode();
        shp.setBooleanPriv("yo_airplanemode", !isAirplane);
    }

    private static boolean openAllSettings(MenuItem paramMenuItem)
    {
        yo.Homeac.startActivity(new Intent(yo.Homeac, AllSettings.class));
        return true;
    }

	/**
	 * Returns 250 when "fwd_lim_incr" is on. Otherwise it returns the caller's limit.
	 */
	public static int fwd_lim(int limit) {
        boolean fwd_lim_incr = shp.getBooleanPriv("fwd_lim_incr");
        return fwd_lim_incr ? 250:limit;
	}

    /**
     * Turns each pair of hex digits into one byte and builds a String with the platform's default
     * charset, so "4142" gives "AB". An odd length throws StringIndexOutOfBoundsException on the
     * last pair.
     */
    private static String hexToString(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[(i / 2)] = ((byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16)));
        }
        return new String(data);
    }

    /**
     * Writes the upgrade timestamp and flag to the stock preferences. Any failure is ignored.
     */
    private static void markVersionUpgraded()
    {
        try
        {
            shp.stockEditLight.putLong("client_version_upgrade_timestamp", System.currentTimeMillis()).putBoolean("client_version_upgraded", true).commit();
            return;
        }
        catch (Exception localException)
        {
        }
    }

    public static boolean getAirplaneMode()
    {
        return shp.getBooleanPriv("yo_airplanemode", false);
    }

    /**
     * Returns the tick drawable for a status name under the chosen "Degotickstyle".
     * "msg_status_client" becomes "message_got_receipt_from_target". Style "alden", or a style
     * with no "_message_unsent" drawable, uses the "stockorg_" set. A single missing tick falls
     * back to the unprefixed name.
     */
    public static int getBubbleTick(String type) {
        String style = Tools.getPrefString("Degotickstyle", "stockorg");
        int alteredTick;
        int ticks = 0;
        if (type.startsWith("msg_"))
        {
            switch (type)
            {
                case "msg_status_waiting":
                    alteredTick = 0;
                    break;
                case "msg_status_client":
                    alteredTick = 2;
                    break;
                case "msg_status_server_receive":
                    alteredTick = 1;
                    break;
                default:
                    alteredTick = -1;
                    break;
            }

            // Unknown "msg_" names keep alteredTick at -1 and pass through unchanged.
            switch (alteredTick)
            {
                case 0:
                    type = "message_unsent";
                    break;
                case 1:
                    type = "message_got_receipt_from_server";
                    break;
                case 2:
                    type = "message_got_receipt_from_target";
                    break;
            }
        }
        String tickStyle = "stockorg";
        if (!style.equals("alden"))
            tickStyle = style;
        if (ids.getId(tickStyle + "_message_unsent") == -1)
            return ids.getId("stockorg_" + type);
        ticks = ids.getId(tickStyle + "_" + type);
        if (ticks == -1)
            ticks = ids.getId(type);
        return ticks;
    }

    /**
     * Reads the "BEGALBACKNOW" file rather than the default preferences.
     */
    public static int getColor(String key, int defValue)
    {
        return Tools.getContext().getSharedPreferences(PeltetoSettings.PREFS_NAME,MODE_PRIVATE).getInt(key,defValue);
    }

	/**
	 * Id of the contact-status view in conversation rows.
	 */
	public static int getContactStatusStr() {
        return Tools.getResource("conversations_contact_status", "id");
	}

    public static Context getCtx()
    {
        return yo.ctx;
    }

    public static String getCurr_sJid()
    {
        return shp.getStringPriv("jid");
    }

    /**
     * The key joins the two build numbers with no separator, so builds 2 and 16 would read
     * "exp216". A missing key or a failure gives 120.
     */
    public static long getExpDays() {
        try {
            return shp.getLongPriv("exp" + utils.buildNo1 + utils.buildNo2, 120L);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return 120L;
    }

    /**
     * With group separation on, tab titles shift by one: the statuses slot shows the groups title,
     * the calls slot shows statuses, and id 4 shows calls. Any other id looks up a string named
     * "test".
     */
    public static int getFragmentTabTitle(int entryRef) {
        int result = entryRef;
        if (!yo.isGrpSeparateEnabled())
            return result;
        String entryName = "test";
        if (entryRef == Tools.getResource("statuses", "string")) {
            entryName = "notification_settings_title_groups";
        } else if (entryRef == Tools.getResource("calls", "string")) {
            entryName = "statuses";
        } else if (entryRef == 4) {
            entryName = "calls";
        }
        result = Tools.getResource(entryName, "string");
        return result;
    }

    public static boolean getGroupBoolean()
    {
        return shp.getBooleanPriv("is_group_chat");
    }

    /**
     * Checks the freqids table first, then idCache, then Resources.getIdentifier in the
     * "com.whatsapp" package, and caches that answer, which is 0 when the name does not exist.
     */
    public static int getID(String name, String defaultType) {
        Integer cached;
        try {
            int id = freqids.getId(name);
            if (id != -1)
                return id;
            Pair keyType = Pair.create(name, defaultType);
            cached = yo.idCache.get(keyType);
            if (cached == null) {
                cached = yo.getCtx().getResources().getIdentifier(name, defaultType, "com.whatsapp");
                yo.idCache.put(keyType, cached);
            }
        } catch (Resources.NotFoundException ignored) {
            return -1;
        }
        return cached;
    }

    public static int getInt(String key, int defValue)
    {
        return PreferenceManager.getDefaultSharedPreferences(Tools.getContext()).getInt(key,defValue);
    }

    /**
     * Reads "my_current_status" from the stock preferences, with the given text when it is absent.
     */
    public static String getMyStatus(String defaultstatus) {
        return shp.stockPrefsLight.getString("my_current_status", defaultstatus);
    }

    /**
     * The private "nicons" value wins over the public one. If the drawable "Do_notifybar_<value>"
     * is missing, the private value resets to "0" and that icon is used. Any exception returns
     * deticon.
     */
    public static int getNIcon(int deticon) {
        int returned = deticon;
        try {
            String color = shp.getStringPriv("nicons", Tools.getPrefString("nicons", "0"));
            int resource = Tools.getResource("Do_notifybar_" + color, "drawable");
            if (resource <= 0) {
                shp.setStringPriv("nicons", "0");
                returned = Tools.getResource("Do_notifybar_" + "0", "drawable");
            } else {
                returned = resource;
            }
        } catch (Exception e){}
        return returned;
    }

	public static String getOnlineString() {
	    return yo.getString("conversation_contact_online");
	}

    /**
     * Needs sContext, set by initContextVar or onCreate. Before that it throws
     * NullPointerException.
     */
    static boolean getPrivacyB(String pref) {
        return sContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(pref, false);
    }

    /**
     * Swaps in the styled read tick only when the caller's id is the read-tint id. Otherwise the
     * caller's alteredTick is kept.
     */
    public static int getReadTick(int original, int alteredTick) {
        if (original == freqids.getId("msgStatusReadTint"))
            return yo.getBubbleTick("message_got_read_receipt_from_target");
        return alteredTick;

	}
    /**
     * Looks in sContext's own package, unlike getID, which always uses "com.whatsapp".
     */
    public static int getResID(String name, String type) {
        return sContext.getResources().getIdentifier(name, type, sContext.getPackageName());
    }

    /**
     * Creates the StringsProvider on first use. Any failure gives "" rather than throwing.
     */
    public static String getStringById(int stringID) {
        try {
            if (yo.stringsProvider == null)
                yo.stringsProvider = StringsProvider.create();
            return yo.stringsProvider.getStringById(stringID);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getString(String s) {
        return yo.getStringById(Tools.getResource(s, "string"));
    }

	/**
	 * Formats the named string with value. On failure it returns "".
	 */
	public static String getString(String name, int value) {
	    try{
	        return yo.getCtx().getString(Tools.getResource(name, "string"),value);
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return "";
	}

    public static String getUIBottomStyle() {
        return Tools.getPrefString("ui_bottom_style", "bubble");
    }

    /**
     * With the default style this is the "yo_bottom_bubble" layout.
     */
    public static int getUIBottomStyleID() {
        return Tools.getResource("yo_bottom_" + yo.getUIBottomStyle(), "layout");
    }

    public static int getUniversalColor() {
        return DeGoModColors.getColor("DeGoColorpriamy", com.whatsapp.DeGoMods.DeGoMod.ColorStore.getPrimaryColor());
    }

    /**
     * Generates a random 64-bit value in hex on first use and stores it, so later calls return the
     * same text. Any failure returns defaultID.
     */
    public static String getYoAndroidID(String defaultID) {
        try {
            String androidID = shp.getStringPriv("android_id");
            if (androidID.equals("")) {
                androidID = Long.toHexString(new SecureRandom().nextLong());
                shp.setStringPriv("android_id", androidID);
            }
            return androidID;
        } catch (Exception e) {
            return defaultID;
        }
    }


    /**
     * Returns true only when the private file was missing and has now been created, after deleting
     * the older file. yo(Context) then restarts the app. A file that already exists, or a failed
     * create, returns false.
     */
    private static boolean migrateShpPrivFile() {
        File shpPrivXML = utils.getShpPrivXML();
        if (!shpPrivXML.exists()) {
            File shpXML = utils.getShpXML();
            shpXML.setWritable(true);
            shpXML.delete();
            try {
                shpPrivXML.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

	public static void hHideOpt(boolean p1) {
	    if(yo.hideMenuItem != null){ 
            yo.hideMenuItem.setVisible(p1);
        }
	}

	/**
	 * Same scheme for "orin_aero_giris_stilleri", 0 to 6. Both 5 and 6 give
	 * "xxx_attachment_picker".
	 */
	public static int hazar_aero_giris_stilleri(int entryLayout) {
	    int returned = entryLayout;
	    
	    switch (Integer.parseInt(Tools.getPrefString("orin_aero_giris_stilleri", "0"))) {
            case 0:
                returned = Tools.getResource("attachment_picker", "layout");
                break;
            case 1:
                returned = Tools.getResource("orinvale_uc_aerodosyagonder", "layout");
                break;
            case 2:
                returned = Tools.getResource("orinvale_dort_aerodosyagonder", "layout");
                break;
            case 3:
                returned = Tools.getResource("orinvale_bir_aerodosyagonder", "layout");
                break;
            case 4:
                returned = Tools.getResource("orinvale_iki_aerodosyagonder", "layout");
                break;
            case 5:
                returned = Tools.getResource("xxx_attachment_picker", "layout");
                break;
            case 6:
                returned = Tools.getResource("xxx_attachment_picker", "layout");
                break;
                default:
                    break;
                
        }
        return returned > 0 ? returned : entryLayout;
	}

	/**
	 * Same scheme, 0 to 5, for "orin_vale_aero_hizlikisiler". Other numbers keep entryLayout.
	 */
	public static int hazar_bozkurt_aero_hizlikisiler(int entryLayout) {
	    int returned = entryLayout;
	    switch (Integer.parseInt(Tools.getPrefString("orin_vale_aero_hizlikisiler", "0"))) {
            case 0:
                returned = Tools.getResource("quick_contact", "layout");
                break;
            case 1:
                returned = Tools.getResource("orin_hizli_kisi_stil", "layout");
                break;
            case 2:
                returned = Tools.getResource("orin_hizli_kisi_stil2", "layout");
                break;
            case 3:
                returned = Tools.getResource("orin_hizli_kisi_stil3", "layout");
                break;
            case 4:
                returned = Tools.getResource("orin_hizli_kisi_stil4", "layout");
                break;
            case 5:
                returned = Tools.getResource("orin_hizli_kisi_stil5", "layout");
                break;
	    }
	    return returned > 0 ? returned : entryLayout;
	}

        /**
         * Same scheme, 0 to 21: "0" is "calls", "1" is "calls_elegant", and n from 2 up gives
         * "calls" plus n - 1, so "21" gives "calls20".
         */
        public static int hazar_bozkurt_arama_fix(int entryLayout) {
            int arama;
            switch (Integer.parseInt(Tools.getPrefString("orin_vale_arama_fix", "0"))) {
                case 0:
                    arama = Tools.getResource("calls", "layout");
                    break;
                case 1:
                    arama = Tools.getResource("calls_elegant", "layout");
                    break;
                case 2:
                    arama = Tools.getResource("calls1", "layout");
                    break;
                case 3:
                    arama = Tools.getResource("calls2", "layout");
                    break;
                case 4:
                    arama = Tools.getResource("calls3", "layout");
                    break;
                case 5:
                    arama = Tools.getResource("calls4", "layout");
                    break;
                case 6:
                    arama = Tools.getResource("calls5", "layout");
                    break;
                case 7:
                    arama = Tools.getResource("calls6", "layout");
                    break;
                case 8:
                    arama = Tools.getResource("calls7", "layout");
                    break;
                case 9:
                    arama = Tools.getResource("calls8", "layout");
                    break;
                case 10:
                    arama = Tools.getResource("calls9", "layout");
                    break;
                case 11:
                    arama = Tools.getResource("calls10", "layout");
                    break;
                case 12:
                    arama = Tools.getResource("calls11", "layout");
                    break;
                case 13:
                    arama = Tools.getResource("calls12", "layout");
                    break;
                case 14:
                    arama = Tools.getResource("calls13", "layout");
                    break;
                case 15:
                    arama = Tools.getResource("calls14", "layout");
                    break;
                case 16:
                    arama = Tools.getResource("calls15", "layout");
                    break;
                case 17:
                    arama = Tools.getResource("calls16", "layout");
                    break;
                case 18:
                    arama = Tools.getResource("calls17", "layout");
                    break;
                case 19:
                    arama = Tools.getResource("calls18", "layout");
                    break;
                case 20:
                    arama = Tools.getResource("calls19", "layout");
                    break;
                case 21:
                    arama = Tools.getResource("calls20", "layout");
                    break;
                default:
                    arama = entryLayout;
                    break;
            }

            return arama > 0 ? arama : entryLayout;
        }

        /**
         * Same numbering as the calls switch, for "orin_vale_hikaye_fix": n from 2 up gives
         * "statuses" plus n - 1.
         */
        public static int hazar_bozkurt_hikaye_fix(int entryLayout) {
            int layout;
            switch (Integer.parseInt(Tools.getPrefString("orin_vale_hikaye_fix", "0"))) {
                case 0:
                    layout = Tools.getResource("statuses", "layout");
                    break;
                case 1:
                    layout = Tools.getResource("statuses_elegant", "layout");
                    break;
                case 2:
                    layout = Tools.getResource("statuses1", "layout");
                    break;
                case 3:
                    layout = Tools.getResource("statuses2", "layout");
                    break;
                case 4:
                    layout = Tools.getResource("statuses3", "layout");
                    break;
                case 5:
                    layout = Tools.getResource("statuses4", "layout");
                    break;
                case 6:
                    layout = Tools.getResource("statuses5", "layout");
                    break;
                case 7:
                    layout = Tools.getResource("statuses6", "layout");
                    break;
                case 8:
                    layout = Tools.getResource("statuses7", "layout");
                    break;
                case 9:
                    layout = Tools.getResource("statuses8", "layout");
                    break;
                case 10:
                    layout = Tools.getResource("statuses9", "layout");
                    break;
                case 11:
                    layout = Tools.getResource("statuses10", "layout");
                    break;
                case 12:
                    layout = Tools.getResource("statuses11", "layout");
                    break;
                case 13:
                    layout = Tools.getResource("statuses12", "layout");
                    break;
                case 14:
                    layout = Tools.getResource("statuses13", "layout");
                    break;
                case 15:
                    layout = Tools.getResource("statuses14", "layout");
                    break;
                case 16:
                    layout = Tools.getResource("statuses15", "layout");
                    break;
                case 17:
                    layout = Tools.getResource("statuses16", "layout");
                    break;
                case 18:
                    layout = Tools.getResource("statuses17", "layout");
                    break;
                case 19:
                    layout = Tools.getResource("statuses18", "layout");
                    break;
                case 20:
                    layout = Tools.getResource("statuses19", "layout");
                    break;
                case 21:
                    layout = Tools.getResource("statuses20", "layout");
                    break;
                default:
                    layout = entryLayout;
                    break;
            }

            return layout > 0 ? layout : entryLayout;
        }

	/**
	 * With "Hide_div" on, the drawable is not applied and the view keeps its current background.
	 */
	public static void hideDiv(View view, Drawable drw) {
        boolean hideDiv = shp.getBoolean("Hide_div");

        if(!hideDiv)
        {
            view.setBackground(drw);
        }
	}

	/**
	 * A divider height of zero hides list dividers. With the key off, the list is left alone.
	 */
	public static void hideDiv(ListView view) {
        boolean hideDiv = shp.getBoolean("Hide_div");

        if(hideDiv)
        {
            view.setDividerHeight(0);
        }
	}

    /**
     * Moves the IG stories strip up at half the scroll speed, so scrollY 200 gives -100. Returns
     * whether a strip was moved, and false unless IG stories and the bottom bar are both on.
     */
    public static boolean hideIGStatusesOnScroll(int scrollY)
    {
        if((!yo.IGStoriesEnabled()) || (!yo.isBottomBarEnabled()))
            return false;

        IGStatusesFragment mIGStatusesFragment = yo.mIGStatusesFragment;
        if(mIGStatusesFragment != null){
            mIGStatusesFragment.setTranslationY(-scrollY/2f);
            return true;
        }
        return false;
    }

    /**
     * Refreshes the connectivity state, the home title handling and the recents title each time
     * home resumes.
     */
    public static void homeAfter_onResume() {
        app.checkInternet();
        yo.H2();
        yo.setTaskTitle(yo.Homeac,"WhatsApp");

    }

    /**
     * Homeac must be set first, since the later steps find views and start work through it. The
     * bottom bar's ViewStub is inflated with the chosen style's layout only when the bottom-bar
     * home style is selected.
     */
    public static void homeAfter_setContentView(Activity activity)
    {
        yo.Homeac = (HomeActivity) activity;
        yo.setTaskTitle(yo.Homeac,"WhatsApp");
        DeGoModColors.setStatusNavBar(activity);
        WidgetProvider.updateYoWAWidget(activity);
        yo.setHOp(false);
        yo.checkV(activity,false);
        yo.paintHomeFAB(yo.Homeac);

        if (yo.isBottomBarEnabled())
        {
            ViewStub stub = (ViewStub) yo.Homeac.findViewById(Tools.getResource("navigation_holder","id"));
            stub.setLayoutResource(yo.getUIBottomStyleID());
            yo.Homeac.yoBottomBarView = stub.inflate();
        }
    }

    /**
     * Builds a fixed string and returns its length, so the result never changes between calls.
     */
    private static int magicLength()
    {
        String lengthStr = new StringBuilder().append("WVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVYOYOYOYOOYO").toString();
        lengthStr = new StringBuilder().append(lengthStr).append("=WVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVWVVYOYOYOYOOYO").toString();
        return lengthStr.length();
    }

	public static int iOSGrupYayinRenk() {
        return shp.prefs.getInt("iOSGrupYayinRenk",ColorStore.getConsBackColor());
	}

	public static int iOSSohbetlerRengi() {
        return shp.prefs.getInt("iOSSohbetlerRengi",ColorStore.getConsBackColor());
	}

	public static int iOS_SatirRengi() {
	    return shp.prefs.getInt("IosModColor",ColorStore.getConsBackColor());
	}

    /**
     * For an activity, the application context is stored, so the static field does not keep the
     * activity alive. A null result is only logged.
     */
    public static void initContextVar(Context context) {
        if(context instanceof Activity)
            PeltetoSettings.sContext = context.getApplicationContext();
        else
            PeltetoSettings.sContext = context;

        if(sContext == null)
            Log.d("BEGALBACK", "Context var initialized to NULL!!!");
    }

    /**
     * Requires both the "applockV2" flag and an available lock type.
     */
    public static boolean isAppLocked() {
        return shp.getBooleanPriv("applockV2") && LockUtils.getAppLockType() != null;
    }

    /**
     * Home style "1" is the bottom-bar layout. NewOldUI reads the same key.
     */
    public static boolean isBottomBarEnabled() {
        String homeStyle = yo.homeStyleKey();
        return homeStyle.equals("1");
    }

    public static boolean isGroupJid(String jid) {
        if (jid != null)
            return ((jid.contains("-")) || (jid.contains("@g.us")));
        return false;
    }

    public static boolean isGrpSeparateEnabled() {
        return shp.getBoolean("enable_grp_separation", false);
    }

    /**
     * Picks the hide setting by folder name in the URI path, testing "Images", then "Video", then
     * "Gifs". Other paths and a null URI give false.
     */
    public static boolean isHidingFldr(Uri uri)
    {
        if(uri==null)return false;
        String fldr = uri.getPath();
        if(fldr.contains("Images")) return HideMedia.isHideImages();
        else if(fldr.contains("Video")) return HideMedia.isHideVideos();
        else if(fldr.contains("Gifs")) return HideMedia.isHideGIFs();
        else return false;
    }

        /**
         * "night_mode" 0 follows the system night bit of the home activity, or of the shared
         * context before home exists. 1 is light, 2 is dark, and any other value is light.
         */
        public static boolean isNightModeActive() {
            int selectedTheme = shp.stockPrefsLight.getInt("night_mode", 0);
            switch (selectedTheme) {
                case 0:
                    HomeActivity activity = yo.Homeac;
                    if (activity != null)
                        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    else
                        return (yo.getCtx().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                case 1:
                    return false;
                case 2:
                    return true;
            }
            return false;
    }

    public static boolean isPrivOnly()
    {
        return shp.getBooleanPriv("isPrivOnly");
    }

    /**
     * The swipeable row wins over any row style when swiping is enabled.
     */
    public static int isSwiRow(int entryLayout) {
        if(yo.isSwipeEnabled())return Tools.getResource("yoswipeable_conversations_row","layout");
        else return yo.HomeStyle(entryLayout);
    }

    public static boolean isSwipeEnabled() {
        return shp.getBoolean("isSwipeEnabled", false);
    }

        /**
         * Shared by NewOldUI and isBottomBarEnabled, so both read one "ui_home_styleV2" value.
         */
        private static String homeStyleKey() {
            return Tools.getPrefString("ui_home_styleV2", "0");
        }

        /**
         * Rebuilds both lists from the saved string. A missing key or a null parse gives empty
         * lists, and each JID becomes a ChatKey through ChatKey.fromString.
         */
        private static void loadLockedChats() {
            String str= shp.getStringPriv(yo.hideJidCode+"_lockedlist", null);
            LinkedHashSet<String> localLinkedHashSet = new LinkedHashSet<>();
            if (str!= null)
            {
                HashSet localHashSet = utils.StringToHashSet(str);
                if (localHashSet!=null)
                    localLinkedHashSet.addAll(localHashSet);
            }
            yo.lockedJids=localLinkedHashSet;
            yo.lockedChats = new ArrayList<>();
            for (String jid : yo.lockedJids)
                yo.lockedChats.add(ChatKey.fromString(jid));
        }


        /**
         * Each alert reads its own hidden-chat setting: service notice, home bounce, sound and
         * vibration. The bounce is not played here: clearing homeBounced lets the next H2 play it.
         */
        private static void notifyHiddenChat() {
            boolean notify = shp.getBooleanPriv(yo.hideJidCode + "_shownotif");
            boolean animate = shp.getBooleanPriv(yo.hideJidCode + "_animatehome", true);
            boolean sound = shp.getBooleanPriv(yo.hideJidCode + "_playsound");
            boolean vibrate = shp.getBooleanPriv(yo.hideJidCode + "_vibrate");
            if (notify)
                YoHiddenService.start(yo.getCtx());
            if (animate)
                yo.homeBounced = false;
            if (sound)
                yo.playNotifySound();
            if (vibrate) {
                if (yo.vibrator == null)
                    yo.vibrator = (Vibrator) yo.getCtx().getSystemService(Context.VIBRATOR_SERVICE);
                if (yo.vibrator.hasVibrator()) {
                    // No delay, 250 ms on, 250 ms off, 250 ms on. The -1 means no repeat.
                    long[] pattern = {0, 250, 250, 250};
                    yo.vibrator.vibrate(pattern, -1);
                }
            }
    }
    /**
     * Static targets of the listener classes imported above, named after the event each one
     * handles. Each one forwards to the private handler of matching purpose.
     */
    public static void onUpdateCheckDue(boolean isLoading, Activity activity)
    {
        yo.runUpdateTasks(isLoading, activity);
    }

    public static boolean onModsMenuClick(MenuItem mi)
    {
        return yo.openAllSettings(mi);
    }
    public static void onThemeDialogOk(DialogInterface dialog, int which)
    {
        yo.applyNightTheme(dialog, which);
    }
    public static void onHiddenChatsSettingCheck(String[] names, DialogInterface dialog, int which, boolean isChecked)
    {
        yo.saveNotifPref(names, dialog, which, isChecked);
    }
    public static void onHomeTitleClick(View paramView)
    {
        yo.onHiddenChatsClick(paramView);
    }
    public static void onThemeDialogCancel(DialogInterface dialog, int which)
    {
        yo.dismissDialogOnly(dialog, which);
    }
    public static void onHiddenChatsSettingsOk(DialogInterface dialog, int which)
    {
        yo.dismissDialog(dialog, which);
    }
    /**
     * The two lock-screen handlers return false, while the other menu handlers return true.
     */
    public static boolean onUnhideMenuClick(LockOptions paramLockOptions, MenuItem paramMenuItem)
    {
        return yo.openUnhideLock(paramLockOptions, paramMenuItem);
    }

    public static boolean onCallsPrivacyMenuClick(MenuItem paramMenuItem)
    {
        return yo.openCallsPrivacy(paramMenuItem);
    }

    public static boolean onAirplaneMenuClick(MenuItem paramMenuItem)
    {
        return yo.toggleAirplaneMenu(paramMenuItem);
    }

    public static boolean onHideMenuClick(LockOptions paramLockOptions, MenuItem paramMenuItem)
    {
        return yo.openLockOptions(paramLockOptions, paramMenuItem);
    }

    /**
     * The warning dialog's OK toggles airplane mode and restarts.
     */
    public static void onAirplaneDialogOk(DialogInterface dialog, int which)
    {
        yo.rebootAfterDialog(dialog, which);
    }

    public static void onHomeTitleLookup(ViewGroup paramViewGroup)
    {
        yo.findHomeTitle(paramViewGroup);
    }

    public static boolean onAutoMessageMenuClick(MenuItem paramMenuItem)
    {
        return yo.AeroOtoMesajMenu(paramMenuItem);
    }
    public static boolean onScheduledMessagesMenuClick(MenuItem paramMenuItem)
    {
        return yo.AeroZamanlanmisMesajMenu(paramMenuItem);
    }

    public static boolean onRestartMenuClick(MenuItem paramMenuItem)
    {
        return yo.rebootFromMenu(paramMenuItem);
    }

    public static void onAirplaneDialogCancel(DialogInterface dialog, int which)
    {
        yo.dismissOnly(dialog, which);
    }

    public static boolean onAnyNumberMenuClick(MenuItem paramMenuItem)
    {
        return yo.openAnyNumber(paramMenuItem);
    }

    public static boolean onThemeMenuClick(MenuItem paramMenuItem)
    {
        return yo.showThemeDialog(paramMenuItem);
    }

    /**
     * Plays the default notification sound, creating the Ringtone once. Failures are only logged.
     */
    private static void playNotifySound() {
        try {
            if (yo.ringtone == null) {
                Uri defaultNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                yo.ringtone = RingtoneManager.getRingtone(yo.getCtx(), defaultNotification);
            }
            yo.ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Main text colour. ChangeSize compares it with #303031.
	 */
	public static int mainTextColor() {
        int color = com.whatsapp.DeGoMods.DeGoMod.ColorStore.getDefaultTextColor();
        return DeGoModColors.getColor("ModConTextColor",color);
    }

	/**
	 * Home toolbar text colour, used by styledTitle and for the home menu icons.
	 */
	public static int mainpagercolor() {
        return shp.prefs.getInt("DeGoHomeBarText", com.whatsapp.DeGoMods.DeGoMod.ColorStore.getDefaultHomeToolbarColor());
	}

        /**
         * With the app lock on, reroutes a notification intent through the lock screen and passes
         * the original intent along. An intent already aimed at the lock class is returned as is.
         */
        public static Intent notifIn(Intent intent) {
            if (yo.isAppLocked()) {
                Class BackLock = yo.homeOrLockClass();
                String raw = intent.getComponent().getShortClassName();
                // A short class name ".HomeActivity" gives "HomeActivity", which is compared with
                // the lock class's simple name.
                String current = raw.substring(raw.lastIndexOf("."), raw.length()).replace(".", "");
                if (current != null && current.equals(BackLock.getSimpleName()))
                    return intent;
                LockOptions lck = new LockOptions();
                lck.setPassedIntent(intent).setJID(null).setConversation(false).setDisableLock(false).setChangePass(false).setJustCloseAfterSuccess(false);
                intent = (new Intent(yo.getCtx(), yo.homeOrLockClass())).putExtra("lockoptions", lck.getBundle());
            }
            return intent;
        }

	public static boolean onlinechat() {
        return !shp.getBoolean("onlinechat");
	}

        /**
         * Tints the FAB and the optional aux button with the normal colour and the FAB icon
         * colour. With "DeGohide_fab" on, the tinted background is not set back on the FAB. A
         * missing FAB is caught and logged.
         */
        public static void paintHomeFAB(Activity activity) {
            boolean ohide = shp.getBoolean("DeGohide_fab");
            try {
                int normalColor = DeGoModColors.getColor("DeGoFabNormalColor", com.whatsapp.DeGoMods.DeGoMod.ColorStore.getFabColorNormal());
                ImageView fab = (ImageView) activity.findViewById(Tools.getResource("fab", "id"));
                Drawable drw = fab.getBackground();
                drw.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
                if (!ohide)
                    fab.setBackground(drw);
                fab.setColorFilter(FloatingActionButton.getFABIconsColor(), PorterDuff.Mode.SRC_IN);
                ImageView fab_aux = (ImageView) activity.findViewById(Tools.getResource("fab_aux", "id"));
                if (fab_aux != null) {
                    drw = fab_aux.getBackground();
                    drw.setColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP);
                    fab_aux.setColorFilter(FloatingActionButton.getFABIconsColor(), PorterDuff.Mode.SRC_IN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Maps "home" from 0 to 92 to a home layout. A value outside that range leaves 0, and 0 or a
     * name that does not resolve returns entryLayout.
     */
    public static int pro_ana_ekran_aero(int entryLayout) {
        int layout = 0;
        switch (Integer.parseInt(Tools.getPrefString("home", "0"))) {
            case 0:
                layout = Tools.getResource("home", "layout");
                break;
            case 1:
                layout = Tools.getResource("home_orin_1", "layout");
                break;
            case 2:
                layout = Tools.getResource("home_orin_2", "layout");
                break;
            case 3:
                layout = Tools.getResource("home_orin_3", "layout");
                break;
            case 4:
                layout = Tools.getResource("home_orin_4", "layout");
                break;
            case 5:
                layout = Tools.getResource("home_orin_5", "layout");
                break;
            case 6:
                layout = Tools.getResource("home_orin_6", "layout");
                break;
            case 7:
                layout = Tools.getResource("home_orin_7", "layout");
                break;
            case 8:
                layout = Tools.getResource("home_orin_8", "layout");
                break;
            case 9:
                layout = Tools.getResource("home_orin_9", "layout");
                break;
            case 10:
                layout = Tools.getResource("home_orin_10", "layout");
                break;
            case 11:
                layout = Tools.getResource("home_orin_11", "layout");
                break;
            case 12:
                layout = Tools.getResource("home_orin_12", "layout");
                break;
            case 13:
                layout = Tools.getResource("home_orin_13", "layout");
                break;
            case 14:
                layout = Tools.getResource("home_orin_14", "layout");
                break;
            case 15:
                layout = Tools.getResource("home_orin_15", "layout");
                break;
            case 16:
                layout = Tools.getResource("home_orin_16", "layout");
                break;
            case 17:
                layout = Tools.getResource("home_orin_17", "layout");
                break;
            case 18:
                layout = Tools.getResource("home_orin_18", "layout");
                break;
            case 19:
                layout = Tools.getResource("home_orin_19", "layout");
                break;
            case 20:
                layout = Tools.getResource("home_orin_20", "layout");
                break;
            case 21:
                layout = Tools.getResource("home_orin_21", "layout");
                break;
            // The numbering is offset from here: 22 gives "home_orin_38", 23 to 38 give
            // "home_orin_22" to "home_orin_37", and from 39 on the number and name match again.
            case 22:
                layout = Tools.getResource("home_orin_38", "layout");
                break;
            case 23:
                layout = Tools.getResource("home_orin_22", "layout");
                break;
            case 24:
                layout = Tools.getResource("home_orin_23", "layout");
                break;
            case 25:
                layout = Tools.getResource("home_orin_24", "layout");
                break;
            case 26:
                layout = Tools.getResource("home_orin_25", "layout");
                break;
            case 27:
                layout = Tools.getResource("home_orin_26", "layout");
                break;
            case 28:
                layout = Tools.getResource("home_orin_27", "layout");
                break;
            case 29:
                layout = Tools.getResource("home_orin_28", "layout");
                break;
            case 30:
                layout = Tools.getResource("home_orin_29", "layout");
                break;
            case 31:
                layout = Tools.getResource("home_orin_30", "layout");
                break;
            case 32:
                layout = Tools.getResource("home_orin_31", "layout");
                break;
            case 33:
                layout = Tools.getResource("home_orin_32", "layout");
                break;
            case 34:
                layout = Tools.getResource("home_orin_33", "layout");
                break;
            case 35:
                layout = Tools.getResource("home_orin_34", "layout");
                break;
            case 36:
                layout = Tools.getResource("home_orin_35", "layout");
                break;
            case 37:
                layout = Tools.getResource("home_orin_36", "layout");
                break;
            case 38:
                layout = Tools.getResource("home_orin_37", "layout");
                break;
            case 39:
                layout = Tools.getResource("home_orin_39", "layout");
                break;
            case 40:
                layout = Tools.getResource("home_orin_40", "layout");
                break;
            case 41:
                layout = Tools.getResource("home_orin_41", "layout");
                break;
            case 42:
                layout = Tools.getResource("home_orin_42", "layout");
                break;
            case 43:
                layout = Tools.getResource("home_orin_43", "layout");
                break;
            case 44:
                layout = Tools.getResource("home_orin_44", "layout");
                break;
            case 45:
                layout = Tools.getResource("home_orin_45", "layout");
                break;
            case 46:
                layout = Tools.getResource("home_orin_46", "layout");
                break;
            case 47:
                layout = Tools.getResource("home_orin_47", "layout");
                break;
            case 48:
                layout = Tools.getResource("home_orin_48", "layout");
                break;
            case 49:
                layout = Tools.getResource("home_orin_49", "layout");
                break;
            case 50:
                layout = Tools.getResource("home_orin_50", "layout");
                break;
            case 51:
                layout = Tools.getResource("home_orin_51", "layout");
                break;
            case 52:
                layout = Tools.getResource("home_orin_52", "layout");
                break;
            case 53:
                layout = Tools.getResource("home_orin_53", "layout");
                break;
            case 54:
                layout = Tools.getResource("home_orin_54", "layout");
                break;
            case 55:
                layout = Tools.getResource("home_orin_55", "layout");
                break;
            case 56:
                layout = Tools.getResource("home_orin_56", "layout");
                break;
            case 57:
                layout = Tools.getResource("home_orin_57", "layout");
                break;
            case 58:
                layout = Tools.getResource("home_orin_58", "layout");
                break;
            case 59:
                layout = Tools.getResource("home_orin_59", "layout");
                break;
            case 60:
                layout = Tools.getResource("home_orin_60", "layout");
                break;
            case 61:
                layout = Tools.getResource("home_orin_61", "layout");
                break;
            case 62:
                layout = Tools.getResource("home_orin_62", "layout");
                break;
            case 63:
                layout = Tools.getResource("home_orin_63", "layout");
                break;
            case 64:
                layout = Tools.getResource("home_orin_64", "layout");
                break;
            case 65:
                layout = Tools.getResource("home_orin_65", "layout");
                break;
            case 66:
                layout = Tools.getResource("home_orin_66", "layout");
                break;
            case 67:
                layout = Tools.getResource("home_orin_67", "layout");
                break;
            case 68:
                layout = Tools.getResource("home_orin_68", "layout");
                break;
            case 69:
                layout = Tools.getResource("home_orin_69", "layout");
                break;
            case 70:
                layout = Tools.getResource("home_orin_70", "layout");
                break;
            case 71:
                layout = Tools.getResource("home_orin_71", "layout");
                break;
            case 72:
                layout = Tools.getResource("home_orin_72", "layout");
                break;
            case 73:
                layout = Tools.getResource("home_orin_73", "layout");
                break;
            case 74:
                layout = Tools.getResource("home_orin_74", "layout");
                break;
            case 75:
                layout = Tools.getResource("home_orin_75", "layout");
                break;
            case 76:
                layout = Tools.getResource("home_orin_76", "layout");
                break;
            case 77:
                layout = Tools.getResource("home_orin_77", "layout");
                break;
            case 78:
                layout = Tools.getResource("home_orin_78", "layout");
                break;
            case 79:
                layout = Tools.getResource("home_orin_79", "layout");
                break;
            case 80:
                layout = Tools.getResource("home_orin_80", "layout");
                break;
            case 81:
                layout = Tools.getResource("home_orin_81", "layout");
                break;
            case 82:
                layout = Tools.getResource("home_orin_82", "layout");
                break;
            case 83:
                layout = Tools.getResource("home_orin_83", "layout");
                break;
            case 84:
                layout = Tools.getResource("home_orin_84", "layout");
                break;
            case 85:
                layout = Tools.getResource("home_orin_85", "layout");
                break;
            case 86:
                layout = Tools.getResource("home_orin_86", "layout");
                break;
            case 87:
                layout = Tools.getResource("home_orin_87", "layout");
                break;
            case 88:
                layout = Tools.getResource("home_orin_88", "layout");
                break;
            case 89:
                layout = Tools.getResource("home_orin_89", "layout");
                break;
            case 90:
                layout = Tools.getResource("home_orin_90", "layout");
                break;
            case 91:
                layout = Tools.getResource("home_orin_91", "layout");
                break;
            case 92:
                layout = Tools.getResource("home_orin_92", "layout");
                break;
        }
        return layout > 0 ? layout : entryLayout;
    }

        /**
         * Restarts the app and ends the process with exit(0) on every path.
         */
        public static void rebootYo() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29, the launch intent is started only when a home activity exists.
                // Without one, the process just exits.
                Intent launchIntent = yo.getCtx().getPackageManager().getLaunchIntentForPackage(yo.getCtx().getPackageName());
                if (yo.Homeac != null) {
                    yo.Homeac.finishAffinity();
                    yo.Homeac.startActivity(launchIntent);
                }
            } else {
                Intent intent = new Intent(yo.getCtx(), Main.class);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is not
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                yo.getCtx().startActivity(intent);
                if (yo.Homeac != null) {
                    yo.Homeac.finishAffinity();
                }
            }

            Runtime.getRuntime().exit(0);
        }

	/**
	 * Clears the chat and group counts before unreadCh counts again. Status and call counts are
	 * kept.
	 */
	public static void resetUnreadCh() {
        yo.unreadChats=0;
        yo.unreadGroups=0;
	}

	/**
	 * Applies the image settings, then writes the gif provider as 1 or 0 from its private flag,
	 * and 1024 for the media, document, subject and broadcast limits.
	 */
	public static void serverProps() {
        yo.applyImageSettings();
        int gif_provider=shp.getBooleanPriv("tenor_giphy") ? 1:0;
        shp.serverEditor.putInt("gif_provider",gif_provider).putInt("media_limit_mb",1024).putInt("document_limit_mb",1024).putInt("subject_length_limit",1024).putInt("broadcast_list_size_limit",1024).apply();
	}

        /**
         * Bottom-bar badges only. With separation on, badges 1 and 2 follow unreadChats and
         * unreadGroups. Otherwise badge 1 follows count. Each gets "" for a non-zero value and
         * null otherwise.
         */
        public static void setBotUnreadCh(int count) {
            boolean grp = yo.isGrpSeparateEnabled();
            if (yo.isBottomBarEnabled()) {
                YoBottomBar bar = (YoBottomBar) yo.Homeac.yoBottomBarView;
                if (bar == null)
                    return;
                if (grp) {
                    String val = (yo.unreadChats > 0) ? "" : null;
                    bar.setBadgeValue(1, val);
                    val = (yo.unreadGroups > 0) ? "" : null;
                    bar.setBadgeValue(2, val);
                } else {
                    String val = (count > 0) ? "" : null;
                    bar.setBadgeValue(1, val);
                }
            }
        }

	public static void setConversationsFragment(ConversationsFragment fragment) {
	    yo.conversationsFragment=fragment;
	}

	public static void setCurr_sJid(String j) {
	    shp.setStringPriv("jid",yo.stripJID(j));
	}

	/**
	 * Loads the deleted-message icon, tints it white on request and places it at the start of the
	 * text. A null view or drawable leaves the view unchanged.
	 */
	public static void setDelIcon(TextView textView, boolean white) {
        Drawable drawable = DrawableLoader.load(yo.getCtx(), hazarbozkurt.aero_ikondegistir_silinenmesaj(2131231648));
        if((textView == null) || (drawable == null)) return;
        if(white)drawable.setColorFilter(Color.WHITE,PorterDuff.Mode.SRC_ATOP);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null, null, null);
	}

	/**
	 * Stores the group's JID as current and fills Counter from the message database for SetMsgs.
	 */
	public static void setGID(GroupChatInfo info, Object chat) {
        String str=dep.getJID_t((ChatKey)chat);
        yo.setCurr_sJid(str);
        info.Counter=yo.remotesForJid(str);
	}

	public static void setGroupBoolean(boolean z) {
	    shp.setBooleanPriv("is_group_chat",z);
	}

    public static void setHOp(boolean p1)
    {
        yo.hiddenMode = p1;
    }

    public static void setHideSeen(boolean p1) {
	    shp.setBooleanPriv("yoHideSeen",p1);    
	}

    /**
     * Builds the home menu items once per menu, then shows or hides groups for the current tab.
     */
    public static void setHoMenu(Menu localMenu)
    {
        // A menu that already has items is left as it is, so repeat calls add no duplicates.
        if(localMenu.size()!=0)
        {
            return;
        }
        MenuItem mi;
        int i = Tools.getResource("div2", "id");
        boolean grpSepEnabled;
        Drawable icon;

        localMenu.add(10, i, 0, yo.getString("yoMods")).setOnMenuItemClickListener(ModsMenuClick.INSTANCE);
        localMenu.add(10, i, 0, yo.getString("acjrestart")).setOnMenuItemClickListener(RestartMenuClick.INSTANCE);
        localMenu.add(10, i, 0, yo.getString("msg_num")).setOnMenuItemClickListener(AnyNumberMenuClick.INSTANCE);
        mi = localMenu.add(30,i,0,yo.getString("whocancall"));
        mi.setOnMenuItemClickListener(CallsPrivacyMenuClick.INSTANCE);
        String airplaneIcon = yo.getAirplaneMode() ? "airplane" : "airplane_off";
        icon = DrawableLoader.load(yo.getCtx(), Tools.getResource(airplaneIcon,"drawable"));
        // mutate() gives this drawable its own state, so the colour filter does not spread to
        // other uses of the same drawable.
        icon.mutate().setColorFilter(yo.mainpagercolor(), PorterDuff.Mode.SRC_ATOP);
        localMenu.add(10,i,0,"").setIcon(icon).setOnMenuItemClickListener(AirplaneMenuClick.INSTANCE).setVisible(yo.showAirplaneMode()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        int nightIcon = yo.isNightModeActive()?hazarbozkurt.aero_ikondegistir_gecemod(2131233100):hazarbozkurt.aero_ikondegistir_gecemod_2(2131233099);
        icon = DrawableLoader.load(yo.getCtx(),nightIcon);
        icon.mutate().setColorFilter(yo.mainpagercolor(), PorterDuff.Mode.SRC_ATOP);
        localMenu.add(10,i,0,"").setIcon(icon).setOnMenuItemClickListener(ThemeMenuClick.INSTANCE).setVisible(yo.showNightMode()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        icon = DrawableLoader.load(yo.getCtx(), hazarbozkurt.aero_ikondegistir_aramaikonu(2131231207));
        icon.mutate().setColorFilter(yo.mainpagercolor(), PorterDuff.Mode.SRC_ATOP);
        mi = localMenu.add(0,Tools.getResource("menuitem_search","id"),0,android.R.string.search_go).setIcon(icon).setVisible(true);
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        hazarbozkurt.Aero_AramaSimgesiGizle(mi);
        if(yo.Homeac!=null)
        {
            grpSepEnabled = yo.isGrpSeparateEnabled();
            // Group 10 shows only on the chats tab, 200, or on the groups tab, 300, with
            // separation on.
            if(yo.Homeac.currentTab!=200 && !(grpSepEnabled && yo.Homeac.currentTab==300))localMenu.setGroupVisible(10,false);
            // Group 30, the who-can-call item, shows only on the calls tab: 400 without
            // separation, 500 with it.
            if((!grpSepEnabled && yo.Homeac.currentTab!=400) || (grpSepEnabled && yo.Homeac.currentTab!=500))localMenu.setGroupVisible(30,false);
            IGStatusesFragment igsf = yo.mIGStatusesFragment;
            if(igsf!=null)
            {
                // The IG strip is told whether the camera tab, 100, is current, and is put back at
                // its resting place.
                igsf.setCameraTab(yo.Homeac.currentTab==100);
                yo.mIGStatusesFragment.setTranslationY(0f);
            }
            YoBottomBarView.tabChanged(yo.Homeac.currentTab);
        }
    }

	/**
	 * Maps "Language" to a locale, saves it as "forced_language" (empty for the default) and
	 * updates both ctx and the resources' configuration. Unlisted numbers such as 7 keep the
	 * default, and "9" gives "tr".
	 */
	public static void setLanguage() {
        try {
            String lang = "def";
            switch (Integer.parseInt(shp.settingsPrefs.getString("Language", "0"))) {
                case 0:
                    lang = "def";
                    break;
                case 1:
                    lang = "ar";
                    break;
                case 2:
                    lang = "en_US";
                    break;
                case 3:
                    lang = "es";
                    break;
                case 4:
                    lang = "it";
                    break;
                case 5:
                    lang = "pt-BR";
                    break;
                case 6:
                    lang = "hi";
                    break;
                case 8:
                    lang = "de";
                    break;
                case 9:
                    lang = "tr";
                    break;
                case 12:
                    lang = "ru";
                    break;
                case 14:
                    lang = "in";
                    break;
                case 16:
                    lang = "bah";
                    break;
                case 17:
                    lang = "az";
                    break;
            }
            Locale locale = null;
            if (lang.equals("def")) {
                locale = Locale.getDefault();
                shp.stockEditLight.putString("forced_language", "").commit();
            } else {
                // "pt-BR" needs the two-argument constructor, since new Locale("pt-BR") would take
                // the whole text as a language code.
                if (lang.equals("pt-BR"))
                    locale = new Locale("pt", "BR");
                else
                    locale = new Locale(lang);
                shp.stockEditLight.putString("forced_language", lang).commit();
            }
            Locale.setDefault(locale);
            Resources resources = yo.getCtx().getResources();
            Configuration cfg = resources.getConfiguration();
            cfg.locale = locale;
            // The whole uiMode value is overwritten with that night bit.
            cfg.uiMode = yo.isNightModeActive() ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            // For "pt-BR" the layout direction comes from an "en_US" locale, which is left to
            // right like Portuguese.
            if (lang.equals("pt-BR"))
                cfg.setLayoutDirection(new Locale("en_US"));
            else
                cfg.setLayoutDirection(locale);
            // ctx is replaced only when a new context comes back.
            Context newCtx = yo.getCtx().createConfigurationContext(cfg);
            if (newCtx != null)
                yo.ctx = newCtx;
            resources.updateConfiguration(cfg, resources.getDisplayMetrics());
        }catch(Exception e){ e.printStackTrace();}
	}

	/**
	 * Passes -1, so the int overload reports a missing or 100 value as -1. With 80 stored the
	 * result is 80f, otherwise defaultPercent.
	 */
	public static float setSQPC(float defaultPercent) {
        int s = yo.setSQPC(-1);
        return s == -1?defaultPercent:s;
	}

	/**
	 * Loads shp from the given context first, then reads as the float overload does.
	 */
	public static float setSQPC(Context ctx, float defaultPercent) {
        shp.init(ctx);
        return yo.setSQPC(defaultPercent);
	}

	/**
	 * A stored 100 counts as no setting and returns the default, as does any failure.
	 */
	public static int setSQPC(int defaultPercent) {
        int s = -1;
        try {
            s = shp.prefs.getInt("square_photo_ratio_picker", -1);
            return (s == -1) || (s == 100) ? defaultPercent : s;
        } catch (Exception e) {
            return defaultPercent;
        }
	}

        /**
         * Only with IG stories on: finds the stories fragment and links it to the statuses
         * fragment. Failures are logged.
         */
        public static void setStatusesFragment(StatusesFragment statusesFragment) {
            if (!(yo.IGStoriesEnabled()))
                return;
            try {
                yo.mIGStatusesFragment = (IGStatusesFragment) yo.Homeac.getFragmentsManager().findFragmentById(Tools.getResource("yo_igstories_holder", "id"));
                if (yo.mIGStatusesFragment != null)
                    yo.mIGStatusesFragment.setStatusesFragment(yo.Homeac, statusesFragment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Draws unread badges, on the top tabs when groups are separate and no bottom bar is used, or
     * on the bottom bar. The count argument is not read.
     */
    public static void setTabUnread(View v, int tab, int count)
    {
        int cnt = 0;
        boolean grpSep = yo.isGrpSeparateEnabled();
        boolean bBar = yo.isBottomBarEnabled();
        if (grpSep && !bBar)
        {
            boolean isR = utils.isRTL();
            // Tab indexes are mirrored for right-to-left layouts: chats 1 or 3, statuses 3 or 1,
            // calls 4 or 0, and groups 2 either way.
            int stat = isR ? 1 : 3;
            int call = isR ? 0 : 4;

            if ((tab == (isR ? 3 : 1)) && (v instanceof TextView))
            {
                v.setVisibility((yo.unreadChats > 0) ? View.VISIBLE : View.GONE);
                ((TextView)v).setText(String.valueOf(yo.unreadChats));
            }

            if (tab == 2)
            {
                if ((v instanceof ImageView)) {
                    v.setVisibility(View.GONE);
                } else if ((v instanceof TextView)) {
                    v.setVisibility((yo.unreadGroups > 0) ? View.VISIBLE : View.GONE);
                    ((TextView)v).setText(String.valueOf(yo.unreadGroups));
                }

            }

            // Statuses show no number. The count text is hidden, and when there are new statuses
            // the parent's third child shows the indicator at half opacity with a 5 dp start
            // margin.
            if ((tab == stat) && ((v instanceof TextView)))
            {
                boolean newS = yo.unreadStatuses > 0;
                v.setVisibility(View.GONE);
                ViewGroup p = (ViewGroup)v.getParent();
                ImageView img = (ImageView)p.getChildAt(2);
                img.setVisibility(newS ? View.VISIBLE : View.GONE);
                if (newS)
                {
                    img.setImageResource(Tools.getResource("new_status_indicator", "drawable"));
                    img.setAlpha(0.5F);
                    ViewGroup.MarginLayoutParams pm = (ViewGroup.MarginLayoutParams)img.getLayoutParams();
                    pm.setMarginStart(utils.dimenInDP(5));
                    img.setLayoutParams(pm);
                }

            }

            if ((tab == call) && ((v instanceof TextView)))
            {
                boolean newC = yo.unreadCalls > 0;
                v.setVisibility(newC ? View.VISIBLE : View.GONE);
                if (newC) {
                    ((TextView)v).setText(String.valueOf(yo.unreadCalls));
                }
            }
        }

        // On the bottom bar, each tab's count is set as a string, even when it is 0.
        if (bBar)
        {
            if (yo.Homeac.yoBottomBarView == null)
                return;
            YoBottomBar bBarV = (YoBottomBar)yo.Homeac.yoBottomBarView;
            // With separation, tabs 1 to 4 are chats, groups, statuses and calls. Without it, tab
            // 1 adds chats and groups, so 2 and 3 show 5, and tabs 2 and 3 are statuses and calls.
            if (yo.isGrpSeparateEnabled())
            {
                if (tab == 1)
                    cnt = yo.unreadChats;
                else if (tab == 2)
                    cnt = yo.unreadGroups;
                else if (tab == 3)
                    cnt = yo.unreadStatuses;
                else if (tab == 4)
                    cnt = yo.unreadCalls;
            }
            else if (tab == 1)
                cnt = yo.unreadChats + yo.unreadGroups;
            else if (tab == 2)
                cnt = yo.unreadStatuses;
            else if (tab == 3)
                cnt = yo.unreadCalls;

            bBarV.setBadgeValue(tab, String.valueOf(cnt));
        }
    }

	/**
	 * Stores status or call counts by tab. 2 is statuses, and calls is tab 1 in right-to-left
	 * layouts and 3 otherwise. Other tabs are ignored.
	 */
	public static void setTabUnreadCount(int statusTab, int count) {
	    int callsTab = utils.isRTL()?1:3;
	    if(statusTab==2)
	    {
	        yo.unreadStatuses=count;
	    }
	    else if(statusTab==callsTab)
	    {
	        yo.unreadCalls=count;
	    }
	}

	/**
	 * Defaults to true; showNightMode below defaults to false.
	 */
	public static boolean showAirplaneMode() {
        return shp.getBoolean("yo_want_airplanemode",true);
	}

    /**
     * Opens the lock-type choice for the hidden chats with password setting on, closing after
     * success.
     */
    public static void showHChatsLockSetupDlg(Activity paramActivity)
    {
        LockOptions lck =new LockOptions();
        lck.setConversation(false).setChangePass(true).setJID(yo.hideJidCode).setPassedIntent(null).setDisableLock(false).setJustCloseAfterSuccess(true);
        LockUtils.showAvailableLockTypes(paramActivity,lck);
    }

    /**
     * The names array runs parallel to items and is handed to HiddenChatsSettingCheck, so
     * saveNotifPref can map a ticked index to its key.
     */
    public static void showHChatsSettings(Activity activity) {
        CharSequence[] items = {yo.getString("settings_notifications"), yo.getString("hide_shakeHome"), yo.getString("settings_notification_sound"), yo.getString("settings_notification_vibrate"), yo.getString("forward_to")};
        String[] names = {yo.hideJidCode + "_shownotif", yo.hideJidCode + "_animatehome", yo.hideJidCode + "_playsound", yo.hideJidCode + "_vibrate", yo.hideJidCode + "_showinforward"};
        AlertDialog dlg = new AlertDialog.Builder(activity, Tools.getResource("Base.Theme.AppCompat.Light.Dialog.Alert", "style")).setTitle(yo.getString("menuitem_settings")).setMultiChoiceItems(items, null, new HiddenChatsSettingCheck(names)).setPositiveButton(android.R.string.ok, HiddenChatsSettingsOk.INSTANCE).create();
        dlg.show();
        // The boxes are ticked from the saved flags after show, once the dialog's list view
        // exists. A failure leaves them unticked.
        try {
            ListView lst = dlg.getListView();
            for (int i = 0; i < 5; i++) {
                lst.setItemChecked(i, shp.getBooleanPriv(names[i]));
            }
        } catch (Exception localException) {
        }
    }

    public static boolean showHiddenInForward() {
        return shp.getBooleanPriv(yo.hideJidCode + "_showinforward");
	}

	public static boolean showNightMode() {
        return shp.getBoolean("yo_want_nightmode",false);
	}

    public static void startActivity(Activity paramActivity, Class paramClass)
    {
        try
        {
            paramActivity.startActivity(new Intent(paramActivity, paramClass));
            return;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }

	public static boolean start_bl() {
        return shp.getBoolean("start_bl");
	}

    /**
     * With storage access, opens the gallery for one video under request 1285, which the
     * onActivityResult hooks handle. Without access it shows a toast. Failures are ignored.
     */
    public static void statusSplitter(Activity paramActivity)
    {
        try
        {
            if (utils.isStorageGranted())
            {
                Intent localIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, paramActivity, GalleryPicker.class);
                localIntent.putExtra("max_items", 1).putExtra("preview", false).putExtra("picker_open_time", SystemClock.elapsedRealtime()).putExtra("include_media", 4);
                paramActivity.startActivityForResult(localIntent, 1285);
                return;
            }
            Toast.makeText(yo.getCtx(),yo.getString("permission_storage_need_access"),Toast.LENGTH_SHORT).show();
        }
        catch (Exception localException)
        {
        }
    }

	public static boolean statuschat_disabled() {
        return shp.getBoolean("statuschat");
	}

    public static String stripJID(String jid)
    {
        try
        {
            if ((jid.contains("@g.us")) || (jid.contains("@s.whatsapp.net")) || (jid.contains("@broadcast")))
                jid = jid.substring(0, jid.indexOf("@"));
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
        return jid;
    }

    /**
     * Counts one per chat with any unread messages, not the message total; hidden chats are not
     * counted. resetUnreadCh must run before a fresh count.
     */
    public static void unreadCh(ChatKey ch, int unr)
    {
        if(unr!=0 && !yo.H3T(ch, yo.getCtx()))
        {
            if (yo.isGroupJid(dep.getJID_t(ch)))
                yo.unreadGroups++;
            else
                yo.unreadChats++;
        }
    }

    /**
     * Mirrors a changed preference. List and two-state values are copied into "BEGALDEV", and text
     * preferences only get their summary set. A key not on this screen arrives as null and is
     * ignored.
     */
    private void updatePrefSummary(Preference p) {
        if (p == null)
            return;
        String key = p.getKey();
        if (p instanceof ListPreference) {
            ListPreference listPref = (ListPreference) p;
            editor.putString(key, listPref.getValue());
            editor.commit();
            // Changing "pelteto_icons" also reapplies the launcher icon through PeltetoInit.setIcon.
            if (key != null && key.equals("pelteto_icons"))
                PeltetoInit.setIcon(sContext);
        } else if (p instanceof EditTextPreference) {
            EditTextPreference editTextPref = (EditTextPreference) p;
            p.setSummary(editTextPref.getText());
        } else if (p instanceof TwoStatePreference) {
            TwoStatePreference TwoStatePref = (TwoStatePreference) p;
            editor.putBoolean(key, TwoStatePref.isChecked());
            editor.commit();
        }
    }

	/**
	 * Uses the current chat's bare number itself as the key.
	 */
	public static boolean wantsSpecific() {
        return shp.getBooleanPriv(yo.getCurr_sJid());

	}

	public static boolean wantsSpecific(String jid) {
        return shp.getBooleanPriv(jid);
	}

    /**
     * Keeps the ids of receipts held back in a one-to-one chat, per chat, until a reply lets them
     * through.
     */
    static void deferReceipts(String jid, String[] ids) {
        // The list is saved as a set string: with "[a]" saved and ids b and a, it becomes "[a,
        // b]". Repeats merge, and the order of first arrival is kept.
        String key = yo.stripJID(jid) + "_deferred";
        LinkedHashSet<String> kept = new LinkedHashSet<>(utils.StringToHashSet(shp.getStringPriv(key, "[]")));
        kept.addAll(Arrays.asList(ids));
        shp.setStringPriv(key, kept.toString());
    }

    /** Opens the chat with a number or JID; a bare number is a user JID. An entry with no digits opens none. */
    static void startChatWith(String contact) {
        if (!contact.matches(".*[0-9].*"))
            return;
        String jid = contact.contains("@") ? contact : contact.replaceAll("[^0-9]", "") + "@s.whatsapp.net";
        yo.Homeac.startActivity(new Intent(yo.Homeac, Conversation.class).putExtra("jid", jid));
    }

    /** Asks for any number and opens the chat with it. */
    static void anyNum() {
        final EditText number = new EditText(yo.Homeac);
        number.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(yo.Homeac).setTitle(yo.getString("msg_num")).setView(number).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                yo.startChatWith(number.getText().toString());
            }
        }).create().show();
    }

    /**
     * App start-up. It sets ctx and the data folder first, since later steps read them. Comparing
     * utils.vs() with badgeCount(true) gates all the setup inside the block. The weekly log
     * cleanup and the private-file migration run either way.
     */
    public static void yo(Context context)
    {
        yo.ctx = context;
        yo.datafolder = context.getApplicationInfo().dataDir + "/";
        app.initApp(context);
        shp.loadPrefs();
        cem.initEm();
        int vs = utils.vs();
        boolean weeklyCheck = true;

        if (vs == yo.badgeCount(true))
        {
            // First run with this flag unset: stores a new random id and device id, marks an
            // upgrade, clears logs, sets the flag and restarts. rebootYo exits the process, so
            // nothing after it runs on that pass.
            if (!shp.getBooleanPriv("installation_v796"))
            {
                shp.setStringPriv("android_id", Long.toHexString(new SecureRandom().nextLong()));
                String deviceId = UUID.randomUUID().toString();
                shp.serverEditor.putString("perf_device_id", deviceId).commit();
                yo.markVersionUpgraded();
                yo.clearWALogs();
                shp.setBooleanPriv("installation_v796", true);
                yo.rebootYo();
            }

            yo.setLanguage();
            DeGoModColors.init();
            // badgeCount(false) is 1, so marker is 3 and the first branch runs.
            int marker = yo.badgeCount(false) + 2;
            String themePath;
            if (marker < 5)
            {
                StringBuilder builder;
                String mode;
                if (shp.getBoolean("yo_want_nightmode", true))
                {
                    builder = new StringBuilder();
                    builder.append("files/");
                    mode = "night";
                }
                else
                {
                    builder = new StringBuilder();
                    builder.append("files/");
                    mode = "light";
                }
                themePath = builder.append(mode).toString();
                yo.hexConfig = marker
                        + "33633383337333433373334333733303333363133323636333236363337333533373330333633343336333133373334333633353332363533363336333636363337333533363331333633343336363433363636333633343337333333323635333633333336363633363634";
            }
            else
            {
                themePath = "f";
            }

            if (themePath.equals("l"))
            {
                yo.hexConfig = yo.hexConfig + marker + "332363633363631333633393336363433323635333733343337333833373334";
            }

            yo.serverProps();
            yo.loadLockedChats();
            RuntimeCache.map = new HashMap<>();
            dep.callsList = CallsPrivacy.getActiveList();
            // hexConfig goes through hexToString three times, so each pass must leave hex text for
            // the next one.
            UpdateCheckTask.config = yo.hexToString(yo.hexToString(yo.hexToString(yo.hexConfig)));
            dep.init();
        }

        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        String checkKey = "lastWCheck".concat(String.valueOf(calendar.get(Calendar.YEAR)));

        // More than seven days past the stored day triggers the cleanup and stores today, so
        // stored 100 and today 108 gives 8. The key is per year, so a new year starts from a fresh
        // key.
        if (today - shp.getIntPriv(checkKey) > 7)
        {
            shp.setIntPriv(checkKey, today);
        }
        else
        {
            weeklyCheck = false;
        }

        if (weeklyCheck)
            yo.clearWALogs();

        // A true result, meaning the private file was just created, restarts the app.
        if (yo.migrateShpPrivFile())
            yo.rebootYo();
    }

	/**
	 * Key choice shared by these hooks: a per-chat key when the current chat has its own setting,
	 * otherwise a group or chat key chosen by "is_group_chat". The type argument is not read.
	 */
	public static boolean yoHideCR(String type) {
	    return shp.getBooleanPriv(yo.wantsSpecific()?"yoHideRecord_"+yo.getCurr_sJid():yo.getGroupBoolean()?"yoHideRecordG":"yoHideRecordC");
	}

	public static boolean yoHideComposeG() {
        return shp.getBooleanPriv(yo.wantsSpecific()?"yoHideCompose_"+yo.getCurr_sJid():yo.getGroupBoolean()?"yoHideComposeG":"yoHideComposeC");
	}

	public static boolean yoHidePlay() {
        return shp.getBooleanPriv(yo.wantsSpecific()?"yoHidePlay_"+yo.getCurr_sJid():yo.getGroupBoolean()?"yoHidePlayG":"yoHidePlayC");
	}

        /**
         * When "auto_reply_boolean" is on, the message goes to GOLD.autoReply first. The hide key
         * then comes from the chat's own setting or from chatTypeOf.
         */
        public static boolean yoHideReceipt(Object message) {
            if (shp.getBoolean("auto_reply_boolean")) {
                GOLD.logEvent("AUTO_R", "started");
                GOLD.autoReply((MessageObject) message);
            }
            String str = yo.stripJID(dep.getMessageJid((MessageObject) message));
            boolean wantspe = yo.wantsSpecific(str);
            if (wantspe)
                str = "yoHideReceipt_" + str;
            else
                str = "yoHideReceipt" + yo.chatTypeOf(message);
            return shp.getBooleanPriv(str);
        }
	public static boolean yoHideSeen() {
	    return shp.getBooleanPriv("yoHideSeen");
	}

	/**
	 * Reports the status as viewed through SS.onStatusViewed before reading the key. The return
	 * value is the inverse of the stored hide flag.
	 */
	public static boolean yoHideStatusView(Object o) {
                String s;
        if(o!=null)SS.onStatusViewed((MessageObject)o);
        if(yo.wantsSpecific())
        {
            s="yoHideViewStatus_"+yo.getCurr_sJid();
        } else {
	    	s="yoHideStatViewV2";
        }
        return !shp.getBooleanPriv(s);
	}

	public static boolean yo_hideinfo() {
	    return shp.getBoolean("yo_hideinfo");
	}

       /**
        * Hands this activity to Tools.PeltetoHD only when Tools has no context yet, before the
        * base context is attached.
        */
       @Override
       public void attachBaseContext(Context context) {
            if (Tools.getContext() == null) {
                Tools.PeltetoHD(this);
            }

            super.attachBaseContext(context);
        }
    
    /**
     * After the normal back handling, the whole process is killed.
     */
    @Override
	public void onBackPressed()
	{
	   super.onBackPressed();
	   android.os.Process.killProcess(android.os.Process.myPid());
       }
   

    /** Called when this activity is created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sContext == null)
            sContext = getBaseContext();
        addPreferencesFromResource(getResID("pelteto_settings", "xml"));
        // Edits go to "BEGALDEV", separate from the screen's own preferences.
        editor = sContext.getSharedPreferences("BEGALDEV", Context.MODE_PRIVATE).edit();

        // Each key must exist in "pelteto_settings.xml": findPreference returns null for a missing
        // key, which would throw here.
        findPreference("pelteto_secret").setOnPreferenceClickListener(this);
        findPreference("pelteto_homes").setOnPreferenceClickListener(this);
        findPreference("cforu").setOnPreferenceClickListener(this);
        findPreference("report").setOnPreferenceClickListener(this);
        findPreference("parallaxispref").setOnPreferenceClickListener(this);

        // Reattaches a check started by an earlier instance of this screen.
        if (sCheckForUpdateTask != null)
            sCheckForUpdateTask.attach(this);
    }

    /**
     * These appear in the report subject as "2.16.259".
     */
    public static int buildNo1 = 2;
    public static int buildNo2 = 16;
    public static int buildNo3 = 259;

    /**
     * Each known key opens its screen or starts its action. Returning true marks the click as
     * handled.
     */
    @Override
    public boolean onPreferenceClick(Preference p) {
        if (p.getKey().equals("cforu")) {
            sCheckForUpdateTask = new checkForUpdateTask(this);
            sCheckForUpdateTask.execute();
        } else if (p.getKey().equals("pelteto_secret")) {
            // Starting from the base context, not the activity, needs FLAG_ACTIVITY_NEW_TASK.
            Intent i = new Intent(getBaseContext(), Secret.class);
            getBaseContext().startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (p.getKey().equals("pelteto_homes")) {
            Intent i = new Intent(getBaseContext(), HomeMod.class);
            getBaseContext().startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (p.getKey().equals("report")) {
            Intent myEmailIntent = new Intent(Intent.ACTION_SEND);
            myEmailIntent.setType("message/rfc822");
            myEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reports@mail.example"});
            myEmailIntent.putExtra(Intent.EXTRA_SUBJECT, "WhatsApp v " + buildNo1 + "." + buildNo2 + "." + buildNo3);
            myEmailIntent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                // If no app can send the message, a toast says so.
                startActivity(Intent.createChooser(myEmailIntent, "Laporkan..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(PeltetoSettings.this, "Can't find email client.",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (p.getKey().equals("parallaxispref")) {
            Intent i = new Intent(getBaseContext(), parallaxispref.class);
            getBaseContext().startActivity(i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the task so it no longer points at the finished activity.
        if (sCheckForUpdateTask != null)
            sCheckForUpdateTask.detach();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The change listener is registered only between onResume and onPause.
        getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences, String key) {
        // findPreference returns null for keys not on this screen, and updatePrefSummary accepts
        // that.
        updatePrefSummary(findPreference(key));
    }

}
