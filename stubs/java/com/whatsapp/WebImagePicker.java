// Stand-in for the host app's web image search screen: it shows the query it was opened with.
package com.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class WebImagePicker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView query = new TextView(this);
        query.setText(getIntent().getStringExtra("query"));
        setContentView(query);
    }
}
