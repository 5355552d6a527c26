// Stand-in for the host app's gallery picker: the screen a media pick opens; it picks nothing.
package com.whatsapp.gallerypicker;

import android.app.Activity;

public class GalleryPicker extends Activity {
}
