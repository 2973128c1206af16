/*
 * Holds the reported state of one GPS hardware unit and turns it into an ordered label-to-text map
 * for display. Most values have a typed setter, a String setter that parses through Mapping, and a
 * String getter that formats through Mapping. getProperties clears and refills one LinkedHashMap
 * owned by the instance. In take-over mode it holds a single message row; otherwise it holds the
 * full row set, with some rows gated by InstanceCreator feature checks. All labels and the
 * working-state message come from the GPSBuilder, and the message only becomes bundle text once
 * setWorkingState has run.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.btsdisplay.PropertiesUIEnum;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSSatelliteInfoType;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSCableLengthTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.GPSWorkingStateEnum;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class GPS extends HWUnit {
	
	private static final String BLANK_SPACE = " ";

	public static final int GPS_INDEX = 255;
	
	private String myGPSDeviceName = "Unknown";
	private String myGPSModuleIndetifier;
	private String mySWVersion = "Unknown";
	/**
	 * Numeric fields start at sentinel values such as -99 and -9999 and keep them until a setter
	 * runs; the Str getters hand those values to Mapping unchanged.
	 */
	private short myPPSOutputStatus = -99;
	private short mySelfSurveyProg = -99;

	private GPSWorkingStateEnum myWorkingState = GPSWorkingStateEnum.UNKNOWN;

	private short myAlarmBits = -99;
	private GPSCableLengthTypeEnum myCableLength = GPSCableLengthTypeEnum.UNKNOWN;
	private int myAntennaLineDelay = -9999;

	private double myLatitude = -9999;
	private double myLongitude = -9999;
	private double myAltitude = -9999;

	/**
	 * Stays null until a setter runs, so getGPSTimeStr can pass null to Mapping.
	 */
	private Calendar myGPSTime = null;
	private long myTimeOfWeek = -9999;
	private int myWeekNumber = -9999;
	private int myUTCOffset = -9999;
 /** GPS builder class handles GPS resource bunlde operations 
  * to get String values corresponding to the resource bundle key.
 * */ 
	protected GPSBuilder myBuilder;

/** Contains GPSSatellitesData */
	private ArrayList<GPSSatelliteSignalLevel> myGPSSatelliteData = new ArrayList<GPSSatelliteSignalLevel>();

