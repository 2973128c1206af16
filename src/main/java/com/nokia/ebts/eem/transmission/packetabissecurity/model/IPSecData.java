/*
 * Holds one set of IPSec settings: the global IPSec state, the IKE authentication text, the tunnel
 * IP setting rows and the IKE SA setting rows. Each field starts null and stays null until its
 * setter is called, so readers must allow for null. The setters store the references they are
 * given, so a list passed in stays shared with the caller, and later changes to it show through
 * the getters.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.GlobalIPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;

import java.util.List;

/*
 * Holds the IPSec settings data.
 */
public class IPSecData
{
    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly, skipping the setters and their logging.
     */
    GlobalIPSecState myGlobalIPSecState = null;
    String myIKEAuthentication = null;
    List<TunnelIPSettingRowData> myTunnelIPSettingRowData = null;
    /**
     * Holds the same row type as IKESASettingTableModel, so this list can be passed to that
     * model's updateTableData.
     */
    List<IKESASettingData> myIKESASettingDataList = null;

    /*
    *  To get global IPSec state.
    */
    public GlobalIPSecState getMyGlobalIPSecState()
    {
        return myGlobalIPSecState;
    }

    /*
    *  To set global IPSec state.
    */
    public void setMyGlobalIPSecState(GlobalIPSecState myGlobalIPSecState)
    {
        EMLogger.logMethodEntry();
        this.myGlobalIPSecState = myGlobalIPSecState;
        EMLogger.logMethodExit();
    }

    /*
    *  To get IKE Authentication.
    */
    public String getMyIKEAuthentication()
    {
        return myIKEAuthentication;
    }

    /*
    *  To set myIKEAuthentication
    */
    public void setMyIKEAuthentication(String myIKEAuthentication)
    {
        EMLogger.logMethodEntry();
        this.myIKEAuthentication = myIKEAuthentication;
        EMLogger.logMethodExit();
    }

    /*
    *  To get tunnel IP setting rows.
    */
    public List<TunnelIPSettingRowData> getMyTunnelIPSettingRowData()
    {
        return myTunnelIPSettingRowData;
    }

    /*
    *  To set tunnel IP setting rows.
    */
    public void setMyTunnelIPSettingRowData(List<TunnelIPSettingRowData> myTunnelIPSettingRowData)
    {
        EMLogger.logMethodEntry();
        this.myTunnelIPSettingRowData = myTunnelIPSettingRowData;
        EMLogger.logMethodExit();
    }

    /*
    * To get myIKESASettingDataList
    */
    public List<IKESASettingData> getMyIKESASettingDataList()
    {
        return myIKESASettingDataList;
    }

    /*
     * To set myIKESASettingDataList
     */
    public void setMyIKESASettingDataList(List<IKESASettingData> myIKESASettingDataList)
    {
        EMLogger.logMethodEntry();
        this.myIKESASettingDataList = myIKESASettingDataList;
        EMLogger.logMethodExit();
    }
}
