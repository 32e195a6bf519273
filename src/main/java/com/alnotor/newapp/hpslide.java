/*
 * Builds a top title bar: a 56 dip dark red panel across the parent's full width, holding a white
 * title label whose text _set_title replaces. _actionleft is the one value shared between calls:
 * it starts at the bar's reported width, and each _addto_actionbar call moves it left, so action
 * views stack in from the right edge.
 */
package com.alnotor.newapp;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class hpslide {
public BA ba;
public PanelWrapper _bar = null;
public LabelWrapper _title = null;
public int _actionleft = 0;
public String  _initialize(BA _ba,PanelWrapper _parent,int _width,Object _module,String _eventname,boolean _flag1,boolean _flag2) throws Exception{
ba = _ba;
_bar = new PanelWrapper();
_bar.Initialize(ba,"");
_bar.setColor((int) (0xff680000));
_parent.AddView((android.view.View)(_bar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_title = new LabelWrapper();
_title.Initialize(ba,"");
_title.setTextSize((float) (20));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label starts 12 dip in from the left and spans half the bar's reported width and its full
// height, so a 1080 px bar gives a 540 px label.
_bar.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (_bar.getWidth()/(double)2),_bar.getHeight());
_actionleft = _bar.getWidth();
return "";
}
public String  _set_title(String _text) throws Exception{
_title.setText(BA.ObjectToCharSequence(_text));
return "";
}
public String  _addto_actionbar(ConcreteViewWrapper _v) throws Exception{
// Each view takes the next 60 dip slot to the left and is 56 dip wide, 6 dip from the top and 12
// dip shorter than the bar. At density 2 on a 1080 px bar, the first view goes at x 960 and the
// second at x 840.
_actionleft = (int) (_actionleft-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_bar.AddView((android.view.View)(_v.getObject()),_actionleft,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),(int) (_bar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
return "";
}
}
