package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.MenuComponent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

// Calls made off the event dispatch thread are handed to it via invokeLater.
public class EMTable extends JTable{

	/**
	 * Every method below follows the same pattern: run on the EDT directly, otherwise queue a task
	 * that calls the JTable version and logs any exception.
	 */
	public void list() {
		EMLogger.logMethodEntry();				
			// On the EDT the call runs at once and is finished before this method returns. Off the
			// EDT it only takes effect later.
			if(SwingUtilities.isEventDispatchThread()) {
				super.list();
			} else {
			    	Runnable r = new Runnable() {	
					public void run() {
						// An exception from the deferred call stops here and never reaches the
						// caller, which has already returned. Only Exception is caught; an Error
						// still goes to the EDT's handler.
						try{
							// Inside this anonymous class a plain super would mean Runnable's
							// Object. The qualified form reaches JTable's method on this table.
							EMTable.super.list();
						}
						catch(Exception e)
						{
							// getMessage() can return null, which the concatenation prints as
							// "null".
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list()");
							// The dump covers every live thread at the moment of the catch, not
							// only the EDT, so one failure can write a long log entry.
							Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();							
							Set<Thread> slt = Thread.getAllStackTraces().keySet();
							Iterator it = slt.iterator();
	
						StringBuilder sb = new StringBuilder();
	
						while(it.hasNext()){
							// The cast is needed because the Iterator is raw.
							Thread stKey = (Thread)it.next();
								StackTraceElement[] V = Stk.get(stKey);	
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
							}
	
							EMLogger.logError("StackTrace :\n" + sb.toString());
						}
						}
					};
			// invokeLater returns at once. Queued tasks run on the EDT in the order they were
			// submitted, so two off-thread calls from one thread take effect in that order, after
			// this method has returned.
			SwingUtilities.invokeLater(r);
			}
		// If the call was queued, this exit entry is written before super.list() has run, so it
		// does not mean the listing has finished.
		EMLogger.logMethodExit();				
	}



 	/**
 	 * str is written to when the task runs, so an off-EDT caller must keep it open until then.
 	 */
 	public void list(final PrintStream str) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.list(str);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.list(str);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list(final PrintStream param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * out is written to when the task runs, so an off-EDT caller must keep it open and unflushed
 	 * output pending until then.
 	 */
 	public void list(final PrintWriter out) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.list(out);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.list(out);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list(final PrintWriter param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * The parameters are final so the anonymous Runnable can capture them. Their values are fixed
 	 * at call time, while the move happens later.
 	 */
 	public void move(final int param0, final int param1) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.move(param0,param1);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.move(param0, param1);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = move(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * Both indexes are applied to the column model as it stands when the task runs. Moves queued
 	 * earlier change which columns they name.
 	 */
 	public void moveColumn(final int param0, final int param1) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.moveColumn(param0,param1);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.moveColumn(param0, param1);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = moveColumn(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * Focus moves relative to the focus owner at the time the task runs, not at the time of the
 	 * call.
 	 */
 	public void nextFocus() {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.nextFocus();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = nextFocus()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * When called off the EDT, graphics is used when the task runs, not during this call, so it
 	 * has to stay usable until then.
 	 */
 	public void paint(final Graphics graphics) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.paint(graphics);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.paint(graphics);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = paint(final Graphics param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * index is applied to the children as they are when the task runs. A removal queued earlier
 	 * shifts which child it names.
 	 */
 	public void remove(final int index) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(index);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.remove(index);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final int param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * component is removed only if it is still a child when the task runs.
 	 */
 	public void remove(final Component component) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(component);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.remove(component);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final Component param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * The task calls the same MenuComponent overload, so the overload chosen by the caller is
 	 * kept.
 	 */
 	public void remove(final MenuComponent component) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(component);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.remove(component);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final MenuComponent param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * When queued, this also removes any children added between the call and the moment the task
 	 * runs.
 	 */
 	public void removeAll() {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeAll();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeAll()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * column must still be in the column model when the task runs for the removal to have an
 	 * effect.
 	 */
 	public void removeColumn(final TableColumn column) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeColumn(column);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeColumn(column);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeColumn(final TableColumn param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * from and to are applied to the column selection as it is when the task runs, not when this
 	 * method was called.
 	 */
 	public void removeColumnSelectionInterval(final int from, final int to) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeColumnSelectionInterval(from,to);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeColumnSelectionInterval(from, to);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeColumnSelectionInterval(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * This acts on whatever editor is active when the task runs, which may be a session started
 	 * after the call was queued.
 	 */
 	public void removeEditor() {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeEditor();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeEditor();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeEditor()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * When queued, the peer teardown happens after this method returns, so the caller cannot rely
 	 * on it having finished.
 	 */
 	public void removeNotify() {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeNotify();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeNotify()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * from and to are applied to the row selection as it is when the task runs, not when this
 	 * method was called.
 	 */
 	public void removeRowSelectionInterval(final int from, final int to) {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeRowSelectionInterval(from,to);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeRowSelectionInterval(from, to);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeRowSelectionInterval(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * This selects the rows and columns present when the task runs, including any added after the
 	 * call.
 	 */
 	public void selectAll() {
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.selectAll();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.selectAll();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = selectAll()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



}
