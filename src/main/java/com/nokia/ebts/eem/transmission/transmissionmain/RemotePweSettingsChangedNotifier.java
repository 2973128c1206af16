/*
 * Registration contract for RemotePweSettingsChangedListner objects, with one method to add and
 * one to remove.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface RemotePweSettingsChangedNotifier {

    void registerPWESettingdChangeListner (RemotePweSettingsChangedListner listener);
    
    void deregisterPWESettingdChangeListner (RemotePweSettingsChangedListner listener);

}
