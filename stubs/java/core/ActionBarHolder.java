// Stand-in for the host app's action bar holder: the title and subtitle views of a screen's bar.
package core;

import android.view.View;
import android.widget.TextView;

public class ActionBarHolder {
    private final TextView title, subtitle;

    public ActionBarHolder(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setTitleText(CharSequence text) {
        title.setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        subtitle.setText(text);
        subtitle.setVisibility(View.VISIBLE);
    }
}
