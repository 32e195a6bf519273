/*
 * Holds one download and its outcome: _download stores the URL and hands the job to
 * httputils2service, which later sets _success and either _response or _errormessage, then raises
 * JobDone on _target.
 */
package com.alnotor.newapp;

import anywheresoftware.b4a.BA;

public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public String _response = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(this);
return "";
}
/**
 * Stays empty until a successful answer has been stored.
 */
public String  _getstring() throws Exception{
return _response;
}
}
