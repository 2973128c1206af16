package com.nokia.ebts.eem.batchupload.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReadException;
import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReader;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.service.InvalidBtsListException;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReport;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportFileParser;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportSummaryEntry;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This will contain helper method necessary for Batch Upload App
 * 
 */
public final class BatchUploadHelperUtil
{
	private static final int	BTS_DEFAULT_BASE_YEAR	= 1970;

	/**
	 * private constructor because util class
	 */
	private BatchUploadHelperUtil()
	{

	}

	/**
	 * validates a file to determine if it is a proper BTS list
	 * 
	 * @param
	 *            btslistFile
	 * @return this method returns true if BTS list is valid
	 * @throws InvalidBtsListException
	 */
	public static boolean validateBTSList(String btslistFile) throws InvalidBtsListException
	{
		// This only ever returns true; an invalid list is reported through the exception instead.
		boolean isProperBtsList = false;
		try
		{
			getConnectionDataList(btslistFile);
			isProperBtsList = true;
		}
		catch(BtsListConfigReadException exception)
		{
			throw new InvalidBtsListException(exception.getMessage(), exception);
		}
		return isProperBtsList;
	}

	/**
	 * Reads the connection data list from the given BTS list file
	 * 
	 * @param
	 *            btslistFile
	 */
	public static List<ConnectionData> getConnectionDataList(String btslistFile) throws BtsListConfigReadException
	{
		BtsListConfigReader btsListConfigReader = InternalFactory.getBTSListConfigReader();
		// Reading the btslist xml file
		List<ConnectionData> connectionDataList = btsListConfigReader.getConnectionDataList(btslistFile);
		// A null list from the reader is treated as an unreadable file.
		if(connectionDataList == null)
		{
			throw new BtsListConfigReadException("Invalid File.");
		}
		return connectionDataList;
	}

	/**
	 * this method will return log directory path
	 */

	public static String getEMHomeLogDirectory()
	{
		// The property is joined directly to "Logs\\", so its value must already end with a
		// separator.
		String emHomeLogDir = System.getProperty("user_emhome.dir") + "Logs\\";
		return emHomeLogDir;
	}

	/**
	 * this method will give history file name
	 */
	public static String getHistoryFileName()
	{
		String historyFileName = "history" + getCurrentDate();
		return historyFileName;
	}

	/**
	 * To get current date
	 */
	public static String getCurrentDate()
	{
		java.util.Date date = new java.util.Date();
		// Three y letters still print the full year in SimpleDateFormat.
		DateFormat dateFormat = new SimpleDateFormat("ddMMMyyy_HH_mm");
		String currDate = dateFormat.format(date);
		return currDate;
	}

	/**
	 * Initialize the Upload Log list with connection data parameters
	 * 
	 * @param connectionDataList
	 */
	public static List<UploadLog> initializeUploadLogList(List<ConnectionData> connectionDataList)
	{
		List<UploadLog> uploadLogList = new ArrayList<UploadLog>();
		for(ConnectionData btsConnectionParam : connectionDataList)
		{
			UploadLog uploadLog = InternalFactory.getUploadLog();
			uploadLog.setBcfId(btsConnectionParam.getBcfId());
			uploadLog.setBscId(btsConnectionParam.getBscId());
			// One entry per connection, in list order and all NOT_STARTED; duplicates are not
			// merged.
			uploadLog.setUploadStatus(UploadState.NOT_STARTED.getMyUploadStateStr());
			uploadLogList.add(uploadLog);
		}
		return uploadLogList;
	}

	/**
	 * Reads the configured batch upload connection mode; defaults to remote
	 */
	public static ConnectionModeType getConnectionType() throws EMException
	{
		ConnectionModeType connectionModeType = null;

		// Only the exact text "CONN_MODE_LOCAL" selects local mode. Any other value, including
		// null, gives remote.
		if("CONN_MODE_LOCAL".equals(BatchUploadHelperUtil.getConfigValue(ConfigUtilType.BATCH_UPLOAD_CONNECTION)))
		{
			connectionModeType = ConnectionModeType.CONN_MODE_LOCAL;
		}
		else
		{
			if("CONN_MODE_REMOTE".equals(BatchUploadHelperUtil.getConfigValue(ConfigUtilType.BATCH_UPLOAD_CONNECTION)))
			{
				connectionModeType = ConnectionModeType.CONN_MODE_REMOTE;
			}
			else
			{
				connectionModeType = ConnectionModeType.CONN_MODE_REMOTE;
			}
		}

		return connectionModeType;
	}

