/*
 * Lists the installed builds found among the Windows uninstall registry entries and returns a map
 * from display version to install location. It walks every key path from
 * WinRegistry.readSubkeyNames, reads values with WinRegistry.readValue, and keeps the entries
 * whose publisher and display name match the constants here.
 */
package com.nokia.em.launcher.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RegUtil {
    public static final String NOKIA_SIEMENS_PUBLISHER = "Nokia Siemens Networks";
    public static final String EP_NAME  = "Nokia Siemens Networks Flexi EDGE BTS Manager";
    public static final String EP_BL011_NAME  = "Version 3 MP5.0 Build 0011";
    
    private static Logger myLogger = LogManager.getLogger(RegUtil.class);
    
        /**
         * A failure reading Publisher is logged and that entry is skipped. A failure reading
         * DisplayName, DisplayVersion or InstallLocation propagates and aborts the whole scan. A
         * later entry with the same version replaces an earlier one.
         */
        public static Map< String, String> getInstalledEPBuilds() throws Exception {
        // ROOTKEY's toString gives the short root name, so this path starts with HKLM.
        final String UNINSTALL_KEY = WinRegistry.ROOTKEY.HKEY_LOCAL_MACHINE + "\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall";
        
        Map< String, String> result = new HashMap<>();
        List<String> subKeyNames = WinRegistry.readSubkeyNames(UNINSTALL_KEY);

        for (String fullSubkeyName : subKeyNames) {
            String publisher = "";
            try{
                publisher = WinRegistry.readValue(fullSubkeyName, "Publisher");
            } catch (Exception ex) {
                myLogger.warn(ex);
            }
            if(NOKIA_SIEMENS_PUBLISHER.equals(publisher)) {
                String displayName = WinRegistry.readValue(fullSubkeyName, "DisplayName");
                // DisplayName must start with EP_NAME, and any text after it is allowed.
                if(0 == displayName.indexOf(EP_NAME)){
                    String version = WinRegistry.readValue(fullSubkeyName, "DisplayVersion");
                    String location = WinRegistry.readValue(fullSubkeyName, "InstallLocation");
                    if(location.contains(EP_BL011_NAME)) {
                        // The literal is two backslashes, and the location is cut just after the
                        // first of them. If no such pair exists, index is -1 and the location
                        // becomes an empty string.
                        int index = location.indexOf("\\\\");
                        location = location.substring(0, index + 1);
                    }
                    result.put(version, location);
                }
            }
        }
        return result;
    }
    
}
