package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;

/**
 * The AntennaLine class is a data holder for representing Antenna Line data for
 * DLP Local Sector Settings.
 */
public class AntennaLine {

    /**
     * Reference of ANTLMO class used to differentiate this particular antenna
     * line from all other antenna lines.
     */
    private ANTLmo myAntlMO;
    /**
     * String Reference of Antenna Identifier.
     */
    private String myIdentifier;
    /**
     * String Reference of the Antenna Friendly Name.
     */
    private String myFriendlyName;
    /**
     * Integer Reference of MCPA Power.
     */
    private int myMcpaPower;
    /**
     * Float Reference of MCPA Power.
     */
    private float myANTPower;
    /**
     * Refers to the maximum capacity of the Uarfcn number allowed for the
     * Antenna Line.
     */
    private String myMaxCapacity;
    /**
     * Refers to the Number of Associcated Antennas for the Antenna Line.
     */
    private int myNoOfAssociatedAntennas = 0;
    /**
     * Refers index of the RMOD DN for the Antenna Line.
     */
    private int myRmodDistNameIndex;
    /**
     * Refers to the Antenna Identification Number for the Antenna Line.
     */
    private int myAntID;
    /**
     * Refers to the Antenna Beam Id.
     */
    private String myBeamID;
    /**
     * Boolean flag to indicate whether the Antenna Line is created during Local
     * Sector Creation wizard.
     */
    private boolean myCreatedByLocalSector;
    /**
     * Boolean flag to indicate whether the Antenna Line is shared between
     * different radio modules of same frequency band.
     */
    private boolean myShared;

    /**
     * Constructor for AntennaLine class.
     */
    public AntennaLine() {
        // A fresh line starts with both power fields at -1, not 0, so a line whose power was never
        // set can be told from one set to 0.
        myAntlMO = new ANTLmo();
        // new String("") gives distinct empty String objects, so these fields must be compared
        // with equals(), never ==.
        myIdentifier = new String("");
        myFriendlyName = new String("");
        myMcpaPower = -1;
        myANTPower = -1;
        myMaxCapacity = new String("");
        myNoOfAssociatedAntennas = 0;
        myRmodDistNameIndex = 0;
        myAntID = 0;
        // The beam id starts as the literal "Select", not a number. BeamComboboxCellEditor counts
        // only "1", "2" and "3", so a new line takes no beam.
        myBeamID = new String("Select");
        myCreatedByLocalSector = false;
        myShared = false;
    }

    /**
     * Constructor for AntennaLine class.
     *
     * @param argAntennaLine the antennaline reference.
     */

    public AntennaLine(AntennaLine argAntennaLine) {
        // This is a shallow copy. The ANTLmo object is shared, so a change made through
        // getAntlMO() on either line shows on both. The String fields are immutable, so sharing
        // them is harmless.
        myAntlMO = argAntennaLine.myAntlMO;
        myIdentifier = argAntennaLine.myIdentifier;
        myFriendlyName = argAntennaLine.myFriendlyName;
        myMcpaPower = argAntennaLine.myMcpaPower;
        myANTPower = argAntennaLine.myANTPower;
        myMaxCapacity = argAntennaLine.myMaxCapacity;
        myNoOfAssociatedAntennas = argAntennaLine.myNoOfAssociatedAntennas;
        myRmodDistNameIndex = argAntennaLine.myRmodDistNameIndex;
        myAntID = argAntennaLine.myAntID;
        myBeamID = argAntennaLine.myBeamID;
        myCreatedByLocalSector = argAntennaLine.myCreatedByLocalSector;
        myShared = argAntennaLine.myShared;
    }

    /**
     * Method to return the Antenna Entity of the Antenna Line.
     *
     * @return ANTLMO ANTL DN reference object
     */
    public ANTLmo getAntlMO() {
        // Returns the held object itself, not a copy. Any change to it changes this line.
        return myAntlMO;
    }

    /**
     * Method to return the Antenna Identifier of the Antenna Line.
     *
     * @return String Antenna Identifier.
     */
    public String getIdentifier() {
        return myIdentifier;
    }

    /**
     * Method to return the Antenna Friendly Name of the Antenna Line.
     *
     * @return String Antenna FrindlyName.
     */
    public String getFriendlyName() {
        return myFriendlyName;
    }

    /**
     * Method to return MCPA Power of the Antenna Line.
     *
     * @return int MCPA Power.
     */
    public int getMcpaPower() {
        return myMcpaPower;
    }

    /**
     * Method to return MCPA Power of the Antenna Line.
     *
     * @return float mcpapower.
     */
    public float getANTPower() {
        return myANTPower;
    }

