// Stand-in for the host app's strings provider: the app's strings by resource id.
package core;

import android.app.ActivityThread;
import android.content.res.Resources;

public class StringsProvider {
    private final Resources resources;

    private StringsProvider(Resources resources) {
        this.resources = resources;
    }

    public static StringsProvider create() {
        return new StringsProvider(ActivityThread.currentApplication().getResources());
    }

    public String getStringById(int id) {
        return resources.getString(id);
    }
}
