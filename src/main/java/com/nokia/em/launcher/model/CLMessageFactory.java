/*
 * Builds the localized dialog messages the launcher model shows on errors, from one shared
 * instance that loads its resource bundle once. Most cases come in pairs. A create...Message
 * method fills an ErrorInfo with a type, header, text and a button-set name. The matching ...forEM
 * method calls it, turns header and text into one HTML string with UIUtils, and attaches
 * UserOptions whose last argument is the action id reported back. Manager names come from
 * ManagerRegistry's newest manager, or the best matching one where given, and MessageFormat fills
 * them into the bundle patterns.
 */
package com.nokia.em.launcher.model;

import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.services.cl.CLErrorInfo;
import com.nokia.em.poseidon.services.cl.UserOption;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * This class makes the Model level error message generation
 * 
 */
public class CLMessageFactory {

	/**
	 * Singleton
	 */
	private static CLMessageFactory theInstance;
    
    /**
     * Resources
     */
    private final ResourceBundle myResourceBundle;

    /**
     * Default constructor. Private because of Singleton use.
     */
    private CLMessageFactory()
    {
        // The bundle is resolved for this class, so every key used below must exist in the bundle
        // registered for CLMessageFactory.
        myResourceBundle = I18n.getI18n().getBundle(getClass());
    }
    
	/**
	 * @return instance of CLMessageFactory
	 */
	public static CLMessageFactory getInstance() {
        
		// Created on the first call and reused afterwards, so the bundle lookup happens only once
		// per run.
		if (theInstance == null) {
			theInstance = new CLMessageFactory();
		}
		return theInstance;
	}

    /**
     * This method creates the error message with header and description for a failed reconnection
     * @return aCannotReconnectMsg : ErrorInfo
     */
    public ErrorInfo createCannotReconnectMessage(boolean aIsLocal) {
    	
        // The newest registered manager supplies the NE name used as {0} in both the header and
        // the text pattern.
        ManagerInfoProvider theManager = ManagerRegistry.getInstance().getNewestManager();
        Object[] theFormatArgs = new Object[1];
        theFormatArgs[0] = theManager.getNEName();
        
        // MessageFormat treats single quotes in a pattern as quoting, so an apostrophe meant to
        // appear in a bundle text has to be written twice.
        String theErrorHeader = MessageFormat.format(myResourceBundle.getString("CLModel.ReconnectionFailed_Header"), theFormatArgs);
        String theMessage = MessageFormat.format(myResourceBundle.getString("CLModel.ReconnectionFailed_Text"), theFormatArgs);
        // Built as a "question" with an empty button-set name; createCannotReconnectMessageforEM
        // supplies explicit buttons instead.
        ErrorInfo aCannotReconnectMsg = new ErrorInfo("question", theErrorHeader,
                theMessage, "", false);
        return aCannotReconnectMsg;

    }
    
    /**
     * Returns the cannot connect error message.
     * @param aIsLocal - selects the message text for a local connection
     * @return ErrorInfo -containing the formatted error message
     */
    public ErrorInfo createCannotConnectMessage(boolean aIsLocal)
    {
        Object[] theSiteNameArg = new Object[1];
        // The header always names the site with the bundle's unknown-site text. aIsLocal only
        // chooses between the local and normal body text.
        theSiteNameArg[0] = myResourceBundle.getString("CLMainController.UnknownSite");
        String theErrorHeader = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.CannotConnectTo_header"),
                theSiteNameArg);
        String theMessage;
        if(aIsLocal) {
            theMessage = myResourceBundle.getString("CLMessageFactory.CannotConnectTo_local");
        }
        else {
            theMessage = myResourceBundle.getString("CLMessageFactory.CannotConnectTo_normal");
        }
        
