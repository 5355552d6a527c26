/*
 * Calls cancel on any button press, so the dialog's cancel listener runs before it closes.
 */
package com.Prinenor;

import android.content.DialogInterface;

/**
 * A dialog button that cancels the dialog.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
