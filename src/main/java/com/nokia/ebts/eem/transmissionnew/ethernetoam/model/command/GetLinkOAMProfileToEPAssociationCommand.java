/*
 * Defines the request and response pair for reading link OAM profile-to-EP associations from
 * transmission entity zero. Request sends the fixed string "k:16,1,2,3,0". Response runs the
 * entire reply through LinkOAMProfileSettingConverter, the same converter GetLinkOAMProfileList
 * uses, and it logs conversion failures and rethrows them as Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkOAMProfileSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LinkOAMProfileSettingConverter;

import java.util.Collection;

public class GetLinkOAMProfileToEPAssociationCommand extends Q1CommandNew{
	
	public class Request extends Q1CommandNew.Request{
		
		public Request() throws Q1RequestCreationException{
			 
			// Built from constants only, so every Request is identical; GetLinkOAMProfileToPortCmd
			// sends the same command string.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 22, 
					FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,1,2,3,0"));
			
		}
		
	}
	
	public class Response extends Q1CommandNew.Response{
		
         /**
          * Null until decoding in the constructor succeeds; the setter can replace it later.
          */
         private Collection<LinkOAMProfileSetting> linkOAMProfileSettings = null;

         public Response(Q1ResponseData response) throws Q1ResponseParsingException {
             super();
             
             try {
                 LinkOAMProfileSettingConverter converter = new LinkOAMProfileSettingConverter();
                 
                 // Decoding covers offset 0 to the full payload length, and the result has the
                 // same element type as the profile list response.
                 linkOAMProfileSettings = converter.decode(response.getData(), 0, response
                         .getData().length);
                 
             } catch (ConversionException exception) {
                 EMLogger.logError(exception.getStackTrace().toString(), exception);
                 // Callers see only the converter's message; the exception object itself goes only
                 // to the log call above.
                 throw new Q1ResponseParsingException(exception.getMessage());
             }
         }
		
        /**
         * @return Returns the linkOAMProfileSettings.
         */
        public Collection<LinkOAMProfileSetting> getLinkOAMProfileSettings() {
            return linkOAMProfileSettings;
        }

        /**
         * @param linkOAMProfileSettings
         *            The linkOAMProfileSettings to set.
         */
        public void setLinkOAMProfileSettings(
                Collection<LinkOAMProfileSetting> linkOAMProfileSettings) {
            // Replaces the stored collection with the reference passed in.
            this.linkOAMProfileSettings = linkOAMProfileSettings;
        }

	}

}
