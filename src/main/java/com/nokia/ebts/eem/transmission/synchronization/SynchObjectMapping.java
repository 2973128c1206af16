package com.nokia.ebts.eem.transmission.synchronization;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SyncObjectMapping class.
 */
public class SynchObjectMapping implements Comparable {
    
    
    /** priority is not set */
    private static final int NOT_USED_PRIORITY = -9999;
    /** icon state value */
    public static final int IN_USE_ICON = 0;
    /** icon state value */
    public static final int NOT_IN_USE_ICON = 1;
    /** icon state value */
    public static final int NO_ICON = 2;
    
    /** Pattern for the interface number. */
    private static final String INTERFACE_NUMBER_PATTERN = TransmissionUtilities.
        getMessage(ResourceBundleType.INTERFACE) + " [0-9]+";

    /** Constant for the number pattern. */
    private static final String GENERAL_NUMBER_PATTERN = "[0-9]+";

    /** synch type */
    private SynchType mySynchType;
    
    /** interface id */
    private InterfaceIDType myInterfaceID;
    
    /** interface name */
    private String myInterfaceName;
    
    /** icon state */
    private int myIconState;
    
    /** sorting priority */
    private int myPriority;
    
    /**
     * constructor
     */
    public SynchObjectMapping() {
        // Default constructor
        myPriority = NOT_USED_PRIORITY;
        // Both stay null until set; getString needs the synch type, and for Rx clock the interface
        // ID as well.
        myInterfaceID = null;
        mySynchType = null;
        myInterfaceName = "";
        myIconState = NO_ICON;
    }
    
    /**
     * @param type synch type
     * @param id interface id
     * @param name interface name
     * @param state icon state
     * @param priority sorting priority
     */
    public SynchObjectMapping(SynchType type, InterfaceIDType id, String name, int state, int priority) {
        myInterfaceID = id;
        mySynchType = type;
        myInterfaceName = name;
        myIconState = state;
        myPriority = priority;
    }
    
    /**
     * @param id interface ID
     */
    public void setInterfaceID(InterfaceIDType id) {
        myInterfaceID = id;
    }
    
    /**
     * @return interface ID
     */
    public InterfaceIDType getInterfaceID() {
        return myInterfaceID;
    }
    
    /**
     * @param type synch type
     */
    public void setSynchType(SynchType type) {
        mySynchType = type;
    }
    
    /**
     * @return synch type
     */
    public SynchType getSynchType() {
        return mySynchType;
    }

    /**
     * @return interface name
     */
    public String getInterfaceName() {
        return myInterfaceName;
    }

    /**
     * @param name interface name
     */
    public void setInterfaceName(String name) {
        this.myInterfaceName = name;
    }
    
    /**
     * @return icon state
     */
    public int getIconState() {
        return myIconState;
    }

    /**
     * @param state icon state
     */
    public void setIconState(int state) {
        myIconState = state;
    }

    /**
     * @param priority sorting priority
     */
    public void setPriority(int priority) {
        myPriority = priority;
    }
    
    /**
     * @return sorting priority
     */
    public int getPriority() {
        return myPriority;
    }
    
    /**
     * @return combination of synchType, interfaceName and interfaceID is for Rx, 
     * in other case returns onwly the name of synchronization type
     */
    public String getString() {

        // Compared by reference, so the type must be the shared TYPE_RX_CLOCK instance. Rx text is
        // "<type> <interface label> <id name> <name>"; other types give only the type text.
        if (getSynchType() == SynchType.TYPE_RX_CLOCK) {
            return mySynchType.getSynchTypeStrForDisplay() + " "
                + TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE) + " "
                + getInterfaceID().getInterfaceName() + " " + myInterfaceName;
        } else {
            return mySynchType.getSynchTypeStrForDisplay();
        }

    }
    
    /*
     *  (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object arg0) {

        // Always overwritten by one of the branches below.
        int res = -1;
        String strArg = ((SynchObjectMapping) arg0).getString();
        String strThisString = this.getString();
        // Outside GF, entries sort by the interface number found in their display text; in GF, by
        // plain string order.
        if (!BTSName.isGF()) {
            try {
                int ifNum1 = parseInterfaceNumber((strArg));
                int ifNum2 = parseInterfaceNumber((strThisString));
                // E.g. this at interface 2 and the argument at 5 gives -3, so lower interface
                // numbers sort first. Equal numbers give 0 even when the names differ.
                res = ifNum2 - ifNum1;
            } catch (EMException exception) {
                // Reached when either text lacks the interface label followed by digits, as for
                // non-Rx types; falls back to string order and logs.
                res = this.getString().compareTo(((SynchObjectMapping) arg0).getString());
                EMLogger.logError(exception.getStackTrace().toString(), exception);
            }
        } else {
            res = this.getString().compareTo(((SynchObjectMapping) arg0).getString());
        }

        return res;
    }

    /**
     * Parses interface number from synchronization input string.
     * 
     * @param string the string to be parsed
     * @return interface index number
     * @throws EMException if parsing of interface index fails
     */
    private static int parseInterfaceNumber(String string) throws EMException {

        int ifNum = -1;

        // Compiled on each call. The match must be the interface label, a space, then digits.
        Pattern pattern = Pattern.compile(INTERFACE_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(string);

        if (matcher.find()) {
            String argNumber = matcher.group();

            Pattern ptrnNum = Pattern.compile(GENERAL_NUMBER_PATTERN);
            Matcher mtchNum = ptrnNum.matcher(argNumber);
            //It is assumed that there is only one number in argNumber. So, no while loop.
            mtchNum.find();
            // For a match "<label> 12" this yields 12. A digit run beyond int range throws
            // NumberFormatException, which compareTo does not catch.
            ifNum = Integer.valueOf(mtchNum.group());

            return ifNum;
        } else {
            // Thrown when the text has no interface number; compareTo catches it and uses string
            // order.
            throw new EMException("Pattern + " + INTERFACE_NUMBER_PATTERN + " not found in string:"
                + string);
        }

    }    
}
