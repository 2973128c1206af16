/*
 * Abstract base for Q1 commands, holding a Request type and an empty Response type that subclasses
 * fill in. A Request keeps its FE number, command id, functionality type and command text.
 * getCommand() turns the current text into a Q1Command with the terminator byte appended. The
 * terminator fields live on the outer object, so every Request is created through an instance of a
 * concrete subclass.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

public abstract class Q1CommandNew {
	/**
	 * One carriage-return byte, appended to every command text in getCommand().
	 */
	final byte[] commandTerminator = {0x0D};
	/**
	 * The terminator as a String, so it can be concatenated to the command text without converting
	 * bytes on each call.
	 */
	final String commandTerminatorString = new String(commandTerminator).intern();
	
	public abstract class Request {
		private final int feNumber;
		private final int commandId;
		private final Q1CommandString rawCommand;
		private Q1CommandString command = null;
		private String functionalityIDType;
		
		public Request( int feNum, int cmdId, String functionalityIDType, Q1CommandString cmd) {
			this.feNumber = feNum;
			this.commandId = cmdId;
			this.functionalityIDType = functionalityIDType;
			this.rawCommand = cmd;
			// The working command starts out as the raw command. Subclasses may later replace it
			// through setQ1Command() while the original stays readable through getRawCommand().
			this.command = rawCommand;
		}
		
		@Override		
		public String toString() {
			StringBuffer str = new StringBuffer();
			str.append( "Command    :" );
			str.append(getQ1Command());
			str.append( "  FE number  :" );
			str.append( getFENumber() );
			str.append( "  Command Id :" );
			str.append( getCommandId() );
			return str.toString();
		}
		
		public int getFENumber() {
			return feNumber;
		}
		
		public int getCommandId( ) {
			return commandId;
		}
		
		public Q1CommandString getQ1Command() {
			if( command == null ) {
				
			}
			return command;
		}
		
		protected Q1CommandString getRawCommand() {
			return rawCommand;
		}
		
		protected void setQ1Command( Q1CommandString commandString ) {
			this.command = commandString;
		}

		public  String getFunctionalityIDType() {
			return functionalityIDType;
		}

		public void setFunctionalityIDType(String functionalityIDType) {
			this.functionalityIDType = functionalityIDType;
		}

		public Q1Command getCommand() {
			// Uses getQ1Command(), so any text set by a subclass is what gets sent, followed by
			// the terminator.
			String command = getQ1Command().toString().concat(commandTerminatorString);
			// The id is narrowed to a byte and then widened, so only its low 8 bits survive,
			// sign-extended; for example 200 becomes -56. Bytes use the platform default charset,
			// and the interface id is empty.
			return new Q1Command(new FENumberTSC(this.getFENumber()), (short)(byte)getCommandId(), new FunctionalityIDType(this.getFunctionalityIDType()), new InterfaceIDType(""), command.getBytes());
		}
	}
	
	public abstract class Response {
		
	}	
}
