package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.CommandSenderUtil;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * Responsible for sending licensing get request command to TRS
 * 
 */
public class LicensingCommandSender extends CommandSender
{
    /**
     * Every outside dependency is reached through this builder so that tests can substitute a mock
     * builder. Either constructor sets it before init() reads it.
     */
    private CommandSenderBuilder     myBuilder         = null;

    /**
     * Stays null when the controller lookup in init() throws, because that error is only logged.
     */
    private ApplicationEventLogInterface     myEventController = null;

    /**
     * Place holder for the constructor
     */
    public LicensingCommandSender()
    {
        EMLogger.logMethodEntry();
        // The builder must be assigned before init(), which dereferences it straight away.
        myBuilder = new CommandSenderBuilder();

        init();
        EMLogger.logMethodExit();
    }

    /**
     * Place holder for the constructor
     * 
     * @param inBuilder -
     *            This is the builder object for the licensing command sender.
     */
    public LicensingCommandSender( CommandSenderBuilder inBuilder )
    {
        EMLogger.logMethodEntry();
        // inBuilder must not be null, because init() calls it at once.
        myBuilder = inBuilder;
        init();
        EMLogger.logMethodExit();
    }

    /**
     * Initializes All the members
     */
    private void init()
    {
        EMLogger.logMethodEntry();
        try
        {
            // The controller found under APPLICATION_EVENT_CONTROLLER_ID must implement
            // ApplicationEventLogInterface, or this cast throws ClassCastException, which the
            // catch below does not handle.
            myEventController =(ApplicationEventLogInterface)(myBuilder.getEventControllerInstance());
        }
        catch( EMException e )
        {
            // Only EMException is absorbed here, so construction still completes with no event
            // controller.
            EMLogger.logError( e.getMessage(), e );
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method sends the Licensing get command
     * 
     * @param cmdMode -
     *            The command mode value
     * @param refOfController -
     *            base handler controller reference
     * @throws EMException -
     *             An EMException is thrown with a message and error code.
     */
    public void sendLicenceCmd( int cmdMode, TimeOutHandlerInterface refOfController )
            throws EMException
    {
        EMLogger.logMethodEntry();

        byte[] CMDModeValueByte = null;
        // Only the low 8 bits of cmdMode survive the cast. For example, 12 becomes 0x0C, and 300
        // becomes 44.
        byte[] cmndModeValueArray =  {  ( byte )cmdMode };
        // IE with tag 258 carries the command mode as a basic IE
        InformationElement cmdModeIE = myBuilder.getIEFromData(
                258, cmndModeValueArray,
                false );
        // The encoded IE bytes, not the IE object, are what go into the command payload.
        CMDModeValueByte = cmdModeIE.ieToByteArray();

        CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();

        // Stays -1 when the send below throws a RuntimeException, and the timer is then scheduled
        // with -1.
        short refNumber = -1;
        try
        {
            // Replies for this command are routed to the LicensingResponseProcessor singleton
            // under the TRS licensing package id.
            refNumber = CommandSenderUtil.prepareCommandParametersAndSendToBTS(
                    CMDModeValueByte, ( byte )104,
                    LicensingResponseProcessor.getInstance(), PackageIdTSC.TRS_LICENSING_PKG_ID,
                    cmdHandler );

        }
        catch( RuntimeException e1 )
        {
            // Send failures are logged but not rethrown, so the timeout timer and the event below
            // still run.
            EMLogger.logError( "License prepare command Failed : " + e1.getMessage(), e1 );
        }
        // The configured timeout must be a decimal integer string. A null or non-numeric value
        // throws NumberFormatException before any timer is scheduled. For example, "4" gives 4.
        int timeoutValue = Integer.parseInt( myBuilder
                .getValueFromConfigUtil( ConfigUtilType.TRS_LICENSING_CMD_TIMEOUT ) );
        String message = myBuilder
                .getMessage( ResourceBundleType.POP_MSG_FOR_TRS_LICENSING_CMD_TIMEOUT );
        // The timer is keyed by the reference number that the send returned, so a timeout can be
        // matched to this request.
        myBuilder.scheduleTimer( refOfController, timeoutValue, refNumber, message );

        String desc = myBuilder.getMessage( ResourceBundleType.EVENT_TRS_LICENSING_GET_REQUEST );
        try
        {
            Event tempEvent = new Event( EventType.EVENT_TYPE_INFO, desc );
            // A failure to log the event is only logged and does not fail the command.
            myEventController.addEvent( tempEvent );
        }
        catch( EMException e )
        {
            EMLogger.logError( e.getMessage(), e );
        }
        EMLogger.logMethodExit();
    }

    /**
     * Intentionally empty; the licensing command is sent from sendLicenceCmd through
     * CommandSenderUtil instead.
     */
    @Override
    public void sendToBTS( BTSMessageContext cmdParam ) throws EMException
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * This is a builder class for LicensingCommandSender
     * 
     * 
     */
    public class CommandSenderBuilder
    {
        /**
         * place holder for the constructor
         */
        public CommandSenderBuilder()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * This method returns the information element form data
         * 
         * @param tag -
         *            tag for ie
         * @param content -
         *            content for ie
         * @param isIeConstructed -
         *            whether ie is basic or constructed
         * @return InformationElement
         * @throws EMException -
         *             An EMException is thrown with a message and error code
         */
        public InformationElement getIEFromData( int tag, byte[] content, boolean isIeConstructed )
                throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromData( tag, content, isIeConstructed );
        }

        /**
         * This method returns the object of the class InformationElement is
         * return
         * 
         * @return InformationElement
         */
        public InformationElement getInformationElementInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new InformationElement();
        }

        /**
         * This method return the instance of the application event controller
         * 
         * @return the instance of the application event controller
         * @throws EMException -
         *             An EMException is thrown with a message and error code
         */
        public ControllerInterface getEventControllerInstance() throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The result is cast to ApplicationEventLogInterface by init().
            return ControllerRepository.getController( ControllerId.APPLICATION_EVENT_CONTROLLER_ID );
        }

        /**
         * This methods schedule the timer for the refNumber and message
         * 
         * @param handlerRef -
         *            base handler controller reference
         * @param inTimeDelay -
         *            time delay
         * @param refNumber -
         *            reference number for the timer
         * @param message -
         *            message in timer
         * @throws EMException -
         *             An EMException is thrown with a message and error code
         */
        public void scheduleTimer( TimeOutHandlerInterface handlerRef, int inTimeDelay,
                short refNumber, String message ) throws EMException
        {
            EMTimer.scheduleTimer( handlerRef, inTimeDelay, refNumber, message );
        }

        /**
         * This method gets config value from the configUtilType
         * 
         * @param param -
         *            the configUtil param
         * @return the value from config util
         * @throws EMException -
         *             An EMException is thrown with a message and error code
         */
        public String getValueFromConfigUtil( ConfigUtilType param ) throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue( param );
        }

        /**
         * returns message from the resource bundle
         * 
         * @param key -
         *            type of resource bundle message to be retrieved
         * @return String - message from resource bundle
         */
        public String getMessage( ResourceBundleType key )
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage( key );
        }

        /**
         * This method returns the cmdHanlder
         */
        public CmdHandler getCmdHandlerInstance()
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new handler is created on every call; none is shared between sends.
            return new CmdHandler();
        }
    }
}
