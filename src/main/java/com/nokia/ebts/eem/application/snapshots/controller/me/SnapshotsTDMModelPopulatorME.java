/*
 * Specialises the SIR model populator for the TDM data model. It narrows the inherited
 * mySIRDataModel to TDMDataModel and supplies the TDM property classes from SnapshotsUtilitiesME.
 * It also extends view population so the transmission sections go to
 * mySnapshotTransmissionPopulator after the inherited steps finish.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * ME specific class for all the populating the RAML file data in
 * the object model of the application.
 * This class provides populating the data in the object model of the application.
 * 
 */
public class SnapshotsTDMModelPopulatorME extends SnapshotsSIRModelPopulatorME
{

   /**
    * Default constructor.
    */
   public SnapshotsTDMModelPopulatorME()
   {
      super();
   }

   /**
    * Constructor with the builder parameter.
    *
    * @param myModelPopulatorBuilder - {@link ISnapshotsModelPopulatorBuilder}
    * @param myISnapshotsSIRModelPopulatorMEBuilder - {@link ISnapshotsSIRModelPopulatorMEBuilder}
    */
   public SnapshotsTDMModelPopulatorME(ISnapshotsModelPopulatorBuilder myModelPopulatorBuilder,
         ISnapshotsSIRModelPopulatorMEBuilder myISnapshotsSIRModelPopulatorMEBuilder)
   {
      super(myModelPopulatorBuilder,myISnapshotsSIRModelPopulatorMEBuilder);
   }

   /**
    * A null model also fails the instanceof test, so the method throws EMException rather than
    * returning null.
    */
   public TDMDataModel getSIRDataModelMETDMType() throws EMException
   {
      if(mySIRDataModel instanceof TDMDataModel)
      {
         return (TDMDataModel) mySIRDataModel;
      }
      else
      {
         throw new EMException("SIRDataModel is not instance of TDMDataModelME.");
      }
   }

   /**
    * Supplies the TDM property classes in place of the inherited pattern.
    */
   @Override
   public Class<?>[] getPIUModeClassesPattern()
   {
      return SnapshotsUtilitiesME.getSIRPropertiesTDM();
   }

   /**
    * The base population runs first; if it throws, neither the transmission nor the commissioning
    * step runs.
    */
   @Override
   protected void populateView() throws EMException
   {
      super.populateView();
      populateViewForTransmission();
      populateViewForCommissioning();
   }

   private void populateViewForCommissioning()
   {

   }

   /**
    * Passes six sections of the TDM model to the transmission populator in a fixed order, fetching
    * the model anew for each; a model of another type fails in the first argument, before
    * populateLineInterface is called.
    */
   private void populateViewForTransmission()
            throws EMException
   {

      mySnapshotTransmissionPopulator.populateLineInterface(
            getSIRDataModelMETDMType().getLineInterfaceSettings());
      mySnapshotTransmissionPopulator.populatePerformanceMonitoring(
            getSIRDataModelMETDMType().getPerformanceMonitoring());
      mySnapshotTransmissionPopulator.populateInterfaceLoops(
            getSIRDataModelMETDMType().getInterfaceLoopSetting());
      mySnapshotTransmissionPopulator.populateSynchronization(
            getSIRDataModelMETDMType().getSynchronizationProperties());
      mySnapshotTransmissionPopulator.populateQ1_RemotePortSetting(
            getSIRDataModelMETDMType().getQ1ManagementProperties());
      mySnapshotTransmissionPopulator.populateConfigurationData(
            getSIRDataModelMETDMType().getConfigurationData());
   }

}
