package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import org.example.radioTypes.RadioType;

/**
 * A Class for Maintaining Fault Detection Module details.
 * 
 * 
 */
public class FRM implements Comparable<FRM> {
    /**
     * An Array containing EAC Line objects.
     */
    private EACLine[] eacLines = null;

    /**
     * Chain Number of this FRM.
     */
    private LinkIdEnum rfChainNumber;

    /**
     * Position of this FRM in the RF Chain.
     */
    private PositionInChainEnum frmPosition;

    /**
     * Status of the selection.
     */
    private boolean selected = false;

    /**
     * A general description of the configuration module and accessed
     * through the getDescription() method. provides the human readable
     * description of object.
     */
    protected String description = EMResourceBundle.getMessage(ResourceBundleType.FRM);

    /**
     * Static value defining the number of FRMs that can be attached to a Chain.
     */
    public static final int MAX_FRM_NUM = 3;

    /**
     * SModule Id corresponding to the FRM.
     */
    private int sModId = -999;

    /**
     * module identifier for this FRM. The identifier is constructed
     * from the radio type name, the chain number and the position.
     */
    private String moduleIdentifier = "";

    /**
     * Needed by getIdentifier, which reads its name on every call.
     */
    private RadioType radioType = null;

    /**
     * Number of EAC Input Lines
     */
    private int eacInputLines = 0;

    /**
     * Parameterized Constructor of the FRM class
     * accepting the RF Chain number, the position of this
     * FRM and its radio type. Assigns the FRM to the selected RFChain.
     * 
     * @param rfChainNum accepts the chain number associated with an
     *        instance of FRM.
     * @param position accepts the position that this instance of FRM
     *        takes.
     * @param radioType the radio type giving the number of EAC input lines.
     */
    public FRM(LinkIdEnum rfChainNum, PositionInChainEnum position, RadioType radioType) {
        rfChainNumber = rfChainNum;
        frmPosition = position;
        this.radioType = radioType;
        // radioType must not be null. The input count sets the array size and can be zero, which
        // gives an empty array.
        eacInputLines = radioType.getEacLines().getInput();
        eacLines = new EACLine[eacInputLines];
        // Runs after the array exists, because init fills every slot.
        init();
    }

    /**
     * This method initializes this FRM object with eacInputLines EAC
     * LINES that belong to this FRM. All these EAC lines are associated with the
     * same chain which is holding a FRM.
     */
    private void init() {
        for (int i = 0; i < eacInputLines; i++) {
            // Each line takes the chain and position current at construction. Later calls to
            // setFRMPosition or setRfChainNumber do not update these lines.
            eacLines[i] = new EACLine(rfChainNumber, frmPosition);
        }
    }

    /**
     * This method is used for retrieving EAC Line object for this FRM associated
     * with the given Line Number.
     * 
     * @param eacLineNumber An EAC Line Number for which EAC Line
     *        Object is expected to be returned.
     * @return EACLine The EAC Line object's reference.
     */
    public EACLine getEACLine(IdEnum eacLineNumber) {
        // The line number comes from the enum's text and is 1-based: "1" maps to index 0. Text
        // that is not numeric throws NumberFormatException, and a number above the line count
        // throws ArrayIndexOutOfBoundsException.
        return eacLines[Integer.parseInt(eacLineNumber.toString()) - 1];
    }

    /**
     * This method is used for retrieving EAC Line object for this FRM associated
     * with the given Line Number.If the given line number is greater than the
     * number of EAC Lines the method returns null else returns the EAC Line
     * object.
     * 
     * @param eacLineNumber An EAC Line Number for which EAC Line
     *        Object is expected to be returned.
     * @return EACLine The EAC Line object's reference if the EAC Line
     *         number is not too large else returns null.
     */
    public EACLine getEACLineFQxx(EACIdEnum eacLineNumber) {
        // Uses the current array length, so it also follows an array set by setEACLinesFQxx. With
        // 3 lines, 4 returns null and 3 returns index 2.
        if (Integer.parseInt(eacLineNumber.toString()) > eacLines.length) {
            return null;
        }
        return eacLines[Integer.parseInt(eacLineNumber.toString()) - 1];
    }

    /**
     * This method is used for retrieving the FRM Position.
     */
    public PositionInChainEnum getFRMPosition() {
        return frmPosition;
    }

    /**
     * This method is used for setting the FRM Position.
     * 
     * @param frmPos the position for the FRM.
     */
    public void setFRMPosition(PositionInChainEnum frmPos) {
        frmPosition = frmPos;
    }

    /**
     * This method sets the identifier for the FRM.
     * 
     * @param identifier The identifier as String.
     */
    public void setIdentifier(String identifier) {
        // A null identifier is logged and ignored, so the previous identifier is kept.
        if (null == identifier) {
            EMLogger.logError("identifier passed as null.");
        } else {
            moduleIdentifier = identifier;
        }
    }

    /**
     * This method returns the identifier associated with this FRM.
     * 
     * @return String returns the identifier for this FRM.
     */
    public String getIdentifier() {
        // Rebuilt and stored on every call, so a value given to setIdentifier is replaced here.
        // Name "R", chain "1" and position "2" give "R.1.2".
        moduleIdentifier = radioType.getName() + "." + rfChainNumber.toString() +
                "." + frmPosition.toString();
        return moduleIdentifier;
    }

