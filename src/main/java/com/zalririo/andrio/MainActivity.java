/*
 * Shows the entries of the string array str one at a time in a full-screen text view, with buttons
 * to step forward and back, copy, share and recolour the text. The static position is the only
 * navigation state: onCreate resets it to -1 and shows a welcome message, and next and prev move
 * it with wraparound. The click handlers each take the clicked View, which they ignore, and act on
 * whatever text tv1 shows at that moment.
 */
package com.zalririo.andrio;

import android.app.Activity;
import android.app.AlertDialog;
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

public class MainActivity extends Activity {

	/**
	 * Static, so it is shared by every instance of this activity; -1 means the welcome text is
	 * shown rather than an entry of str.
	 */
	public static int position=0;

	TextView tv1;
	ScrollView sv;

public void copy(View v)
{
	ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	
	// Copies the text currently displayed, which may be the welcome message rather than an entry.
	myClipboard.setText(tv1.getText());
	
	Toast.makeText(MainActivity.this, "تم النسخ",Toast.LENGTH_SHORT).show();
}
public void next(View v)
{
	// With str.length 3, position goes from -1 to 0 on the first call, and from 2 to 3, which
	// wraps to 0.
	position++;
	// Wrapping in both directions keeps position within 0..str.length-1; str must hold at least one
	// entry, or str[0] is read on an empty array.
	if(position > str.length-1)position = 0;
	if(position < 0)position = str.length-1;
	tv1.setText(str[position]);
}
public void prev(View v)
{
	// From the starting -1 this gives -2, so the check on the next line sends it to str.length-1
	// and the first prev shows the last entry.
	position--;
	if(position > str.length-1)position = 0;
	if(position < 0)position = str.length-1;
 	tv1.setText(str[position]);
}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		
		Toast.makeText(this,"صــفحة حالات واتساب كتابية🖍",Toast.LENGTH_LONG).show();
		
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(AL.getID("ny_status_serv", "layout",this));
 
         
			tv1=(TextView) findViewById(AL.getID("textView1", "id", this));
			sv=(ScrollView) findViewById(AL.getID("scrollView1", "id", this));
			
		
			// -1 makes the first next show str[0] and the first prev show the last entry.
			position=-1;
	tv1.setTextColor(Color.parseColor("#FFFFFF"));
	tv1.setText("اهلا وسهلا بك بقسم الحالات المميزة بنسخة واتس اب سامر المثالي ؛ يمكنك التبديل بين الحالات بالسهم الايمن والايسر بالأسفل ؛ ونسخ الحالات ومشاركتها مع من تحب ؛ وكذالك يمكنك تغيير اللوان الحالات");

// ARGB value: white with alpha 0x48, so the background is translucent.
sv.setBackgroundColor(0x48ffffff);

	}
	public void paint(View v){

		// The index of each label here is the which value handled by the matching case below, so
		// the two must stay in the same order.
		final String[] color=new String[]{"Blue(ازرق)","Red(احمر)","Black(اسود)","Green(اخضر)","Pink(وردي)",
				"Orange(برتقالي)",
				"yellow(اصفر)",
				"white(ابيض)",
			};
			AlertDialog.Builder bu=new AlertDialog.Builder(this) ;

			bu.setTitle("لون خط الحالة");

			bu.setItems(color, new DialogInterface.OnClickListener() {

				@Override
			public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					switch(which){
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

			bu.show();

	}
	
public void share(View v){

Intent sharingIntent = new Intent(Intent.ACTION_SEND);
sharingIntent.setAction(Intent.ACTION_SEND);
sharingIntent.setType("text/plain");

// Shares the displayed text as plain text.
sharingIntent.putExtra(Intent.EXTRA_TEXT,tv1.getText().toString());

// The chooser lets the user pick the receiving app on each share.
startActivity(Intent.createChooser(sharingIntent,"Share.."));

}
 
}
