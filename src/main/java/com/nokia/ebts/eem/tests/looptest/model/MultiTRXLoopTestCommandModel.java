/*
 * Holds the loop test command parameters for one run across several TRXs, adding an ordered TRX
 * list to the inherited single-loop parameters. It renders them three ways: as a space-padded
 * report string, as tab-separated text, and as XML nodes through an XMLFramework writer. All three
 * renderers build the TRX names from the list in order. Each also replaces the channel with the
 * uncoded label when the loopback point's string value equals LOOP_AIR_TESTER_ABIS0_AIR4_STR; in
 * the XML output the whole modulation value is replaced. A copy made with the copy constructor
 * shares the list with its source, and the getter hands out the same list, so changes through
 * either are seen by both.
 */
package com.nokia.ebts.eem.tests.looptest.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.TSControlData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TRXData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MultiTRXLoopTestCommandModel extends LoopTestCommandModel  {

    /**
     * Never null after any constructor or setTRXList, which lets the three renderers read it
     * directly without a check. The order of entries sets the order of TRX names in every output
     * and the index pairing the response model relies on.
     */
    private ArrayList<TRXData> trxList =null; 
    
    
    /**
     * Package-private, so code in this package, such as the response model, can create an empty
     * model. The superclass no-argument constructor runs first.
     */
    MultiTRXLoopTestCommandModel(){
        trxList = new ArrayList<TRXData>();
     }
    
    /**
     * Copies the inherited fields through the superclass copy constructor but takes the same list
     * object from the source, so adding or removing TRXs on either model affects both.
     */
    public MultiTRXLoopTestCommandModel(MultiTRXLoopTestCommandModel data){
        super(data);
        trxList = data.getTRXList();
    }
    
    /**
     * Passes the loopback point to the superclass and starts with an empty TRX list.
     */
    public MultiTRXLoopTestCommandModel(byte loopBackPoint){
        super(loopBackPoint);
        trxList = new ArrayList<TRXData>();
    }
    
    /**
     * Replaces a null list with an empty one and returns the live list, so callers who modify the
     * result modify this model.
     */
    public ArrayList<TRXData> getTRXList(){
        if(trxList == null){
            trxList = new ArrayList<TRXData>();
         }
        return trxList;
    }

    /**
     * A null argument is swapped for a new empty list before storing, which keeps the field
     * non-null; any other list is stored by reference.
     */
    public void setTRXList(ArrayList<TRXData> trxList) {
        if(trxList == null){
           trxList = new ArrayList<TRXData>();
        }
        this.trxList = trxList;
    }
    
    /**
     * Builds the fixed-width report in this order: header, then the input parameter block with
     * labels padded by getSpaceStringForReport, then the time slot section from
     * getTimeSlotInformationString.
     */
    @Override
    public String commandDataToString(){
        EMLogger.logMethodEntry();
        
        short channelType = myChannelType;
        String myModulationMethod = TestsUtil.getModulationMethodStringValue(channelType);
        // Splits the combined string at fixed positions: characters 0 to 14 are the modulation,
        // character 15 is skipped, and everything from 16 on is the channel. A value shorter than
        // 16 characters makes substring throw StringIndexOutOfBoundsException.
        String myModulation = myModulationMethod.substring(0, 15);
        String myChannel = myModulationMethod.substring(16, myModulationMethod.length());
        
        // For this loopback point the channel part is replaced by the uncoded label, while the
        // modulation part is kept.
        if(TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)){
            myChannel = TestsConstants.CHANNEL_UNCODED;
        }
        
        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        StringBuilder trxListString = new StringBuilder();
        
        // Joins TRX names with ", " placed only between entries: three TRXs give "A, B, C", one
        // TRX gives just its name, and an empty list gives an empty string.
        for(int i=0;i<trxList.size();i++){
            trxListString.append(TestsUtil.getTRXNumberStringValue(trxList.get(i).getTRXNumber()));
            if(i < trxList.size()-1){
                trxListString.append(", ");
            }
        }
        
        // The timestamp keeps only its first 20 characters, and a shorter one throws. The criteria
        // are cast to float before dividing by CRITERIA_PERCENTAGE_FACTOR so the fraction is not
        // lost to integer division, then formatted with the two-digit pattern. The tx path line is
        // labelled from the inherited single myTRXNumber, not from the TRX list.
        StringBuffer loopDataString= new StringBuffer 
                (getTestType().toString()+System.getProperty("line.separator")+
                 "------------------------------------------------------------------------------"+
                 System.getProperty("line.separator")+TestsConstants.TEST_INPUTPARAMETER_LABEL+System.getProperty("line.separator")+
                 "------------------------------------------------------------------------------"+
                 System.getProperty("line.separator") +
                 TestsConstants.TEST_TIMESTAMP_LABEL + "                "+  getTimeStamp().substring(0, 20)+                  
                 System.getProperty("line.separator") +
                 getSpaceStringForReport(TestsConstants.TRX_NUMBER_LABEL) +
                 trxListString.toString()+System.getProperty("line.separator") +
                 getSpaceStringForReport(TestsConstants.EXECUTED_COMMAND_LABEL) + TestsUtil.getLoopbackPointStringValue(myLoopbackPoint) + System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.RECIEVER_BRANCH_LABEL) + getDiverSityInfoStr(myDiversityInfo) + System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.MODULATION_LABEL) + myModulation + System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.CHANNEL_LABEL) + myChannel + System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.TIME_SLOT_LABEL) + TestsUtil.getTimeSlotStringValue(myTimeSlot)+ System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.TEST_DURATION_LABEL) + getDurationStr()+ System.getProperty("line.separator")+
                 getSpaceStringForReport(TestsConstants.TEST_DATA_LABEL)+ TestsUtil.getLoopedBitPatternStringValue(myLoopedData) +System.getProperty("line.separator") +
                 getSpaceStringForReport(TestsConstants.PASS_CRITERIA_LABEL) + formatter.format((float) myCriteriaPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR)) + System.getProperty("line.separator") +
                 getSpaceStringForReport(TestsConstants.PARTIAL_PASS_CRITERIA_LABEL)+formatter.format((float) myCriteriaPartialPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR)) + System.getProperty("line.separator") +
                 getSpaceStringForReport(TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM_DP,TestsConstants.IDD_DP_STATUS)) +getTxPathStrVal() + System.getProperty("line.separator") + 
                 "------------------------------------------------------------------------------"+System.getProperty("line.separator")+getTimeSlotInformationString() + System.getProperty("line.separator") );
        
        EMLogger.logMethodExit();
        return loopDataString.toString();
    }

    /**
     * Has the same content and order as commandDataToString, with these differences: labels are
     * followed by tab characters instead of computed padding, the separator lines are longer, the
     * time slot part comes from getTimeSlotInformationText, and the result ends with an extra
     * blank line.
     */
    @Override
    public String commandDataToText(){
        EMLogger.logMethodEntry();
        
        short channelType = myChannelType;
        String myModulationMethod = TestsUtil.getModulationMethodStringValue(channelType);
        String myModulation = myModulationMethod.substring(0, 15);
        String myChannel = myModulationMethod.substring(16, myModulationMethod.length());
        
        if(TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)){
            myChannel = TestsConstants.CHANNEL_UNCODED;
        }
        
        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        StringBuilder trxListString = new StringBuilder();
        
        for(int i=0;i<trxList.size();i++){
            trxListString.append(TestsUtil.getTRXNumberStringValue(trxList.get(i).getTRXNumber()));
            if(i < trxList.size()-1){
                trxListString.append(", ");
            }
        }
        
        StringBuffer loopDataString= new StringBuffer 
                (getTestType().toString()+System.getProperty("line.separator")+
                 "---------------------------------------------------------------------------------"+
                 System.getProperty("line.separator")+TestsConstants.TEST_INPUTPARAMETER_LABEL+System.getProperty("line.separator")+
                 "---------------------------------------------------------------------------------"+
                 System.getProperty("line.separator") +
                 TestsConstants.TEST_TIMESTAMP_LABEL + "\t\t\t"+  getTimeStamp().substring(0, 20)+                  
                 System.getProperty("line.separator") +
                 TestsConstants.TRX_NUMBER_LABEL + "\t\t\t" +
                 trxListString.toString()+System.getProperty("line.separator") +
                 TestsConstants.EXECUTED_COMMAND_LABEL + "\t\t" + TestsUtil.getLoopbackPointStringValue(myLoopbackPoint) + System.getProperty("line.separator")+
                 TestsConstants.RECIEVER_BRANCH_LABEL + "\t\t" + getDiverSityInfoStr(myDiversityInfo) + System.getProperty("line.separator")+
                 TestsConstants.MODULATION_LABEL + "\t\t\t" + myModulation + System.getProperty("line.separator")+
                 TestsConstants.CHANNEL_LABEL + "\t\t\t" + myChannel + System.getProperty("line.separator")+
                 TestsConstants.TIME_SLOT_LABEL + "\t\t\t" + TestsUtil.getTimeSlotStringValue(myTimeSlot)+ System.getProperty("line.separator")+
                 TestsConstants.TEST_DURATION_LABEL + "\t\t\t" + getDurationStr() + System.getProperty("line.separator")+
                 TestsConstants.TEST_DATA_LABEL + "\t\t\t" + TestsUtil.getLoopedBitPatternStringValue(myLoopedData) +System.getProperty("line.separator") +
                 TestsConstants.PASS_CRITERIA_LABEL + "\t\t" + formatter.format((float) myCriteriaPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR)) + System.getProperty("line.separator") +
                 TestsConstants.PARTIAL_PASS_CRITERIA_LABEL + "\t" +formatter.format((float) myCriteriaPartialPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR)) + System.getProperty("line.separator") +
                 TestsUtil.getTestDetailLabelString(myTRXNumber,TestsConstants.BEAM_DP,TestsConstants.IDD_DP_STATUS) +"\t\t\t" + getTxPathStrVal() + System.getProperty("line.separator") + 
                 "---------------------------------------------------------------------------------"+System.getProperty("line.separator")+ getTimeSlotInformationText() + System.getProperty("line.separator") +System.getProperty("line.separator"));
    
        EMLogger.logMethodExit();
        return loopDataString.toString();
    }
    
    /**
     * Adds nodes parent before child, since each child names its parent tag. The order is a root
     * container under btsTypeTest, the timestamp, a CommandParameters container with the scalar
     * parameters, then a TSControl container with one TS block per time slot. A null writer is
     * logged and rejected with an EMException carrying NULL_PARAM_ERROR_CODE before anything is
     * added.
     */
    @Override
    public void formatAsXML(XMLFramework writer, String btsTypeTest) throws EMException{

        //Check if writer is null or not and throw exception
        EMLogger.logMethodEntry();
        int numberOfTS;
        TSControlData tsInfo[] = null;
        String parentTag=null;
        String newTag = null;
        String readValue = null;
        boolean isContainer = true;
        boolean isSpare = false;
        
        if(null == writer){
            EMLogger.logInfo ("received null XMLFramework instance");
            EMLogger.logMethodExit();
            throw new EMException (EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
        writer.makeXMLDataObjectAndAddToList("MultiTRXLoopTestCommandModel",null,btsTypeTest,null,null,isSpare,isContainer);
        
        readValue=getTimeStamp().substring(0, 20);
        parentTag = "MultiTRXLoopTestCommandModel";
        newTag = "ExecutionDateAndTime";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        parentTag = "MultiTRXLoopTestCommandModel";
        newTag = "CommandParameters";
        String obj=null;
        // The value is null because a container node carries no value of its own.
        writer.makeXMLDataObjectAndAddToList(newTag,obj,parentTag,null,null,isSpare,isContainer);
        EMLogger.logInfo ("LoopTest and CommandParameters is added as a child node of LoopTest");
        
        StringBuilder trxListString = new StringBuilder();
        for(int i=0;i<trxList.size();i++){
            trxListString.append(TestsUtil.getTRXNumberStringValue(trxList.get(i).getTRXNumber()));
            if(i < trxList.size()-1){
                trxListString.append(", ");
            }
        }
        newTag = "TRXNumber";
        parentTag = "CommandParameters";
        // Uses the same comma-joined TRX name string as the text reports.
        writer.makeXMLDataObjectAndAddToList(newTag,trxListString.toString(),parentTag,null,null,false,false);
        
        /* write myTimeSlot(byte)*/
        readValue = Byte.toString(myTimeSlot);
        parentTag = "CommandParameters";
        newTag = "Timeslot";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /* write myloopbackPoint*/
        readValue = TestsUtil.getLoopbackPointStringValue(myLoopbackPoint);
        parentTag = "CommandParameters";
        newTag = "LoopType";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /* write myloopedData */
        readValue = TestsUtil.getLoopedBitPatternStringValue(myLoopedData);
        parentTag = "CommandParameters";
        newTag = "LoopData";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /*write Dive Sity information */
        readValue = getDiverSityInfoStr(myDiversityInfo);
        
        parentTag = "CommandParameters";
        newTag = "DiversityInfo";
        
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        /*write MODULATION_SCHEME*/
        
        short channelType = myChannelType;
        // Unlike the text reports, the XML keeps the whole modulation string unsplit, and for the
        // air tester loopback point the whole value becomes the uncoded label.
        readValue = TestsUtil.getModulationMethodStringValue(channelType);        
        
        if(TestsUtil.getLoopbackPointStringValue(myLoopbackPoint).equals(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR)) {
            readValue = TestsConstants.CHANNEL_UNCODED;
        }
        newTag = "ModulationScheme";
        parentTag = "CommandParameters";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /*write TEST_DURATION*/
        readValue = getDurationStr();
        newTag = "TestDuration";
        parentTag = "CommandParameters";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /*write PASS_CRITERIA*/
        DecimalFormat formatter = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_2_DIGIT);
        readValue =formatter.format((float) myCriteriaPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        newTag = "PassCriteriaPercentage";       
        parentTag = "CommandParameters";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
        
        /*write PARTIAL_PASS_CRITERIA*/
        readValue = formatter.format((float) myCriteriaPartialPass/(float)(TestsConstants.CRITERIA_PERCENTAGE_FACTOR));
        newTag = "PartialPassCriteriaPercentage";      
        parentTag = "CommandParameters";
        writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
           
        /*for all timeslot info */        
        parentTag = "CommandParameters";
        
        /* write the object reference */
        newTag = "TSControl";
        isContainer = true;
        isSpare = false;
        writer.makeXMLDataObjectAndAddToList(newTag,null,parentTag,null,null,isSpare,isContainer);

        /*calculate number of time slot*/
        tsInfo = myTSControlInfo;

        // myTSControlInfo must be set before this call. A null array throws NullPointerException
        // here, after the earlier nodes have already been added to the writer.
        numberOfTS = tsInfo.length;
        EMLogger.logInfo("The length of TS block is "+numberOfTS);
        
        /* read information for every time slots and fill them in XML Buffer*/
        for(int i=0; i<numberOfTS; i++ ){
            /*write TS block in XML buffer*/
            parentTag = "TSControl";
            // Tags are numbered from zero (TS0, TS1, ...). parentTag then points at the new block
            // so the following entries nest inside it.
            newTag = "TS" +i;
            writer.makeXMLDataObjectAndAddToList(newTag,null,parentTag,null,null,false,true);
            parentTag = newTag;

            /*write power*/
            readValue = getPowerStrVal(i);
            // A power string of exactly "16" is written as "OFF"; any other value is written as
            // returned.
            if((Integer.toString(16)).equals(readValue)){
                newTag = "Power";
                readValue = "OFF";
                writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
            } else {
                newTag = "Power";
                writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
            }

            /* write agc main*/
            readValue = getAGCMainStrVal(i);
            newTag = "AGCMain";
            writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
            
            /* write agc diversity*/
            readValue = getAGCDivStrVal(i);
            newTag = "AGCDiversity";
            writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);

            /*write ARFN only if it is part of TS block*/
            short arfnValue = tsInfo[i].getARFN();
            // The ARFN node is left out when the value is 255 or -1, so a TS block may have no
            // ARFN entry.
            if ((arfnValue != 255) && (arfnValue != (-1))) {
                readValue = Short.toString(arfnValue);
                newTag = "ARFN";
                writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);
            }   
            
            readValue = getTxPathStrVal();
            // Switches the parent back to CommandParameters so the tx path entry sits beside the
            // command parameters rather than inside the TS block. This runs on every pass of the
            // loop, and the next pass resets parentTag to TSControl before writing its block.
            parentTag = "CommandParameters";                    
            newTag = TestsUtil.getTestDetailLabelString(myTRXNumber,"SDB_TRX","IDDTRX");
            writer.makeXMLDataObjectAndAddToList(newTag,readValue,parentTag,null,null,false,false);       
        }
        EMLogger.logMethodExit();
        return;
    } 

    /**
     * Chooses the SDB diversity wording when TestsUtil.isSDBTRX reports the inherited myTRXNumber
     * as an SDB TRX, and the general wording otherwise.
     */
    private String getDiverSityInfoStr(byte diversity) { 
        
        if(TestsUtil.isSDBTRX(myTRXNumber)!=true){
            return TestsUtil.getDiversityStringValue(diversity);
        }else{
            return TestsUtil.getDiversityStringValueForSDB(diversity);
        }
    }
}
