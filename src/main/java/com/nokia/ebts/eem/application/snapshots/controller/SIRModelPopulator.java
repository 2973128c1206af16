package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNRelayModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWEModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWERelayModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoPSNModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoPSNRelayModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWERelayModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsTDMModelPopulatorME;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Populates the Site Information Report of a snapshot. It finds the SIR file in the extracted
 * snapshot folder, reads its PIU mode, lets the factory pick the EP or ME populator of that mode,
 * loads the SIR into the populator's data model, extracts the embedded SCF beside it and has the
 * view populated.
 */
public class SIRModelPopulator extends SnapshotsModelPopulator
{
    /** Name of the SCF file extracted from the SIR into the snapshot folder. */
    private static final String SCF_FILE_NAME = "SCF.xml";

    private LaunchingModeBTSType myLaunchingMode = null;
    private ISIRModelPopulatorBuilder myBuilder = null;

    /**
     * Creates the populator with the default factory for the launching mode.
     * @param theLaunchingMode EP or ME launching mode of the snapshot
     */
    public SIRModelPopulator(LaunchingModeBTSType theLaunchingMode)
    {
        this(theLaunchingMode, null);
        myBuilder = new SIRModelPopulatorFactory(theLaunchingMode);
    }

    /**
     * Creates the populator with the given factory.
     * @param theLaunchingMode EP or ME launching mode of the snapshot
     * @param theBuilder factory creating the PIU mode populator and populating its view
     */
    SIRModelPopulator(LaunchingModeBTSType theLaunchingMode, ISIRModelPopulatorBuilder theBuilder)
    {
        // SIR files are saved as <BCF id and time stamp>_SiteInformationReport.xml.
        myDataFilePattern = Pattern.compile("^\\w+_SiteInformationReport.xml$");
        myLaunchingMode = theLaunchingMode;
        myBuilder = theBuilder;
    }

    /**
     * Populates the SIR of the snapshot extracted in folder.
     * @param folder extracted snapshot folder
     * @throws FileNotFoundException when the folder holds no SIR file
     * @throws EMException when the SIR names no PIU mode that has a populator
     * @throws JAXBException when the SIR cannot be read into its data model
     */
    @Override
    public void populatesDataModel(String folder) throws EMException, FileNotFoundException, JAXBException, Exception
    {
        EMLogger.logMethodEntry();
        updateDataFilePath(folder);

        PIUModeEnum piuMode = readPIUMode(myDataFilePath);
        SnapshotsSIRModelPopulatorBase sirPopulator = myBuilder.createSIRPopulator(piuMode);
        if (sirPopulator == null)
        {
            EMLogger.logMethodExit();
            throw new EMException("No SIR populator for PIU mode " + piuMode);
        }

        sirPopulator.setSIRDataModel(SnapshotsUtilities.loadSIRFileInSIRDataModel(sirPopulator,
                myDataFilePath, myLaunchingMode));

        String scfFilePath = folder + FILE_SEPARATOR + SCF_FILE_NAME;
        extractSCFContentFromSIR(myDataFilePath, scfFilePath);
        sirPopulator.setSCFURL(scfFilePath);
        sirPopulator.setCurrPIUMode(piuMode);

        myBuilder.populateView(sirPopulator);
        EMLogger.logMethodExit();
    }

    /**
     * Reads the PIU mode the SIR file was saved with.
     * @param theSIRFilePath SIR file
     * @return the PIU mode, NO_PIU when the file names none
     * @throws Exception when the file cannot be parsed
     */
    private PIUModeEnum readPIUMode(String theSIRFilePath) throws Exception
    {
        NodeList modeNodes = parseSIRFile(theSIRFilePath).getElementsByTagNameNS("*",
                PIUModeEnum.getPIUModeTag());
        if (modeNodes.getLength() == 0)
        {
            return PIUModeEnum.NO_PIU;
        }
        return PIUModeEnum.getPIUModeEnum(modeNodes.item(0).getTextContent().trim());
    }

    /**
     * Writes the Site Commissioning File held in a SIR file into its own file. Failures are
     * logged and leave no SCF file.
     * @param theSIRFilePath SIR file
     * @param theSCFFilePath SCF file to write
     */
    public static void extractSCFContentFromSIR(String theSIRFilePath, String theSCFFilePath)
    {
        EMLogger.logMethodEntry();
        try
        {
            NodeList scfNodes = parseSIRFile(theSIRFilePath).getElementsByTagNameNS("*",
                    SiteInfoConstants.SCF_REPORT_LEVEL_FOR_XML);
            if (scfNodes.getLength() == 0)
            {
                EMLogger.logError("No Site Commissioning File in " + theSIRFilePath);
            }
            else
            {
                Files.write(new File(theSCFFilePath).toPath(),
                        scfNodes.item(0).getTextContent().trim().getBytes(StandardCharsets.UTF_8));
            }
        }
        catch (Exception e)
        {
            EMLogger.logError("Extracting the SCF from " + theSIRFilePath + " failed", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Parses a SIR file without resolving external entities.
     */
    private static Document parseSIRFile(String theSIRFilePath) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        return factory.newDocumentBuilder().parse(new File(theSIRFilePath));
    }

    /**
     * Creates the SIR populator of a PIU mode for the EP or the ME launching mode, and populates
     * its view.
     */
    public class SIRModelPopulatorFactory implements ISIRModelPopulatorBuilder
    {
        private LaunchingModeBTSType myFactoryLaunchingMode = null;

        /**
         * @param theLaunchingMode EP gives the EP populators, any other mode the ME ones
         */
        public SIRModelPopulatorFactory(LaunchingModeBTSType theLaunchingMode)
        {
            myFactoryLaunchingMode = theLaunchingMode;
        }

        /**
         * @return the populator of the PIU mode, null for NO_PIU
         */
        @Override
        public SnapshotsSIRModelPopulatorBase createSIRPopulator(PIUModeEnum thePIUMode)
        {
            if (myFactoryLaunchingMode == LaunchingModeBTSType.EP)
            {
                switch (thePIUMode)
                {
                    case PAoPSNRelay: return new SnapshotsPAoPSNRelayModelPopulatorEP();
                    case PAoPSN: return new SnapshotsPAoPSNModelPopulatorEP();
                    case PAoTDM: return new SnapshotsPAoTDMModelPopulatorEP();
                    case PWE_Relay: return new SnapshotsPWERelayModelPopulatorEP();
                    case PWE: return new SnapshotsPWEModelPopulatorEP();
                    case TDM: return new SnapshotsTDMModelPopulatorEP();
                    default: return null;
                }
            }
            switch (thePIUMode)
            {
                case PAoPSNRelay: return new SnapshotsPAoPSNRelayModelPopulatorME();
                case PAoPSN: return new SnapshotsPAoPSNModelPopulatorME();
                case PAoTDM: return new SnapshotsPAoTDMModelPopulatorME();
                case PWE_Relay: return new SnapshotsPWERelayModelPopulatorME();
                case PWE: return new SnapshotsPWEModelPopulatorME();
                case TDM: return new SnapshotsTDMModelPopulatorME();
                default: return null;
            }
        }

        /**
         * Populates the view of the populator; a failure ends the SIR population.
         */
        @Override
        public void populateView(SnapshotsSIRModelPopulatorBase theSnapshotSIRModelPopulator)
        {
            try
            {
                theSnapshotSIRModelPopulator.populateView();
            }
            catch (EMException e)
            {
                throw new EMRuntimeException(e, "Populating the SIR view failed");
            }
        }
    }
}
