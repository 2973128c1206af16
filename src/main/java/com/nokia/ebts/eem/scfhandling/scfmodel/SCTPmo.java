package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Class represent moc = SCTP
 *
 */
public class SCTPmo extends Attribute implements MOBase{
    /**
     *  moc SCTP attributes.
     * y:XX = mandatory, y/n:XX = optional
     */

    private int minRTO;                // y:XX ,a Minimum retransmission timeout
    private int maxRTO;                // y:XX ,a Maximum retransmission timeout
    private int initRTO;               // y:XX ,a initial retransmission timeout
    private int periodSACK;            // y:XX a period of the SACK timer
    private int hbInterval;            // y:XX a Heartbeat interval
    private int maxRetransPath;        // y:XX a maximum number of retransmissions to an alternative destination address
    private int maxRetransAssoc;       // y:XX a maximum number of retransmissions to the destination host
    private int minSctpPort;           // y/n:XX a minimum SCTP port number for temporary connections
    private int ackTimerIUA;           // y:XX a Timeout value for IUA to wait after sending Notify "AS Inactive" to any of the designated ASPs if it fails to receive  a response
    private String bundlingEnabled;    // y:XX Enabling Data chunk bundling( 0- disabled, 1- enabled)
    private String transMedium;        // y:XX Transport medium(0-undefined,1-ethernet,2-IPoverATM,3-Serial)


    //==================CONSTRUCTOR=====================
    public SCTPmo(){
        // Every new instance starts as a CREATE operation with default version EX4.1 and the SCTP
        // class name. copy() builds on this constructor, then overwrites the class, operation and
        // version attributes with the source's values.
        setDefaultVersion("EX4.1");

        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
        MOClassMaxSixCharlen moClasssName = new MOClassMaxSixCharlen();
        setMyClassAtrb(moClasssName.getSCTP());
    }

    public int getMinRTO() {
        return minRTO;
    }
    public void setMinRTO(int minRTO) {
        this.minRTO = minRTO;
    }
    public int getMaxRTO() {
        return maxRTO;
    }
    public void setMaxRTO(int maxRTO) {
        this.maxRTO = maxRTO;
    }
    public int getInitRTO() {
        return initRTO;
    }
    public void setInitRTO(int initRTO) {
        this.initRTO = initRTO;
    }
    public int getPeriodSACK() {
        return periodSACK;
    }
    public void setPeriodSACK(int periodSACK) {
        this.periodSACK = periodSACK;
    }
    public int getHbInterval() {
        return hbInterval;
    }
    public void setHbInterval(int hbInterval) {
        this.hbInterval = hbInterval;
    }
    public int getMaxRetransPath() {
        return maxRetransPath;
    }
    public void setMaxRetransPath(int maxRetransPath) {
        this.maxRetransPath = maxRetransPath;
    }
    public int getMaxRetransAssoc() {
        return maxRetransAssoc;
    }
    public void setMaxRetransAssoc(int maxRetransAssoc) {
        this.maxRetransAssoc = maxRetransAssoc;
    }
    public int getMinSctpPort() {
        return minSctpPort;
    }
    public void setMinSctpPort(int minSctpPort) {
        this.minSctpPort = minSctpPort;
    }
    public int getAckTimerIUA() {
        return ackTimerIUA;
    }

    public void setAckTimerIUA(int ackTimerIUA) {
        this.ackTimerIUA = ackTimerIUA;
    }

    public String getBundling() {
        return bundlingEnabled;
    }

    public void setBundling(String bundlingEnabled) {
        this.bundlingEnabled = bundlingEnabled;
    }

