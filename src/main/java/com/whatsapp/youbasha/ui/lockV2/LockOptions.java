/*
 * A builder whose setters return this, so calls can be chained before getBundle packs the fields
 * for PinActivity. Unset flags stay false and unset references stay null.
 */
package com.whatsapp.youbasha.ui.lockV2;

import android.content.Intent;
import android.os.Bundle;

/**
 * What the lock screen does: whose code it asks for or sets, and what follows a right code. It
 * travels to the lock screen as the "lockoptions" Bundle.
 */
public class LockOptions {
    /**
     * All false until set; a missing flag is read as false by PinActivity as well.
     */
    private boolean justCloseAfterSuccess, changePass, disableLock, conversation, fingerprintBlackBack;
    private String jid;
    private Intent passedIntent;

    public LockOptions setJustCloseAfterSuccess(boolean value) {
        justCloseAfterSuccess = value;
        return this;
    }

    /** The chat's JID; null is the app lock. */
    public LockOptions setJID(String value) {
        jid = value;
        return this;
    }

    public LockOptions setChangePass(boolean value) {
        changePass = value;
        return this;
    }

    public LockOptions setDisableLock(boolean value) {
        disableLock = value;
        return this;
    }

    public LockOptions setConversation(boolean value) {
        conversation = value;
        return this;
    }

    /** The screen to start after a right code. */
    public LockOptions setPassedIntent(Intent value) {
        passedIntent = value;
        return this;
    }

    public LockOptions setFingerprintBlackBack(boolean value) {
        fingerprintBlackBack = value;
        return this;
    }

    /**
     * The keys here must match the ones PinActivity reads, or the options are lost silently.
     */
    public Bundle getBundle() {
        Bundle b = new Bundle();
        b.putBoolean("justCloseAfterSuccess", justCloseAfterSuccess);
        b.putString("jid", jid);
        b.putBoolean("changePass", changePass);
        b.putBoolean("disableLock", disableLock);
        b.putBoolean("conversation", conversation);
        // A null intent is stored as null, which PinActivity reads as nothing to start.
        b.putParcelable("passedIntent", passedIntent);
        b.putBoolean("fingerprintBlackBack", fingerprintBlackBack);
        return b;
    }
}
