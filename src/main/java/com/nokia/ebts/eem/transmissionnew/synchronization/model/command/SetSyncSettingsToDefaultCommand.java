package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * Resets the synchronization settings to defaults. The inner Request and Response need an
 * enclosing instance.
 */
public class SetSyncSettingsToDefaultCommand extends Q1CommandNew {

    public class Request extends Q1CommandNew.Request {

        /**
         * Creates instance of Request class for SetSyncSettingsToDefaultCommand
         * command.
         *
         * @throws Q1RequestCreationException
         *             is thrown whenever during Q1 request creation and
         *             initialization process error occurs.
         */
        public Request() throws Q1RequestCreationException {
            // The command string carries no named field, so nothing is encoded and only super can
            // throw.
            super(0, 1, "PAoPSN Synchronization",
                    new Q1CommandString("k:6,3,1"));
        }

    }

    public class Response extends Q1CommandNew.Response {

        public Response() {
            super();
        }
    }
}
