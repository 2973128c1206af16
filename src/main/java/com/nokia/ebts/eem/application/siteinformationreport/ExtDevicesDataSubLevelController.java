/*
 * Fetches the external device list from the base station once and shares it across all instances
 * through static fields. getData sends a poll-list command and then waits on this instance's
 * monitor. The response processor parses the reply on another thread. processExtIEs stores the
 * parsed list, merges in any uncleared TRE alarms and calls notifyAll to wake the waiter. If the
 * reply header cannot be read, wakeDataWaiters wakes the waiter with no data stored. The builder
 * supplies every collaborator. A live-instance counter lets the last dispose clear the shared
 * list.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevice;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public abstract class ExtDevicesDataSubLevelController extends SubLevelController
{
    /**
     * Shared by every instance. Null means the list has not been fetched yet, and getData only
     * sends a command while it is null. Its elements are ExternalDevice objects, as
     * getExtDeviceIndex and updateList cast them.
     */
    private static ArrayList myExtDevicesData;
    private ExtDevicesSubLevelControllerBuilder myBuilder;
    // External Devices Alarm UI controller
    private AlarmUIController myAlarmUICtrl = null;
    /**
     * Each constructor increments this count and each dispose decrements it. When it reaches zero,
     * the shared device list is cleared.
     */
    private static int myInstanceCount;
    /**
     * Set to false before getData waits and on the last dispose, and set to true once
     * processExtIEs has stored the list.
     */
    private static boolean myIsNotified = false;

    /**
     * Fetch header.
     */
    @Override
    public abstract void fetchHeader();

    /**
     * Fetch formatted data.
     *
     * @return the formatted data
     */
    @Override
    public abstract String fetchFormattedData();

    /**
     * Append formatted data to header.
     *
     * @param formattedData
     *            the formatted data
     * @return the formatted data with header
     */
    @Override
    public abstract String appendFormattedDataToHeader(String formattedData);

    /**
     * Gathers the factory and lookup calls the controller uses, so that a different builder passed
     * to the second constructor can replace each of them.
     */
    protected class ExtDevicesSubLevelControllerBuilder
    {

        public ExtDevicesSubLevelControllerBuilder()
        {

        }

        // To Create Site Info report content UI for sub-level
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon)
        {
            return new SiteInfoContentUI(title, hasChild, icon);
        }

        // To Create EM Application Command sender
        public EMAppCommandSender getEMAppCommandSender()
        {
            return new EMAppCommandSender();
        }

        /**
         * If the repository throws, the error is logged and null is returned. The constructors
         * cast that result, so myAlarmUICtrl can be null, and processExtIEs checks for this.
         */
        public ControllerInterface getAlarmUIController()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            ControllerInterface ctrl = null;
            try
            {

                ctrl = ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
            }
            catch (EMException e)
            {

                EMLogger.logError("AlarmUIController not found in ControllerRepository", e);
            }

            return ctrl;

        }

        public String getMessage(ResourceBundleType string)
        {
            return EMResourceBundle.getMessage(string);
        }

        public ReportFormatter getReportFormatter()
        {
            return new ReportFormatter();
        }

        public CmdHandler makeCmdHandler()
        {
            return new CmdHandler();
        }

        public ArrayList getExtDevicesIEData(byte[] resData, short refNum)
        {
            return EMAppResponseProcessor.processTrePollListIEs(resData, refNum);
        }

        public void invokeLater(Runnable r)
        {
            SwingUtilities.invokeLater(r);
        }
    }

    /**
     * Creates its own builder and counts this instance toward the shared-data lifetime.
     */
    public ExtDevicesDataSubLevelController()
    {
        myBuilder = new ExtDevicesSubLevelControllerBuilder();
        myAlarmUICtrl = (AlarmUIController)myBuilder.getAlarmUIController();
        myInstanceCount += 1;
    }

    /**
     * Uses the supplied builder for the alarm controller lookup and for every later command and
     * parse. The instance is counted in the same way as with the default constructor.
     */
    public ExtDevicesDataSubLevelController(ExtDevicesSubLevelControllerBuilder builder)
    {
        // Set the builder
        this.myBuilder = builder;
        myAlarmUICtrl = (AlarmUIController)myBuilder.getAlarmUIController();
        myInstanceCount += 1;
    }

    /**
     * Synchronized so that wait can release this instance's monitor. The command is sent while the
     * lock is held, so processExtIEs or wakeDataWaiters, which lock the same instance, cannot
     * notify before the wait begins. If the list is already cached, the method returns at once
     * without sending a command.
     */
    protected synchronized void getData() throws InterruptedException
    {
        EMLogger.logMethodEntry();
        if(myExtDevicesData != null)
        {
            EMLogger.logInfo("External Device data is available");
            return;
        }
        ExtDevicesSubLevelRespProcessor resPros = new ExtDevicesSubLevelRespProcessor();
        // The reference number is kept so that an interrupt can remove the pending request from
        // the command handler's table.
        final short refNum = myBuilder.getEMAppCommandSender().trePollListCmd(null, resPros, PackageIdTSC.SIR_PKG_ID,
                false);
        myIsNotified = false;
        try

        {
            // Returns on any notifyAll. After wakeDataWaiters, the shared list is still null.
            wait();
        }
        catch (InterruptedException ex)

        {
            EMLogger.logError("This thread is interrupted", ex);
            // Removes the pending reference before the interrupt is rethrown to the caller.
            handleInterrupt(refNum);
            throw ex;
        }
        EMLogger.logInfo(" External Devices Response is recieved");
        EMLogger.logMethodExit();
    }

    private void handleInterrupt(short refNum)
    {
        EMLogger.logMethodEntry();
        try
        {
            myBuilder.makeCmdHandler().deleteFromRefTable(refNum);
        }
        catch (EMException e)
        {
            EMLogger.logError("Failed to delete reference number : " + refNum, e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The builder is dropped on every call. The shared list, the notified flag and the alarm
     * controller are reset only when the last live instance is disposed. After dispose, the
     * response processor finds a null builder and ignores replies.
     */
    @Override
    public void dispose()
    {
        myInstanceCount -= 1;
        if(myInstanceCount == 0)
        {
            EMLogger.logInfo("myExtDevicesData is setting to default");
            if(null != myExtDevicesData)
            {
                myExtDevicesData.clear();
                myExtDevicesData = null;
            }
            myIsNotified = false;
            myAlarmUICtrl = null;
        }
        myBuilder = null;
    }

    /**
     * @return the external devices data
     */
    public static ArrayList getExtDevicesData()
    {
        return myExtDevicesData;
    }

    /**
     * @return the builder
     */
    public ExtDevicesSubLevelControllerBuilder getBuilder()
    {
        return myBuilder;
    }

    /**
     * The Class ExtDevicesSubLevelRespProcessor.
     */
    protected class ExtDevicesSubLevelRespProcessor extends ResponseProcessor
    {
        /**
         * Runs when the poll-list reply arrives. It reads the reference number, detaches the
         * header, and passes the remaining payload to the enclosing instance's processExtIEs.
         */
        @Override
        public void processResponse(MessageContext responseData)
        {
            EMLogger.logMethodEntry();
            if(getBuilder() == null)
            {
                EMLogger.logError("getBuilder() returns builder instance null");
                return;
            }
            byte[] responseMsgBytes = null;
            // Detach the header of the received data and keep only IE IDs and
            // data
            try
            {
                byte[] temp = new byte[2];
                byte[] tempTlvObj = responseData.getTlvobject();
                detachCommandHeader((BTSMessageContext)responseData);
                // The reference number comes from bytes 2 and 3 of the array read before the
                // header was detached. The payload passed on is read again afterwards. An array
                // shorter than four bytes raises ArrayIndexOutOfBoundsException, which is
                // handled below.
                temp[0] = tempTlvObj[2];
                temp[1] = tempTlvObj[3];
                short refNo = MessageUtil.byteArrayTOShort(temp);

                responseMsgBytes = responseData.getTlvobject();
                processExtIEs(responseMsgBytes, refNo);
            }
            catch (EMException emException)
            {
                EMLogger.logError("Could not able to detach the response data header", emException);
                // Wakes the thread in getData so it does not block forever. The shared list stays
                // null.
                wakeDataWaiters();
            }
            catch (ArrayIndexOutOfBoundsException indexException)
            {
                EMLogger.logError("Response data is too short to read the reference number");
                wakeDataWaiters();
            }
            EMLogger.logMethodExit();
        }

        @Override
        public void sendPagSize(double mySize)
        {
        }
    }

    /**
     * Synchronized on the same monitor that getData waits on. The parsed list replaces the shared
     * one, and alarms are merged into it before notifyAll releases the waiter, so the waiter sees
     * the merged list.
     */
    private synchronized void processExtIEs(byte[] resData, short refNo)
    {
        EMLogger.logMethodEntry();
        if(getBuilder() == null)
        {
            // Builder is null hence unable to process the response
            EMLogger.logError("getBuilder() returns builder instance null");
            return;
        }
        myExtDevicesData = getBuilder().getExtDevicesIEData(resData, refNo);
        if(myAlarmUICtrl != null)
        {
            List treAlarmList = myAlarmUICtrl.getUncleredTREAlarms();
            if(treAlarmList != null)
            {
                updateExtDeviceAlarmList(treAlarmList);
            }
        }
        myIsNotified = true;
        notifyAll();
        EMLogger.logMethodExit();
    }

    private synchronized void wakeDataWaiters()
    {
        notifyAll();
    }

    /**
     * Applies each uncleared TRE alarm, in list order, to its matching device.
     */
    private void updateExtDeviceAlarmList(List treAlarmList)
    {
        int alarmListSize = treAlarmList.size();
        for (int loopCount = 0; loopCount < alarmListSize; loopCount++)
        {
            Alarm tempAlarm = (Alarm)treAlarmList.get(loopCount);
            updateList(tempAlarm);
        }
    }

    /**
     * Alarms whose identifier matches no device's type are ignored.
     */
    private void updateList(Alarm alarm)
    {
        EMLogger.logMethodEntry();
        String myAlarmObject = alarm.getAlarmObject();
        StringTokenizer alarmObjToken = new StringTokenizer(myAlarmObject, " ");
        String alarmTreId = null;
        // alarm obj field has name,space and instance id.So after parsing
        // it, we are getting its alarm Id in the string token
        alarmTreId = alarmObjToken.nextToken() + " " + alarmObjToken.nextToken();

        int index = getExtDeviceIndex(alarmTreId);
        if(index != -1)
        {
            ExternalDevice existingDevice = (ExternalDevice)myExtDevicesData.get(index);
            existingDevice.updateAlarmList(alarm);
            // Recomputes the device's severity from its whole alarm list after the new alarm is
            // added.
            existingDevice.setAlarmSeverity(existingDevice.getMostSevereAlarm());
            myExtDevicesData.set(index, existingDevice);
        }
        EMLogger.logMethodExit();
    }

    // To get External Device index from myExtDevices List
    private int getExtDeviceIndex(String alarmTreId)
    {
        EMLogger.logMethodEntry();
        if(alarmTreId != null)
        {
            int extDeviceIndex = 0;
            Iterator iterator = myExtDevicesData.iterator();
            while (iterator.hasNext())
            {
                ExternalDevice extDevice = (ExternalDevice)iterator.next();
                String deviceName = extDevice.getDeviceType();

                // The match ignores case, so "tre 3" finds a device whose type is "TRE 3".
                if(alarmTreId.equalsIgnoreCase(deviceName))
                {
                    return extDeviceIndex;
                }
                extDeviceIndex++;
            }
        }
        EMLogger.logMethodExit();
        return -1;
    }

}
