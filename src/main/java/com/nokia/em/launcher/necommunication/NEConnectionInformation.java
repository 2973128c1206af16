package com.nokia.em.launcher.necommunication;

import com.nokia.em.launcher.model.UserData;
import com.nokia.em.poseidon.services.cl.conf.application.SharingIPs;

/**
 * Class NEConnectionInformation.
 *
 * It has the information which is needed to establish a connection
 * to network element.
 *
 */    
public class NEConnectionInformation {
    
    /**
     * Only the six-argument constructor sets the port and both protocols; the three-argument one
     * leaves the port 0 and both protocols null.
     */
    private String myAuthenticationProtocol;
    private String mySecureProtocol;
    /**
     * Null until setRedirectionElement is called; neither constructor sets it.
     */
    private SharingIPs myRedirectToElement;
    private int myPort;
    private boolean myLocal;
    private boolean myInitial;
    /**
     * Address, user name and password are read from this object on each call, so later changes to
     * it show up here.
     */
    private UserData myUserData;
    
    /**
     * Create new NEConnectionInformation object
     * 
     * @param userData User data containing ip address used with this connection
     * @param port The port number used when communicating with the network element.
     * @param authenticationProtocol The authentication protocol which is used for authenticating with network element.
     * @param secureProtocol The secure protocol which is used for communication.
     * @param isLocal Tells whether ip address is local.
     * @param isInitial Is This the trial connection handling.
     *  
     */
    public NEConnectionInformation(UserData userData, int port, String authenticationProtocol, String secureProtocol, boolean isLocal, boolean isInitial) {
        myUserData = userData;
        myPort = port;
        myAuthenticationProtocol = authenticationProtocol;
        mySecureProtocol = secureProtocol;
        myLocal = isLocal;
        myInitial = isInitial;
    }
    
    /**
     * Create new NEConnectionInformation object
     * 
     * @param userData User data containing ip address used with this connection
     * @param isLocal Tells whether ip address is local.
     * @param isInitial Is This the trial connection handling.
     */
     public NEConnectionInformation(UserData userData, boolean isLocal, boolean isInitial) {
         myUserData = userData;
         myLocal = isLocal;
         myInitial = isInitial;
     }
     
    /**
     * Returns IP address provided
     *
     * @return Ip address string
     */
    public String getIPAddress() {
        // Throws NullPointerException if the UserData given to the constructor was null; the same
        // holds for getUserName and getPassword.
        return myUserData.getIpAddress();
    }
    
    /**
     * Returns assigned port number.
     *
     * @return Port as integer
     */
    public int getPort() {
        return myPort;
    }
    
    /**
     * Returns authentication protocol to be used
     *
     * @return The authentication protocol which is used for authenticating with network element.
     */
    public String getAuthenticationProtocol() {
        return myAuthenticationProtocol;
    }
    
    /**
     * Returns secure protocol to be used
     *
     * @return The secure protocol which is used for communication.
     */
    public String getSecureProtocol() {
        return mySecureProtocol;
    }
    
    /**
     * Returns user name assigned to use this communication
     *
     * @return User name as a string
     */
    public String getUserName() {
        return myUserData.getUserName();
    }
    
    /**
     * Returns password assigned to use this communication
     *
     * @return password as char array
     */
    public char[] getPassword() {
        return myUserData.getPassword();
    }
    
    /**
     * Fixed at construction; there is no setter.
     */
    public boolean isLocalConnection() {
        return myLocal;
    }
    
    /**
     * Sets the content of myInitial parameter.
     * myInitial parameter is used for indicating
     * that connection is used to do trial connection
     * to network element IP.
     * 
     * @param isInitial Indicates whether connection is exploratory connection.
     */
    public void setInitialConnection(boolean isInitial) {
        // Only this flag can change after construction. NEFilePoller reuses one instance across
        // polls and resets it before each one.
        myInitial = isInitial;
    }
    
    /**
     * True while the poller is still waiting for its first usable result.
     */
    public boolean isInitialConnection() {
        return myInitial;
    }
    
    /**
     * Sets redirection element.
     * 
     * @param redirect SharingIPs Element which is used for NAT.
     */
    public void setRedirectionElement(SharingIPs redirect) {
        myRedirectToElement = redirect;
    }
    
    /**
     * Gets redirection element.
     * 
     * @return SharingIPs Element which is used for NAT.
     */
    public SharingIPs getRedirectionElement() {
        return myRedirectToElement;
    }
}
