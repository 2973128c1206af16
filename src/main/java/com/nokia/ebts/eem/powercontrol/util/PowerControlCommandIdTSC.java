/*
 * Type-safe set of command identifiers: the private constructor limits instances to the three
 * constants, each holding an integer code returned by getCommandIdVal.
 */
package com.nokia.ebts.eem.powercontrol.util;

public class PowerControlCommandIdTSC
   {
   /**
    * Placeholder only; the constructor always overwrites it.
    */
   private int myCommandId = -9999;

   public static final PowerControlCommandIdTSC SET_PDU_CMD = new PowerControlCommandIdTSC(0x49);
   public static final PowerControlCommandIdTSC PDU_TRACE_REQ = new PowerControlCommandIdTSC(0x4A);
   public static final PowerControlCommandIdTSC PDU_CTRL_CMD = new PowerControlCommandIdTSC(0x4C);

   private PowerControlCommandIdTSC(int commandId)
      {
      myCommandId = commandId;
      }

   public int getCommandIdVal()
      {
      return myCommandId;
      }
   }
