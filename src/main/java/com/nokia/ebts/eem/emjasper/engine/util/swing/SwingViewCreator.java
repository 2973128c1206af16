/*
 * Turns report rows into a Swing table and adds it, inside a scroll pane, to a panel supplied in
 * the exporter parameter map. createComponent chooses the model from the component type and may
 * wrap it in a sorter. It then queues a TableCreator on the event dispatch thread and returns
 * before any table exists. TableCreator.run builds the JRTable through the shared static builder,
 * configures it from the same map and calls prepare, which lays out the scroll pane. The outer
 * fields for table, panel and type are shared between these steps.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing;

import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.em.poseidon.services.alarmsview.PAlarmTableSorterModel;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SwingViewCreator {

	private static final Log log = LogFactory.getLog( SwingViewCreator.class );
	
	private JRTable     table = null;
	private String  componetType = null;	
	private JPanel  reportPanel  = null;

	/**
	 * The builder is an inner class, so it needs an enclosing instance, which a throwaway
	 * SwingViewCreator provides. Being static, it is shared by all instances, and the
	 * four-argument constructor replaces it for every one of them.
	 */
	private static SwingViewCreatorBuilder myBuilder = (new SwingViewCreator()).new SwingViewCreatorBuilder();

	private SwingExporterProperties swingProperties = null;
	
	public SwingViewCreator() {
		
	}
	
	public SwingViewCreator( String componentType ) {
		this.componetType = componentType;
	}
	
	/**
	 * Only componentType and builder are kept; the style info and title arguments are not stored.
	 */
	public SwingViewCreator( JRTableDataStyleInfo jrTitleStyleInfo, String title, String componentType, SwingViewCreatorBuilder builder ) {
		this( componentType );
		myBuilder = builder;
	}

	/**
	 * Runs on the event dispatch thread after TableCreator has built and configured the table. It
	 * needs table and swingProperties to be non-null.
	 */
	private void prepare( JPanel reportPanel, SwingExporterProperties swingProperties ) {

		EMScrollPane scrollPane = EMScrollPane.getInstance();
		// A property view drops the header and border so that its rows read as plain label/value
		// lines.
		if( "propertyView".equals( this.componetType ) ) {
			table.setTableHeader( null );
			table.setBorder( BorderFactory.createEmptyBorder() );
		}
		// This must come before the getParent calls below, because the table's parent becomes the
		// viewport only once it is set as the viewport view.
		scrollPane.setViewportView( table );

		// Keeps layout managers from shrinking the scroll pane below the table's own dimension.
		scrollPane.setMinimumSize( table.getDimension() );
		scrollPane.setAlignmentX( JComponent.LEFT_ALIGNMENT );
		
		if( "propertyView".equals( this.componetType ) ) {
			scrollPane.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 0 ) );
			Color propertyViewBackGroundColor = swingProperties.getPropertyViewBackGroundColor();
			if( propertyViewBackGroundColor != null ) {
				scrollPane.setViewportBorder( BorderFactory.createLineBorder( propertyViewBackGroundColor ) );
				table.getParent().setBackground( propertyViewBackGroundColor );
				table.setBackground( propertyViewBackGroundColor );
			} else {
				table.getParent().setBackground( reportPanel.getBackground() );
				table.setBackground( reportPanel.getBackground() );
			}
			scrollPane.setViewportBorder( BorderFactory.createLineBorder( table.getBackground() ) );
		}
		
		Object constraints = swingProperties.getLayoutConstraints();
		if( constraints != null ) {
			reportPanel.add( scrollPane, constraints );
		} else
			reportPanel.add( scrollPane );		
	}

	/**
	 * Reads the panel, columns, rows and swing properties from the map, then picks and builds the
	 * model. The table itself is built later, on the event dispatch thread.
	 */
	public void createComponent( Map<JRExporterParameter, Object> properties ) throws JRException {
		reportPanel = (JPanel) properties.get( JRSwingExporterParameter.REPORT_PANEL );
		if( reportPanel == null ) {
			String error = "Uanble to add swing component on panels. Supplied panel is null.";
			throw new JRException( error );
		}
		
		// These are unchecked casts, so a value of the wrong type raises ClassCastException.
		// SWING_PROPERTIES must be present because it is used right away and again in prepare.
		List<String>        colList     = (List<String>)         properties.get( JRSwingExporterParameter.COLUMNS          );
		List<List<Object>>  rows        = (List<List<Object>>)   properties.get( JRSwingExporterParameter.ROWS             );
		swingProperties                 = (SwingExporterProperties) properties.get( JRSwingExporterParameter.SWING_PROPERTIES );
		swingProperties.getPropertyViewBackGroundColor();
		if( colList == null )
			colList = new ArrayList<String>();
		if( rows    == null )
			rows    = new ArrayList<List<Object>>();
		
		JRTableModel model = null;
		TableCreator tableCreator = null;
		// A "propertyView" type always uses the property-view model, with no sorting.
		if( componetType != null && componetType.equals( "propertyView" ) ) {
			model = myBuilder.getJRPropertyViewModel( rows );
			tableCreator = new TableCreator( model, properties );
		}
		else if ( componetType != null && componetType.equals( "table" ) ) {
			// Could be a regular table having columns, or it could be a property view table.
			if( colList.isEmpty() ) {
				model = myBuilder.getJRPropertyViewModel( rows );
			} else {
				model = myBuilder.getJRTableModel( colList, rows );
			}

			boolean sortable       = false;
			// sorting is only enabled when requested explicitly
			if( properties.get( JRSwingExporterParameter.TABLE_SORTABLE ) != null ) {
				// Sorting stays off when TABLE_SORTABLE is absent. When present, its value must be
				// a Boolean.
				sortable       = (Boolean) properties.get( JRSwingExporterParameter.TABLE_SORTABLE       );
			}
			if( sortable ) {
				PAlarmTableSorterModel sortedModel = new PAlarmTableSorterModel( model );
				tableCreator = new TableCreator( sortedModel, properties );
			} else
				tableCreator = new TableCreator( model, properties );
		}
		
		/** Adding swing rendering things on event dispatch thread is
		    mandated by the swing renderer
		**/
		SwingUtilities.invokeLater( tableCreator );
		
	}

	/**
	 * Executed by invokeLater on the event dispatch thread; it writes the outer table field that
	 * prepare reads.
	 */
	public class TableCreator implements Runnable {

		private TableModel model = null;
		private Map<JRExporterParameter, Object> properties = null;
		
		public TableCreator( TableModel model, Map<JRExporterParameter, Object> properties ) {
			this.model      = model;
			this.properties = properties;
		}

		@Override
		public void run() {
			// The builder is read when this runs, not when it was queued, so a later replacement
			// of the static builder takes effect here.
			table = myBuilder.getJRTable( model, componetType );
			try {
				table.configureComponent( properties );
			} catch ( JRException e ) {
				// A configuration failure is only logged, and prepare still adds the table to the
				// panel.
				EMLogger.logError( e.getStackTrace().toString(), e );
			}

			prepare( reportPanel, (SwingExporterProperties) properties.get( JRSwingExporterParameter.SWING_PROPERTIES ) );
		}
		
	}
	
	/**
	 * Factory for models and tables. A subclass passed to the four-argument constructor changes
	 * what every instance builds.
	 */
	protected class SwingViewCreatorBuilder {
		public EMScrollPane getScrollPane( JComponent table ) {
			return new EMScrollPane( table, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
										    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		}
		public JRTable getJRTable( TableModel model, String componentType ) {
			// The anonymous subclass returns a new JasperTableCellRenderer for every cell, which
			// bypasses any per-column or per-class renderer.
			return new JRTable( model, componentType ) {
				@Override
				public TableCellRenderer getCellRenderer(int row, int column) {
					return new JasperTableCellRenderer();
				}
			};
		}
		public JRPropertyViewModel getJRPropertyViewModel( List<List<Object>> rows ) {
			return new JRPropertyViewModel( rows );
		}
		public JRTableModel getJRTableModel( List<String> colNames, List<List<Object>> rowItems ) {
			return new JRTableModel( colNames, rowItems );
		}
	}

	/**
	 * Right-aligns Integer values and left-aligns all other values. For example, 42 as an Integer
	 * goes right, while "42" as a String or 42L as a Long goes left.
	 */
	private class JasperTableCellRenderer extends DefaultTableCellRenderer {
		
		@Override
		public Component getTableCellRendererComponent( JTable table, 
				Object value,boolean isSelected, boolean hasFocus, int row, int col ) {
		
			// The cast holds because DefaultTableCellRenderer is itself a JLabel and returns
			// itself from this call.
			JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			if( value instanceof Integer ) {
				cell.setHorizontalAlignment( SwingConstants.RIGHT );
			} else {
				cell.setHorizontalAlignment( SwingConstants.LEFT  );
			}
			return cell;
		}		
	}
}