/** After working state moves to resetting or unknown this field contains waiting message */
	private String myMessage = "Unknown";
	/**
	 * One map reused by every getProperties call, which clears and refills it, so a map returned
	 * earlier changes along with later calls.
	 */
	private LinkedHashMap<String, String> myHmap = null;
	
	/**
	 * Chooses which of the two property layouts getProperties builds.
	 */
	private boolean takeOverModeEnabled = false;

	public GPS() {
		myBuilder = new GPSBuilder();
		myHmap = new LinkedHashMap<String, String>();
	}

	/**
	 * Copies every scalar field, but the copy starts with an empty satellite list and its own
	 * empty property map, so getProperties on the copy shows the "Unknown" satellite row until
	 * data is set again.
	 */
	public GPS(GPS gps) {
		super(gps);
		// The builder is shared, not copied; because GPSBuilder is an inner class, it still
		// belongs to the source instance.
		myBuilder = gps.myBuilder;
		myAlarmBits = gps.myAlarmBits;
		myAltitude = gps.myAltitude;
		myAntennaLineDelay = gps.myAntennaLineDelay;
		myCableLength = gps.myCableLength;
		myGPSDeviceName = gps.myGPSDeviceName;
		myGPSModuleIndetifier = gps.myGPSModuleIndetifier;
		myGPSSatelliteData = new ArrayList<GPSSatelliteSignalLevel>();
		// The same Calendar object is referenced by both instances, so mutating it through one is
		// visible through the other.
		myGPSTime = gps.myGPSTime;
		myLatitude = gps.myLatitude;
		myLongitude = gps.myLongitude;
		myMessage = gps.myMessage;
		myPPSOutputStatus = gps.myPPSOutputStatus;
		mySelfSurveyProg = gps.mySelfSurveyProg;
		mySWVersion = gps.mySWVersion;
		myTimeOfWeek = gps.myTimeOfWeek;
		myUTCOffset = gps.myUTCOffset;
		myWeekNumber = gps.myWeekNumber;
		myWorkingState = gps.myWorkingState;
		takeOverModeEnabled = gps.takeOverModeEnabled;
		myHmap = new LinkedHashMap<String, String>();
	}

	public GPS(GPSBuilder builder) {
		myBuilder = builder;
		myHmap = new LinkedHashMap<String, String>();
	}

	/**
	 * @return the myPPSOutputStatus
	 */
	public int getPpsOutputStatus() {
		// The short field widens to int here; getPpsOutputStatusStr passes that int to Mapping.
		return myPPSOutputStatus;
	}

	public String getPpsOutputStatusStr(){
		return Mapping.getPPSStatusOutputString(getPpsOutputStatus());
	}

	public void setPpsOutputStatus(short ppsOutputStatus) {
		myPPSOutputStatus = ppsOutputStatus;
	}

	public void setPpsOutputStatus(String ppsOutputStatus) {
		setPpsOutputStatus(Mapping.getGPSPPSOutputStatus(ppsOutputStatus));
	}

	public short getSelfSurveyProg() {
		return mySelfSurveyProg;
	}

	public String getSelfSurveyProgStr(){
		return Mapping.getSelfSurveyProgString((short)getSelfSurveyProg());
	}

	public void setSelfSurveyProg(short selfSurveyProg) {
		mySelfSurveyProg = selfSurveyProg;
	}

	public void setSelfSurveyProg(String selfSurvey) {
		setSelfSurveyProg(Mapping.getGPSSelfSurvey(selfSurvey));
	}

	/**
	 * @return the myGPSDeviceName
	 */
	public String getGPSDeviceName() {
		return myGPSDeviceName;
	}

	/**
	 * @param name
	 *            the myGPSDeviceNamme to set
	 */
	public void setGPSDeviceName(String name) {
		myGPSDeviceName = name;
	}

	/**
	 * @return the myGPSModuleIndetifier
	 */
	public String getGPSModuleIndetifier() {
		return myGPSModuleIndetifier;
	}

	/**
	 * @param identifier
	 *            the myGPSModuleIndetifier to set
	 */
	public void setGPSModuleIndetifier(String identifier) {
		myGPSModuleIndetifier = identifier;
	}

	/**
	 * @return myGPSSWVersion
	 */
	public String getSWVersion() {
		return mySWVersion;
	}

	/**
	 * @param mySWVersion
	 *            myGPSSWVersion to set
	 */
	public void setSWVersion(String mySWVersion) {
		this.mySWVersion = mySWVersion;
	}

	/**
	 * @return the myAlarmBits
	 */
	public int getAlarmBits() {
		return myAlarmBits;
	}

	public String getAlarmBitsStr(){
		// Narrowing back to short loses nothing, because getAlarmBits only ever widens a short.
		return Mapping.appendAlarmBitsStr((short)getAlarmBits());
	}
	/**
	 * @param myAlarmBits
	 *            the myAlarmBits to set
	 */
	public void setAlarmBits(short myAlarmBits) {
		this.myAlarmBits = myAlarmBits;
	}

	public void setAlarmBits(String alarmBits) {
		// The cast keeps only the low 16 bits of what Mapping returns; for example, 70000 would be
		// stored as 4464.
		setAlarmBits((short) Mapping.getGPSAlarmBits(alarmBits));
	}

	public GPSCableLengthTypeEnum getCableLength() {
		return myCableLength;
	}

	public String getCableLengthStr(){
		return Mapping.getGPSCableLengthStr(getCableLength());
	}
	
	public void setCableLength(GPSCableLengthTypeEnum myCableLength) {
		this.myCableLength = myCableLength;
	}
	
	public void setCableLength(String cableLength) throws EMException {
		setCableLength(Mapping.getGPSCableLengthEnum(cableLength));
	}

	public int getAntennaLineDelay() {
		return myAntennaLineDelay;
	}

	public String getAntennaLineDelayStr(){
		return Mapping.getAntennaLineDelayStr(getAntennaLineDelay());
	}
	
	public void setAntennaLineDelay(int myAntennaLineDelay) {
		this.myAntennaLineDelay = myAntennaLineDelay;
	}

	public void setAntennaLineDelay(String antennaLineDelay) {
		setAntennaLineDelay(Mapping.getAntennaLindeDelay(antennaLineDelay));
	}

	/**
	 * @return the myLatitude
	 */
	public double getLatitude() {
		return myLatitude;
	}

	/**
	 * 
	 * @return myLatitude as String
	 */
	public String getLatitudeStr() {
		return Mapping.getGPSLatitudeStr(getLatitude());
	}
	
	/**
	 * 
	 * @return myLatitude in degrees,seconds,minutes
	 *  as String
	 */
	public String getLatitudeText() {
		return Mapping.getGPSLatitudeText(getLatitude());
	}

	/**
	 * @param myLatitude
	 *            the myLatitude to set
	 */
	public void setLatitude(double myLatitude) {
		this.myLatitude = myLatitude;
	}

	public void setLatitude(String latitude) {
		setLatitude(Mapping.getGPSLattitude(latitude));
	}

	/**
	 * @return the myLongitude
	 */
	public double getLongitude() {
		return myLongitude;
	}

	/**
	 * @return myLongitude as String
	 */
	public String getLongitudeStr() {
		return Mapping.getGPSLongitudeStr(getLongitude());
	}

	/**
	 * @return myLongitude in degrees,minutes and seconds as text
	 */
	public String getLongitudeText() {
		return Mapping.getGPSLongitudeText(getLongitude());
	}

	/**
	 * @param myLongtitude
	 *            the myLongitude to set
	 */
	public void setLongtitude(double myLongtitude) {
		this.myLongitude = myLongtitude;
	}

	public void setLongtitude(String longitude) {
		setLongtitude(Mapping.getGPSLongitude(longitude));
	}

	/**
	 * @return myAltitude
	 */
	public double getAltitude() {
		return myAltitude;
	}

	/**
	 * @return myAltitude as String
	 */
	public String getAltitudeStr() {
		String ret = Mapping.getAltitudeMeterStr(getAltitude());
		return ret;
	}

	/**
	 * @param myAltitude
	 *            the myAltitude to set
	 */
	public void setAltitude(double myAltitude) {
		this.myAltitude = myAltitude;
	}

	public void setAltitude(String altitude) {
		setAltitude(Mapping.getGPSAltitude(altitude));
	}

	public Calendar getGPSTime() {
		return myGPSTime;
	}

	public String getGPSTimeStr() {
		return Mapping.getGPSTimeStr(getGPSTime());
	}

	public void setGPSTime(Calendar gpsTime) {
		this.myGPSTime = gpsTime;
	}

	public void setGPSTime(String gpsTime) throws ParseException {
		setGPSTime(Mapping.getGPSTime(gpsTime));
	}

	public long getTimeOfWeek() {
		return myTimeOfWeek;
	}

	public String getTimeOfWeekStr(){
		String gpsTimeOfWeekStr=Mapping.getGPSTimeOfWeekStr(getTimeOfWeek());
		return gpsTimeOfWeekStr;
	}

	public void setTimeOfWeek(long time) {
		this.myTimeOfWeek = time;
	}

	public void setTimeOfWeek(String timeOfWeek) {
		setTimeOfWeek(Mapping.getGPSTimeOfWeek(timeOfWeek));
	}

	public int getWeekNumber() {
		return myWeekNumber;
	}

	public String getWeekNumberStr()
	{
		return Mapping.getGPSWeekNumberStr(getWeekNumber());
	}
	
	public void setWeekNumber(int week) {
		this.myWeekNumber = week;
	}

	public void setWeekNumber(String wkNumber) {
		setWeekNumber(Mapping.getGPSWeekNumber(wkNumber));
	}

	public int getUTCOffset() {
		return myUTCOffset;
	}

	public String getUTCOffsetStr(){
		return Mapping.getGPSUTCOffsetStr(getUTCOffset());
	}

	public void setUTCOffset(int offset) {
		this.myUTCOffset = offset;
	}

	public void setUTCOffset(String utcOffset) {
		setUTCOffset(Mapping.getGPSUTCOffset(utcOffset));
	}

	/**
	 * @return the gpsSatelliteData
	 */
	public ArrayList<GPSSatelliteSignalLevel> getGPSSatelliteData() {
		return myGPSSatelliteData;
	}

	/**
	 * @param gpsSatelliteData
	 *            the gpsSatelliteData to set
	 */
	public void setGPSSatelliteData(ArrayList<GPSSatelliteSignalLevel> gpsSatelliteData) {
		myGPSSatelliteData = gpsSatelliteData;
	}

	/**
	 * Builds a fresh list from the parsed records and replaces the field; a null argument throws
	 * NullPointerException in the loop.
	 */
	public void setGPSSatelliteData(List<GPSSatelliteInfoType> gpsSatelliteInfos) {
		ArrayList<GPSSatelliteSignalLevel> gpsSatelliteDataList = new ArrayList<GPSSatelliteSignalLevel>();
		
		for(GPSSatelliteInfoType sat : gpsSatelliteInfos) {
			try {
				// A number outside the short range, such as "40000", or text such as "abc" throws
				// NumberFormatException and skips only that satellite.
				short number = Short.parseShort(sat.getNumber());
				// For example, number "12" and level "38.5" give ID 12 and signal level 38.5f.
				float signalLevel = Float.parseFloat(sat.getSignalLevel());
				GPSSatelliteInUseTypeEnum inUse = Mapping.getGPSSatelliteInUse(sat.getInUse());
				GPSSatelliteSignalLevel satData = new GPSSatelliteSignalLevel();
				satData.setID(number);
				satData.setSignalLevel(signalLevel);
				satData.setInUse(inUse);
				gpsSatelliteDataList.add(satData);
			} catch(NumberFormatException e) {
				EMLogger.logError("Exception occurs when parsing gps satellite data", e);
			}
		}
		// Replaces the field with the new list rather than appending to the old one.
		setGPSSatelliteData(gpsSatelliteDataList);
	}

	/**
	 * The state is stored first, then the message is recomputed from it, so any setMessage call
	 * made earlier is overwritten.
	 */
	public void setWorkingState(GPSWorkingStateEnum workingState) {
		myWorkingState = workingState;
		updateMessageForWorkingState();
	}

	public void setWorkingState(String workingState) {
		setWorkingState(Mapping.getGPSWorkignState(workingState));
	}

	public GPSWorkingStateEnum getWorkingState() {
		return myWorkingState;
	}

	public String getWorkingStateStr(){
		return Mapping.getGPSWorkingStateStr(getWorkingState());
	}
	
	public boolean isTakeOverModeEnabled() {
		return takeOverModeEnabled;
	}

	public void setTakeOverModeEnabled(boolean value) {
		takeOverModeEnabled = value;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public LinkedHashMap getProperties(){
		// With a null map there is nothing to fill, and callers get null.
		if(myHmap == null) {
			return null;
		}

		if(isTakeOverModeEnabled()){
			initGPSPropertiesForTakeOverMOde();
		}else{
			initGPSPropetiesForNormalMode();
		}
        // Returns the shared map instance, not a copy.
        return myHmap;
	}

	private void initGPSPropertiesForTakeOverMOde() {
		// Clearing removes any normal-mode rows left from an earlier call, leaving only the
		// message row.
		myHmap.clear();
		
		// Uses the blank property name as the key, the same key the normal layout uses for its
		// spacer row.
		myHmap.put(PropertiesUIEnum.blankPropName.toString(), myBuilder.getMessage(ResourceBundleType.GPS_TAKEOVERMODE_MSG));
	}
	
	private void initGPSPropetiesForNormalMode(){
		
		// Insertion order is display order, so the put calls below fix the row order; a repeated
		// label replaces the value but keeps its first position.
		myHmap.clear();
		
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_DEVICE_NAME), getGPSDeviceName());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_MODULE_IDENTIFIER), getGPSModuleIndetifier());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_DEVICE_PRODUCT_CODE), getProductCode());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_DEVICE_SERIAL_NUMBER), getSerialNumber());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_DEVICE_SW_VERSION), getSWVersion());
		
		// The alarm-bits row appears only when this feature check passes; GPSTest expects it
		// absent with MIV version 7.5 and present with 7.1.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
			myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_ALARM_BITS), getAlarmBitsStr());
		}
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.GPS_PROPERTIES)){
			myHmap.put(myBuilder.getMessage(ResourceBundleType.CABLE_LENGTH), getCableLengthStr());
			myHmap.put(myBuilder.getMessage(ResourceBundleType.ANTENNA_LINE_DELAY), getAntennaLineDelayStr());
		}
		
		myHmap.put(myBuilder.getMessage(ResourceBundleType.WORKING_STATE), getWorkingStateStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_PPS_OUTPUT_STATUS), getPpsOutputStatusStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_SELF_SURVEY_PROGRESS), getSelfSurveyProgStr());
		// For the UNKNOWN and RESETTING states, a message row and then a blank-named spacer row
		// follow the self-survey row.
		if(isWorkingStateResettingOrUnknown()){
			myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_MESSAGE), getMessage());
			myHmap.put(PropertiesUIEnum.blankPropName.toString(), BLANK_SPACE);
		}	
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
		// A row whose value is a single space comes before the time group; the position and
		// satellite groups below use the same pattern.
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_TIME_DATA), BLANK_SPACE);
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_TIME), getGPSTimeStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.TIME_OF_WEEK), getTimeOfWeekStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.WEEK_NUMBER), getWeekNumberStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.UTC_OFFSET), getUTCOffsetStr());
		}
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_POSITION),BLANK_SPACE);
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_LOCATION_LATITUDE), getLatitudeStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_LOCATION_LONGITUDE), getLongitudeStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_LOCATION_ALTITUDE), getAltitudeStr());
		myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_SATELLITES_DATA),BLANK_SPACE);

		// When the list is empty or null, a single "Unknown" row is added; when it has entries, no
		// satellite rows are added here.
		if(null == getGPSSatelliteData() || getGPSSatelliteData().size() <= 0)
		{
			myHmap.put(myBuilder.getMessage(ResourceBundleType.GPS_SATELLITE_DATA), "Unknown");
		}
	}

	private boolean isWorkingStateResettingOrUnknown() {
		// Both getProperties and updateMessageForWorkingState use this test, so the message row
		// and its text follow the same two states.
		return getWorkingState() == GPSWorkingStateEnum.UNKNOWN || getWorkingState() == GPSWorkingStateEnum.RESETTING;
	}

	/**
	 * For UNKNOWN or RESETTING the message is the bundle's waiting text; for any other state it is
	 * the bundle's not-applicable text.
	 */
	private void updateMessageForWorkingState() {
		if(isWorkingStateResettingOrUnknown()){
			setMessage(myBuilder.getMessage(ResourceBundleType.GPS_MESSAGE_CONTENT));
		}else{
			setMessage(myBuilder.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
		}
	}

	/**
	 * @return the myMessage
	 */
	public String getMessage() {
		return myMessage;
	}

	/**
	 * @param myMessage the myMessage to set
	 */
	public void setMessage(String myMessage) {
		this.myMessage = myMessage;
	}

	/** Resolves resource bundle messages; can be subclassed */
	protected class GPSBuilder {
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}
}
