package org.cocos2dx.cpp;

/**
 * State shared with the native game: the running Game, the app-open ad manager, and the
 * app-open ad's flags (en_PolyesterFirstShowed 0 lets one ad show, 1 holds it back).
 */
public class CJni {
    public static Game en_Boston = null;
    public static AppOpenManager en_LvalueAustralia = null;
    public static int en_PolyesterFirstShowed = 0;
    public static int en_PartyAdLog = 0;
}