    public String getTransMedium() {
        return transMedium;
    }
    public void setTransMedium(String transMedium) {
        this.transMedium = transMedium;
    }
    public SCTPmo copy(){
        // Field-by-field copy of the attributes and SCTP data. The three unknown-RAML lists are
        // not carried over, so the copy starts with all of them null.
        SCTPmo copySCTPmo = new SCTPmo();
        //attribute copy
        copySCTPmo.setMyClassAtrb(getMyClassAtrb());
        copySCTPmo.setMyOperationAtrb(getMyOperationAtrb());
        copySCTPmo.setMyVersionAtrb(getMyVersionAtrb());
        copySCTPmo.setMyTimestampAtrb(getMyTimestampAtrb());
        copySCTPmo.setMyIdAtrb(getMyIdAtrb());
        copySCTPmo.setMyVendorAtrb(getMyVendorAtrb());
        copySCTPmo.setMyDistNameAtrb(getMyDistNameAtrb());
        //data copy
        copySCTPmo.setMinRTO(minRTO);
        copySCTPmo.setMaxRTO(maxRTO);
        copySCTPmo.setInitRTO(initRTO);
        copySCTPmo.setHbInterval(hbInterval);
        copySCTPmo.setPeriodSACK(periodSACK);
        copySCTPmo.setMaxRetransPath(maxRetransPath);
        copySCTPmo.setMaxRetransAssoc(maxRetransAssoc);
        copySCTPmo.setMinSctpPort(minSctpPort);
        copySCTPmo.setAckTimerIUA(ackTimerIUA);
        copySCTPmo.setBundling(bundlingEnabled);
        copySCTPmo.setTransMedium(transMedium);
        return copySCTPmo;
    }
    /**
     * Storing the raml objects which are not recognized by SF Handling ALD EM and need to be written back to AW file
     *
     */
    private java.util.ArrayList<RAMLParameterList> unKnParamListArray  = null;
    private java.util.ArrayList<RAMLParameter> unKnParamArray          = null;
    private java.util.ArrayList<RAMLItemList> unKnItemListArray        = null;
    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList(){
        // Stays null until the first setUnKnParamList call, so callers must check for null rather
        // than for an empty list.
        return unKnParamListArray;
    }
    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList){
        // Despite the name, this appends and never replaces. The list is created on first use, and
        // every call adds one more entry, null arguments included.
        if(unKnParamListArray == null){
            unKnParamListArray = new ArrayList<RAMLParameterList>();
        }
        unKnParamListArray.add(unKnParamList);
    }

    @Override
    public ArrayList<RAMLParameter> getUnKnParameter(){
        // Null until setUnKnParameter has been called at least once.
        return unKnParamArray;
    }
    @Override
    public void setUnKnParameter(RAMLParameter unKnParameter){
        // Appends rather than replaces; the list is created on the first call.
        if(unKnParamArray == null){
            unKnParamArray = new ArrayList<RAMLParameter>();
        }
        unKnParamArray.add(unKnParameter);
    }
    @Override
    public java.util.ArrayList<com.nokia.ebts.eem.scfhandling.raml.RAMLItemList> getUnKnItemList(){
        return unKnItemListArray;
    }
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList){
        // Appends rather than replaces; the list is created on the first call.
        if(unKnItemListArray == null){
            unKnItemListArray = new ArrayList<RAMLItemList>();
        }
        unKnItemListArray.add(unKnItemList);
    }

    /*******************************************************************************
     * FUNCTION   :: compare(SCTPmo destinationMo)
     * DESCRIPTION:: Compare one SCTPmo with another.
     *******************************************************************************/
    public boolean compare(SCTPmo destinationMo){
        // it returns true when any SCTP data field differs between the mo's, false otherwise.
        boolean changed = false;
        // destinationMo must be non-null, or this throws NullPointerException. The MO attributes
        // do not affect the result.
        if(getMinRTO()!= destinationMo.getMinRTO() || getMaxRTO() != destinationMo.getMaxRTO()
                || getInitRTO() != destinationMo.getInitRTO() || getPeriodSACK() != destinationMo.getPeriodSACK()
                || getHbInterval() != destinationMo.getHbInterval() || getMaxRetransPath() != destinationMo.getMaxRetransPath()
                || getMaxRetransAssoc() != destinationMo.getMaxRetransAssoc() || getMinSctpPort() != destinationMo.getMinSctpPort()
                || getAckTimerIUA() != destinationMo.getAckTimerIUA()
                || !Objects.equals(getBundling(), destinationMo.getBundling())
                || !Objects.equals(getTransMedium(), destinationMo.getTransMedium())){
            changed = true;
        }
        return changed;
    }

}
