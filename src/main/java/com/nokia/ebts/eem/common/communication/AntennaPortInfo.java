package com.nokia.ebts.eem.common.communication;

import java.util.ArrayList;

/*!
 @class        AntennaPortInfo
 This class contains details about Antenna port information.
*/


public class AntennaPortInfo
{
    //!Holds the Antenna Port Device Number
    private int myAntPortDeviceNumber;

    //!Holds the list of TRX Ids connected to the antenna port 
    private ArrayList<TRXId> myTRXIdList;

    //!Holds the Receiver Diversity Type
    private int myRXDiversityType;

    //!Holds the Power Amplifier State
    private int myPowerAmplifierState;

    //!Holds the Antenna Port ID List
    private ArrayList<AntennaPortId> myAntPortIdList;

    //!Holds the CentreFrequency
    private CentreFrequency myCentreFrequency;

    //! Constructor
    public AntennaPortInfo()
    {
        // Device number and RX diversity type default to -1, while the power amplifier state
        // defaults to 0. A check for a new object must test -1 for the first two.
        this.myAntPortDeviceNumber = -1;
        this.myTRXIdList = new ArrayList<TRXId>();
        this.myRXDiversityType = -1;
        this.myPowerAmplifierState = 0;
        this.myAntPortIdList = new ArrayList<AntennaPortId>();
        // A new object always holds empty lists and a CentreFrequency with both frequencies at
        // 255, never null.
        this.myCentreFrequency = new CentreFrequency();
    }

    //! Constructor
    public AntennaPortInfo(AntennaPortInfo arg_antennaPortInfo)
    {
        this.myAntPortDeviceNumber = arg_antennaPortInfo.myAntPortDeviceNumber;
        // Lists and CentreFrequency are shared with the source, not copied. Adding a TRXId or
        // changing a frequency through one object shows through the other.
        this.myTRXIdList = arg_antennaPortInfo.myTRXIdList;
        this.myRXDiversityType = arg_antennaPortInfo.myRXDiversityType;
        this.myPowerAmplifierState = arg_antennaPortInfo.myPowerAmplifierState;
        this.myAntPortIdList = arg_antennaPortInfo.myAntPortIdList;
        this.myCentreFrequency = arg_antennaPortInfo.myCentreFrequency;
    }

    //! getAntPortDeviceNumber method to get Antenna Port Device Number
    public int getAntPortDeviceNumber()
    {
        return myAntPortDeviceNumber;
    }

    //! getTRXIdList method to get List of TRX IDs
    public ArrayList<TRXId> getTRXIdList()
    {
        // Returns the live list, so changes made by the caller alter this object.
        return myTRXIdList;
    }

    //! getRXDiversityType method to get RX Diversity Type
    public int getRXDiversityType()
    {
        return myRXDiversityType;
    }

    //! getPowerAmplifierState method to get Power Amplifier State
    public int getPowerAmplifierState()
    {
        return myPowerAmplifierState;
    }

    //! getAntPortIdList method to get Antenna Port ID List
    public ArrayList<AntennaPortId> getAntPortIdList()
    {
        return myAntPortIdList;
    }

    //! getCentreFrequency method to get CentreFrequency
    public CentreFrequency getCentreFrequency()
    {
        return myCentreFrequency;
    }

    //! setAntPortDeviceNumber method to set Antenna Port Device Number

    public void setAntPortDeviceNumber(int ar_AntPortDeviceNumber)
    {
        myAntPortDeviceNumber = ar_AntPortDeviceNumber;
    }
    //! setTRXIdList method to set List of TRX IDs

    public void setTRXIdList(ArrayList<TRXId> ar_TRXIdList)
    {
        // Stores the caller's list itself. Null is accepted, and getTRXIdList then returns null.
        myTRXIdList = ar_TRXIdList; 
    }

    //! setRXDiversityType method to set RX Diversity Type

    public void setRXDiversityType(int ar_RXDiversityType)
    {
        myRXDiversityType = ar_RXDiversityType; 
    }

    //! setPowerAmplifierState method to set Power Amplifier State

    public void setPowerAmplifierState(int ar_PowerAmplifierState)
    {
        myPowerAmplifierState = ar_PowerAmplifierState;
    }

    //! setAntPortIdList method to set Antenna Port ID List

    public void setAntPortIdList(ArrayList<AntennaPortId> ar_AntPortIdList)
    {
        myAntPortIdList = ar_AntPortIdList; 
    }

    //! setCentreFrequency method to set CentreFrequency

    public void setCentreFrequency(CentreFrequency ar_CentreFrequency)
    {
        myCentreFrequency = ar_CentreFrequency; 
    }
}
