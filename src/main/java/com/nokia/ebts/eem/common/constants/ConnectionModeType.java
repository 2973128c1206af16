/*
 * Holds a fixed set of three connection-mode constants, each wrapping a text. The private
 * constructor prevents other instances, so callers compare by identity or through
 * getConnectionMode.
 */
package com.nokia.ebts.eem.common.constants;

/**
 *
 * This class holds connection modes constants 
 *
 */
public class ConnectionModeType {
    	
    	private String myConnMode;
    	
    	private ConnectionModeType(String connectionMode){
    	    myConnMode=connectionMode;
    	}
    	
    	public String getConnectionMode(){
    	    return myConnMode;
    	}
    	
    	public static final ConnectionModeType CONN_MODE_LOCAL = new ConnectionModeType("CONN_MODE_LOCAL"); 
    	public static final ConnectionModeType CONN_MODE_REMOTE = new ConnectionModeType("CONN_MODE_REMOTE");
    	/**
    	 * Its text is "Snapshot", not a CONN_MODE_ style name like the other two.
    	 */
    	public static final ConnectionModeType CONN_MODE_SNAPSHOT = new ConnectionModeType("Snapshot");

}
