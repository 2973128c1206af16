package com.nokia.ebts.eem.externalcontrol.scenarios;

// Input to this module could be
// 1. An external answer/command
// 2. Function from EM GUI
// 3. Or anything

public interface ExternalCommand {

    /**
     * Result of execute: a SUCCESS or FAIL status plus a message. toString returns only the
     * message, and getStatus returns the status.
     */
    public class ExternalCommandResponse {

        public enum Status { SUCCESS, FAIL }
        private String msg;
        private Status status;


        public ExternalCommandResponse (Status status, String msg) {
            this.status = status;
            this.msg = msg;
        }


        public String toString() { return this.msg;}
        
        public Status getStatus(){return this.status;}
    }

    // Implementation contents
	// 1. Create message from abstract data
	// 2. Use comm data and stack to interact with external
	//    system
	// 3. Use response to solve abstract message contents
	// Interface to hide all behind
	ExternalCommandResponse execute();
}
