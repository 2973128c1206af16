/*
 * Holds one shared set of Q1 port settings, the remote address and the baud rate, each kept twice:
 * the value read from the BTS and an edited copy. setQ1Address and setBaudRate write both copies,
 * so the edited flags read false until setEditedQ1Address or setEditedBaudRate changes the copy.
 * The string getters format the BTS values, not the edited ones, through
 * Q1ManagementSubLevelController.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.application.siteinformationreport.Q1ManagementSubLevelController;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;

/* This class is reponsible for getting maintaining the configured values
 * of Q1 Port Settings -> Remote Address , Baud Rate
 * and it is a singleton class
 * */
public class Q1PortSettingsModel
{
   /**
    * Holds 0 until setQ1Address is called; the baud rates start as null.
    */
   private int myQ1AddressAtBTS;

   private BaudRateType myBaudRateAtBTS;
   private int myEditedQ1Address;
   private BaudRateType myEditedBaudRate;
   /**
    * The only instance, created when the class loads; the private constructor stops any other from
    * being made.
    */
   private static final Q1PortSettingsModel myQ1PortSettingsModel = new Q1PortSettingsModel();

   private Q1PortSettingsModel()
   {
      myBaudRateAtBTS = null;
      myEditedBaudRate = null;
   }

   public static Q1PortSettingsModel getQ1PortSettingsModel()
   {
      return myQ1PortSettingsModel;
   }

   public int getQ1Address()
   {
      return myQ1AddressAtBTS;
   }

   public String getQ1AddressStr()
   {
      return Q1ManagementSubLevelController.getRemoteAdd(getQ1Address());
   }

   public int getEditedQ1Address()
   {
      return myEditedQ1Address;
   }

   public BaudRateType getBaudRate()
   {
      return myBaudRateAtBTS;
   }

   public BaudRateType getEditedBaudRate()
   {
      return myEditedBaudRate;
   }

   public void setQ1Address(int q1Address)
   {
      // Writing both fields discards any pending edit: after setEditedQ1Address(7), a later
      // setQ1Address(9) makes isQ1AddressEdited false again.
      myQ1AddressAtBTS = q1Address;
      myEditedQ1Address = q1Address;
   }

   public void setBaudRate(BaudRateType baudRate)
   {
      myBaudRateAtBTS = baudRate;
      myEditedBaudRate = baudRate;
   }

   public void setEditedBaudRate(BaudRateType baudRate)
   {
      myEditedBaudRate = baudRate;
   }

   public void setEditedQ1Address(int q1Address)
   {
      myEditedQ1Address = q1Address;
   }

   public boolean isQ1AddressEdited()
   {
      return myQ1AddressAtBTS != myEditedQ1Address;
   }

   public boolean isBaudRateEdited()
   {
      // True when the edited value is not the same reference as the BTS value.
      return myBaudRateAtBTS != myEditedBaudRate;
   }

   public String getBaudRateStr()
   {
      return Q1ManagementSubLevelController.getBaudType(getBaudRate());
   }
}
// EOF
