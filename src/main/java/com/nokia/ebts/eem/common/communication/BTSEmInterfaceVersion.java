package com.nokia.ebts.eem.common.communication;

/*!
 @class        BTSEmInterfaceVersion
 This class contains details of BTS IF Version.
*/


public class BTSEmInterfaceVersion
{
    //!Holds the BTS IF Version.
    private byte[] myIFVersion;

    //! Constructor
    public BTSEmInterfaceVersion()
    {
        // The default is a four-byte array, which Java fills with zeros.
        this.myIFVersion = new byte[4];
    }
    
    //! Constructor
    public BTSEmInterfaceVersion (BTSEmInterfaceVersion arg_btsEmInterfaceVersion)
    {
       // Shares the same array with the source, so changing one byte changes both.
       this.myIFVersion = arg_btsEmInterfaceVersion.myIFVersion;        
    }


    //! getIFVersion method to get BTS IF Version.
    public byte[] getIFVersion()
    {
        return myIFVersion;
    }

   //! setIFVersion method to set BTS IF Version.
    public void setIFVersion(byte[] ar_IFVersion)
    {
        myIFVersion = ar_IFVersion; 
    }

 }