	/**
	 * Reads the configured wait time, which must be a plain decimal long. A failed config read is
	 * only logged.
	 */
	public static long getWaitTime()
	{
		String waitTimeStr = null;
		try
		{
			waitTimeStr = BatchUploadHelperUtil.getConfigValue(ConfigUtilType.BATCH_UPLOAD_CONNECTION_WAIT_TIME);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
			EMLogger.logError(e.getStackTrace().toString(), e);		
		}
		return Long.parseLong(waitTimeStr);
	}

	/**
	 * To get the configuration value
	 * 
	 * @param sDefine
	 * @throws EMException
	 */
	public static String getConfigValue(ConfigUtilType sDefine) throws EMException
	{
		return ConfigUtil.getConfigValue(sDefine);
	}

	/**
	 * Validating the MIV Version
	 * 
	 * @return boolean validation
	 */
	public static boolean isMIVGreaterThanEX4()
	{
		// This is true when the MIV value is at least 5.0, and also when the model or MIV is
		// unavailable (NullPointerException).
		boolean mivCheck = true;

		try
		{
			float btsMiv = ObjectModel.getReference().getMIVVersion().getMivValue();
			if(btsMiv >= 5.0F)
			{
				mivCheck = true;
			}
			else
			{
				mivCheck = false;
			}
		}
		catch(NullPointerException e)
		{
			EMLogger.logError(e.getMessage(), e);
			mivCheck = true;
		}
		return mivCheck;
	}

	/**
	 * Finds the latest timestamp among the BTS Commissioning Report summaries of the given report
	 * 
	 * @param report
	 *            Commissioning Report
	 * @return the commission date as a String
	 */
	public static String getTimestampFromReport(String report)
	{
		final int FIRST_BTSCOM_RPRT_SUMMARY = 0;
		int count = 0;
		CommissioningReportFileParser myCommissioningReportFileParser = new CommissioningReportFileParser();
		CommissioningReport commissioningReport = null;
		String timeStamp = null;
		try
		{
			commissioningReport = myCommissioningReportFileParser.createCommissioningReport(report);
		}
		catch(CommissioningReportFileParser.CommissioningFileParseException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return timeStamp;
		}
		Vector<CommissioningReportSummaryEntry> summaries = commissioningReport.getSummaries();
		// Only summaries whose text contains "BTS Commissioning Report" count. The latest of their
		// times wins, and null is returned if none match.
		for(CommissioningReportSummaryEntry summary : summaries)
		{
			String previousTimeStamp = null;
			if(summary.toString().indexOf("BTS Commissioning Report") != -1)
			{
				// The first matching summary is kept as is; each later one is compared against the
				// best so far.
				if(count != 0)
				{
					previousTimeStamp = timeStamp;
				}
				timeStamp = summary.getTime();
				if(count != 0)
				{
					// This pattern must match summary.getTime(). If either value fails to parse,
					// the current summary's time is kept.
					DateFormat dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy HH:mm:ss");
					try
					{
						java.util.Date previousDate = dateFormat.parse(previousTimeStamp);
						java.util.Date newDate = dateFormat.parse(timeStamp);
						if(previousDate.after(newDate))
						{
							timeStamp = previousTimeStamp;
						}
					}
					catch(ParseException exception)
					{
						exception.getMessage();
						EMLogger.logError(exception.getStackTrace().toString(), exception);
					}
				}
				count++;
			}
		}
		count = 0;
		return timeStamp;
	}

	/**
	 * @param fileAbsolutePath
	 * @return long
	 */
	public static long getLastModifiedDate(String fileAbsolutePath)
	{
		java.io.File btsListFile = new java.io.File(fileAbsolutePath);

		return btsListFile.lastModified();
	}

