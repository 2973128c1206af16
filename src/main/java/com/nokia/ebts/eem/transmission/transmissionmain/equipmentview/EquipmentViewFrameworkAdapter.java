package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

/**
 * Abstract class as an adapter of View Framework.
 * It states the interface between Framework Object and the View Framework.
 */
public abstract class EquipmentViewFrameworkAdapter {

   /**
    * Edit and error icons are set per interface ID, while alarms below are addressed by a plain
    * int id.
    */
   public abstract void setEditIcon(InterfaceIDSuper ifID, boolean isError);
   public abstract void setErrorIcon(InterfaceIDSuper ifID, boolean isError);

   public abstract void setTransmissionReference(TransmissionBaseController controllerRef);
   public abstract void clearValues(); /* Reset the complete model to default values */
   public abstract void clearEditState();
   public abstract void setIfLoopState(InterfaceIDSuper ifID, InterfaceLoopType type);
   /**
    * Overloads of setIfLoopState; the static type of the second argument decides which one is
    * called.
    */
   public abstract void setIfLoopState(InterfaceIDSuper ifID, InterfaceUsageType type);
   public abstract void setSelectedState(InterfaceIDSuper ifID);
   public abstract void setAlarm(int id);
   public abstract void clearAlarm(int id);
   public abstract void clearAllAlarm();
   public abstract void setLEDState(InterfaceIDSuper ID, boolean ledState);
   public abstract void clearSelection();
   /**
    * Model changes only reach the view objects when this is called.
    */
   public abstract void refreshViewobject(); /* Refresh Model Objects to View Objects */

}
