package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Represents the data to be populated on to the tabular grid.
 * Also used as data model for the Table used in tab folders.
 */
public class RemoteConnectionsItem

   {

   /**
    * IP address of peer.
    */
   private String myIPAddress;

   /**
    * Port No of peer.
    */
   private int myPortNo;

   /**
    * Q1 address of peer.
    */
   private int myQ1Address;

   /**
    * Represents the identification of BSC.
    */
   private int myBSCId;

   /**
    * Represents the identification of BCF.
    */
   private int myBCFId;

   /**
    * The value of username.
    */
   private String myUserName;
   
   /**
    * The value of polling timeout.
    */
   private int myPollingTimeout;

   /**
    * Returns the IP address.
    *
    * @return the IP address.
    */
   public String getMyIPAddress()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myIPAddress;
      }

   /**
    * Sets the IP address.
    *
    * @param ipAddress
    *          the IP address.
    */
   public void setMyIPAddress(String ipAddress)
      {
      EMLogger.logMethodEntry();
      // The value is stored as given, with no check and with null accepted. Field validation
      // happens in RemoteConnectionValidator, not here.
      myIPAddress = ipAddress;
      EMLogger.logMethodExit();
      }

   /**
    * Returns the port no.
    *
    * @return the port no.
    */
   public int getMyPortNo()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myPortNo;
      }

   /**
    * Sets the port no.
    *
    * @param portNo
    *          the port no.
    */
   public void setMyPortNo(int portNo)
      {
      EMLogger.logMethodEntry();
      // There is no range check here, so any int is stored.
      myPortNo = portNo;
      EMLogger.logMethodExit();
      }

   /**
    * Returns the Q1 address.
    *
    * @return the Q1 address.
    */
   public int getMyQ1Address()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myQ1Address;
      }

   /**
    * Sets the Q1 address.
    *
    * @param q1Address
    *          the Q1 address.
    */
   public void setMyQ1Address(int q1Address)
      {
      EMLogger.logMethodEntry();
      myQ1Address = q1Address;
      EMLogger.logMethodExit();
      }

   /**
    * Returns the BSC Id.
    *
    * @return the BSC Id.
    */
   public int getMyBSCId()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myBSCId;
      }

   /**
    * Sets the BSC Id.
    *
    * @param bscId
    *          the BSC Id.
    */
   public void setMyBSCId(int bscId)
      {
      EMLogger.logMethodEntry();
      myBSCId = bscId;
      EMLogger.logMethodExit();
      }

   /**
    * Returns the BCF Id.
    *
    * @return the BCF Id.
    */
   public int getMyBCFId()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myBCFId;
      }

   /**
    * Sets the BCF Id.
    *
    * @param bcfId
    *          the BCF Id.
    */
   public void setMyBCFId(int bcfId)
      {
      EMLogger.logMethodEntry();
      myBCFId = bcfId;
      EMLogger.logMethodExit();
      }

   /**
    * Returns the Username.
    *
    * @return the Username.
    */
   public String getMyUserName()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myUserName;
      }
   
     /**
    * Sets the Username.
    *
    * @param userName
    *          the Username.
    */
   public void setMyUserName(String userName)
      {
      EMLogger.logMethodEntry();
      myUserName = userName;
      EMLogger.logMethodExit();
      }


  /**
    * Returns the polling timeout.
    *
    * @return the polling timeout.
    */
   public int getMyPollingTimeout()
      {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myPollingTimeout;
      }

     /**
    * Sets the polling Timeout.
    *
    * @param pollingTimeout
    *          the polling timeout.
    */
   public void setMyPollingTimeout(int pollingTimeout)
      {
      EMLogger.logMethodEntry();
      myPollingTimeout = pollingTimeout;
      EMLogger.logMethodExit();
      }

   /**
    * This method is used to make a copy for
    * the RemoteConnectionsItem's object.
    * 
    * @return the new object.
    */
   public RemoteConnectionsItem copy()
      {
      EMLogger.logMethodEntry();

      // Every field is a primitive or an immutable String, so the copy shares no mutable state
      // with the original.
      RemoteConnectionsItem copyRemoteConnectionsItem = new RemoteConnectionsItem();

      copyRemoteConnectionsItem.setMyIPAddress(myIPAddress);
      copyRemoteConnectionsItem.setMyPortNo(myPortNo);
      // A field added to this class must also be copied here, or the copy keeps its default of 0
      // or null.
      copyRemoteConnectionsItem.setMyQ1Address(myQ1Address);
      copyRemoteConnectionsItem.setMyBSCId(myBSCId);
      copyRemoteConnectionsItem.setMyBCFId(myBCFId);
      copyRemoteConnectionsItem.setMyUserName(myUserName);
      copyRemoteConnectionsItem.setMyPollingTimeout(myPollingTimeout);

      EMLogger.logMethodExit();

      return copyRemoteConnectionsItem;

      }

   }