	/**
	 * This method to get the User Friendly Date String from the Real Time represented as a byte[]
	 * 
	 * @param dateContent
	 */
	public static String getRealTimeStringFromIE(byte[] dateContent)
	{
		int nYear = -1;
		int nMonth = -1;
		int nDate = -1;
		int nHour = -1;
		int nMin = -1;
		int nSec = -1;
		int nMiliSec = -1;

		byte[] temp = null;
		byte[] value = null;
		String tempYear = null;
		String tempMonth = null;
		String tempDate = null;
		String tempHour = null;
		String tempMin = null;
		String tempSec = null;
		String tempMiliSec = null;

		java.util.Date treDate = null;
		java.text.DateFormat treDateFmt = null;
		String timeStamp = "";

		value = dateContent;

		// The byte layout is: 0-1 year (big-endian), 2 month, 3 day, 4 hour, 5 minute, 6 second,
		// 7-8 milliseconds (big-endian). dateContent needs at least 9 bytes. Example: year bytes
		// 0x07,0xD9 become "07D9", which parses as 2009.
		temp = new byte[2];

		temp[0] = value[0];
		temp[1] = value[1];
		tempYear = BatchUploadHelperUtil.byteArrayToHexString(temp);

		nYear = Integer.parseInt(tempYear, 16);

		temp = new byte[1];
		temp[0] = value[2];
		tempMonth = BatchUploadHelperUtil.byteArrayToHexString(temp);

		nMonth = Integer.parseInt(tempMonth, 16);

		temp = new byte[1];
		temp[0] = value[3];
		tempDate = BatchUploadHelperUtil.byteArrayToHexString(temp);

		nDate = Integer.parseInt(tempDate, 16);

		temp = new byte[1];
		temp[0] = value[4];
		tempHour = BatchUploadHelperUtil.byteArrayToHexString(temp);
		nHour = Integer.parseInt(tempHour, 16);

		temp = new byte[1];
		temp[0] = value[5];
		tempMin = BatchUploadHelperUtil.byteArrayToHexString(temp);
		nMin = Integer.parseInt(tempMin, 16);

		temp = new byte[1];
		temp[0] = value[6];
		tempSec = BatchUploadHelperUtil.byteArrayToHexString(temp);

		nSec = Integer.parseInt(tempSec, 16);

		temp = new byte[2];
		temp[0] = value[7];
		temp[1] = value[8];

		tempMiliSec = BatchUploadHelperUtil.byteArrayToHexString(temp);
		nMiliSec = Integer.parseInt(tempMiliSec, 16);

		// Calendar months are 0-based while the month byte is 1-based, hence the -1. The fields
		// are taken in the default time zone.
		java.util.Calendar cal = new java.util.GregorianCalendar(nYear, nMonth - 1, nDate, nHour, nMin, nSec);

		long millisec = cal.getTimeInMillis();
		// Milliseconds are added after the Calendar is built, so a value above 999 rolls into the
		// next second.
		long actualMilliSec = millisec + nMiliSec;

		treDate = new java.util.Date(actualMilliSec);
		treDateFmt = new java.text.SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS");
		timeStamp = treDateFmt.format(treDate);
		// This logs the calendar form even when a special case below changes the returned text.
		EMLogger.logInfo("Commissioning report timestamp " + timeStamp);

		// These special cases replace the formatted date. Year 1970 is shown as the startup text
		// plus hours, minutes and seconds; the day and milliseconds are dropped. Year 0 gives the
		// default measurement text.
		if(nYear == BTS_DEFAULT_BASE_YEAR)
		{
			timeStamp = getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_STARTUP_STRING) + " + " + nHour + " "
					+ getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_HOUR) + " " + nMin + " "
					+ getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_MINUTE) + " " + nSec + " "
					+ getMsgFromResBundle(ResourceBundleType.RAW_ALARM_TIME_IN_SECONDS);
		}
		else if(nYear == 0)
		{
			timeStamp = getMsgFromResBundle(ResourceBundleType.DEFAULT_RSSI_MEASUREMENT_VAL);
		}

		return timeStamp;
	}

	public static String getMsgFromResBundle(ResourceBundleType paramName)
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return EMResourceBundle.getMessage(paramName);
	}

	/**
	 * To convert the Byte Array into String
	 * 
	 * @param in
	 *            the value coming from IE
	 * @return String value representing the byte array
	 * 
	 */
	public static String byteArrayToHexString(byte[] in)
	{
		EMLogger.logMethodEntry();

		byte ch = 0x00;
		int i = 0;
		if(in == null || in.length <= 0)
			return null;
		// Each byte becomes two uppercase hex digits, e.g. {0x07, 0xD9} gives "07D9". Null or
		// empty input returns null.
		String[] pseudo = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
		StringBuffer out = new StringBuffer(in.length * 2);
		while(i < in.length)
		{
			ch = (byte)(in[i] & 0xF0); // Strip off high nibble
			ch = (byte)(ch >>> 4); // shift the bits down
			ch = (byte)(ch & 0x0F); // must do this if high order bit is on!
			out.append(pseudo[(int)ch]); // convert the nibble to a String Character
			ch = (byte)(in[i] & 0x0F); // Strip off low nibble
			out.append(pseudo[(int)ch]); // convert the nibble to a String Character
			i++;
		}
		String rslt = new String(out);
		EMLogger.logInfo("The hexadecimal error code is = " + rslt.intern());

		EMLogger.logMethodExit();
		return rslt.intern();
	}

}