    /**
     * Method to return max capacity of the Uarfcn number for the Antenna Line.
     *
     * @return String maxcapcity.
     */
    public String getMaxCapacity() {
        return myMaxCapacity;
    }

    /**
     * Method to return Number of Associcated Antennas for the Antenna Line.
     *
     * @return int number of associated antennas.
     */
    public int getNoOfAssociatedAntennas() {
        return myNoOfAssociatedAntennas;
    }

    /**
     * Method to return Index of RMOD DN for the Antenna Line.
     *
     * @return int the index of the rmod distname.
     */
    public int getRmodDistNameIndex() {
        return myRmodDistNameIndex;
    }

    /**
     * Method to return Antenna Identification for the Antenna Line.
     *
     * @return int antenna identifier number.
     */
    public int getAntID() {
        return myAntID;
    }

    /**
     * Method to return Antenna Beam Id for the Antenna Line.
     *
     * @return String antenna beam identifier string value.
     */
    public String getBeamID() {
        return myBeamID;
    }

    /**
     * Method to return true for the Antenna Line if it is created during Local
     * Sector Creation Wizard.
     *
     * @return boolean createdbylocalsector.
     */
    public boolean getCreatedByLocalSector() {
        return myCreatedByLocalSector;
    }

    /**
     * Method to return true for the Antenna Line if it is used by multiple
     * radio
     *
     * @return boolean isShared.
     */
    public boolean getShared() {
        return myShared;
    }

    /**
     * Method to set AntennaEntity for Antenna Line.
     *
     * @param argAntlMO ANTLmo entity.
     */
    public void setAntlMO(ANTLmo argAntlMO) {
        // The reference is stored without a copy. Null is accepted and getAntlMO returns it as is.
        myAntlMO = argAntlMO;
    }

    /**
     * Method to set Antenna Identifier for Antenna Line.
     *
     * @param argIdentifier ANTL identifier string.
     */
    public void setIdentifier(String argIdentifier) {
        myIdentifier = argIdentifier;
    }

    /**
     * Method to set Antenna Friendly Name for Antenna Line.
     *
     * @param argFriendlyName ANTL friendly name.
     */
    public void setFriendlyName(String argFriendlyName) {
        myFriendlyName = argFriendlyName;
    }

    /**
     * Method to set MCPA Power for Antenna Line.
     *
     * @param argMcpaPower mcpa power.
     */
    public void setMcpaPower(int argMcpaPower) {
        myMcpaPower = argMcpaPower;
    }

    /**
     * Method to set MCPA Power for Antenna Line.
     *
     * @param argANTPower mcpa power.
     */
    public void setANTPower(float argANTPower) {
        myANTPower = argANTPower;
    }

    /**
     * Method to set max capacity of Uarfcn number for Antenna.
     *
     * @param argMaxCapacity max capacity value.
     */
    public void setMaxCapacity(String argMaxCapacity) {
        myMaxCapacity = argMaxCapacity;
    }

    /**
     * Method to set Number of Associcated Antennas for Antenna Line.
     *
     * @param argNoOfAssociatedAntennas the number of associated antennas.
     */
    public void setNoOfAssociatedAntennas(int argNoOfAssociatedAntennas) {
        myNoOfAssociatedAntennas = argNoOfAssociatedAntennas;
    }

    /**
     * Method to set Index of RMOD DN for the Antenna Line.
     *
     * @param argRmodDistNameIndex the index of the rmod distname.
     */
    public void setRmodDistNameIndex(int argRmodDistNameIndex) {
        myRmodDistNameIndex = argRmodDistNameIndex;
    }

    /**
     * Method to set Antenna Identification for the Antenna Line.
     *
     * @param argAntID antenna identifier number.
     */
    public void setAntID(int argAntID) {
        myAntID = argAntID;
    }

    /**
     * Method to set Antenna Beam Identification for the Antenna Line.
     *
     * @param argBeamID antenna beam identifier number.
     */
    public void setBeamID(String argBeamID) {
        // Beam ids are counted by exact string match against "1", "2" and "3" in
        // BeamComboboxCellEditor. A value such as "01" or " 1" would not count toward any beam.
        myBeamID = argBeamID;
    }

    /**
     * Method to set true for the Antenna Line if it is created during Local
     * Sector Creation Wizard.
     *
     * @param argCreatedByLocalSector true for AntennaLine
     */
    public void setCreatedByLocalSector(boolean argCreatedByLocalSector) {
        myCreatedByLocalSector = argCreatedByLocalSector;
    }

    /**
     * Method to set true for the Antenna Line if it is used by multiple radio
     *
     * @param argShared true for AntennaLine used by multiple radios
     */
    public void setShared(boolean argShared) {
        myShared = argShared;
    }

}
