// Stand-in for the B4A runtime (no registry serves it): the members that this app calls, handing on to Android.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
	public static Context applicationContext;
	public final Context context;
	public final BA processBA;
	private Exception lastException;

	public BA(Context context, BA processBA) {
		this.context = context;
		this.processBA = processBA;
		applicationContext = context.getApplicationContext();
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public Exception getLastException() {
		return lastException;
	}

	/** The index of the first value that equals test, -1 if none does. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static String NumberToString(long value) {
		return String.valueOf(value);
	}

	/** Decodes nothing: the name is made from the key alone. */
	public static String __b(byte[] data, int key) {
		return "k" + key;
	}
}
