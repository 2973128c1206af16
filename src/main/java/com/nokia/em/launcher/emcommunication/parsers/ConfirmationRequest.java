/*
 * Turns a confirmation-request message node into a ConfirmationRequestInfo and hands it, with the
 * message type, to a listener. parseMessage reads the "type" attribute. Certificate validation
 * requests go to CertificateTextBuilder; any other type is built here from Base64-encoded
 * key/value child entries. notifyListeners passes on whatever the last parseMessage call stored,
 * so it must follow parseMessage.
 */
package com.nokia.em.launcher.emcommunication.parsers;

import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.utils.CertificateTextBuilder;
import com.nokia.em.poseidon.services.cl.CLCommunicationUtils;
import com.nokia.em.poseidon.services.cl.ConfirmationAction;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;
import com.nokia.em.poseidon.util.security.Base64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConfirmationRequest extends CLParser
{

    /**
     * ConfirmationRequestInfo -object.
     */

	private ConfirmationRequestInfo myConfirmationRequestInfo;

    /**
     * Confirmation request message type
     */

	private String myType;

    
    /** {@inheritDoc} */
    @Override
    public void parseMessage(Node aMessage)
    {
		NamedNodeMap theAttibuteMap = aMessage.getAttributes();
		//the ONLY attribute
		myType = theAttibuteMap.getNamedItem("type").getNodeValue();


		// create a confirmation request info for certificate validation
	    if(myType.equals("certificateValidation")){
	        // The whole message node is handed to CertificateTextBuilder, and none of the
	        // key/value entries below are read for this type.
	        CertificateTextBuilder theCTB = new CertificateTextBuilder(aMessage);
	        myConfirmationRequestInfo = theCTB.getConfirmationRequestInfo();
	    }
	    else{	
			NodeList theParams = aMessage.getChildNodes();
			
			// These stay null when their key never appears. The icon is only set by an "Icon"
			// entry, so a message without one gives a null icon rather than INFO.
			ConfirmationRequestInfo.ICON myIcon = null;
			String header = null;
			String text = null;
			String details = null;
			String automaticDefault = null;
	        String defaultActionName = null;
			
			// Action names keep their arrival order, which becomes the order of the actions added
			// to the info.
			List<String> aActions = new ArrayList<String>();
			//the map contains info between Action and "real" text and mnemonic
			Map<String, String> aActionTextAndMnemonics = new HashMap<String, String>();  
			
			
			// Except for Action, a key that repeats keeps only its last value.
			for (int theParamIndex = 0; theParamIndex < theParams.getLength(); theParamIndex++)
			{
				final Node theParam = theParams.item(theParamIndex);
				//key and value are decoded from Base64
				final String key = Base64.decodeToString( CLCommunicationUtils.getNodeValue(theParam, "key") );
				final String value = Base64.decodeToString( CLCommunicationUtils.getNodeValue(theParam, "value") );
				
		
				if (key.equals("Icon"))
				{
					if (value.equals("error"))
					{
						myIcon = ConfirmationRequestInfo.ICON.ERROR;
					}
					else if (value.equals("warning"))
					{
						myIcon = ConfirmationRequestInfo.ICON.WARNING;
					}
					else {
					    // INFO is used if value is not known
						myIcon = ConfirmationRequestInfo.ICON.INFO;
					}
				}
				else if (key.equals("Text"))
				{
					text = value;
				}
				else if (key.equals("Header"))
				{
					header = value;
				}
				else if (key.equals("Action"))
				{
					String aAction = value;
					aActions.add(aAction);
				}
				else if (key.equals("Details"))
				{
					details = value;
				}
				else if (key.equals("AutomaticDefault"))
				{
					String aAutomaticDefault = value;
					automaticDefault = aAutomaticDefault;
				}
                else if (key.equals("DefaultAction"))
                {
                    String aDefaultActionName = value;
                    defaultActionName = aDefaultActionName;
                }
				
				else //all other keys are action text and mnemonics
				{
					String aActionTextAndMnemonic = value;
					// Texts and mnemonics are stored under their raw keys and found later by
					// action name plus a suffix. For action "ok" the entries are "ok_Text" and
					// "ok_Mnemonic"; keys that match no action are never read.
					aActionTextAndMnemonics.put(key, aActionTextAndMnemonic);	
				}	
			}
			// The info is built after the loop, so header, text and default action name hold the
			// last values seen, whatever order the entries came in.
			myConfirmationRequestInfo = new ConfirmationRequestInfo(myIcon, header, text, defaultActionName);
			if (details != null)
			{
				myConfirmationRequestInfo.setDetails(details);
			}
			Iterator<String> iter = aActions.iterator();
			while (iter.hasNext())
		    {
				String aAction = iter.next();
		    	ConfirmationAction aConfirmationAction = new ConfirmationAction(aAction); 
		        // A missing "_Mnemonic" or "_Text" entry makes the map return null, which is
		        // passed straight to the setter.
		        aConfirmationAction.setMnemonic(aActionTextAndMnemonics.get(aAction+"_Mnemonic"));
		        aConfirmationAction.setText(aActionTextAndMnemonics.get(aAction+"_Text"));
		        // The automatic default is matched by exact string equality, so every action with
		        // that name is marked. Without an AutomaticDefault entry, none is.
		        if( (automaticDefault != null) && (automaticDefault.equals(aAction)))
		        {
		        	aConfirmationAction.setAsAutomaticDefault();
		        }
		        myConfirmationRequestInfo.addConfirmationAction(aConfirmationAction);
		    }
		}
    }

    /** {@inheritDoc} */
    @Override
    public void notifyListeners(EMCommunicationListener aListener)
    {
        aListener.receiveConfirmationRequestMessage(myType, myConfirmationRequestInfo);
    }
}
