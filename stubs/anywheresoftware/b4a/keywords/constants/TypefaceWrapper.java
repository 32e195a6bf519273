// Stand-in for B4A's runtime: typefaces.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
	public static final int STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}
}
