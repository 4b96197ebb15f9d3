/*
 * Runs a YesClock inside an applet. init reads the applet parameters, applies them to the clock
 * and wraps the clock in a thread, start runs that thread, and stop interrupts it. Because a
 * Thread can be started only once, stop also builds a new thread over the same clock so that a
 * later start works.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JApplet;

public class YesApplet
    extends JApplet
{
    private Thread _thread;

    public void init()
    {
	String longitude = getParameter( "longitude" );
	String latitude = getParameter( "latitude" );
	String edt_on = getParameter( "edt_on" );
	String show_time = getParameter( "show_time" );
	String show_markers = getParameter( "show_markers" );
	String show_jewels = getParameter( "show_jewels" );
	String hr24 = getParameter( "24hr" );
	String day = getParameter("day");
	String night = getParameter("night");
	String background = getParameter("background");
	String tz = getParameter("tz");

	YesClock clock = new YesClock();

	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(clock, BorderLayout.CENTER);

	// Longitude and latitude are required: a missing parameter makes Float.valueOf throw
	// NullPointerException, and non-numeric text throws NumberFormatException, ending init.
	float new_longitude = Float.valueOf( longitude ).floatValue();
	float new_latitude  = Float.valueOf( latitude  ).floatValue();

	clock.setLongitude( new_longitude );
	clock.setLatitude ( new_latitude  );

	if ( edt_on != null )
	    clock.setEDT(Boolean.valueOf(edt_on).booleanValue());

	// These display flags are turned off only by an explicit "false" in any case; any other value
	// leaves the clock's setting alone.
	if ( show_time != null && show_time.equalsIgnoreCase( "false" ) )
	    clock.showDigitalTime( false );

	if ( show_markers != null && show_markers.equalsIgnoreCase( "false" ) )
	    clock.showMarkers( false );

	if ( show_jewels != null && show_jewels.equalsIgnoreCase( "false" ) )
	    clock.showJewels( false );

	// Unlike the flags above, 24-hour mode is turned on only by "true".
	if ( hr24 != null && hr24.equalsIgnoreCase( "true" ) )
	    clock.show24HR( true );

	// Color.decode takes text such as "#FFCC00" or "0xFFCC00"; malformed text throws
	// NumberFormatException.
	if ( day != null )
	    clock.setDay(Color.decode(day));

	if ( night != null )
	    clock.setNight(Color.decode(night));

	if ( background != null )
	    clock.setBackground(Color.decode(background));

	if ( tz != null )
	    clock.setTZ(Integer.valueOf(tz).intValue());

	_thread = new Thread( clock );
    }

    public void start()
    {
	_thread.start();
    }

    public void stop()
    {
	_thread.interrupt();
	// Component 0 is the clock, the only component init adds to the content pane.
	_thread = new Thread( (YesClock) getContentPane().getComponent( 0 ) );
    }

}
