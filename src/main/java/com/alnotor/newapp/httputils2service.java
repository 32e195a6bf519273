/*
 * Fetches each httpjob on a new background thread. The query part of the URL is percent-encoded
 * first, and the status code decides success. The body, or error body, or status message, or
 * exception text becomes the answer. That answer is posted back to the main thread, where
 * _completejob stores it in the job and raises JobDone on the job's target.
 */
package com.alnotor.newapp;

import anywheresoftware.b4a.BA;

public class httputils2service extends android.app.Service{
	public static BA processBA;
    public static Class<?> getObject() {
		return httputils2service.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
final String _url = _encodequery(_job._link);
new Thread(new Runnable() {
	public void run() {
		boolean _success = false;
		String _text;
		try {
			java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
			_con.setConnectTimeout(10000);
			_con.setReadTimeout(30000);
			// Any status below 300 counts as success; a 404 or 500 reads the error stream and ends
			// up in _errormessage.
			_success = _con.getResponseCode() < 300;
			java.io.InputStream _in = _success ? _con.getInputStream() : _con.getErrorStream();
			java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
			byte[] _buf = new byte[8192];
			for (int _n; _in != null && (_n = _in.read(_buf)) > 0;)
				_out.write(_buf, 0, _n);
			// An empty body falls back to the status line's reason phrase, so a bodiless error
			// still carries some text.
			_text = _out.size() == 0 ? _con.getResponseMessage() : _out.toString("UTF-8");
			_con.disconnect();
		} catch (Exception e) {
			_text = e.toString();
		}
		final boolean _done = _success;
		final String _answer = _text;
		// Posting to the main looper keeps every write to the job, and the JobDone call, on the UI
		// thread.
		BA.handler.post(new Runnable() {
			public void run() {
				_completejob(_job, _done, _answer);
			}
		});
	}
}).start();
return "";
}
public static String  _encodequery(String _link) throws Exception{
int _q = _link.indexOf("?");
if (_q < 0) { 
return _link;};
// Only the text after the first '?' is quoted, so "a?q=x y" becomes "a?q=x%20y". URI's constructor
// always quotes '%', so an already encoded %20 turns into %2520. A link without '?' is returned
// unchanged.
return _link.substring(0, _q) + new java.net.URI(null, null, null, _link.substring(_q + 1), null).toASCIIString();
}
public static String  _completejob(httpjob _job,boolean _success,String _text) {
_job._success = _success;
if (_success) { 
_job._response = _text;}
else { 
_job._errormessage = _text;};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",(Object)(_job));
return "";
}
}
