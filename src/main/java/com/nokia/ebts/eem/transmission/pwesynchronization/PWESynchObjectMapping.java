package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PWESynchObjectMapping - Used as the object to be displayed in the JList - provides mapping between PW interface and icon status.
 * 
 */
public class PWESynchObjectMapping implements Comparable {

    /**
     * Icon status - in use.
     */
    public static final int IN_USE_ICON = 0;

    /**
     * Icon status - not in use.
     */
    public static final int NOT_IN_USE_ICON = 1;

    /**
     * Icon status - no icon.
     */
    public static final int NO_ICON = 2;
    
    /**
     * Sync Type
     */
    private SynchType mySynchType;

    /**
     * The localized resource text is used as a regular expression, so any regex metacharacters in
     * it are interpreted. It is read once, when the class loads.
     */
    private static final String INTERFACE_NUMBER_PATTERN = TransmissionUtilities.getMessage( ResourceBundleType.PSEUDOWIRE_INTERFACE ) + " [0-9]+";

    private static final String GENERAL_NUMBER_PATTERN = "[0-9]+";
    

    /**
     * PW interface id.
     */
    private InterfaceIDType myPWID;

    /**
     * PW interface name.
     */
    private String myPWInterfaceName;

    /**
     * Icon status.
     */
    private int myIconState;
    /**
     * Priority for the workingsource.
     */
    private int myPriority;

    /**
     * Default constructor.
     */
    public PWESynchObjectMapping() {
        // Mapping type stays null until setSynchType; getString needs a non-null type.
        myPriority = -9999;
        myPWID = null;
        mySynchType = null;
        myPWInterfaceName = "";
        myIconState = NO_ICON;
    }


    /**
     * Constructor for PWESynchObjectMapping.
     * 
     * @param aType
     *            The synchronization type
     * @param aPWID
     *            the pw interface id
     * @param aPWName
     *            the pw interface name
     * @param aState
     *            the icon state
     * @param priority
     *            the priority
     */
    public PWESynchObjectMapping(SynchType aType, final InterfaceIDType aPWID,
            final String aPWName, final int aState, final int priority) {
        this.myPWID = aPWID;
        this.mySynchType = aType;       
        this.myPWInterfaceName = aPWName;
        this.myIconState = aState;
        this.myPriority = priority;
    }

    /**
     * Sets the PW interface id.
     * 
     * @param aPWID
     *            the PW interface.
     */
    public void setInterfaceID(final InterfaceIDType aPWID) {

        this.myPWID = aPWID;
    }

    /**
     * Returns the PW interface id.
     * 
     * @return InterfaceIDType Returns the PW interface id.
     */
    public InterfaceIDType getPWInterfaceID() {
        return this.myPWID;
    }

    /**
     * Sets the synchronization type.
     * 
     * @param aRefType
     *            The reference synchronization type
     */
    public void setSynchType(final SynchType aRefType) {

        this.mySynchType = aRefType;
    }

    /**
     * Returns the synchronization type.
     * 
     * @return SynchType Returns the synchronization type.
     */
    public SynchType getSynchType() {
        return this.mySynchType;
    }

    /**
     * Returns the PW interface name.
     * 
     * @return String Returns the the PW interface name.
     */
    public String getInterfaceName() {
        return this.myPWInterfaceName;
    }

    /**
     * Sets the PW name.
     * 
     * @param aPWName
     *            the PW interface name.
     */
    public void setInterfaceName(final String aPWName) {
        this.myPWInterfaceName = aPWName;
    }

    /**
     * Returns the icon state.
     * 
     * @return int Returns the icon state.
     */
    public int getIconState() {
        return this.myIconState;
    }

    /**
     * Sets the icon state.
     * 
     * @param aState
     *            the icon state.
     */
    public void setIconState(final int aState) {
        
        this.myIconState = aState;
    }

    /**
     * Sets the priority.
     * 
     * @param aPriority
     *            Used to certain Primary and Secondary
     */
    public void setPriority(final int aPriority) {
        this.myPriority = aPriority;
    }

    /**
     * Gets the priority.
     * 
     * @return the priority
     */
    public int getPriority() {
        return this.myPriority;
    }

    /**
     * @return String Interface Name for RX clock and Synch E else Synch Type
     *
     */
    public String getString() {
        
        // RX clock and SyncE both show the interface name; every other type shows its display
        // string, and a null type throws NullPointerException.
        if ( getSynchType() == SynchType.TYPE_RX_CLOCK ) {
            return(this.myPWInterfaceName);
        }
        else if( getSynchType() == SynchType.TYPE_SYNC_E ) {
            return(getInterfaceName());  
        }
        else {
            return(this.mySynchType.getSynchTypeStrForDisplay());
        }
    }


    /**
     * Compares two PWESynch Object Need Order on EthN , EthN+1
     * 
     * @param arg0
     *            Object to compare
     * @return int result
     */
    @Override
    public int compareTo(final Object arg0) {

        // Orders by the interface number, not by text. For example, this "P 12" against "P 3"
        // gives 12 - 3 = 9, so 12 sorts after 3. Both numbers are non-negative, so the subtraction
        // cannot overflow. A non-PWESynchObjectMapping argument throws ClassCastException.
        int res = -1;

        String strArg = ((PWESynchObjectMapping) arg0).getString();
        String strThisString = this.getString();

        try {

            int ifNum1 = parseInterfaceNumber(strArg);
            int ifNum2 = parseInterfaceNumber(strThisString);

            res = ifNum2 - ifNum1;
        } catch (EMException exception) {
            // If either string lacks the pattern, both full strings are compared lexically and the
            // miss is logged as an error.
            res = getString().compareTo(((PWESynchObjectMapping) arg0).getString());
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }

        return res;

    }

    /**
     * 
     * parseInterfaceNumber - Gets an interface Number from a string like: PW interface 23 Extracts 23 from that string
     * 
     * @param string
     *            the string to parse
     * @return int the interface number
     * @throws EMException
     *             if the interface pattern is not found
     */
    private static int parseInterfaceNumber(final String string) throws EMException {

        int ifNum = -1;

        // find matches the first occurrence anywhere in the string. For a resource text P, "P 23"
        // yields 23.
        Pattern pattern = Pattern.compile(INTERFACE_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(string);

        if (matcher.find()) {
            String argNumber = matcher.group();

            // Takes the first run of digits inside the match; this is the trailing number only
            // when the resource text itself contains no digits.
            Pattern ptrnNum = Pattern.compile(GENERAL_NUMBER_PATTERN);
            Matcher mtchNum = ptrnNum.matcher(argNumber);
            // The outer match guarantees at least one digit run, so the result of find is not
            // checked.
            mtchNum.find();

            ifNum = Integer.valueOf(mtchNum.group());

        } else {
            throw new EMException("Pattern + " + INTERFACE_NUMBER_PATTERN
                    + " not found in string:" + string);
        }

        return ifNum;

    }
}