    /**
     * Compares this FRM object with another instance of the same class.
     * 
     * @param currentFRM accepts another instance of this FRM object
     *        to compare.
     * 
     * @return int returns 0 if both the FRM identifiers are same.
     *         returns a negative value if this FRM is lesser than currentFRM
     *         returns a positive value if this FRM is greater than currentFRM
     * 
     * @throws NullPointerException if an Illegal Argument(Null Object) passed
     *         then NullPointerException is thrown.
     */
    @Override
    public int compareTo(FRM currentFRM) {
        // Ordered numerically by chain, then by position, each parsed from the enum text; chain
        // "10" sorts after "9". The initial value is always overwritten.
        int result = -99;
        // Null is refused with NullPointerException, as Comparable requires.
        if (null == currentFRM) {
            EMLogger.logError("Null Object passed");
            throw new NullPointerException("Null object passed");
        }

        // lesser rf chain
        if (Integer.parseInt(rfChainNumber.toString()) < Integer.parseInt(currentFRM.getRfChainNumber().toString())) {
            result = -1;
        } else
        // greater rf chain
        if (Integer.parseInt(rfChainNumber.toString()) > Integer.parseInt(currentFRM.getRfChainNumber().toString())) {
            result = 1;
        } else
        // lesser position
        if (Integer.parseInt(frmPosition.toString()) < Integer.parseInt(currentFRM.getFRMPosition().toString())) {
            result = -1;
        } else
        // greater frm position
        if (Integer.parseInt(frmPosition.toString()) > Integer.parseInt(currentFRM.getFRMPosition().toString())) {
            result = 1;
        } else
        // equal chain and equal position
        {
            // Radio type, lines and selection are not compared. Two FRMs with the same chain and
            // position are equal.
            result = 0;
        }
        return result;
    }

    /**
     * Method to test Equality of current instance of FRM object with
     * another instance of FRM object.
     * 
     * @param obj accept an instance of FRM.
     * 
     * @return boolean returns true if condition matches true.
     *         returns false if condition does not match.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality follows compareTo, so only chain and position count. Null is logged and gives
        // false.
        boolean result = false;
        if (null == obj) {
            EMLogger.logError("The object to compare was found null.");
        } else if (!(obj instanceof FRM)) {
            result = false;
        } else if (compareTo((FRM) obj) == 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Hash code consistent with equals, built from the chain and the position.
     * 
     * @return int the hash code of this FRM.
     */
    @Override
    public int hashCode() {
        return 31 * Integer.parseInt(rfChainNumber.toString()) + Integer.parseInt(frmPosition.toString());
    }

    /**
     * This method is used for retrieving the RF Chain number
     * for this FRM.
     * 
     * @return LinkIdEnum returns the Chain Number.
     */
    public LinkIdEnum getRfChainNumber() {
        return rfChainNumber;
    }

    /**
     * This method is used for retrieving the identifier of the FRM.
     * 
     * @return String returns the identifier as string.
     */
    public String getModuleIdentifier() {
        return moduleIdentifier;
    }

    /**
     * This method is used for retrieving the selection value(true or false)
     * of the FRM.
     * 
     * @return boolean returns true or false, true if this object is
     *         selected else false.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * This method is used for setting the selection value of this FRM.
     * 
     * @param selOption sets the select option flag. true means selected
     *        false means not selected.
     */
    public void setSelected(boolean selOption) {
        selected = selOption;
    }

    /**
     * This method returns the description associated with the FRM.
     * 
     * @return String the descriptive name of this configuration module
     */
    public String getDescription() {
        return description;
    }

    /**
     * This method is used for retrieving the SModule Id of the FRM.
     * 
     * @return int this the SModule Id of the FRM.
     */
    public int getSModId() {
        // Stays -999 until setSModId is called.
        return sModId;
    }

    /**
     * This method sets the SModule Id for the FRM.
     * 
     * @param modId The SModule Id for this FRM.
     */
    public void setSModId(int modId) {
        sModId = modId;
    }

    /**
     * This method retrieves the EAC Line objects.
     * 
     * @return EACLine[] an Array of EAC Line objects associated with this
     *         FRM.
     */
    public EACLine[] getEACLines() {
        // Returns the internal array itself, so changes made by the caller affect this FRM.
        return eacLines;
    }

    /**
     * This method retrieves the EACLine objects array.
     * 
     * @return EACLine[] an Array containing EACLine objects.
     */
    public EACLine[] getEACLinesFQxx() {
        // The same array as getEACLines.
        return eacLines;
    }

    public void setRfChainNumber(LinkIdEnum rfChainNumber) {
        this.rfChainNumber = rfChainNumber;
    }

    public void setDescription(ResourceBundleType type) {
        description = EMResourceBundle.getMessage(type);
    }

    public void setEACLinesFQxx(EACLine[] eacLinesArray) {
        // Replaces the array without updating eacInputLines, so the new length can differ from
        // that count.
        eacLines = eacLinesArray;
    }

}
