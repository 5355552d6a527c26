package com.Prinenor;

import android.content.Context;

/**
 * Static helpers shared by the settings and status-text screens.
 */
public class AL {

	/** The status texts that the status-text screens step through. */
	public static final String[] str = new String[]{
			"ابتسم، فالحياة جميلة 🌸",
			"الصبر مفتاح الفرج",
			"كن أنت ولا تكن غيرك",
			"لا تيأس، فالغد أجمل",
			"القناعة كنز لا يفنى"
	};

	/** The id of the resource of that name and type in ctx's package, 0 when there is none. */
	public static int getID(String name, String type, Context ctx) {
		return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
	}
}
