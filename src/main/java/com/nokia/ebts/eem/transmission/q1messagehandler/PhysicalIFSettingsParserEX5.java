/*
 * Parses BTS replies to the SFP transmit and receive power fetches and stores each as a
 * PowerMeasurement on the SFP entry of the fetched-data model. Both parse methods run the same
 * steps. The response and its data must be present with exactly two bytes,
 * MessageUtil.byteArrayTOInt turns the bytes into an int, and validatePowerMeasurementValue
 * converts that value. Zero becomes -99.0; any other value goes through microWattsToDBM.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * This class defines operations to validate the response send by BTS to EM for EX5 BTS.
 *
 */
public class PhysicalIFSettingsParserEX5 extends PhysicalIFSettingsParser {

    /** length of sfp response to be received. */
    private static final int LENGTH_OF_SFP_POWER_RESPONSE = 2;

    /** error message, if the sfp power response does not have the expected length  */
    private static final String ERROR_SFP_INFO_NO_COMMAND_LIST = "Command List is NULL for sfp info";

    /** zero used for comparing logically  */
    private static final int ZERO = 0;


    /**
     * The length check runs before any data is read, so a reply of any size other than two bytes
     * throws INVALID_ARGUMENT. A null response, null data or null model throws too. The result
     * replaces the SFP entry's transmit measurement; the operation argument is not read.
     */
    @Override
    public void parseUpdateModelForQ1_SFP_Fetch_TX(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation)
            throws EMException
    {
        PhysicalIFSettingsSFPData myPhysicalIFSettingsData;
        int recivedTxMeasurementValue;
        byte[] data;

        EMLogger.logMethodEntry();

        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData))
        {
            if (q1Response.getData().length != LENGTH_OF_SFP_POWER_RESPONSE)
            {
                EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
            }

            data = q1Response.getData();
            // The SFP entry must already be in the model's map under Port_SFP; this parser only
            // updates it and never creates it.
            myPhysicalIFSettingsData =
                    (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.
                    getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
            recivedTxMeasurementValue = MessageUtil.byteArrayTOInt(data);
            myPhysicalIFSettingsData.setTxPowerMeasurement(validatePowerMeasurementValue(recivedTxMeasurementValue));
            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * Mirrors the transmit parse step for step, but stores the converted value as the receive
     * measurement.
     */
    @Override
    public void parseUpdateModelForQ1_SFP_Fetch_RX(final Q1Response q1Response,
            final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,
            final Q1Operation operation)
            throws EMException
    {
        PhysicalIFSettingsSFPData myPhysicalIFSettingsData;
        int recivedRxMeasurementValue;
        byte[] data;

        EMLogger.logMethodEntry();
        if ((null != q1Response) && (null != q1Response.getData()) && (null != myPhysicalIFSettingsFetchedData))
        {
            if (q1Response.getData().length != LENGTH_OF_SFP_POWER_RESPONSE)
            {
                EMLogger.logError(ERROR_SFP_INFO_NO_COMMAND_LIST);
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_SFP_INFO_NO_COMMAND_LIST);
            }

            data = q1Response.getData();
            myPhysicalIFSettingsData =
                    (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData.
                    getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
            recivedRxMeasurementValue = MessageUtil.byteArrayTOInt(data);
            myPhysicalIFSettingsData.setRxPowerMeasurment(validatePowerMeasurementValue(recivedRxMeasurementValue));
            EMLogger.logMethodExit();
        }
        else
        {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * This method convert microWatts To dBM.
     *
     * @param power The Power to be converted from microWatts to dBM.
     * @return return Power in dBM.
     */
    public double microWattsToDBM(int power)
    {

        double finalPower = 0.00;
        double tempPower = 0.00;
        DecimalFormat df;

        try
        {
            // Takes ten times the base-10 log of the raw value, then subtracts 40. So 1000 gives
            // 30 - 40 = -10.0, 10000 gives 0.0, and 2 gives about -36.9897.
            tempPower = (10 * Math.log10(power)) - 40;
            df = new DecimalFormat("###.##");
            // Formats with at most two fraction digits, then parses back with the same
            // DecimalFormat, which rounds the result; -36.9897 becomes -36.99. Using one instance
            // for both steps keeps the locale's decimal separator the same.
            finalPower = df.parse(df.format(tempPower)).doubleValue();
        }
        catch (ParseException e)
        {
            // If parsing fails, the error is logged and the initial 0.00 is returned.
            EMLogger.logError(e.getMessage(), e);
        }
        return finalPower;
    }

    /**
     * This method used to validate power measurement value.
     *
     * @param value The value from Q1 message.
     * @return PowerMeasurement The PowerMeasurement.
     */
    private PowerMeasurement validatePowerMeasurementValue(int value)
    {
        PowerMeasurement myPowerMeasure;
        myPowerMeasure = new PowerMeasurement();
        
        // Zero is mapped straight to -99.0 instead of being converted, since log10(0) is negative
        // infinity.
        if (value == ZERO)
        {
            myPowerMeasure.setNewMeasurementValue(-99.0);
        }
        else
        {
            myPowerMeasure.setNewMeasurementValue(microWattsToDBM(value));
        }

        return myPowerMeasure;
    }
}
