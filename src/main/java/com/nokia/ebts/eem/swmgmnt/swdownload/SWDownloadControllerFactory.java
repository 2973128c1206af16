package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;

import java.util.HashMap;

public class SWDownloadControllerFactory {

    private abstract class TheFactory {
        protected abstract SWDownloadConnectionModeInterface makeSWDownloadControllerRef(); 
    };

    /**
     * Raw map from ConnectionModeType to a TheFactory. Each entry builds a new controller per
     * request, so callers never share a controller instance.
     */
    private HashMap factoryMap = new HashMap();

    // Its speciality is to have a single instance
    private static SWDownloadControllerFactory theInstance = new SWDownloadControllerFactory(); 

    public static SWDownloadControllerFactory getInstance() {
        return theInstance;
    }

    // Constructor is private in a Singleton pattern
    private SWDownloadControllerFactory() {
        factoryMap.put(ConnectionModeType.CONN_MODE_LOCAL, new TheFactory() {
            protected SWDownloadConnectionModeInterface makeSWDownloadControllerRef() {
                return new SWDownloadInLocalUIController();
            }
        });
         factoryMap.put (ConnectionModeType.CONN_MODE_REMOTE, new TheFactory() {
             protected SWDownloadConnectionModeInterface makeSWDownloadControllerRef() {
                 return new SWDownloadInRemoteUIController();
             }
         });
    }
    
    /**
     * Creates the reference of the corresponding connection mode in SW Download package.
     * @param connectionMode The connection mode of the application(LOCAL / REMOTE)
     */
    public SWDownloadConnectionModeInterface getSWDownloadControllerRef(ConnectionModeType connectionMode) {
        // A mode with no entry makes get return null, and the call then throws
        // NullPointerException. Only LOCAL and REMOTE are registered.
        return ((TheFactory) factoryMap.get(connectionMode)).makeSWDownloadControllerRef();
    }

}
