/*
 * Shows a full-screen page of text statuses that the user pages through, copies, shares and
 * recolours. onCreate inflates the layout, shows the welcome text and resets the shared index.
 * next and prev move that index around the str array with wrap-around and display the entry.
 * share, copy and paint all act on whatever text tv1 currently shows, so they work on the welcome
 * text too until the user pages.
 */
package com.BRABENEX;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.Prinenor.AL;
import static com.Prinenor.AL.str;

public class NWOstaest extends Activity {
	TextView tv1;
	ScrollView sv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Toast.makeText(
				NWOstaest.this,
				"صــفحة حالات واتساب كتابية🖍",
				Toast.LENGTH_LONG).show();
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise Android throws when the
		// title feature is requested after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(AL.getID("ny_status_serv", "layout", this));
		tv1 = (TextView) findViewById(AL.getID("textView1", "id", this));
		sv = (ScrollView) findViewById(AL.getID("scrollView1", "id", this));

		// Starting at -1 lets the first next show str[0] and the first prev wrap to the last
		// entry.
		position = -1;
		tv1.setTextColor(Color.parseColor("#FFFFFF"));
		tv1.setText("اهلا وسهلا " + 
				"بك بقسم الحالات المميزة بنسخة واتس اب سامر النجار ؛ " + 
				"يمكنك التبديل بين الحالات بالسهم الايمن والايسر بالأسفل ؛ " +
				"ونسخ الحالات ومشاركتها مع من تحب ؛ " +
				"وكذالك يمكنك تغيير اللوان الحالات");
		// ARGB value: alpha 0x48 (72 of 255) over white, so the scroll area is a faint translucent
		// white.
		sv.setBackgroundColor(0x48FFFFFF);
	} // OnCreate
	// Next ****************************************************************************************************************************
	public static int position;

	public void next(View v) {
		position++;
		// Wrap forward: with 5 entries, position 4 becomes 5, exceeds 4 and returns to 0.
		if (position > str.length - 1)
			position = 0;
		if(position < 0) {
            position = str.length - 1;
        }
		tv1.setText(str[position]);
	}

	// Previous ************************************************************************************************************************
	public void prev(View v) {
		position--;
		if (position > str.length - 1)
			position = 0;
		// Wrap backward: from 0 position becomes -1 and jumps to the last index, 4 for 5 entries.
		if(position < 0) {
            position = str.length - 1;
        }	
		tv1.setText(str[position]);
	}
	// Share ***************************************************************************************************************************
	public void share(View v) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setAction(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Sends the text currently displayed, so sharing follows the last next, prev or welcome
		// text.
		share.putExtra(Intent.EXTRA_TEXT,
				tv1.getText().toString());
		startActivity(Intent.createChooser(share, "Share.."));

	}
	// Copy *****************************************************************************************************************************
	public void copy(View v) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Copies the same displayed text that share sends, then confirms with a short toast.
		clipboard.setText(tv1.getText());
		Toast.makeText(NWOstaest.this, "تم النسخ", Toast.LENGTH_SHORT).show();
      }
	// Paint *****************************************************************************************************************************
	public void paint(View v) {
		AlertDialog.Builder alb = new AlertDialog.Builder(this);
		alb.setTitle("لون خط الحالة");
		alb.setItems(new String[] { "Blue(ازرق)", "Red(احمر)", "Black(اسود)",
				"Green(اخضر)", "Pink(وردي)", "Orange(برتقالي)",
				"yellow(اصفر)", "white(ابيض)" }, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// which is the tapped item's index, so each case must stay in the same order as
				// the names array; an index with no case leaves the colour unchanged.
				switch (which) {
				case 0:
					tv1.setTextColor(Color.parseColor("#000cff"));
					break;
				case 1:
					tv1.setTextColor(Color.parseColor("#ff0000"));
					break;
				case 2:
					tv1.setTextColor(Color.parseColor("#000000"));
					break;
				case 3:
					tv1.setTextColor(Color.parseColor("#18ff00"));
					break;
				case 4:
					tv1.setTextColor(Color.parseColor("#ff00e4"));
					break;
				case 5:
					tv1.setTextColor(Color.parseColor("#ffa200"));
					break;
				case 6:
					tv1.setTextColor(Color.parseColor("#fffc00"));
					break;
				case 7:
					tv1.setTextColor(Color.parseColor("#ffffff"));
					break;
				}
			}
		});
		alb.show();
	}

	@Override
	public void onBackPressed() {
        // Only delegates to the default back handling, which finishes the activity.
        super.onBackPressed();

	}
}
