// Stand-in for B4A's runtime: the keywords of the language (Common), written from their callers.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static Colors Colors;
	public static Gravity Gravity;
	public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
	public static DialogResponse DialogResponse;
	public static File File;
	public static DateTime DateTime;

	public static class Colors {
		public static final int Black = 0xff000000, White = 0xffffffff;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = -1, CANCEL = -3;
	}

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8")) {
				w.write(text);
			}
		}

		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(new java.io.File(dir, fileName)), "UTF-8"))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			}
			return list;
		}
	}

	public static class DateTime {
		private static final String DATE_FORMAT = "MM/dd/yyyy";

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat(DATE_FORMAT, BA.cul).format(ticks);
		}

		public static long DateParse(String date) throws ParseException {
			return new SimpleDateFormat(DATE_FORMAT, BA.cul).parse(date).getTime();
		}

		private static int get(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}

		public static int GetHour(long ticks) {
			return get(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return get(ticks, Calendar.MINUTE);
		}

		public static int GetSecond(long ticks) {
			return get(ticks, Calendar.SECOND);
		}
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static void LogImpl(String id, String message, int color) {
		BA.LogInfo(message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts the activity module given by its class. */
	public static void StartActivity(BA ba, Object module) {
		Intent i = new Intent(BA.applicationContext, (Class<?>) module);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(i);
	}

	/** Calls the module's sub with one argument from the UI thread; an activity gets it once it is resumed. */
	public static void CallSubDelayed2(BA ba, final Object module, final String sub, final Object argument) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					final BA target = (BA) ((Class<?>) module).getField("processBA").get(null);
					if (target != null)
						target.callWhenResumed(new Runnable() {
							public void run() {
								target.raiseEvent(module, sub, argument);
							}
						});
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
