/*
 * Loads the alarms of a snapshot folder into the application. populatesDataModel resolves the
 * alarm data file in the folder and unmarshals it with JAXB through a SAX reader that has external
 * entities and external DTD loading turned off. It turns each entry into an Alarm, pushes the list
 * to the alarm UI, sets the active alarm count, passes the list to the alarm response processor,
 * and then refreshes the main view. Controller access goes through an IAlarmModelPopulatorBuilder,
 * so a test can inject one. The default builder gets each controller from ControllerRepository and
 * creates it when the lookup fails. Parse errors are logged and not rethrown.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.alarm.AlarmDataModel;
import com.nokia.ebts.eem.application.alarm.AlarmDataType;
import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appprocessor.AlarmResponseProcessor;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class AlarmModelPopulator extends SnapshotsModelPopulator
{
    private IAlarmModelPopulatorBuilder  myBuilder ;

    public AlarmModelPopulator()
    {
        // Matches names such as "BTS1_Alarms.xml"; \w covers only letters, digits and underscore,
        // so a prefix with a hyphen or a path does not match.
        myDataFilePattern = Pattern.compile("^\\w+_Alarms.xml$");
        myBuilder = new AlarmModelPopulatorBuilder();       
    }
    
    /**
     * Lets callers replace the default repository-backed builder, for example with a mock in
     * tests.
     */
    public AlarmModelPopulator(IAlarmModelPopulatorBuilder  builder)
    {
        myDataFilePattern = Pattern.compile("^\\w+_Alarms.xml$");
        myBuilder = builder;
    }
    

    /**
     * method to populate data model
     * @param folder
     * @throws FileNotFoundException 
     * @throws EMException 
     * @throws JAXBException 
     */
    @Override
    public void populatesDataModel(String folder) 
    throws EMException, FileNotFoundException, JAXBException
    {
        EMLogger.logMethodEntry();
        // Resolves the folder first, because the next line reads the inherited myDataFilePath.
        updateDataFilePath(folder);        
        // Parse failures are logged inside this call, so the main view update below still runs
        // even when no alarms were loaded.
        doParseXMLAndPopulateAlarmDataModel(myDataFilePath);        
        EMUIController emUIController = myBuilder.getEMUIController();
        emUIController.updateViewForSnapshot();
        
        EMLogger.logMethodExit();
    }
    
    public void doParseXMLAndPopulateAlarmDataModel(String pathFile)
    {

        try
        {

            // Builds the context from AlarmDataModel's package name, so JAXB looks for the
            // generated ObjectFactory or jaxb.index in that package.
            JAXBContext context = JAXBContext.newInstance(AlarmDataModel.class.getPackage().getName());

            Unmarshaller unmarshaller = context.createUnmarshaller();

            // parse without resolving external entities
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            // Namespace awareness is needed so JAXB can bind elements by their namespace.
            parserFactory.setNamespaceAware(true);
            // Turns off external general entities, external parameter entities and external DTD
            // loading. An unsupported feature throws a SAXException subclass, which the outer
            // catch logs.
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
            // The file path becomes a file URI that serves as the system id, and the reader opens
            // the file from that URI.
            Source source = new SAXSource(xmlReader, new InputSource(new File (pathFile).toURI().toString()));
           
            @SuppressWarnings("unchecked")
            JAXBElement<AlarmDataModel> jaxbElement =   (JAXBElement<AlarmDataModel>)unmarshaller.unmarshal(source); 
            
          
            AlarmDataModel alarmDataModel = jaxbElement.getValue();

           

            ArrayList <AlarmDataType> listOfAlarmData = (ArrayList<AlarmDataType>) alarmDataModel.getAlarm();
                        
            //We store existing alarm data
            ArrayList <Alarm> listAlarm = createFilteredAlarms(
                    listOfAlarmData);

            // The UI gets the new list before the active count is set, so the count label refresh
            // below works on the loaded alarms.
            myBuilder.notifyAlarmUI(this,listAlarm);

            AlarmUIController ctrl = getAlarmUIController();
            
            
            //If there is no ActiveAlarm 
            try
            {
                // Integer.valueOf throws NumberFormatException for null, empty or non-numeric
                // text. In that case the count is not set and the label is not refreshed, but the
                // alarms already pushed stay in place.
                int activeCount = Integer.valueOf(alarmDataModel.getActiveAlarm()) ;   
                ctrl.setMyActiveAlarmCount(activeCount);
                
                
                ctrl.updateActiveHiddenAlarmCountLabel();
            }
            catch(NumberFormatException e1)
            {
                EMLogger.logError("There's no Active alarm",e1);
           
            }
            
            try
            {
                AlarmResponseProcessor alarmResponseProcessor =  myBuilder.getBaseStationModelController().
                    getAlarmResponseProcessorRef();
                // The same list also goes to the response processor; if the controller lookup
                // throws EMException it is only logged, and the UI update above is kept.
                alarmResponseProcessor.notifyAlarmObjectSnapShot(listAlarm);
            }
            catch (EMException e)
            {
                EMLogger.logError("An exception occurs",e);
            }
          
        }
        catch (JAXBException e)
        {
            EMLogger.logError("An exception occurs",e);
        }
        catch (ParserConfigurationException | SAXException e)
        {
            EMLogger.logError("An exception occurs",e);
        }

    }

    /**
     * Stores the list as the alarm model's snapshot data on the alarm UI controller.
     */
    @SuppressWarnings("unchecked")
    public void setalarmReponseProcessor(ArrayList<Alarm> listAlarm)
    {
        AlarmUIController alarmUIcontroller = getAlarmUIController();

        alarmUIcontroller.getAlarmModel().setMyAlarmDataForSnapshot(listAlarm);

    }


    public AlarmUIController getAlarmUIController()
    {
        AlarmUIController theAlarmUIController = null;
        try
        {
            // Tries the existing controller first. On EMException it logs the error and creates
            // one; if that fails too, an unchecked EMRuntimeException is thrown to the caller.
            theAlarmUIController = (AlarmUIController)ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
        }
        catch(EMException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
            try
            {

                theAlarmUIController = 
                    (AlarmUIController)ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);

            }
            catch (EMException ex)
            {             
            	throw new EMRuntimeException(ex, "Failed to instantiate AlarmUIController");
            }
        }
        return theAlarmUIController;
    }
    
    /**
     * Create the alarms from  listOfAlarmData. 
     *
     * @param listOfAlarmData          
     * @return        A list of populated alarms 
     *          
     */
    private ArrayList <Alarm> createFilteredAlarms(ArrayList <AlarmDataType> listOfAlarmData)
    {
        // Turns each entry into an Alarm in input order. An entry whose conversion throws, for
        // example because its alarm details are null, is logged and skipped, so the result can be
        // shorter than the input.
        int size = listOfAlarmData.size();
        ArrayList <Alarm> listAlarm = new ArrayList<Alarm>();

        for (int i = 0; i < size; i++)
        {
            try {
                AlarmDataType item = listOfAlarmData.get(i);
                
                int severity = Alarm.getAlarmSeverityInteger(item.getSeverity());
                String code = item.getAlarmDetails().getCode();
                String timeStamp = item.getTimestamp();
                int event = Alarm.getAlarmEventInteger(item.getEvent());
                String desc = item.getDescription();
				
                String diagInfo = item.getDiagnosticInfo();
                String descWithDiagInfo = "";
                // Diagnostic info is appended on a new line only when it is non-empty, for example
                // "Link down" with "x1" gives "Link down\nDiagnostic Info: x1"; otherwise the
                // plain description is used.
                if ((null != diagInfo) && !(diagInfo.equals("")))
                {
                    descWithDiagInfo = desc + "\nDiagnostic Info: " + diagInfo;
                }
                else
                {
                    descWithDiagInfo = desc;
                }
				
                String object = item.getObject();
                int state = Alarm.getAlarmStateInteger(item.getAlarmDetails().getState());               
                // Fixed defaults: no alarm type, object detected set to true, and all unit numbers
                // zero. Only the fields read from the item differ between alarms.
                AlarmType type = null;
                boolean alarmObjectDetected = true;
                int feNum = 0;
                int sbNum = 0;
                int nUnitNum = 0;
                int nSubUnitNum = 0;
                int nPlugInUnitType = 0;
                String alarmObj = object; 
                // Both the plain description and the one with diagnostic info are stored, along
                // with the raw diagnostic text.
                Alarm alarm = new Alarm(severity , code, timeStamp, event,
                        desc,descWithDiagInfo,object,state,type,alarmObjectDetected,diagInfo,
                        feNum,sbNum,nUnitNum,nSubUnitNum, nPlugInUnitType,alarmObj);
                listAlarm.add(alarm); 
            }
            catch (Exception ex)
            {
                  EMLogger.logError("Cannot populate alarm: " + ex.getMessage(), ex);
            }
        }
        return listAlarm;
    }
    
    /**
     * Create the alarms from  AlarmType. 
     *
     * @param listOfAlarmData          
     * @return        A list of populated alarms 
     *          
     */
    public ArrayList <Alarm> createFilteredAlarmsType(ArrayList <com.nokia.ebts.eem.application.snapshots.model.sir.AlarmType> listOfAlarmData)
    {
        int size = listOfAlarmData.size();
        ArrayList <Alarm> listAlarm = new ArrayList<Alarm>();

        for (int i = 0; i < size; i++)
        {
            try {
                com.nokia.ebts.eem.application.snapshots.model.sir.AlarmType item = listOfAlarmData.get(i);
                
                int severity = Alarm.getAlarmSeverityInteger(item.getSeverity());
                String code = item.getCode();
                String timeStamp = item.getTime();
                int event = Alarm.getAlarmEventInteger(item.getEvent());
                String desc = item.getDescription();
				
                String diagInfo = item.getDiagnosticInfo();
                String descWithDiagInfo = "";
                if ((null != diagInfo) && !(diagInfo.equals("")))
                {
                    descWithDiagInfo = desc + "\nDiagnostic Info: " + diagInfo;
                }
                else
                {
                    descWithDiagInfo = desc;
                }
				
                String object = item.getObject();
                int state = Alarm.getAlarmStateInteger(item.getState());               
                AlarmType type = null;
                boolean alarmObjectDetected = true;
                int feNum = 0;
                int sbNum = 0;
                int nUnitNum = 0;
                int nSubUnitNum = 0;
                int nPlugInUnitType = 0;
                String alarmObj = object; 
                Alarm alarm = new Alarm(severity , code, timeStamp, event,
                        desc,descWithDiagInfo,object,state,type,alarmObjectDetected,diagInfo,
                        feNum,sbNum,nUnitNum,nSubUnitNum, nPlugInUnitType,alarmObj);
                listAlarm.add(alarm); 
            }
            catch (Exception ex)
            {
                  EMLogger.logError("Cannot populate alarm: " + ex.getMessage(), ex);
            }
        }
        return listAlarm;
    }

    @Override
    public String toString()
    {
             	
        return "Alarm Model Data";
    }
    /**
     * Default builder: each method takes the controller from ControllerRepository and creates it
     * only when the lookup throws EMException.
     */
    protected class AlarmModelPopulatorBuilder implements IAlarmModelPopulatorBuilder
    {
      
      
        @Override
        public void notifyAlarmUI(AlarmModelPopulator alarmModelPopulator,ArrayList<Alarm> inList)
        {              
            // Fetches the alarm UI controller on every call, so a controller created during the
            // lookup is used right away.
            alarmModelPopulator.getAlarmUIController().setAlarmModel(inList);
               
        }
        
        @Override
        public BaseStationModelController getBaseStationModelController()
                throws EMException
        {
            BaseStationModelController theBaseStationModelController;
            try
            {
                // If both lookup and creation fail, an unchecked EMRuntimeException is thrown even
                // though the method also declares EMException.
                theBaseStationModelController = (BaseStationModelController)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                try
                {
                    theBaseStationModelController = (BaseStationModelController)ControllerRepository.getCreateControllerInstance()
                                                                               .create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
                }
                catch (EMException e1)
                {
                    EMLogger.logError("Failed to instantiate SnapshotFileLoadingController", e1);
                    throw new EMRuntimeException(e1,
                            "failed to instantiate SnapshotFileLoadingController");
                }
            }
            return theBaseStationModelController;
           
        }

        @Override
        public EMUIController getEMUIController()
                throws EMException
        {
            EMUIController emUIController;
            try
            {
                // The main controller is resolved the same way; populatesDataModel uses it to
                // refresh the view after loading.
                emUIController = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                
            }
            catch (EMException e1)
            {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
                try
                {
                    emUIController = (EMUIController)ControllerRepository.getCreateControllerInstance()
                        .create(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                }
                catch (EMException e)
                {
                    EMLogger.logError("Failed to instantiate EMUIController");
                    throw new EMRuntimeException(e,"failed to instantiate EMUIController");
                }              
            }
            return emUIController;
        }
    }

}
