/*
 * An Html tag handler that renders each <li> as a bullet-prefixed line and ignores every other
 * tag.
 */
package com.Prinenor;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class AL_Custom implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, 
                          XMLReader xmlReader) {
        // An opening li adds a bullet and a closing li adds a newline.
        if ("li".equals(tag)){
            if (opening)
                output.append(" \u2022 ");
            else 
                output.append("\n");
        }
    }
}
