// Stand-in for the dialogs library: a modal date picker dialog. Show returns the button
// pressed (DialogResponse.POSITIVE for the positive one); the picked date is then in DateTicks.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.util.Calendar;

public class InputDialog {
	public static class DateDialog {
		private long dateTicks = System.currentTimeMillis();
		private int response;

		public void setDateTicks(long ticks) {
			dateTicks = ticks;
		}

		public long getDateTicks() {
			return dateTicks;
		}

		public int getResponse() {
			return response;
		}

		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final Calendar c = Calendar.getInstance();
			c.setTimeInMillis(dateTicks);
			final DatePicker picker = new DatePicker(ba.context);
			picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			response = Common.DialogResponse.CANCEL;
			DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					response = which;
					c.clear();
					c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
					dateTicks = c.getTimeInMillis();
				}
			};
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(picker);
			if (message.length() > 0)
				b.setMessage(message);
			if (title.length() > 0)
				b.setTitle(title);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
			if (positive.length() > 0)
				b.setPositiveButton(positive, onClick);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, onClick);
			if (negative.length() > 0)
				b.setNegativeButton(negative, onClick);
			Msgbox.showModal(b.create());
			return response;
		}
	}
}
