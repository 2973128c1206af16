package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * 
 * This class extends JTable and overrides required elements of 
 * javax.swing.JTable in order to provide implementation of the functionalities 
 * in this class with an assumption that these methods has more potential to 
 * be called either from the worker thread or from the main Event Dispatch Thread.
 * 
 *
 */
public class EMTable extends JTable{

	/**
	 * Every override below follows one pattern. On the Event Dispatch Thread the JTable setter
	 * runs at once. On any other thread it is queued with SwingUtilities.invokeLater and the
	 * caller returns before the change is applied. A getter read from a worker thread right after
	 * one of these calls can still see the old value.
	 */
	@Override
	public void setModel(final TableModel model) {
		EMLogger.logMethodEntry();
		// Running inline on the EDT is what callers there expect: the change is visible as soon as
		// the call returns, and any exception from JTable reaches the caller. Off the EDT,
		// exceptions never reach the caller and only appear in the log.
		if(SwingUtilities.isEventDispatchThread()){
			super.setModel(model);
		}else{
			// The parameters are declared final so this anonymous Runnable can capture them. The
			// queued task uses the argument as it was passed.
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						// Inside the anonymous class, plain super would mean the Runnable's own
						// superclass. EMTable.super is needed to reach JTable's implementation
						// rather than recurse into this override.
						EMTable.super.setModel(model);
					}catch(Exception ex){
						// The message text is joined without a separator, so the method name
						// follows the exception message directly.
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final TableModel param0)");
						StackTraceElement[] stElement = null;
						// This logs the current stack of every live thread, not the stack trace of
						// the caught exception. The failing call's own frames appear only as part
						// of the EDT's stack at the moment of logging.
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
	
			// invokeLater runs tasks in the order they were posted. Setter calls made from one
			// worker thread are therefore applied in call order, for example setModel before a
			// later setRowSelectionInterval.
			SwingUtilities.invokeLater(run);
		}
		// Off the EDT, this exit is logged before the queued change has run, so the log order does
		// not show when the table actually changed.
		EMLogger.logMethodExit();
		
	}

	@Override
	public void setName(final String name) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setName(name);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setName(name);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
	
			SwingUtilities.invokeLater(run);	
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setNextFocusableComponent(final Component component) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(component);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setNextFocusableComponent(component);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
			
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setOpaque(opaque);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setOpaque(opaque);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setPreferredScrollableViewportSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredScrollableViewportSize(size);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{	
						EMTable.super.setPreferredScrollableViewportSize(size);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredScrollableViewportSize(final Dimension param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Off the EDT, the size is applied later. Any layout done before the queued task runs still
	 * uses the previous preferred size.
	 */
	@Override
	public void setPreferredSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredSize(size);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setPreferredSize(size);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(enabled);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRequestFocusEnabled(enabled);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * JTable rejects a height of zero or less with IllegalArgumentException. When called from a
	 * worker thread, that error is only logged and the row keeps its old height.
	 */
	@Override
	public void setRowHeight(final int row,final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowHeight(row, height);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowHeight(row, height);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeight(final int param0, final int param1)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * A height of zero or less is rejected by JTable. Off the EDT the rejection ends in the log,
	 * and every row keeps its current height.
	 */
	@Override
	public void setRowHeight(final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowHeight(height);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowHeight(height);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeight(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setRowMargin(final int margin) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowMargin(margin);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowMargin(margin);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowMargin(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Off the EDT, a row selection made before the queued task runs is still governed by the
	 * previous setting.
	 */
	@Override
	public void setRowSelectionAllowed(final boolean allowed) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowSelectionAllowed(allowed);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowSelectionAllowed(allowed);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowSelectionAllowed(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The row indices are checked against the row count when the task runs, not when the call is
	 * made. An index outside 0..rowCount-1 at that moment gives IllegalArgumentException, which
	 * off the EDT is only logged.
	 */
	@Override
	public void setRowSelectionInterval(final int index0, final int index1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowSelectionInterval(index0, index1);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowSelectionInterval(index0, index1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowSelectionInterval(final int param0, final int param1)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Off the EDT, rows painted before the queued task runs still use the previous selection
	 * colour.
	 */
	@Override
	public void setSelectionBackground(final Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionBackground(color);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionBackground(color);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionBackground(final Color param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setSelectionForeground(final Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionForeground(color);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionForeground(color);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionForeground(final Color param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The mode is passed through to JTable, which hands it to the current selection model. A model
	 * that was replaced by an earlier queued setSelectionModel receives this mode, because queued
	 * tasks keep their order.
	 */
	@Override
	public void setSelectionMode(final int mode) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionMode(mode);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionMode(mode);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionMode(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * JTable rejects a null selection model with IllegalArgumentException. Off the EDT, the old
	 * selection model stays in place and the error is only logged.
	 */
	@Override
	public void setSelectionModel(final ListSelectionModel selectionModel) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionModel(selectionModel);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionModel(selectionModel);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionModel(final ListSelectionModel param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}
	
}
