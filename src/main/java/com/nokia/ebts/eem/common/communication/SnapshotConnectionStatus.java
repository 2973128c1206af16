/*
 * Extends ConnectionStatus with textual connection details (BCF id, IP address, connection mode
 * and name, BSC id, port) plus a remote flag. Construction passes the mode type to the parent,
 * fills every string field with "?" and then puts the inherited state into snapshot mode with a
 * launched-in-snapshot trigger.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;

public class SnapshotConnectionStatus extends ConnectionStatus 
{
   private String myBCFID;          

   private String myIPAddress;   
   
   private String myConnectionMode;   
   
   private String myConnectionName;
   
   private String myBSCID;
   
   private String myPortNo;   
   
   /**
    * Defaults to false through the field initializer, which runs before the constructor body.
    */
   private boolean isRemote=false;
   
   
   public String getConnectionMode()
   {
      return myConnectionMode;
   }
   public boolean isRemote()
   {
      return isRemote;
   }
   public void setRemote(boolean isRemote)
   {
      this.isRemote = isRemote;
   }
   public void setConnectionMode(String myConnectionMode)
   {
      this.myConnectionMode = myConnectionMode;
   }

   public String getConnectionName()
   {
      return myConnectionName;
   }

   public void setConnectionName(String myConnectionName)
   {
      this.myConnectionName = myConnectionName;
   }

   public String getBSCID()
   {
      return myBSCID;
   }

   public void setBSCID(String myBSCID)
   {
      this.myBSCID = myBSCID;
   }

   public String getPortNo()
   {
      return myPortNo;
   }

   public void setPortNo(String myPortNo)
   {
      this.myPortNo = myPortNo;
   }
   public SnapshotConnectionStatus(ConnectionModeType connMode)
   {
      super(connMode);
      // Each text field gets "?" so its getter returns a placeholder instead of null until a
      // setter is called.
      this.myBCFID = "?"; // Default value
      this.myIPAddress = "?"; // Default value
      this.myConnectionMode = "?";
      this.myConnectionName ="?";
      this.myBSCID="?";
      this.myPortNo="?";
      
      // These calls run after super(connMode), so the snapshot state and trigger are set on top of
      // whatever the parent constructor established.
      setEMState(EMState.SNAPSHOT);
      setEMTrigger(EMTrigger.EM_LAUNCHED_IN_SNAPSHOT_MODE);
   }

   public void setBCFID(String argBcFID)
   {
      this.myBCFID = argBcFID;
   }

   public String getBCFID()
   {
      return myBCFID;
   }

   public void setIPAddress(String argIPAddress)
   {
      this.myIPAddress = argIPAddress; 
   }

   public String getIPAddress()
   {
      return myIPAddress;
   }

}
