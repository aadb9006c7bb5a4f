// Stand-in for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

/**
 * The settings a {@link com.lxj.xpopup.XPopup.Builder} collects for one popup.
 */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isViewMode = false;
    public boolean isLightNavigationBar = false;
    public boolean isDarkTheme = false;
}
