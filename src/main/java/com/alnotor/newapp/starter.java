/*
 * A service that does nothing: its process globals are empty and onBind returns null.
 */
package com.alnotor.newapp;

import anywheresoftware.b4a.BA;

public class starter extends android.app.Service{
	public static BA processBA;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
