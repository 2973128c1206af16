/*
 * Defines the request and response pair for fetching the list of link OAM profile settings from
 * transmission entity zero. Request carries a fixed command string with no parameters. Response
 * decodes the whole reply payload into a collection of LinkOAMProfileSetting through
 * LinkOAMProfileSettingConverter, turning conversion failures into Q1ResponseParsingException.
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

public class GetLinkOAMProfileList extends Q1CommandNew {


    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {

            // Every argument is a constant, so each Request is identical; GetLinkOAMProfileListCmd
            // sends the same "k:16,1,2,0" string.
            super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 1,
                    FunctionalityIDType.ETHERNET_OAM.toString(),
                    new Q1CommandString("k:16,1,2,0"));

        }
    }

    public class Response extends Q1CommandNew.Response {

        /**
         * Null until the constructor's decode succeeds; afterwards it holds the decoded collection
         * unless the setter replaces it.
         */
        private Collection<LinkOAMProfileSetting> linkOAMProfileSettings = null;

        public Response(Q1ResponseData response) throws Q1ResponseParsingException {
            super();
            try {
                LinkOAMProfileSettingConverter converter = new LinkOAMProfileSettingConverter();
                // Decodes from offset 0 over the full data length, so the whole payload is read as
                // profile settings.
                linkOAMProfileSettings = converter.decode(response.getData(), 0, response
                        .getData().length);
            } catch (ConversionException exception) {
                EMLogger.logError(exception.getStackTrace().toString(), exception);
                // Only the message travels in the new exception, so the converter's stack trace
                // reaches only the log call above.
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
            // Replaces the decoded collection outright with the reference passed in.
            this.linkOAMProfileSettings = linkOAMProfileSettings;
        }
    }
}
