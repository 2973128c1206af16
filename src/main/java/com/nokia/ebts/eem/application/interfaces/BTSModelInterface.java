package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Interface to be implemented by BTSObjectModel class.
 * 
 * 
 * 
 */
public interface BTSModelInterface{
		/**
		 * 
		 * Method to provide BCF object.
		 * 
		 * @return BCF object
		 * 
		 */
		public BCF getParentBCFof( Sector sectorObj);
		
		/**
		 * 
		 * Method to provide BTS object.
		 * 
		 * @return BTS object
		 * 
		 */				
		public Sector getParentBTSof( TRX trxObj);

		/**
		 * 
		 * Method to provide child TRX objects of BTS.
		 * 
		 * @return TRX objects 
		 * 
		 */						
		public TRX[] getChildrenTRXof( Sector btsObj );			
		
		
		/**
		 * These return the BCF id and the hardware units used for climate control.
		 */
		public int getBCFId();
		public HWUnit[] getUnitListForClimateCtrl();
		
		/**
		 * 
		 * Method to provide RTC configuration data
		 * 
		 * @return ECxx[] RTC configuration data
		 * 
		 */								
		public ECxx[] getRTCConfigurationData( );
		
		/**
		 * 
		 * Method to provide Alarm configuration data.
		 * 
		 * @param  UnitTypeTSC unitType
		 * @return ArrayList of Alarm Configurations
		 * 
		 */								
		public ArrayList<BTSObject> getUnitConfigurationData( UnitTypeTSC unitType );
		
		/**
		 * 
		 * Method to provide DDU configuration data.
		 * 
		 * @return ERxx[] DDU configuration data
		 * 
		 */								
		public ERxx[] getDDUConfigurationData( );
		
		/**
		 * 
		 * Method to provide TRX configuration data.
		 * 
		 * @return EXxx[] TRX configuration data
		 * 
		 */								
		public EXxx[] getTRXConfigurationData( );

		/**
		 * The BCF state is a plain int and is separate from getBCFCommissioningState.
		 */
		public boolean isAbisDisabled();
		
		public int getBCFstate();

		/**
		 * 
		 * Method to provide BCF commissionig state.
		 * 
		 * @return int : BCF commissionig state
		 * 
		 */				
		public int getBCFCommissioningState();
		/**
		 * 
		 * Method to provide TRX object data.
		 * 
		 * @return TRXData[] : TRXData objects of all TRX's
		 * 
		 */						
		public TRXData[] getTRXObjectData();
		
		/**
		 * 
		 * Method to get the ArrayList Of DPTrxData Object
		 * 
		 * @return ArrayList
		 * 
		 */	

		public ArrayList getTrxData();		
		/*
		 * Method to provide TRX Module data.
		 * 
		 * @return TRXModuleData[] : TRX module data
		 * 
		 */						
		public TRXModuleData[] getTRXModuleData();

		/**
		 * 
		 * Method to provide BCF object.
		 * 
		 * @return BCF object
		 * 
		 */				
		public BCF getBCFObject();



		/**
		 * 
		 * Method to provide RTC clock informations
		 * 
		 * @return InformationElement[] : oscillator and sync information elements
		 * 
		 */						
		public InformationElement[] getOscAndSyncIE();

		/**
		 * 
		 * @return int : TRS type
		 */
		public int getTRSType();


		/**
		 * 
		 * @return String[] TRS properties
		 */
		public String[] getTRSProperties();

		/**
		 * Method to find whether device status message is received or not.
		 * 
		 */
		public boolean isDeviceStatusRecvd();
		
		/**
		 * Method to find whether HW Report message is received or not.
		 * 
		 */
		public boolean isHWReportRecvd();
		
		/**
		 * Method to find whether EAC is present or not.
		 * 
		 * @return boolean
		 */
		public boolean isEACPresent();
		
		/**
		 * Method to get the Site Name for Loggging.
		 * 
		 * @return String 
		 */
		public String getSiteName();
		
		/**
		 * The OMUSIG state is returned as a raw int.
		 */
		public int getOMUSIGState();
		
		public boolean isValidExtensionModulePresent();
		
		public boolean isCompleteDeviceStatusRecvd();
		
		/**
		 * These lists are raw ArrayLists, so callers must cast the elements themselves.
		 */
		public ArrayList getTrxwhereAntennaHoppingEnabled();
		
		public String getAbisSignalTimingType();
		
		
		/**
		 * Separate active TRX lists are kept for DP, IDD and 4UD.
		 */
		public ArrayList getDPActiveTrxList();
		
		public ArrayList getIDDActiveTrxList();
		
		public ArrayList get4UDActiveTrxList();
		
		
		public String getBSCID();
		
		public BTSObject getSystemModule();
		
		/**
		 * Returns a Vector of every BTS object in the model.
		 */
		public Vector<BTSObject> getBTSObjects();
		
		/**
		 * Declares EMException, so callers must handle a lookup that fails.
		 */
		public BTSObject findBTSObject( String objectId ) throws EMException;
		
		/**
		 * The remaining getters return typed lists or enums, so callers need no casts.
		 */
		public ArrayList<BBBusKeyAtt> getBBBusKeyAttributes();
		
		public CompositeCellStatusEnum getCompositeCellStatus();
		
		public ArrayList<RRH> getRRHList();
		
}