        ErrorInfo aCannotConnectMessage = new ErrorInfo("error", theErrorHeader,
                theMessage, "", false);
        return aCannotConnectMessage;
    }

    /**
     * This method creates the error message (CLErrorInfo obj) with header and description for a failed reconnection for EM
     * @return aCannotReconnectMsg : CLErrorInfo
     */
	public CLErrorInfo createCannotReconnectMessageforEM(boolean aSSMSite) {
		
        // Get ErrorInfo
        ErrorInfo theErrorInfo = createCannotReconnectMessage(aSSMSite);
        // Header and body are merged into one HTML string because CLErrorInfo takes a single
        // message text.
        String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
		  //Use the adequate button text and properties.
        List<UserOption> theOptionList = new ArrayList<UserOption>();

    	// The list order is the order the options reach CLErrorInfo: first the option reporting
    	// "retryReconnect", then the one reporting "close".
    	UserOption theRetry = new UserOption(
    	    myResourceBundle.getString("CLModel.ReconnectionFailed_RetryButton_Text"),
    	    myResourceBundle.getString("CLModel.ReconnectionFailed_RetryButton_Mnemonic"),
    	    "retryReconnect");
    	theOptionList.add(theRetry);
        UserOption theClose = new UserOption(
        	myResourceBundle.getString("CLModel.ReconnectionFailed_ExitButton_Text"),
        	myResourceBundle.getString("CLModel.ReconnectionFailed_ExitButton_Mnemonic"),
        	"close");
        theOptionList.add(theClose);

        // Create CLErrorInfo object
        CLErrorInfo aCannotReconnectMessage =
        	new CLErrorInfo(theMessage, "question", theOptionList);
        return aCannotReconnectMessage;
	}
    
	public ErrorInfo createFileNotFoundMessage(boolean aIsLocal) {
    	
    	String theErrorHeader = myResourceBundle.getString("CLMessageFactory.FileNotFound_header");
       ManagerInfoProvider theManager = ManagerRegistry.getInstance().getNewestManager();
    	// Both the local and normal patterns receive the newest manager's NE name as {0} and its
    	// short name as {1}.
    	Object[] theManagerArray = new Object[2];
         theManagerArray[0] = theManager.getNEName();
    	 theManagerArray[1] = theManager.getShortName();

    	String theMessage;
   	 if(aIsLocal) {
            theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.FileNotFound_local"), theManagerArray);
        }
        else {
            theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.FileNotFound_normal"), theManagerArray);
   	 }

    	// Unlike the reconnect and connect messages, this one names the button set
    	// "STARTNEWESTANDCANCEL".
    	ErrorInfo aHTMLCantFindFileMessage = new ErrorInfo(
        "error", theErrorHeader, theMessage, "STARTNEWESTANDCANCEL", false);
       return aHTMLCantFindFileMessage;
    }
    
    public CLErrorInfo createFileNotFoundMessageforEM(boolean aIsLocal) {
    	
        // Get ErrorInfo
        ErrorInfo theErrorInfo = createFileNotFoundMessage(aIsLocal);
        String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
		  //Use the adequate button text and properties.
        List<UserOption> theOptionList = new ArrayList<UserOption>();
    	// The first option reports "updateSw" and the second "exit", in that order.
    	UserOption theRetry = new UserOption(
    	    myResourceBundle.getString("CLMessageFactory.FileNotFound_Update_Text"),
    	    myResourceBundle.getString("CLMessageFactory.FileNotFound_Update_Mnemonic"),
    	    "updateSw");
    	theOptionList.add(theRetry);
        UserOption theClose = new UserOption(
        	myResourceBundle.getString("CLMessageFactory.FileNotFound_Exit_Text"),
        	myResourceBundle.getString("CLMessageFactory.FileNotFound_Exit_Mnemonic"),
        	"exit");
        theOptionList.add(theClose);

        // Create CLErrorInfo object
        CLErrorInfo aCannotReconnectMessage =
        	new CLErrorInfo(theMessage, "error", theOptionList);
        return aCannotReconnectMessage;
	}
    
    public ErrorInfo createLocalAddressMissingMessage(List<Node> aElements) {
        
       // The empty string also marks "no matching element found", which is checked after the loop.
       String theMessage = "";
        
        String theErrorHeader = myResourceBundle.getString("CLMessageFactory.MissingLocalAddress_header");
    	ManagerInfoProvider theManager = ManagerRegistry.getInstance().getNewestManager();
    	Object[] theManagerArray = new Object[2];
        theManagerArray[0] = theManager.getNEName();
        // {1} is a single space unless a matching element has a non-empty localIP text. For a text
        // x it becomes " (x) ".
        theManagerArray[1] = " ";
       
        XmlUtils theXmlUtils = XmlUtils.getInstance();
        // go through the list of elements
        
    for(Node theElement : aElements) {
        String theName = theXmlUtils.getAttributeValue(theElement, "name");
       
        // The bundle text is the substring sought in each element name, compared
        // case-insensitively. For a bundle text "sw", an element named "Main_SW" matches; a null
        // name or null bundle text never matches.
        String theDesiredElement = myResourceBundle.getString("CLMessageFactory.MissingLocalAddress_SW_Element");
        
        if(theName != null && theDesiredElement != null && theName.toUpperCase().contains(theDesiredElement.toUpperCase())) {
            
            // add the address
            Node theLocalAdr = theXmlUtils.getNode(theElement, "localIP");
            // The address is used only when localIP exists and its first child has a non-empty
            // value.
            if(theLocalAdr != null && theLocalAdr.getFirstChild() != null && theLocalAdr.getFirstChild().getNodeValue() != null 
                && !theLocalAdr.getFirstChild().getNodeValue().equals("")) {
                // A later match without a usable localIP keeps the address set by an earlier one,
                // so with several matches the text comes from the last match and the last address
                // found.
                theManagerArray[1] = " ("+theLocalAdr.getFirstChild().getNodeValue()+") ";
            }
       
            theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.MissingLocalAddress"), theManagerArray);
        }
    }
    // The message is still empty only when no element name matched, or aElements was empty. Then
    // the No_element pattern is used with the NE name and a single space.
    if(theMessage.equals("")) {
        theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.MissingLocalAddress_No_element"), theManagerArray);
    }

    	ErrorInfo aHTMLLocalAdrMissingMessage = new ErrorInfo("error", theErrorHeader,
                theMessage, "", false);
       return aHTMLLocalAdrMissingMessage;
    }
    
    
	public CLErrorInfo createLocalAddressMissingMessageforEM(List<Node> aElements) {
	    // Get ErrorInfo
      ErrorInfo theErrorInfo = createLocalAddressMissingMessage(aElements);
      String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
		  //Use the adequate button text and properties.
      List<UserOption> theOptionList = new ArrayList<UserOption>();
      UserOption theClose = new UserOption(
        	myResourceBundle.getString("CLMessageFactory.MissingLocalAddress_Exit_Text"),
        	myResourceBundle.getString("CLMessageFactory.MissingLocalAddress_Exit_Mnemonic"),
        	"exit");
      // Only one option is offered, and it reports "exit".
      theOptionList.add(theClose);

      // Create CLErrorInfo object
      CLErrorInfo aCannotReconnectMessage =
        	new CLErrorInfo(theMessage, "error", theOptionList);
      return aCannotReconnectMessage;
	}
    
	public ErrorInfo createVersionUnreadableMessage() {
    	
    	String theErrorHeader = myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable_header");
        ManagerInfoProvider theManager = ManagerRegistry.getInstance().getNewestManager();
    	Object[] theManagerArray = new Object[2];
        theManagerArray[0] = theManager.getNEName();
    	 theManagerArray[1] = theManager.getShortName();

        // Takes the same two arguments as the file-not-found text and uses the same
        // "STARTNEWESTANDCANCEL" button set.
        String theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable"), theManagerArray);

    	ErrorInfo aHTMLVersionUnreadableMessage = new ErrorInfo(
        "error", theErrorHeader, theMessage, "STARTNEWESTANDCANCEL", false);
       return aHTMLVersionUnreadableMessage;
    }

	public CLErrorInfo createVersionUnreadableMessageforEM() {
    	
        // Get ErrorInfo
        ErrorInfo theErrorInfo = createVersionUnreadableMessage();
        String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
		  //Use the adequate button text and properties.
        List<UserOption> theOptionList = new ArrayList<UserOption>();
    	// As with file-not-found, the options report "updateSw" first and "exit" second.
    	UserOption theRetry = new UserOption(
    	    myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable_Update_Text"),
    	    myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable_Update_Mnemonic"),
    	    "updateSw");
    	theOptionList.add(theRetry);
        UserOption theClose = new UserOption(
        	myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable_Exit_Text"),
        	myResourceBundle.getString("CLMessageFactory.VersionInfoUnreadable_Exit_Mnemonic"),
        	"exit");
        theOptionList.add(theClose);

        // Create CLErrorInfo object
        CLErrorInfo aCannotReconnectMessage =
        	new CLErrorInfo(theMessage, "error", theOptionList);
        return aCannotReconnectMessage;
	}

    /**
     * This method creates the error message (ErrorInfo obj) with header and description for a dual Network Element redirection
     * @return aCantConnectMessage : ErrorInfo
     */
    public ErrorInfo createSharingInUseMessage(ManagerInfoProvider aManager, SiteEM aSiteEM) {

        UserOption theFirst;
        UserOption theSecond;
        String theFirstStr;
        String theSecondStr;
        // The manager's NE counts as the site's first network element when the names are equal
        // directly, or after removing spaces from the manager's name only. So a manager "NE 1"
        // matches a site element "NE1", but not the other way round.
        if(aManager.getNEName().equals(aSiteEM.getNetworkElement(0).getName()) || aManager.getNEName().replaceAll(" ", "").equals(aSiteEM.getNetworkElement(0).getName())){
            //the manager's NE is the first network element of the site
            theFirstStr = myResourceBundle.getString(aManager.getNEName());
            // The NE names themselves are used as bundle keys, so the displayed strings are the
            // bundle entries keyed by those names.
            theSecondStr = myResourceBundle.getString(aManager.getSharingIPs().getNeName());
            // The site's first network element is always the first option. "continue" stays with
            // the manager's own NE and "redirection" goes to the sharing NE, in whichever position
            // each ends up.
            theFirst = new UserOption(aManager.getNEName(), "", "continue");
            theSecond = new UserOption(aManager.getSharingIPs().getNeName(), "", "redirection");
        }
        else{
            theFirstStr = myResourceBundle.getString(aManager.getSharingIPs().getNeName());
            theSecondStr = myResourceBundle.getString(aManager.getNEName());
            theFirst = new UserOption(aManager.getSharingIPs().getNeName(), "", "redirection");
            theSecond = new UserOption(aManager.getNEName(), "", "continue");
        }

        Object[] theNEnames = new Object[2];
        theNEnames[0] = theFirstStr;
        theNEnames[1] = theSecondStr;
        
        // {0} and {1} follow the same order as the two options added below.
        String theMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.SharingInUse_text"), theNEnames);
        // Uses the button set "NESHARINGINUSE" together with the two explicit options.
        ErrorInfo theMessageErrorInfo = new ErrorInfo("info", myResourceBundle.getString("CLMessageFactory.SharingInUse_header"),
                theMessage, "NESHARINGINUSE", false);
        
        theMessageErrorInfo.addUserOption(theFirst);
        theMessageErrorInfo.addUserOption(theSecond);
        return theMessageErrorInfo;
    }

    /**
     * This method creates the error message (ErrorInfo obj) with header and description for an unauthorized situation
     * @return aUnauthorizedMessage : ErrorInfo
     */
    public ErrorInfo createUnauthorizedMessage() {
        String theErrorHeader = myResourceBundle.getString("CLMessageFactory.Unauthorized_header");
        String theMessage = myResourceBundle.getString("CLMessageFactory.Unauthorized");
        // Fixed header and text with no arguments; the forEM variant adds a single "close" option.
        ErrorInfo aUnauthorizedMessage = new ErrorInfo("error", theErrorHeader,
                theMessage, "", false);
        return aUnauthorizedMessage;
    }

    /**
     * This method creates the error message (CLErrorInfo obj) with header and description for an unauthorized situation
     * @return aUnauthorizedMessage : CLErrorInfo
     */
	public CLErrorInfo createUnauthorizedMessageforEM() {
	  //get errorInfo
	  ErrorInfo theErrorInfo = createUnauthorizedMessage();
	  String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
	  //Use the adequate button text and properties.
      List<UserOption> theOptionList = new ArrayList<UserOption>();
      UserOption theClose = new UserOption(
        	myResourceBundle.getString("CLMessageFactory.Unauthorized_Close_Text"),
        	myResourceBundle.getString("CLMessageFactory.Unauthorized_Close_Mnemonic"),
        	"close");
      theOptionList.add(theClose);

      // Create CLErrorInfo object
      CLErrorInfo anUnauthorizedMessage =
        	new CLErrorInfo(theMessage, "error", theOptionList);
      return anUnauthorizedMessage;
	}
	
	public ErrorInfo createConfigurationChanged() {
	    // Fixed bundle texts with no arguments and no button set.
	    return new ErrorInfo("error", myResourceBundle.getString("CLMessageFactory.ConfigurationChanged_header"),
	            myResourceBundle.getString("CLMessageFactory.ConfigurationChanged_text"), "", false);
	}
	
    public ErrorInfo createNoCompatibleManagerMessage(String aBTSReleaseVersion){
        // The text pattern gets the five arguments built by getFormattedMessage, always for the
        // newest manager.
        return new ErrorInfo("error", myResourceBundle.getString("CLMessageFactory.NoCompatibleManagerFound_header"),
                getFormattedMessage(aBTSReleaseVersion, "CLMessageFactory.NoCompatibleManagerFound_text"), "", false);
    }

    public ErrorInfo createIncorrectElementTypeMessage()
    {
        ManagerInfoProvider theManagerInfo = ManagerRegistry.getInstance().getNewestManager();
        Object[] theManagers = new Object[1];
        // Only {0} is filled in, with the newest manager's short name.
        theManagers[0] = theManagerInfo.getShortName();
        
        String aMessage = MessageFormat.format(myResourceBundle.getString("CLMessageFactory.IncorrectElementType_text"),
                theManagers);
        
        return new ErrorInfo("error", myResourceBundle.getString("CLMessageFactory.IncorrectElementType_header"), aMessage, "", false);
    }

    
    public CLErrorInfo createNoCompatibleManagerMessageforEM(String aBTSReleaseVersion)
    {
        // Get ErrorInfo
        ErrorInfo theErrorInfo = createNoCompatibleManagerMessage(aBTSReleaseVersion);
        String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
        //Use the adequate button text and properties.
        List<UserOption> theOptionList = new ArrayList<UserOption>();
        // A single option reporting "exit".
        UserOption theClose = new UserOption(
            myResourceBundle.getString("CLMessageFactory.NoCompatibleManagerFound_Exit_text"),
            myResourceBundle.getString("CLMessageFactory.NoCompatibleManagerFound_Exit_Mnemonic"),
            "exit");
        theOptionList.add(theClose);

        // Create CLErrorInfo object
        CLErrorInfo aCannotFindMngrMessage =
            new CLErrorInfo(theMessage, "error", theOptionList);
        return aCannotFindMngrMessage;
    }    
    
    public ErrorInfo createOnlySWDownloadPossibleMessage(String aBTSReleaseVersion, ManagerCompatibility aBestMatchingManager){
        // Uses the best matching manager when one is known, and the button set "UPLOADCANCEL".
        return new ErrorInfo("question", myResourceBundle.getString("CLMessageFactory.OnlySWDownloadPossible_header"),
                getBestMatchingManagerVersion(aBTSReleaseVersion, "CLMessageFactory.OnlySWDownloadPossible_text", aBestMatchingManager), "UPLOADCANCEL", false);
    }

    
    public CLErrorInfo createOnlySWDownloadPossibleMessageforEM(String aBTSReleaseVersion, ManagerCompatibility aBestMatchingManager)
    {
        // Get ErrorInfo
        ErrorInfo theErrorInfo = createOnlySWDownloadPossibleMessage(aBTSReleaseVersion, aBestMatchingManager);
        String theMessage = UIUtils.formatMessageToHTML(theErrorInfo.getErrorHeader(), theErrorInfo.getErrorMessage());
        //Use the adequate button text and properties.
        List<UserOption> theOptionList = new ArrayList<UserOption>();
        // Exit is added before update, so it comes first in the list handed to CLErrorInfo.
        UserOption theClose = new UserOption(
            myResourceBundle.getString("CLMessageFactory.OnlySWDownloadPossible_Exit_text"),
            myResourceBundle.getString("CLMessageFactory.OnlySWDownloadPossible_Exit_Mnemonic"),
            "exit");
        theOptionList.add(theClose);
        UserOption theUpdateSW = new UserOption(
                myResourceBundle.getString("CLMessageFactory.OnlySWDownloadPossible_Update_text"),
                myResourceBundle.getString("CLMessageFactory.OnlySWDownloadPossible_Update_Mnemonic"),
                "updateSw");
        theOptionList.add(theUpdateSW);

        // Create CLErrorInfo object
        CLErrorInfo aSWDownOnlyMessage =
            new CLErrorInfo(theMessage, "question", theOptionList);
        return aSWDownOnlyMessage;
    }

    /**
     * Builds the five arguments described below from the newest manager and the caller's release
     * version; a pattern may use any subset of them.
     */
    private String getFormattedMessage(String aBTSReleaseVersion, String aProperty){
        //{0} NE name, {1} short name, {2} build, {3} BTS release version, {4} sw release version
        ManagerInfoProvider theManager = ManagerRegistry.getInstance().getNewestManager();

        Object[] theManagers = new Object[5];
        theManagers[0] = theManager.getNEName();
        theManagers[1] = theManager.getShortName();
        theManagers[2] = theManager.getManagerBuild();
        theManagers[3] = aBTSReleaseVersion;
        theManagers[4] = theManager.getSoftwareReleaseVersion();
        
        return  MessageFormat.format(myResourceBundle.getString(aProperty), theManagers);
    }
    
    /**
     * Use best matching manager's string. If it is not given, newest manager will be used. 
     * @param aBTSReleaseVersion Site's release version
     * @param aProperty  text as property
     * @param aBestMatchingManager ManagerCompatibility object telling what is the best matching manager's releasa version and build number
     * @return the text with correct data included.
     */
    private String getBestMatchingManagerVersion(String aBTSReleaseVersion, String aProperty, ManagerCompatibility aBestMatchingManager){

        //{0} NE name, {1} short name, {2} build, {3} site release version, {4} manager's release version
        ManagerInfoProvider theManager = null;
        // Falls back to the newest manager both when no compatibility object is given and when
        // that object names no manager.
        if(aBestMatchingManager!=null) {
            theManager = aBestMatchingManager.getBestMatchingManager();
        }
        if(theManager==null) {
            theManager = ManagerRegistry.getInstance().getNewestManager();
        }
        // The argument layout matches getFormattedMessage, so a pattern written for one helper
        // works with the other.
        Object[] theManagers = new Object[5];
        theManagers[0] = theManager.getNEName();
        theManagers[1] = theManager.getShortName();
        theManagers[2] = theManager.getManagerBuild();
        theManagers[3] = aBTSReleaseVersion;
        theManagers[4] = theManager.getSoftwareReleaseVersion();
        
        return  MessageFormat.format(myResourceBundle.getString(aProperty), theManagers);
    }
}
