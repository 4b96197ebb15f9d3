/*
 * Draws a 24-hour sun clock on a Swing panel: a night-coloured disc, a day-coloured arc from
 * sunrise to sunset, a red hour hand, hour ticks and sunrise/sunset dots. Setters hold location,
 * zone and display options; paintComponent derives local time and asks sun for that day's sunrise
 * and sunset.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Calendar;
import java.util.TimeZone;

import javax.swing.JPanel;

public class YesClock
    extends JPanel
    implements Runnable
{
    private float _longitude, _latitude;
    private int _tz, _edt;
    private boolean _time = true, _markers = true, _jewels = true, _hr24;
    private Color _day = Color.yellow, _night = Color.blue;

    public void setLongitude( float longitude )
    {
	_longitude = longitude;
    }

    public void setLatitude( float latitude )
    {
	_latitude = latitude;
    }

    public void setTZ( int tz )
    {
	_tz = tz;
    }

    public void setEDT( boolean edt )
    {
	// Kept as 0 or 1 so it adds directly to the hour offset.
	_edt = edt ? 1 : 0;
    }

    public void showDigitalTime( boolean show )
    {
	_time = show;
    }

    public void showMarkers( boolean show )
    {
	_markers = show;
    }

    public void showJewels( boolean show )
    {
	_jewels = show;
    }

    public void show24HR( boolean show )
    {
	_hr24 = show;
    }

    public void setDay( Color day )
    {
	_day = day;
    }

    public void setNight( Color night )
    {
	_night = night;
    }

    double[] sun( int day )
    {
	double d = Math.toRadians( -23.44 * Math.cos( ( day + 10 ) * 2 * Math.PI / 365 ) );
	// Clamping keeps acos defined near the poles: polar night yields h = 0 (sunrise equals
	// sunset), polar day yields h = 12.
	double h = Math.acos( Math.max( -1, Math.min( 1, -Math.tan( Math.toRadians( _latitude ) ) * Math.tan( d ) ) ) ) * 12 / Math.PI;
	// Example: longitude -75, tz -5 with EDT gives noon 13; at latitude 40 on day 172, h is about
	// 7.42, so about 5.58 and 20.42.
	double noon = 12 - _longitude / 15 + _tz + _edt;
	return new double[] { noon - h, noon + h };
    }

    private Graphics turn( Graphics g, double t )
    {
	Graphics2D h = (Graphics2D) g.create();
	// Turns 15 degrees per hour clockwise about the centre, so a line drawn straight down points
	// to hour 0 at the bottom.
	h.rotate( t * Math.PI / 12, getWidth() / 2, getHeight() / 2 );
	return h;
    }

    public void paintComponent( Graphics g )
    {
	super.paintComponent( g );
	Calendar c = Calendar.getInstance( TimeZone.getTimeZone( "GMT" ) );
	// Shifts the fields to local time while the zone stays GMT, so day of year and printed time
	// are local.
	c.add( Calendar.HOUR, _tz + _edt );
	double[] s = sun( c.get( Calendar.DAY_OF_YEAR ) );
	int x = getWidth() / 2, y = getHeight() / 2, r = Math.min( x, y ) - 5;
	g.setColor( _night );
	g.fillOval( x - r, y - r, 2 * r, 2 * r );
	g.setColor( _day );
	// Hour t sits at 270 - 15t degrees, so the arc starts at sunset and sweeps counterclockwise
	// back to sunrise.
	g.fillArc( x - r, y - r, 2 * r, 2 * r, (int) ( 270 - 15 * s[1] ), (int) ( 15 * ( s[1] - s[0] ) ) );
	g.setColor( Color.red );
	turn( g, c.getTimeInMillis() % 86400000 / 3.6e6 ).drawLine( x, y, x, y + r );
	for ( int i = 0; _markers && i < 24; i++ )
	    turn( g, i ).drawLine( x, y + r * 9 / 10, x, y + r );
	for ( int i = 0; _jewels && i < 2; i++ )
	    turn( g, s[i] ).fillOval( x - 4, y + r - 4, 8, 8 );
	if ( _time )
	    g.drawString( String.format( _hr24 ? "%tT" : "%tr", c ), x - 30, y + r / 2 );
    }

    public void run()
    {
	try
	{
	    // Repaints once a second until the thread is interrupted.
	    for ( ;; Thread.sleep( 1000 ) )
		repaint();
	}
	catch ( InterruptedException e )
	{
	}
    }
}
